/*
 * A charged energy rifle that fires one EntityBeam in func_77615_a, if not reloading and rounds
 * remain. The hold only has to pass a small charge threshold. getFire builds the beam only when
 * world.field_72995_K is false, stacks flat and enchantment damage, sets knockback, plays a sound
 * and spawns it, then applies light recoil. fireBullet spends ammo only when getFire returns true,
 * and TFCore.boxenergy is the only accepted ammo.
 */
package TF.item.tfguns;

import TF.TFCore;
import TF.entity.EntityBeam;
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

public class ItemBeamRifle extends ItemTFGuns {

	public ItemBeamRifle() {
		super();
		func_77656_e(15);
	}
	
	/**
	 * Charge (x^2 + 2x)/3 with x = j/20, capped at 1, must exceed 0.1. j = 3 gives x = 0.15 and
	 * about 0.108, enough to fire; j = 2 gives 0.07. super runs in every case.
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
		        if (f > 0.1F) {
		        	fireBullet(itemstack, world, entityplayer);
		        }
			}
		}
		super.func_77615_a(itemstack, world, entityplayer, i);
    }
	
	/**
	 * Ammo at func_77958_k minus func_77960_j is cleared, and func_77972_a(1) applied, only when
	 * getFire returns true.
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
			EntityBeam bullet = null;
			bullet = new EntityBeam(world, entityplayer, false);
			if (bullet != null) {
				// Adds 12 over the beam's base, plus 1 per field_77345_t level and 2 per
				// field_77343_v level. Levels 3 and 2 give base + 12 + 3 + 4 = base + 19.
				bullet.setDamage(bullet.getDamage() + 12);
				int k = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, itemstack);
			    if (k > 0) {
			    	bullet.setDamage(bullet.getDamage() + k * 1D);
			    }
			    int g = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, itemstack);
			    if (g > 0) {
			    	bullet.setDamage(bullet.getDamage() + g * 2D);
			    }
				int l = EnchantmentHelper.func_77506_a(Enchantment.field_77344_u.field_77352_x, itemstack);
				if (l > 0) {
				    bullet.setKnockbackStrength(l);
				}
				// The beam is re-aimed along its own motion with 4 and 1; the pitch 0.9 / (r*0.4 +
				// 0.8) spans (0.75, 1.125].
				bullet.setArrowHeading(bullet.field_70159_w, bullet.field_70181_x, bullet.field_70179_y, 4F, 1F);
				world.func_72956_a(entityplayer, "tf:beam", 0.6F, 0.9F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
				world.func_72838_d(bullet);
			}
		}
		// Recoil sits outside the field_72995_K check, so both sides apply it.
		getRecoil(itemstack, world, entityplayer);
		return !entityplayer.field_71075_bZ.field_75098_d;
	}
	public final void getRecoil(ItemStack itemstack, World world, EntityPlayer entityplayer) {
		// No recoil when func_70093_af is true; otherwise a random 0 to 1.5 comes off
		// field_70125_A.
		entityplayer.field_70125_A -= entityplayer.func_70093_af() ? 0F : field_77697_d.nextFloat() * 1.5F;
	}

    @Override
	public Item getBullet(ItemStack itemstack) {
		return TFCore.boxenergy;
	}

	@Override
	public boolean isConformityBullet(ItemStack pItemstack) {
		// True only for a non-null stack of TFCore.boxenergy.
		if (pItemstack != null && pItemstack.func_77973_b() == TFCore.boxenergy) {
			return true;
		}
		return false;
	}
	
	@Override
	public int reloadTime(ItemStack itemstack) {
		// 24 by default, or 5 with any field_77342_w level.
		int k = 24;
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
	 * Displays 12 + k + 2g, the same flat and per-level amounts getFire adds, without the beam's
	 * own base. The reload line is the literal +1.2.
	 */
	@Override
    public void func_77624_a(ItemStack itemstack, EntityPlayer entityplayer, List tooltip, boolean advanced)
    {
        int k = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, itemstack);
        int g = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, itemstack);
        double i = 12 + k * 1 + g * 2;
        int x = this.func_77612_l();
    	tooltip.add(EnumChatFormatting.BLUE + StatCollector.func_74838_a("+") + i + " Bullet Damage");
        tooltip.add(EnumChatFormatting.GRAY + StatCollector.func_74838_a("+") + x + " Ammo Loaded");
        tooltip.add(EnumChatFormatting.GRAY + StatCollector.func_74838_a("+1.2") + " Reload Time");
        super.func_77624_a(itemstack, entityplayer, tooltip, advanced);
    }
}
