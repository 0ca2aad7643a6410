/*
 * Defines a heavier gun item with a longer hold, higher damage and stronger recoil. Releasing use
 * fires one EntityBullet on the server and pitches the view on both sides. func_77615_a checks
 * reload state, rounds left and hold time, then calls fireBullet. There getFire builds the bullet,
 * adds enchantment bonuses and applies recoil. Unless field_75098_d is set, fireBullet then clears
 * the round slot and calls func_77972_a. func_77960_j counts spent rounds against the five set in
 * the constructor, and the tooltip reuses reloadTime and the same enchantment levels.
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

public class ItemXM2010 extends ItemTFGuns {

/** 耐久値、使用可能回数 */
	public ItemXM2010() {
		this.func_77656_e(5);// まずは弾薬5発分
	}

	@Override
	public void func_77615_a(ItemStack itemstack, World world, EntityPlayer entityplayer, int i) {
		// Nothing fires while isReload holds, yet the super call below still runs.
		if (!isReload(itemstack)) {
			// Only five shots fit, since func_77960_j must stay below func_77612_l.
			if (itemstack.func_77960_j() < this.func_77612_l()) {

				int j = this.func_77626_a(itemstack) - i;
				float f = j / 20.0F;
				// With the 0.7 threshold below, the hold must reach j = 16: 0.8 eases to
				// (0.64+1.6)/3 ≈ 0.75, while j = 15 gives 0.6875 and fails. The clamp at 1 never
				// changes the outcome.
				f = (f * f + f * 2.0F) / 3.0F;

				if (f > 1.0F) {
					f = 1.0F;
				}
				if (f >= 0.7F) {
					fireBullet(itemstack, world, entityplayer);
				}
			}
		}
		super.func_77615_a(itemstack, world, entityplayer, i);
	}
	
	protected void fireBullet(ItemStack itemstack, World world, EntityPlayer entityplayer) {

		// The index is func_77958_k minus func_77960_j, e.g. 5 - 2 = 3. It is computed again for
		// clearAmmo before func_77972_a, so both calls hit the same slot.
		ItemStack lis = this.getAmmo(itemstack, itemstack.func_77958_k() - itemstack.func_77960_j());

		if (lis == null) {
			lis = new ItemStack(this.getBullet(itemstack), 1, 0);
		}
		
		boolean lflag = this.getFire(itemstack, world, entityplayer);

		if (lflag) {
			this.clearAmmo(itemstack, itemstack.func_77958_k() - itemstack.func_77960_j());
			itemstack.func_77972_a(1, entityplayer);
		}
	}

	public boolean getFire(ItemStack itemstack, World world, EntityPlayer entityplayer) {

		// Only when field_72995_K is false is the bullet built, sounded and spawned; recoil runs
		// on both sides.
		if (!world.field_72995_K) {
			EntityBullet lentity = null;
			
			lentity = new EntityBullet(world, entityplayer);
			if (lentity != null) {
				
				((EntityBullet)lentity).setDamage(((EntityBullet)lentity).getDamage() + 60.0D);
				// Adds 60 to EntityBullet's base, plus 2 per field_77345_t level and 3 per
				// field_77343_v level. Levels 3 and 2 add 60+6+6 = 72. The field_77344_u level
				// becomes the knockback strength.
				int l = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, itemstack);
				if(l > 0) {
					((EntityBullet)lentity).setDamage(((EntityBullet)lentity).getDamage() + l * 2.0D);
				}
				l = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, itemstack);
				if(l > 0) {
					((EntityBullet)lentity).setDamage(((EntityBullet)lentity).getDamage() + l * 3.0D);
				}
				l = EnchantmentHelper.func_77506_a(Enchantment.field_77344_u.field_77352_x, itemstack);
				if(l > 0) {
					((EntityBullet)lentity).setKnockbackStrength(l);
				}
				
				float f2 = 0;
				// Spread is 0 with func_70093_af true and 2 otherwise, at speed 14.
				if(entityplayer.func_70093_af()) {
					f2 = 0F;
				} else {
					f2 = 2F;
				}
				
				((EntityBullet)lentity).setArrowHeading(((EntityBullet)lentity).field_70159_w, ((EntityBullet)lentity).field_70181_x, ((EntityBullet)lentity).field_70179_y, 14.0F, f2);
				// Pitch is 1 divided by a value from 0.8 to 1.2, giving about 0.83 to 1.25.
				world
						.func_72956_a(entityplayer, "tf:sws", 2.8F,
								1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
				world.func_72838_d(lentity);
			}
		}

		this.getRecoil(itemstack, world, entityplayer);

		// A true result tells fireBullet to clear the slot and call func_77972_a; players with
		// field_75098_d set keep their round.
		return !entityplayer.field_71075_bZ.field_75098_d;
	}

	public final void getRecoil(ItemStack itemstack, World world, EntityPlayer entityplayer) {

		// The kick is 20 to 25 when func_70093_af holds, else 25 to 35, subtracted from
		// field_70125_A.
		float f2 = entityplayer.func_70093_af() ? 20.0F + field_77697_d.nextFloat() * 5.0F
				: 25.0F + field_77697_d.nextFloat() * 10.0F;

			entityplayer.field_70125_A -= f2;
	}

	@Override
	public Item getBullet(ItemStack itemstack) {

		return TFCore.boxsniper;
	}

	@Override
	public boolean isConformityBullet(ItemStack itemstack) {

		if ((itemstack != null) && (itemstack.func_77973_b() == TFCore.boxsniper)) {
			return true;
		}

		return false;
	}

	@Override
	public int reloadTime(ItemStack itemstack) {

		// The default is 32, or 5 with any field_77342_w level; the tooltip's division by 20 shows
		// 1.6 or 0.25.
		int l = 32;
		
		int i = EnchantmentHelper.func_77506_a(Enchantment.field_77342_w.field_77352_x, itemstack);
		
		if (i > 0) {
			l = 5;
		}
		
		
		return l;
	}
	
	@Override
	public void reloadMagazin(ItemStack itemstack, World world, EntityPlayer entityplayer) {

		// The reload sound plays before super.reloadMagazin does the rest.
		world.func_72956_a(entityplayer, "tf:reload", 2.0F, 1.0F);
		
		super.reloadMagazin(itemstack, world, entityplayer);
	}
	
	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer entityplayer, List list, boolean flag) {

		int l = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, itemstack);
		int m = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, itemstack);
		// Shows only the added part, 60 plus enchantment bonuses, without EntityBullet's own base
		// damage.
		double d = 60 + l * 2 + m * 3;
		int n = this.func_77612_l();
		int o = this.reloadTime(itemstack);
		double p = (double)o / 20;

		list.add((EnumChatFormatting.BLUE) + ((StatCollector.func_74838_a("+")) + d) + " " + StatCollector.func_74838_a("tf.bulletdamage"));
		// Key 42, which the hint below labels LShift, expands the tooltip with round limit, reload
		// seconds and fixed stats.
		if (Keyboard.isKeyDown(42)) {
			list.add(EnumChatFormatting.GRAY + "+" + n + " " + StatCollector.func_74838_a("tf.ammoloaded"));
			list.add(EnumChatFormatting.GRAY + "+" + p + " " + StatCollector.func_74838_a("tf.reloadtime"));
			list.add(EnumChatFormatting.GRAY + "+" + "7" + " " + StatCollector.func_74838_a("tf.chargetime"));
			list.add(EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.bullettype") + " " + StatCollector.func_74838_a("tf.sniper"));
			list.add(EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.weapontier") + " " + "Lv.3");
		} else {
			list.add(EnumChatFormatting.ITALIC + StatCollector.func_74838_a("LShift: Expand tooltip."));
		}
		
		// super appends its own lines after these.
		super.func_77624_a(itemstack, entityplayer, list, flag);
	}
}
