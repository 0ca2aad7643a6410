/*
 * Defines a fully automatic rifle-ammo gun that fires from its per-tick update rather than from a
 * click. While the player is using this exact stack and cycleBolt reports ready, each tick goes
 * through fireBullet and getFire to spawn one EntityBullet, then resets the bolt. When
 * func_77612_l() minus func_77960_j() reaches zero, it calls func_71034_by on the player instead,
 * if canReload allows. getFire builds damage, knockback, spread and sound, then applies pitch
 * recoil, and the tooltip recomputes the same damage figure for display.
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

public class ItemPP19 extends ItemTFGuns {

	public ItemPP19() {
		super();
		this.func_77656_e(70);
	}

	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity,
			int slot, boolean isSelected) {
		// Nothing fires while isReload is true, but the superclass update below still runs on
		// every tick.
		if (!isReload(itemstack)) {
			// cycleBolt is called on every non-reloading tick before any player check; its result
			// decides whether a shot may go out this tick.
			boolean lflag = cycleBolt(itemstack);
			// The entity is replaced by whatever TF_Helper.getAvatarPlayer returns, and that
			// replaced value is also what gets passed to super at the end.
			entity = TF_Helper.getAvatarPlayer(entity);
			if (entity != null && (entity instanceof EntityPlayer)) {
				EntityPlayer entityplayer = (EntityPlayer) entity;
				// The item in use must be this very stack instance (reference ==, not an equal
				// copy), so other stacks of the same gun elsewhere in the inventory never fire.
				if (entityplayer.func_71039_bw()
						&& itemstack == entityplayer.func_71045_bC()) {
					if (lflag) {
						getReload(itemstack);
						// Rounds left are func_77612_l() minus func_77960_j(); with 70 and 68 that
						// leaves 2 and a shot goes out, while with 70 and 70 it is 0 and the
						// reload branch runs.
						int li = func_77612_l()
								- (itemstack.func_77960_j());
						if (li > 0) {
							fireBullet(itemstack, world, entityplayer);
							resetBolt(itemstack);
							TF_Helper.updateCheckinghSlot(entityplayer, itemstack);
						} else if (canReload(itemstack, entityplayer)) {
							entityplayer.func_71034_by();
						}
					} else {
						// Even when the bolt is not ready, the slot is refreshed through
						// updateCheckinghSlot.
						TF_Helper.updateCheckinghSlot(entityplayer, itemstack);
					}

				}
			}
		}
		super.func_77663_a(itemstack, world, entity, slot, isSelected);
	}

	// プレイヤーが弾を発射
	protected void fireBullet(ItemStack itemstack, World world,
			EntityPlayer entityplayer) {
		// The ammo index is func_77958_k() minus func_77960_j(), and clearAmmo below recomputes
		// the same expression before func_77972_a is called.
		ItemStack lis = getAmmo(itemstack, itemstack.func_77958_k()
				- itemstack.func_77960_j());
		if (lis == null) {
			lis = new ItemStack(getBullet(itemstack), 1, 0);
		}

		// getFire returns false when field_71075_bZ.field_75098_d is set on the player, so then no
		// ammo is cleared and func_77972_a is skipped.
		boolean lflag = getFire(itemstack, world, entityplayer);

		if (lflag) {
			clearAmmo(itemstack, itemstack.func_77958_k()
					- itemstack.func_77960_j());
			itemstack.func_77972_a(1, entityplayer);
		}
	}

	public boolean getFire(ItemStack itemstack, World world,
			EntityPlayer entityplayer) {
		// The bullet is only spawned when world.field_72995_K is false, but recoil below is
		// applied either way.
		if (!world.field_72995_K) {
			EntityBullet bullet = null;
			bullet = new EntityBullet(world, entityplayer);
			if (bullet != null) {
				// Damage is the bullet's own value plus 10, plus 0.5 per level of the first
				// enchantment and 2 per level of the second; levels 2 and 1 give +13, the same
				// figure the tooltip builds.
				bullet.setDamage(bullet.getDamage() + 10D);

				int k = EnchantmentHelper.func_77506_a(
						Enchantment.field_77345_t.field_77352_x, itemstack);
				if (k > 0) {
					bullet.setDamage(bullet.getDamage() + (k * 0.5D));
				}
				int g = EnchantmentHelper.func_77506_a(
						Enchantment.field_77343_v.field_77352_x, itemstack);
				if (g > 0) {
					bullet.setDamage(bullet.getDamage() + (g * 2D));
				}
				// Knockback strength is the enchantment level itself; at level 0 the bullet keeps
				// its default.
				int l = EnchantmentHelper.func_77506_a(
						Enchantment.field_77344_u.field_77352_x, itemstack);
				if (l > 0) {
					bullet.setKnockbackStrength(l);
				}

				// The bullet is re-aimed along its own motion, with 3.0 as speed and 4.5 as
				// spread.
				bullet.setArrowHeading(bullet.field_70159_w,
						bullet.field_70181_x, bullet.field_70179_y, 3.0F, 4.5F);
				// Pitch is 1 divided by a random value from 0.8 to 1.2, so it falls between about
				// 0.83 and 1.25.
				world.func_72956_a(entityplayer, "tf:pp19", 2.5F,
						1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
				world.func_72838_d(bullet);
			}
		}

		getRecoil(itemstack, world, entityplayer);

		return !entityplayer.field_71075_bZ.field_75098_d;
	}

	public final void getRecoil(ItemStack itemstack, World world,
			EntityPlayer entityplayer) {
		// field_70125_A is lowered by a random 0 to 1 when func_70093_af() is true, and by 0 to
		// 1.5 otherwise.
		entityplayer.field_70125_A -= (entityplayer.func_70093_af() ? field_77697_d
				.nextFloat() * 1.0F
				: field_77697_d.nextFloat() * 1.5F);
	}

	@Override
	public Item getBullet(ItemStack itemstack) {
		return TFCore.boxrifle;
	}

	@Override
	public boolean isConformityBullet(ItemStack pItemstack) {
		// Only TFCore.boxrifle stacks match; a null stack never does.
		if (pItemstack != null && pItemstack.func_77973_b() == TFCore.boxrifle) {
			return true;
		}
		return false;
	}

	@Override
	public byte getCycleCount(ItemStack pItemstack) {
		// The cycle count of 1 is also shown as the fire-rate line in the tooltip.
		return 1;
	}

	// マウス右クリックされたときのメソッド
	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world,
			EntityPlayer entityplayer) {
		itemstack = super.func_77659_a(itemstack, world, entityplayer);
		if (!isReload(itemstack)) {
			if (itemstack.func_77960_j() >= this.func_77612_l()) {
			}
		}

		return itemstack;
	}

	@Override
	public int reloadTime(ItemStack itemstack) {
		// Reload is 26 ticks, or 5 at any level of the func_77342_w enchantment; the tooltip
		// divides by 20, showing 1.3 or 0.25.
		int k = 26;
		int l = EnchantmentHelper.func_77506_a(
				Enchantment.field_77342_w.field_77352_x, itemstack);
		if (l > 0) {
			k = 5;
		}
		return k;
	}

	@Override
	public void reloadMagazin(ItemStack itemstack, World world,
			EntityPlayer entityplayer) {
		world.func_72956_a(entityplayer, "tf:reload", 2.0F, 1.0F);
		super.reloadMagazin(itemstack, world, entityplayer);
	}

	@Override
	public boolean isWeaponFullAuto(ItemStack itemstack) {
		return true;
	}

	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer entityplayer,
			List tooltip, boolean advanced) {
		int k = EnchantmentHelper.func_77506_a(
				Enchantment.field_77345_t.field_77352_x, itemstack);
		int g = EnchantmentHelper.func_77506_a(
				Enchantment.field_77343_v.field_77352_x, itemstack);
		// This uses the same damage sum as getFire: 10 plus 0.5 and 2 per enchantment level.
		double i = 10D + ((k * 0.5D) + (g * 2));
		int x = this.func_77612_l();
		double y1 = this.reloadTime(itemstack);
		double y = y1/20D;
		byte z = this.getCycleCount(itemstack);

		tooltip.add("" + EnumChatFormatting.BLUE + StatCollector.func_74838_a("+") + i + " " + StatCollector.func_74838_a("tf.bulletdamage"));
		// The detailed lines appear only while key code 42 is held; otherwise a single hint line
		// is added.
		if (Keyboard.isKeyDown(42)) {
			tooltip.add("" + EnumChatFormatting.GRAY + "+" + x + " " + StatCollector.func_74838_a("tf.ammoloaded"));
			tooltip.add("" + EnumChatFormatting.GRAY + "+" + y + " " + StatCollector.func_74838_a("tf.reloadtime"));
			tooltip.add("" + EnumChatFormatting.GRAY + z + "r/t " + StatCollector.func_74838_a("tf.firerate"));
			tooltip.add("" + EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.bullettype") + " " + StatCollector.func_74838_a("tf.rifle"));
			tooltip.add("" + EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.weapontier") + " Lv.3");
		} else {
			tooltip.add("" + EnumChatFormatting.ITALIC + StatCollector.func_74838_a("LShift: Expand tooltip."));
		}
		// The superclass tooltip lines are appended after these.
		super.func_77624_a(itemstack, entityplayer, tooltip, advanced);
	}
}
