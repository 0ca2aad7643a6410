/*
 * A charge bow on ItemTFGuns2 that shoots EntityMechanicArrow and accepts only
 * Items.field_151032_g as ammo. func_77615_a passes i down to getFire, which recomputes the charge
 * itself. Damage, heading speed, fall value, critical flag and sound pitch all scale with that
 * charge. fireBullet spends ammo and calls func_77972_a only when getFire returns true. The
 * tooltip shows a damage range and expands while left shift is held.
 */
package TF.item.tfguns;

import TF.entity.EntityMechanicArrow;
import TF.item.guns.ItemTFGuns2;

import java.util.List;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class ItemLicoriceBow extends ItemTFGuns2 {

	public ItemLicoriceBow() {
		super();
		func_77656_e(1);
	}
	
	/**
	 * Fires when (x^2 + 2x)/3, with x = j/20, exceeds 0.1, which means j of 3 or more. The cap at
	 * 2 only affects this local test, since getFire recomputes f from i.
	 */
	@Override
	public void func_77615_a(ItemStack itemstack, World world, EntityPlayer entityplayer, int i) {
		if (!isReload(itemstack)) {
			if (itemstack.func_77960_j() < this.func_77612_l()) {
		        int j = this.func_77626_a(itemstack) - i;
		
		        // charge strength from how long the bow was drawn
		        float f = (float)j / 20.0F;
		        f = (f * f + f * 2.0F) / 3.0F;
		
		        if ((double)f > 2) {
		            f = 2.0F;
		        }
		        if (f > 0.1F) {
		        	fireBullet(itemstack, world, entityplayer, i);
		        }
			}
		}
		super.func_77615_a(itemstack, world, entityplayer, i);
    }
	
	/**
	 * i is forwarded untouched so getFire can recompute the same charge. The slot is cleared, and
	 * func_77972_a(1) applied, only when getFire returns true.
	 */
	protected void fireBullet(ItemStack itemstack, World world, EntityPlayer entityplayer, int i) {
		ItemStack lis = getAmmo(itemstack, itemstack.func_77958_k() - itemstack.func_77960_j());
		if (lis == null) {
			lis = new ItemStack(getBullet(itemstack), 1, 0);
		}
		boolean lflag = getFire(itemstack, world, entityplayer, i);
		if (lflag) {
			clearAmmo(itemstack, itemstack.func_77958_k() - itemstack.func_77960_j());
			itemstack.func_77972_a(1, entityplayer);
		}
	}
	
	public boolean getFire(ItemStack itemstack, World world, EntityPlayer entityplayer, int i) {
		if (!world.field_72995_K) {
	        // j = 20 gives x = 1 and f = 1. j = 33 gives x = 1.65 and f about 2.01, which is
	        // capped to 2 and also drops fall from 0.05 to 0.03.
	        int j = this.func_77626_a(itemstack) - i;
	
	        float f = (float)j / 20.0F;
	        f = (f * f + f * 2.0F) / 3.0F;
	        float fall = 0.05F;
			if ((double)f >= 2) {
				f = 2.0F;
				fall = 0.03F;
			}
			EntityMechanicArrow bullet = null;
			// fall goes into the arrow's constructor, so only a full charge gets 0.03.
			bullet = new EntityMechanicArrow(world, entityplayer, fall);
			if (bullet != null) {
				// Damage is the arrow's base + 5 + 25f. A full charge adds 55; the bare threshold
				// (f about 0.108) adds about 7.7. Each field_77345_t or field_77343_v level adds 3
				// more.
				bullet.setDamage(bullet.getDamage() + 5D + f * 25F);
				int k = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, itemstack);
			    if (k > 0) {
			    	bullet.setDamage(bullet.getDamage() + k * 3D);
			    }
			    int g = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, itemstack);
			    if (g > 0) {
			    	bullet.setDamage(bullet.getDamage() + g * 3D);
			    }
				int l = EnchantmentHelper.func_77506_a(Enchantment.field_77344_u.field_77352_x, itemstack);
				if (l > 0) {
				    bullet.setKnockbackStrength(l);
				}
				// The fourth argument, 0.2 + 2.4f, runs from about 0.46 just past the threshold to
				// 5.0 at full charge. Only a full charge marks the arrow critical.
				bullet.setArrowHeading(bullet.field_70159_w, bullet.field_70181_x, bullet.field_70179_y, 0.2F + f * 2.4F, 0F);
				if ((double)f >= 2) {
					bullet.setIsCritical(true);
				}
				// Pitch 1 / (r*0.4 + 1.2) lies in (0.625, 0.833], then f/2 is added, so a full
				// draw raises it by 1.
				world.func_72956_a(entityplayer, "random.bow", 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + f * 0.5F);
				world.func_72838_d(bullet);
			}
		}
		// No recoil is applied, unlike the beam guns; the result depends only on field_75098_d.
		return !entityplayer.field_71075_bZ.field_75098_d;
	}

    @Override
	public Item getBullet(ItemStack itemstack) {
		return Items.field_151032_g;
	}

	@Override
	public boolean isConformityBullet(ItemStack pItemstack) {
		// True only for a non-null stack whose item is Items.field_151032_g.
		if (pItemstack != null && pItemstack.func_77973_b() == Items.field_151032_g) {
			return true;
		}
		return false;
	}
	
	@Override
	public int reloadTime(ItemStack itemstack) {
		// 30 by default, or 5 with any field_77342_w level.
		int k = 30;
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
	 * The range runs from 5 + 3k + 3g to 50 above it, the 5 + 25f term at f of 0 and 2, without
	 * the arrow's own base. Reload seconds are reloadTime / 20: 30 gives 1.5, and 5 gives 0.25.
	 */
	@Override
    public void func_77624_a(ItemStack itemstack, EntityPlayer entityplayer, List tooltip, boolean advanced)
    {
        int k = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, itemstack);
        int g = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, itemstack);
        double i = 5D + k * 3D + g * 3D;
        double i2 = i + 50D;
        int x = this.func_77612_l();
        double y1 = reloadTime(itemstack);
        double y = y1 / 20D;
    	tooltip.add(EnumChatFormatting.BLUE + StatCollector.func_74838_a("+") + i + "~" + i2 + " " + StatCollector.func_74838_a("tf.bulletdamage"));
    	// 42 is the left shift key code
    	if (Keyboard.isKeyDown(42)) {
            tooltip.add(EnumChatFormatting.GRAY + "+" + x + " " + StatCollector.func_74838_a("tf.ammoloaded"));
            tooltip.add(EnumChatFormatting.GRAY + "+" + y + " " + StatCollector.func_74838_a("tf.reloadtime"));
            tooltip.add(EnumChatFormatting.GRAY + "+20 " + StatCollector.func_74838_a("tf.chargetime"));
            tooltip.add(EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.bullettype") + " " + StatCollector.func_74838_a("item.arrow.name"));
            tooltip.add(EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.weapontier") + " Lv.2");
    	}
    	else {
            tooltip.add(EnumChatFormatting.ITALIC + StatCollector.func_74838_a("LShift: Expand tooltip."));
    	}
        // super appends its own lines after either branch.
        super.func_77624_a(itemstack, entityplayer, tooltip, advanced);
    }
}
