/*
 * Defines a gun item that fires when use is released after a long enough hold. On the server it
 * spawns an EntityBullet, and on both sides it kicks the player's view. func_77615_a checks reload
 * state, rounds left and hold time before calling fireBullet. fireBullet lets getFire add
 * enchantment bonuses, spread, sound and recoil. Only when getFire returns true does fireBullet
 * clear the round slot and call func_77972_a. The stack's func_77960_j value serves as the
 * spent-round count against the limit of 10 set in the constructor.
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

public class ItemWA2000 extends ItemTFGuns {

/** 耐久値、使用可能回数 */
	public ItemWA2000() {
		this.func_77656_e(10);// まずは弾薬10発分
	}

	@Override
	public void func_77615_a(ItemStack itemstack, World world, EntityPlayer entityplayer, int i) {
		// No shot is fired while isReload reports the stack as reloading, but the super call below
		// still runs in every case.
		if (!isReload(itemstack)) {
			// Shots go out only while func_77960_j is below func_77612_l, so that value works as
			// the spent-round counter.
			if (itemstack.func_77960_j() < this.func_77612_l()) {

				int j = this.func_77626_a(itemstack) - i;
				float f = j / 20.0F;
				// j over 20 is eased by (f²+2f)/3: j = 10 gives 0.5, then (0.25+1)/3 ≈ 0.42, and j
				// = 20 gives exactly 1. The 0.1 threshold below is first passed at j = 3 (0.1075),
				// while j = 2 gives only 0.07.
				f = (f * f + f * 2.0F) / 3.0F;

				if (f > 1.0F) {
					f = 1.0F;
				}
				if (f > 0.1F) {
					fireBullet(itemstack, world, entityplayer);
				}
			}
		}	
		super.func_77615_a(itemstack, world, entityplayer, i);
	}
	
	protected void fireBullet(ItemStack itemstack, World world, EntityPlayer entityplayer) {

		// The slot index is func_77958_k minus func_77960_j, e.g. 10 - 3 = 7. It is computed again
		// for clearAmmo before func_77972_a runs, so both calls address the same slot.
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

		// Building, sounding and spawning the bullet happen only when field_72995_K is false, but
		// recoil below is applied either way.
		if (!world.field_72995_K) {
			EntityBullet lentity = null;
			
			lentity = new EntityBullet(world, entityplayer);
			if (lentity != null) {
				
				((EntityBullet)lentity).setDamage(((EntityBullet)lentity).getDamage() + 33.0D);
				// Damage is added onto EntityBullet's own base: +33, then 2 per level of the
				// field_77345_t enchantment and 3 per level of field_77343_v. Levels 2 and 1 add
				// 33+4+3 = 40. A field_77344_u level is used directly as knockback strength.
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
				// The spread passed to setArrowHeading is 0 when func_70093_af is true and 6
				// otherwise, with speed fixed at 10.
				if(entityplayer.func_70093_af()) {
					f2 = 0F;
				} else {
					f2 = 6F;
				}
				
				((EntityBullet)lentity).setArrowHeading(((EntityBullet)lentity).field_70159_w, ((EntityBullet)lentity).field_70181_x, ((EntityBullet)lentity).field_70179_y, 10.0F, f2);
				// Pitch is 1 divided by a value from 0.8 to 1.2, so roughly 0.83 to 1.25.
				world
						.func_72956_a(entityplayer, "tf:wa2000", 2.8F,
								1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
				world.func_72838_d(lentity);
			}
		}

		this.getRecoil(itemstack, world, entityplayer);

		// A true result makes fireBullet consume the round; with field_75098_d set, nothing is
		// cleared or damaged.
		return !entityplayer.field_71075_bZ.field_75098_d;
	}

	public final void getRecoil(ItemStack itemstack, World world, EntityPlayer entityplayer) {

		// Subtracting from field_70125_A moves the view by 1 to 3 when func_70093_af holds, else
		// by 2 to 10.
		float f2 = entityplayer.func_70093_af() ? 1.0F + field_77697_d.nextFloat() * 2.0F
				: 2.0F + field_77697_d.nextFloat() * 8.0F;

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

		// The default is 30, or 5 with any level of field_77342_w; the tooltip divides by 20,
		// showing 1.5 or 0.25.
		int l = 30;
		
		int i = EnchantmentHelper.func_77506_a(Enchantment.field_77342_w.field_77352_x, itemstack);
		
		if (i > 0) {
			l = 5;
		}
		
		return l;
	}
	
	@Override
	public void reloadMagazin(ItemStack itemstack, World world, EntityPlayer entityplayer) {

		// The sound plays before super.reloadMagazin takes over.
		world.func_72956_a(entityplayer, "tf:reload", 2.0F, 1.0F);
		
		super.reloadMagazin(itemstack, world, entityplayer);
	}
	
	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer entityplayer, List list, boolean flag) {

		int l = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, itemstack);
		int m = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, itemstack);
		// Shows only the added damage, 33 plus enchantment bonuses, not EntityBullet's own base
		// value.
		double d = 33 + l * 2 + m * 3;
		int n = this.func_77612_l();
		int o = this.reloadTime(itemstack);
		double p = (double)o / 20;

		list.add((EnumChatFormatting.BLUE) + ((StatCollector.func_74838_a("+")) + d) + " " + StatCollector.func_74838_a("tf.bulletdamage"));
		// Key code 42 is the key the hint below calls LShift; holding it adds the round limit,
		// reload seconds and fixed stats.
		if (Keyboard.isKeyDown(42)) {
			list.add(EnumChatFormatting.GRAY + "+" + n + " " + StatCollector.func_74838_a("tf.ammoloaded"));
			list.add(EnumChatFormatting.GRAY + "+" + p + " " + StatCollector.func_74838_a("tf.reloadtime"));
			list.add(EnumChatFormatting.GRAY + "+" + "1" + " " + StatCollector.func_74838_a("tf.chargetime"));
			list.add(EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.bullettype") + " " + StatCollector.func_74838_a("tf.sniper"));
			list.add(EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.weapontier") + " " + "Lv.2");
		} else {
			list.add(EnumChatFormatting.ITALIC + StatCollector.func_74838_a("LShift: Expand tooltip."));
		}
	}
}
