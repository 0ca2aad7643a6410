/*
 * Defines a single-load arrow weapon on top of ItemTFGuns2. When use ends in func_77615_a, no
 * reload is in progress and func_77960_j() is still below func_77612_l(), fireBullet asks getFire
 * to spawn one EntityMechanicArrow. That arrow carries a fixed 70 damage bonus plus enchantment
 * bonuses. fireBullet then clears the matching ammo slot and calls func_77972_a with 1, unless
 * getFire returned false. Only Items.field_151032_g counts as ammo, reloads play a sound before
 * deferring to the superclass, and func_77624_a rebuilds the same damage sum for the tooltip.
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

public class ItemM24Volt extends ItemTFGuns2 {

	public ItemM24Volt() {
		super();
		func_77656_e(1);
	}

	@Override
	public void func_77615_a(ItemStack itemstack, World world,
			EntityPlayer entityplayer, int timeLeft) {
		// Firing is skipped while isReload is true or once func_77960_j() has reached
		// func_77612_l(); in either case the superclass call at the end still runs.
		if (!isReload(itemstack)) {
			if (itemstack.func_77960_j() < func_77612_l()) {
				int lc = func_77626_a(itemstack) - timeLeft;
				float lvf = (float) lc / 20F;
				lvf = (lvf * lvf + lvf * 2F) / 3F;
				if (lvf > 1F) {
					lvf = 1F;
				}
				fireBullet(itemstack, world, entityplayer, timeLeft);
			}
		}
		super.func_77615_a(itemstack, world, entityplayer, timeLeft);
	}

	/**
	 * Reads the ammo entry at index func_77958_k() - func_77960_j() and later clears that same
	 * index. Both indexes are computed before func_77972_a is called, so they name the same slot.
	 * A null entry falls back to a new one-item stack of getBullet's item.
	 */
	protected void fireBullet(ItemStack itemstack, World world,
			EntityPlayer entityplayer, int timeLeft) {
		ItemStack lis = getAmmo(itemstack,
				itemstack.func_77958_k() - itemstack.func_77960_j());
		if (lis == null) {
			lis = new ItemStack(getBullet(itemstack), 1, 0);
		}

		// When getFire returns false the ammo slot is kept and func_77972_a is not called.
		boolean lflag = getFire(itemstack, world, entityplayer, timeLeft);
		if (lflag) {
			clearAmmo(itemstack, itemstack.func_77958_k()
					- itemstack.func_77960_j());
			itemstack.func_77972_a(1, entityplayer);
		}
	}

	/**
	 * The arrow is spawned only when world.field_72995_K is false, but the return value is
	 * computed either way. The ammo bookkeeping in fireBullet therefore does not depend on whether
	 * an arrow was spawned here.
	 */
	public boolean getFire(ItemStack itemstack, World world,
			EntityPlayer entityplayer, int timeLeft) {
		if (!world.field_72995_K) {
			EntityMechanicArrow lea = null;

			lea = new EntityMechanicArrow(world, entityplayer, 0.01f);
			if (lea != null) {
				// Damage is added on top of whatever getDamage returns for a new arrow: 70, plus 2
				// per level of field_77345_t and 5 per level of field_77343_v. For levels 3 and 1
				// that adds 70 + 6 + 5 = 81.
				lea.setDamage(lea.getDamage() + 70D);
				
				int power = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, itemstack);
				if (power > 0)
					lea.setDamage(lea.getDamage() + power * 2D);
				
				int flame = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, itemstack);
				if (flame > 0)
					lea.setDamage(lea.getDamage() + flame * 5D);
				
				int knockback = EnchantmentHelper
						.func_77506_a(Enchantment.field_77344_u.field_77352_x,
								itemstack);
				// A level of zero leaves the arrow's knockback strength as constructed rather than
				// setting it to 0.
				if (knockback > 0)
					lea.setKnockbackStrength(knockback);
				
				// Re-aims along the arrow's current field_70159_w, field_70181_x and field_70179_y
				// values with 5F and 0 as the last two arguments; every shot is marked critical
				// regardless of draw time.
				lea.setArrowHeading(lea.field_70159_w, lea.field_70181_x,
						lea.field_70179_y, 5F, 0);
				lea.setIsCritical(true);

				// Pitch is 0.1 divided by a value in [0.8, 1.0), so it lands between 0.1 and
				// 0.125.
				world.func_72956_a(entityplayer, "tf:bow", 2.5F, 0.1F / (field_77697_d.nextFloat() * 0.2F + 0.8F));

				world.func_72838_d(lea);
			}
		}

		// Returns the negation of field_71075_bZ.field_75098_d; fireBullet consumes ammo only when
		// this is true.
		return !entityplayer.field_71075_bZ.field_75098_d;
	}

	@Override
	public Item getBullet(ItemStack itemstack) {
		return Items.field_151032_g;
	}

	@Override
	public boolean isConformityBullet(ItemStack itemStack) {
		if (itemStack != null && itemStack.func_77973_b() == Items.field_151032_g)
			return true;
		return false;
	}

	/**
	 * Returns a tick count: 30 by default, or 5 when the item has any level of field_77342_w. The
	 * tooltip divides it by 20, showing 1.5 or 0.25.
	 */
	@Override
	public int reloadTime(ItemStack itemstack) {
		int ltime = 30;
		int knockback = EnchantmentHelper.func_77506_a(
				Enchantment.field_77342_w.field_77352_x, itemstack);
		if (knockback > 0)
			ltime = 5;

		return ltime;
	}

	@Override
	public void reloadMagazin(ItemStack itemstack, World world,
			EntityPlayer entityplayer) {
		world.func_72956_a(entityplayer, "tf:reload", 2.0f, 1.0f);
		super.reloadMagazin(itemstack, world, entityplayer);
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void func_77624_a(ItemStack itemStack, EntityPlayer player,
			List list, boolean par4) {

		// Bullet Damage
		int power = EnchantmentHelper.func_77506_a(
				Enchantment.field_77345_t.field_77352_x, itemStack);
		int fire = EnchantmentHelper.func_77506_a(
				Enchantment.field_77343_v.field_77352_x, itemStack);
		// This mirrors the damage added in getFire and must be kept in step with it by hand.
		double damage = 70 + (power * 2) + (fire * 5);

		// Max Ammo
		int maxammo = func_77612_l();

		// Reload Time
		double reloadtime = reloadTime(itemStack);
		double reloadsecond = reloadtime / 20.0;

		// Tips
		list.add(EnumChatFormatting.BLUE + StatCollector.func_74838_a("+")
				+ damage + " "
				+ StatCollector.func_74838_a("tf.bulletdamage"));

		// The extra lines appear only while left shift is held at the moment the tooltip is built;
		// charge time is printed as a fixed +0 and the tier as Lv.3.
		if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT)) {
			list.add(EnumChatFormatting.GRAY + "+" + maxammo + " "
					+ StatCollector.func_74838_a("tf.ammoloaded"));
			list.add(EnumChatFormatting.GRAY + "+" + reloadsecond + " "
					+ StatCollector.func_74838_a("tf.reloadtime"));
			list.add(EnumChatFormatting.GRAY + "+0 "
					+ StatCollector.func_74838_a("tf.chargetime"));
			list.add(EnumChatFormatting.GRAY
					+ StatCollector.func_74838_a("tf.bullettype") + " "
					+ StatCollector.func_74838_a("item.arrow.name"));
			list.add(EnumChatFormatting.GRAY
					+ StatCollector.func_74838_a("tf.weapontier") + " Lv.3");
		} else {
			list.add(EnumChatFormatting.ITALIC
					+ StatCollector.func_74838_a("LShift: Expand tooltip."));
		}
		
		super.func_77624_a(itemStack, player, list, par4);
	}
}
