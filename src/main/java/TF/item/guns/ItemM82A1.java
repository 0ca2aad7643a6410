/*
 * A charge-to-fire sniper item: when use is released, func_77615_a turns the held time into a
 * charge value and fires only past a threshold, as long as func_77960_j() is below func_77612_l().
 * fireBullet finds the ammo slot and getFire spawns one EntityPaBullet. That bullet gets
 * enchantment bonuses, a spread that depends on func_70093_af(), and a heavy getRecoil kick. Ammo
 * is cleared only when getFire reports it spent. A reload time, a reload sound and a
 * Shift-expanded tooltip complete the item.
 */
package TF.item.guns;

import TF.TFCore;
import TF.entity.EntityPaBullet;

import java.util.List;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class ItemM82A1 extends ItemTFGuns {

	public ItemM82A1() {
		super();
		this.func_77656_e(10);
	}
	
    @Override
    public void func_77615_a(ItemStack itemstack, World world, EntityPlayer entityplayer, int timeLeft) {
		// No shot is fired while reloading or once func_77960_j() reaches func_77612_l(), and
		// super.func_77615_a runs in every case.
		if(!isReload(itemstack) && itemstack.func_77960_j() < this.func_77612_l()){
			// k is how long use was held: func_77626_a minus timeLeft.
			int k = this.func_77626_a(itemstack) - timeLeft;
	        float f = (float) k / 20;
        	// The charge curve is (f² + 2f)/3 over f = k/20, capped at 1; k = 20 gives (1 + 2)/3 =
        	// 1.
        	f = (f * f + f * 2F) / 3F;
        	
        	if (f > 1F) {
        		f = 1F;
        	}
        	
        	// Charge must exceed 0.4: k = 10 gives f = 0.5 and (0.25 + 1)/3 ≈ 0.417, which fires,
        	// while k = 9 gives about 0.368, which does not.
        	if(f > 0.4F) {
        		
        		fireBullet(itemstack, world, entityplayer);
        	}
		}
        super.func_77615_a(itemstack, world, entityplayer, timeLeft);
    }
    
    
    protected void fireBullet(ItemStack itemstack, World world,
			EntityPlayer entityplayer) {
		ItemStack lis = this.getAmmo(itemstack, itemstack.func_77958_k() - itemstack.func_77960_j());
		if(lis == null){
			lis = new ItemStack(this.getBullet(itemstack), 1, 0);
		}

		boolean lflag = getFire(itemstack, world, entityplayer);
		if(lflag){
			// Clears the slot and calls func_77972_a(1, ...) only when getFire returns true, with
			// the index computed before func_77972_a is called.
			this.clearAmmo(itemstack, itemstack.func_77958_k() - itemstack.func_77960_j());
			itemstack.func_77972_a(1, entityplayer);
		}
	}
    
    
    
    /**
     * 弾を撃ち、反動を加える。弾を消費する場合はtrue。
     */
    public boolean getFire(ItemStack pItem, World world, EntityPlayer pPlayer) {
        // Spawning, sound and enchantment work happen only when world.field_72995_K is false, but
        // recoil still applies.
        if (!world.field_72995_K) {
            EntityPaBullet bullet = null;
            
            bullet = new EntityPaBullet(world, pPlayer);
			
			if (bullet != null) {

				// Adds 12 to the base getDamage(), plus 1 per field_77345_t level and 2 per
				// field_77343_v level; levels 3 and 2 add 12 + 3 + 4 = 19.
				bullet.setDamage(bullet.getDamage() + 12D);
				
		    	int i = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, pItem);
		    	if(i > 0) {
		    		bullet.setDamage(bullet.getDamage() + (double)i * 1D);
		        }
		    	
		    	int i1 = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, pItem);
		        if(i1 > 0) {
		        	bullet.setDamage(bullet.getDamage() + i1 * 2);
		        }
		        
		        int j = EnchantmentHelper.func_77506_a(Enchantment.field_77344_u.field_77352_x, pItem);
		        if(j > 0) {
		        	bullet.setKnockbackStrength(j);
		        }

		        float iac;
		        // iac, the last argument to setArrowHeading, is 0 when func_70093_af() is true and
		        // 12 otherwise, while 10F is passed before it.
		        if(pPlayer.func_70093_af()) {
		        	iac = 0F;
		        	
		        } else {
		        	iac = 12F;
		        }
		        bullet.setArrowHeading(bullet.field_70159_w, bullet.field_70181_x, bullet.field_70179_y, 10F, iac);
				
				// Pitch is 1 over a value in [0.8, 1.2), so about 0.83 to 1.25.
				world.func_72956_a(pPlayer, "tf:ballet",  2.8F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
				
				world.func_72838_d(bullet);
			}
		}
        getRecoil(pItem, world, pPlayer);
    	
    	// Ammo counts as spent unless field_71075_bZ.field_75098_d is set.
    	return (!pPlayer.field_71075_bZ.field_75098_d);
    }

    public final void getRecoil(ItemStack pItem, World world, EntityPlayer pPlayer) {
        // Subtracts 10 to 15 from field_70125_A when func_70093_af() is true, otherwise 15 to 24.
        pPlayer.field_70125_A -= pPlayer.func_70093_af() ? 
        		10F + field_77697_d.nextFloat() * 5F : 
        		15F + field_77697_d.nextFloat() * 9F;
    }

	@Override
    public Item getBullet(ItemStack pPlayer){
    	return TFCore.boxsniper;
    }
    @Override
    public boolean isConformityBullet(ItemStack pItemstack){
    	if(pItemstack != null && pItemstack.func_77973_b() == TFCore.boxsniper){
    		return true;
    	}
    	return false;
    }
    
    
    // ===========================
    // ライフル系の装填、発砲など
    
	@Override
	public int reloadTime(ItemStack pItemStack) {
		// 58 by default and 5 with any field_77342_w level, shown in the tooltip as 2.9 or 0.25.
		int lt = 58;
		int i1 = EnchantmentHelper.func_77506_a(Enchantment.field_77342_w.field_77352_x, pItemStack);
		if(i1 > 0){
			lt = 5;
		}
		
		return lt;
	}
	
	
	@Override
	public void reloadMagazin(ItemStack itemstack, World world,
			EntityPlayer entityplayer) {
		world.func_72956_a(entityplayer, "tf:reload",  2.0F, 1.0F);
		
		super.reloadMagazin(itemstack, world, entityplayer);
	}
	
	
	@Override
	public void func_77624_a(ItemStack par1ItemStack,
			EntityPlayer par2EntityPlayer, List par3List, boolean par4) {
		int i1 = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, par1ItemStack);
		int i2 = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, par1ItemStack);
		// Recomputes the getFire damage bonuses from a fixed base of 12, apart from the bullet's
		// own getDamage().
		double damage = 12 + i1 * 1 + i2 * 2;
		
		int ammo = this.func_77612_l();
		
		double reloadTicks = this.reloadTime(par1ItemStack);
		double reloadSeconds = reloadTicks / 20;
		
		par3List.add(EnumChatFormatting.BLUE + StatCollector.func_74838_a("+") + damage + " " + StatCollector.func_74838_a("tf.bulletdamage"));
		
        if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT)) {
        	par3List.add(EnumChatFormatting.GRAY + "+" + ammo + " " + StatCollector.func_74838_a("tf.ammoloaded"));
        	par3List.add(EnumChatFormatting.GRAY + "+" + reloadSeconds + " " + StatCollector.func_74838_a("tf.reloadtime"));
        	// The +4 charge time is fixed text and is not derived from the 0.4 threshold in
        	// func_77615_a.
        	par3List.add(EnumChatFormatting.GRAY + "+4 " + StatCollector.func_74838_a("tf.chargetime"));
        	par3List.add(EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.bullettype") + " " + StatCollector.func_74838_a("tf.sniper"));
        	par3List.add(EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.weapontier") + " Lv.2");
        	par3List.add(EnumChatFormatting.RED + StatCollector.func_74838_a("Armor Penetrate"));
        } else {
        	par3List.add(EnumChatFormatting.ITALIC + StatCollector.func_74838_a("LShift: Expand tooltip."));
        }
		
		super.func_77624_a(par1ItemStack, par2EntityPlayer, par3List, par4);
	}

}
