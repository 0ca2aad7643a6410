/*
 * A fully automatic rifle item that fires while the holding player keeps using it, one bullet each
 * time cycleBolt reports ready, until the shots left (func_77612_l() minus func_77960_j()) reach
 * zero. func_77663_a drives this on every call. fireBullet finds the ammo slot and asks getFire to
 * spawn and tune an EntityBullet and to kick the view through getRecoil. It then clears the slot
 * and calls func_77972_a only when getFire says ammo is spent. reloadTime, reloadMagazin and the
 * tooltip add a sound and enchantment-scaled figures on top of ItemTFGuns.
 */
package TF.item.guns;

import TF.TFCore;
import TF.entity.EntityBullet;

import java.util.List;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class ItemM60E4 extends ItemTFGuns {

	public ItemM60E4() {
		super();
		this.func_77656_e(200);
	}
    @Override
    public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected) {
		// The whole firing step is skipped while isReload is true, but super.func_77663_a still
		// runs on every call.
		if(!isReload(itemstack)){
			// cycleBolt runs on every call outside reload, before the player checks, so the bolt
			// keeps cycling even when nobody is firing.
			boolean lflag = this.cycleBolt(itemstack);
	        
			// getAvatarPlayer may hand back another entity or null, and the instanceof test below
			// also covers null.
			entity  = TF_Helper.getAvatarPlayer(entity );
	        
	        if (entity  != null && entity  instanceof EntityPlayer){
	        	EntityPlayer entityplayer = (EntityPlayer)entity ;
	        	// Fires only while func_71039_bw() is true and this exact stack object is the one
	        	// func_71045_bC() returns, so a copy of the stack fails the == test.
	        	if(entityplayer.func_71039_bw() && itemstack == entityplayer.func_71045_bC()){
	        		if(lflag){
	        			getReload(itemstack);
	        			// li is the number of shots left: func_77612_l() of 200 with
	        			// func_77960_j() of 197 gives 3, and 0 means empty.
	        			int li = this.func_77612_l() - itemstack.func_77960_j();
	        			if(li > 0){
	        				this.fireBullet(itemstack, world, entityplayer);
	        				// resetBolt follows each shot, so the next shot waits for cycleBolt to
	        				// report ready again.
	        				this.resetBolt(itemstack);
		        			TF_Helper.updateCheckinghSlot(entityplayer, itemstack);
		        		}else if(this.canReload(itemstack, entityplayer)){
		        			entityplayer.func_71034_by();
		        		}
	        		}else{
	            		TF_Helper.updateCheckinghSlot(entityplayer, itemstack);
	            	}
	        	}
	        }
		}
        super.func_77663_a(itemstack, world, entity, slot, isSelected);
    }
    
    
    protected void fireBullet(ItemStack itemstack, World world,
			EntityPlayer entityplayer) {
		// The ammo slot index is func_77958_k() minus func_77960_j(), and clearAmmo below uses the
		// same expression.
		ItemStack lis = this.getAmmo(itemstack, itemstack.func_77958_k() - itemstack.func_77960_j());
		if(lis == null){
			lis = new ItemStack(this.getBullet(itemstack), 1, 0);
		}

		boolean lflag = getFire(itemstack, world, entityplayer);
		// The slot is cleared and func_77972_a(1, ...) applied only when getFire returns true;
		// clearAmmo runs first, so its index is computed before func_77972_a is called.
		if(lflag){
			this.clearAmmo(itemstack, itemstack.func_77958_k() - itemstack.func_77960_j());
			itemstack.func_77972_a(1, entityplayer);
		}
	}
    
    
    
    /**
     * 弾を撃ち、反動を加える。弾を消費する場合はtrue。
     */
    public boolean getFire(ItemStack pItem, World world, EntityPlayer pPlayer) {
        // Bullet creation, sound and spawning happen only when world.field_72995_K is false, while
        // getRecoil below runs either way.
        if (!world.field_72995_K) {
            EntityBullet bullet = null;
            
            bullet = new EntityBullet(world, pPlayer);
			
			if (bullet != null) {

				// Adds 11 to the bullet's own getDamage(), then 0.5 per field_77345_t level and 2
				// per field_77343_v level; levels 2 and 1 add 11 + 1 + 2 = 14.
				bullet.setDamage(bullet.getDamage() + 11D);
				
		    	int i = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, pItem);
		    	if (i > 0) {
		    		bullet.setDamage(bullet.getDamage() + (double)i * 0.5D);
		        }
		    	
		    	int i1 = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, pItem);
		        if (i1 > 0) {
		        	bullet.setDamage(bullet.getDamage() + i1 * 2);
		        }
		        
		        int j = EnchantmentHelper.func_77506_a(Enchantment.field_77344_u.field_77352_x, pItem);
		        if (j > 0) {
		        	// The field_77344_u level becomes the knockback strength unchanged, and at
		        	// level 0 the bullet keeps its default.
		        	bullet.setKnockbackStrength(j);
		        }
		        
		        
		        // Re-aims the bullet along its current field_70159_w/field_70181_x/field_70179_y
		        // vector, with 4.0F and 6F as the last two arguments.
		        bullet.setArrowHeading(bullet.field_70159_w, bullet.field_70181_x, bullet.field_70179_y, 4.0F, 6F);
				
				// Pitch is 1 divided by a value in [0.8, 1.2), so it lands between about 0.83 and
				// 1.25.
				world.func_72956_a(pPlayer, "tf:mg42",  2.5F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
				
				world.func_72838_d(bullet);
			}
		}
        getRecoil(pItem, world, pPlayer);
    	
    	// True, meaning ammo is spent, unless the player's field_71075_bZ.field_75098_d flag is
    	// set.
    	return (!pPlayer.field_71075_bZ.field_75098_d);
    }

    /**
     * Subtracts a random kick from field_70125_A: up to 1.5 when func_70093_af() is true,
     * otherwise 2 to 8.
     */
    public final void getRecoil(ItemStack pItem, World world, EntityPlayer pPlayer) {
        pPlayer.field_70125_A -= pPlayer.func_70093_af() ? 
    			field_77697_d.nextFloat() * 1.5F : 
    			2F + field_77697_d.nextFloat() * 6F;
    }

	@Override
    public Item getBullet(ItemStack pPlayer){
    	return TFCore.boxrifle;
    }
    @Override
    public boolean isConformityBullet(ItemStack pItemstack){
    	// Only boxrifle stacks match, and null returns false.
    	if(pItemstack != null && pItemstack.func_77973_b() == TFCore.boxrifle){
    		return true;
    	}
    	return false;
    }
	
    @Override
    public byte getCycleCount(ItemStack pItemstack) {
		// Returns 0, which the tooltip prints as the fire rate in r/t.
		return 0;
	}
    
    
    // ===========================
    // ライフル系の装填、発砲など
    
    @Override
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer) {
    	itemstack = super.func_77659_a(itemstack, world, entityplayer);

    	if(!isReload(itemstack)){
    		if(itemstack.func_77960_j() >= this.func_77612_l()){
    		}
    	}
    	
    	return itemstack;
    }
    



	@Override
	public int reloadTime(ItemStack pItemStack) {
		// 60 by default, and any level of field_77342_w cuts it to 5; the tooltip shows 60/20 =
		// 3.0 or 5/20 = 0.25.
		int lt = 60;
		int i1 = EnchantmentHelper.func_77506_a(Enchantment.field_77342_w.field_77352_x, pItemStack);
		if(i1 > 0){
			lt = 5;
		}
		
		return lt;
	}
	
	
	@Override
	public void reloadMagazin(ItemStack itemstack, World world,
			EntityPlayer entityplayer) {
		// Plays tf:reload before ItemTFGuns does its own reload work.
		world.func_72956_a(entityplayer, "tf:reload",  2.0F, 1.0F);
		
		super.reloadMagazin(itemstack, world, entityplayer);
	}

	@Override
	public boolean isWeaponFullAuto(ItemStack pItemstack) {
		return true;
	}
	
	@Override
	public void func_77624_a(ItemStack par1ItemStack,
			EntityPlayer par2EntityPlayer, List par3List, boolean par4) {
		int i1 = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, par1ItemStack);
		int i2 = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, par1ItemStack);
		// The tooltip damage is computed from its own base of 12 with the same per-level bonuses
		// as getFire, apart from the bullet's getDamage(), so the two must be kept in step by
		// hand.
		double damage = 12D + i1 * 0.5D + i2 * 2;
		
		int ammo = this.func_77612_l();
		
		double reloadTicks = this.reloadTime(par1ItemStack);
		double reloadSeconds = reloadTicks / 20;
		
        byte fireRate = this.getCycleCount(par1ItemStack);
		
		par3List.add(EnumChatFormatting.BLUE + StatCollector.func_74838_a("+") + damage + " " + StatCollector.func_74838_a("tf.bulletdamage"));
		
        // Left Shift is polled each time the tooltip is built, and it chooses between the full
        // stat list and a single hint line.
        if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT)) {
        	par3List.add(EnumChatFormatting.GRAY + "+" + ammo + " " + StatCollector.func_74838_a("tf.ammoloaded"));
        	par3List.add(EnumChatFormatting.GRAY + "+" + reloadSeconds + " " + StatCollector.func_74838_a("tf.reloadtime"));
        	par3List.add(EnumChatFormatting.GRAY + "" + fireRate + "r/t " + StatCollector.func_74838_a("tf.firerate"));
        	par3List.add(EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.bullettype") + " " + StatCollector.func_74838_a("tf.rifle"));
        	par3List.add(EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.weapontier") + " Lv.3");
        } else {
        	par3List.add(EnumChatFormatting.ITALIC + StatCollector.func_74838_a("LShift: Expand tooltip."));
        }
		
		super.func_77624_a(par1ItemStack, par2EntityPlayer, par3List, par4);
	}

}
