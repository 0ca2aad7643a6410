/*
 * A charged energy weapon that fires once in func_77615_a, if rounds remain and the hold passed a
 * charge threshold. Each shot spawns two entities built from the player: an EntityLaser carrying
 * the damage and an EntityLay. It then plays two sounds and applies a large random recoil.
 * fireBullet spends ammo and calls func_77972_a only when getFire returns true. TFCore.boxenergy
 * is the only accepted ammo.
 */
package TF.item.tfguns;

import TF.TFCore;
import TF.entity.EntityLaser;
import TF.entity.EntityLay;
import TF.item.guns.ItemTFGuns;

import java.util.List;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class ItemBeamMagnum extends ItemTFGuns {

	public ItemBeamMagnum() {
		super();
		func_77656_e(5);
	}
	
	/**
	 * j is func_77626_a minus i; f = j/20 becomes (f^2 + 2f)/3, capped at 1, and must exceed 0.3.
	 * j = 8 gives 0.4, then 0.32, and fires; j = 7 gives about 0.27 and does not. super runs
	 * whether or not a shot fired.
	 */
	@Override
    public void func_77615_a(ItemStack itemstack, World world, EntityPlayer entityplayer, int i) {
		if (!isReload(itemstack)) {
			if (itemstack.func_77960_j() < this.func_77612_l()) {
		        int j = this.func_77626_a(itemstack) - i;
		
		        // charge strength from how long the item was held
		        float f = (float)j / 20.0F;
		        f = (f * f + f * 2.0F) / 3.0F;
		
		        if ((double)f > 1) {
		            f = 1.0F;
		        }
		        if (f > 0.3F) {
		        	fireBullet(itemstack, world, entityplayer);
		        }
			}
		}
		super.func_77615_a(itemstack, world, entityplayer, i);
    }
	
	/**
	 * The slot at func_77958_k minus func_77960_j is cleared, and func_77972_a(1) applied, only
	 * when getFire returns true.
	 */
	protected void fireBullet(ItemStack itemstack, World world, EntityPlayer entityplayer) {
		ItemStack lis = getAmmo(itemstack, itemstack.func_77958_k() - itemstack.func_77960_j());
		if (lis == null) {
			lis = new ItemStack(getBullet(itemstack), 1, 0);
		}
		boolean lflag = getFire(itemstack, world, entityplayer);
		if (lflag) {
			clearAmmo(itemstack, itemstack.func_77958_k() - itemstack.func_77960_j());
			itemstack.func_77972_a(1, entityplayer);
		}
	}
	
	public boolean getFire(ItemStack itemstack, World world, EntityPlayer entityplayer) {
		if (!world.field_72995_K) {
			EntityLaser bullet = null;
			bullet = new EntityLaser(world, entityplayer, false);
			if (bullet != null) {
				// Adds 40 over the laser's base, then 2 per field_77345_t level and 3 per
				// field_77343_v level. Levels 2 and 1 give base + 40 + 4 + 3.
				bullet.setDamage(bullet.getDamage() + 40);
				int k = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, itemstack);
			    if (k > 0) {
			    	bullet.setDamage(bullet.getDamage() + k * 2D);
			    }
			    int g = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, itemstack);
			    if (g > 0) {
			    	bullet.setDamage(bullet.getDamage() + g * 3D);
			    }
				int l = EnchantmentHelper.func_77506_a(Enchantment.field_77344_u.field_77352_x, itemstack);
				if (l > 0) {
				    bullet.setKnockbackStrength(l);
				}
				bullet.setArrowHeading(bullet.field_70159_w, bullet.field_70181_x, bullet.field_70179_y, 10F, 0F);
				// The EntityLay spawns alongside the laser with 0.01 and 0 as its heading
				// arguments, against 10 and 0 for the laser. It gets none of the damage or
				// knockback settings.
				EntityLay lay = new EntityLay(world, entityplayer, false);
				lay.setArrowHeading(lay.field_70159_w, lay.field_70181_x, lay.field_70179_y, 0.01F, 0F);
				// Beam pitch 0.5 / (r*0.4 + 0.8) falls in (0.42, 0.625]; the cannon pitch falls in
				// (1.0, 1.5].
				world.func_72956_a(entityplayer, "tf:beam", 0.6F, 0.5F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
				world.func_72956_a(entityplayer, "tf:cannon", 0.3F, 1.2F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
				world.func_72838_d(bullet);
				world.func_72838_d(lay);
			}
		}
		// Recoil runs outside the field_72995_K check, so it applies even on the side that spawns
		// nothing.
		getRecoil(itemstack, world, entityplayer);
		return !entityplayer.field_71075_bZ.field_75098_d;
	}
	public final void getRecoil(ItemStack itemstack, World world, EntityPlayer entityplayer) {
		// Always recoils: a random 0 to 5 off field_70125_A when func_70093_af is true, 0 to 15
		// otherwise.
		entityplayer.field_70125_A -= entityplayer.func_70093_af() ? field_77697_d.nextFloat() * 5F : field_77697_d.nextFloat() * 15F;
	}

    @Override
	public Item getBullet(ItemStack itemstack) {
		return TFCore.boxenergy;
	}

	@Override
	public boolean isConformityBullet(ItemStack pItemstack) {
		if (pItemstack != null && pItemstack.func_77973_b() == TFCore.boxenergy) {
			return true;
		}
		return false;
	}
	
	@Override
	public int reloadTime(ItemStack itemstack) {
		// 32 by default, or 5 with any field_77342_w level.
		int k = 32;
		int l = EnchantmentHelper.func_77506_a(Enchantment.field_77342_w.field_77352_x, itemstack);
		if (l > 0) {
			k = 5;
		}
		return k;
	}
	
	@Override
	public void reloadMagazin(ItemStack itemstack, World world, EntityPlayer entityplayer) {
		world.func_72956_a(entityplayer, "tf:reload", 2.0F, 1.0F);
		super.reloadMagazin(itemstack, world, entityplayer);
	}

	/**
	 * Shows 25 + 2 per field_77345_t level + 3 per field_77343_v level. This formula is written
	 * separately from the 40-based one in getFire. The reload line is the literal +1.6.
	 */
	@Override
    public void func_77624_a(ItemStack itemstack, EntityPlayer entityplayer, List tooltip, boolean advanced)
    {
        int k = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, itemstack);
        int g = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, itemstack);
        double i = 25 + k * 2 + g * 3;
        int x = this.func_77612_l();
    	tooltip.add(EnumChatFormatting.BLUE + StatCollector.func_74838_a("+") + i + " Bullet Damage");
        tooltip.add(EnumChatFormatting.GRAY + StatCollector.func_74838_a("+") + x + " Ammo Loaded");
        tooltip.add(EnumChatFormatting.GRAY + StatCollector.func_74838_a("+1.6") + " Reload Time");
        super.func_77624_a(itemstack, entityplayer, tooltip, advanced);
    }
}
