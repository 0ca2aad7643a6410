/*
 * A charge-to-fire shotgun item: releasing use after enough charge fires one shell made of many
 * EntityBullet pellets, followed by one sound and a recoil kick. func_77615_a checks the reload
 * state and the shots left. fireBullet locates the ammo slot and clears it only when getFire
 * reports ammo spent. getFire scales the pellet count with the field_77345_t level. reloadTime,
 * reloadMagazin and a tooltip showing per-pellet damage times pellet count finish the item.
 */
package TF.item.guns;

import TF.TFCore;
import TF.entity.EntityBullet;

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

public class ItemM870 extends ItemTFGuns {

	public ItemM870() {
		super();
		this.func_77656_e(8);
	}
	
    @Override
    public void func_77615_a(ItemStack itemstack, World world, EntityPlayer entityplayer, int timeLeft) {
		// Skips firing while reloading or when func_77960_j() is at or past func_77612_l(), and
		// super.func_77615_a always runs afterwards.
		if(!isReload(itemstack) && itemstack.func_77960_j() < this.func_77612_l()){
			int k = this.func_77626_a(itemstack) - timeLeft;
	        float f = (float) k / 20;
        	// Same charge curve as the sniper, (f² + 2f)/3 with f = k/20, capped at 1.
        	f = (f * f + f * 2F) / 3F;
        	
        	if (f > 1F) {
        		f = 1F;
        	}
        	
        	// The threshold is 0.2: k = 6 gives f = 0.3 and (0.09 + 0.6)/3 = 0.23, which fires,
        	// while k = 5 gives 0.1875, which does not.
        	if(f > 0.2F) {
        		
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
			// The slot is cleared and func_77972_a(1, ...) applied only when getFire returns true,
			// with the index read before that call.
			this.clearAmmo(itemstack, itemstack.func_77958_k() - itemstack.func_77960_j());
			itemstack.func_77972_a(1, entityplayer);
		}
	}
    
    
    
    /**
     * 散弾を撃ち、反動を加える。弾を消費する場合はtrue。
     */
    public boolean getFire(ItemStack pItem, World world, EntityPlayer pPlayer) {
        if (!world.field_72995_K) {
        	// ha is the pellet count: 12 plus the field_77345_t level, so level 3 gives 15
        	// pellets.
        	int ha = 12;
        	
        	int k = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, pItem);
        	if(k > 0) {
        		ha += k;
        	}
        	
        	// Each pass builds, tunes and spawns its own pellet, and the enchantment levels are
        	// read again on every pass.
        	for(int h = 0; h < ha; h++){

	            EntityBullet bullet = null;
	            
	            bullet = new EntityBullet(world, pPlayer);
				
				if (bullet != null) {
	
					// Each pellet gets 7 over its base getDamage(), plus 0.5 per field_77343_v
					// level.
					bullet.setDamage(bullet.getDamage() + 7.0D);
					
			    	int j = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, pItem);
			    	if (j > 0) {
			    		bullet.setDamage(bullet.getDamage() + (double)j * 0.5D);
			        }
			    	
			        int k1 = EnchantmentHelper.func_77506_a(Enchantment.field_77344_u.field_77352_x, pItem);
			        if (k1 > 0) {
			        	bullet.setKnockbackStrength(k1);
			        }
			        
			        
			        // Re-aims each pellet along its current motion vector, with 2F and 6F as the
			        // last two arguments.
			        bullet.setArrowHeading(bullet.field_70159_w, bullet.field_70181_x, bullet.field_70179_y, 2F, 6F);
					
					world.func_72838_d(bullet);
				}
        	}
			
			// Played once per shell, after all pellets, and only when field_72995_K is false.
			world.func_72956_a(pPlayer, "tf:m870",  2.5F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
			
		}
        getRecoil(pItem, world, pPlayer);
    	
    	// Recoil applies whatever field_72995_K is, and the return says ammo is spent unless
    	// field_71075_bZ.field_75098_d is set.
    	return (!pPlayer.field_71075_bZ.field_75098_d);
    }

    public final void getRecoil(ItemStack pItem, World world, EntityPlayer pPlayer) {
        // The kick to field_70125_A is 13 to 16 when func_70093_af() is true, otherwise 14 to 20.
        pPlayer.field_70125_A -= pPlayer.func_70093_af() ? 
        		13F + field_77697_d.nextFloat() * 3F : 
        		14F + field_77697_d.nextFloat() * 6F;
    }

	@Override
    public Item getBullet(ItemStack pPlayer){
    	return TFCore.boxshot;
    }
    @Override
    public boolean isConformityBullet(ItemStack pItemstack){
    	if(pItemstack != null && pItemstack.func_77973_b() == TFCore.boxshot){
    		return true;
    	}
    	return false;
    }
    
    
	@Override
	public int reloadTime(ItemStack pItemStack) {
		// 32 by default and 5 with any field_77342_w level, which the tooltip shows as 1.6 or
		// 0.25.
		int lt = 32;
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
		// Mirrors getFire: field_77345_t level 2 and field_77343_v level 2 display as 8.0x14.
		int pellets = 12 + i1;
		int i2 = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, par1ItemStack);
		double damage = 7D + i2 * 0.5D;
		
		int ammo = this.func_77612_l();
		
		double reloadTicks = this.reloadTime(par1ItemStack);
		double reloadSeconds = reloadTicks / 20;
		
		par3List.add(EnumChatFormatting.BLUE + StatCollector.func_74838_a("+") + damage + "x" + pellets  + " " + StatCollector.func_74838_a("tf.bulletdamage"));
		
        if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT)) {
        	par3List.add(EnumChatFormatting.GRAY + "+" + ammo + " " + StatCollector.func_74838_a("tf.ammoloaded"));
        	par3List.add(EnumChatFormatting.GRAY + "+" + reloadSeconds + " " + StatCollector.func_74838_a("tf.reloadtime"));
        	par3List.add(EnumChatFormatting.GRAY + "+2 " + StatCollector.func_74838_a("tf.chargetime"));
        	par3List.add(EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.bullettype") + " " + StatCollector.func_74838_a("tf.shotgun"));
        	par3List.add(EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.weapontier") + " Lv.3");
        } else {
        	par3List.add(EnumChatFormatting.ITALIC + StatCollector.func_74838_a("LShift: Expand tooltip."));
        }
		
		super.func_77624_a(par1ItemStack, par2EntityPlayer, par3List, par4);
	}

}
