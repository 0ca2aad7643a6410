/*
 * Defines a fully automatic rifle-ammo gun that fires from its per-tick update whenever the player
 * is using this exact stack and cycleBolt reports ready. Each shot goes through fireBullet and
 * getFire to spawn an EntityBullet, then resets the bolt. An empty magazine calls func_71034_by on
 * the player when canReload allows. getFire sets damage, knockback, a wide spread and sound, then
 * kicks the player's pitch by a larger random amount than a light recoil would. The tooltip adds
 * its own damage figure and stats on top of the superclass lines.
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

public class ItemPPSh41 extends ItemTFGuns {

	public ItemPPSh41() {
		super();
		this.func_77656_e(70);
	}

	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity,
			int slot, boolean isSelected) {
		// While isReload is true, no shot is attempted, though super still runs at the bottom.
		if (!isReload(itemstack)) {
			// cycleBolt runs before any player check on each non-reloading tick, and its return
			// value gates the shot.
			boolean lflag = cycleBolt(itemstack);
			// Whatever getAvatarPlayer returns replaces the entity for both the checks below and
			// the call to super.
			entity = TF_Helper.getAvatarPlayer(entity);
			if (entity != null && (entity instanceof EntityPlayer)) {
				EntityPlayer entityplayer = (EntityPlayer) entity;
				// Firing requires func_71039_bw() and that the item in use is this same stack
				// object, not merely an equal one.
				if (entityplayer.func_71039_bw()
						&& itemstack == entityplayer.func_71045_bC()) {
					if (lflag) {
						getReload(itemstack);
						// Remaining rounds are func_77612_l() minus func_77960_j(); 70 minus 65
						// leaves 5 and fires, while 70 minus 70 leaves 0 and tries a reload.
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
		// The ammo slot index is func_77958_k() minus func_77960_j(), and it is recomputed for
		// clearAmmo.
		ItemStack lis = getAmmo(itemstack, itemstack.func_77958_k()
				- itemstack.func_77960_j());
		if (lis == null) {
			lis = new ItemStack(getBullet(itemstack), 1, 0);
		}

		boolean lflag = getFire(itemstack, world, entityplayer);

		// Ammo is cleared and func_77972_a applied only when getFire returns true, which it does
		// unless field_75098_d is set on the player.
		if (lflag) {
			clearAmmo(itemstack, itemstack.func_77958_k()
					- itemstack.func_77960_j());
			itemstack.func_77972_a(1, entityplayer);
		}
	}

	public boolean getFire(ItemStack itemstack, World world,
			EntityPlayer entityplayer) {
		// Spawning happens only when field_72995_K is false; the recoil below runs on both sides.
		if (!world.field_72995_K) {
			EntityBullet bullet = null;
			bullet = new EntityBullet(world, entityplayer);
			if (bullet != null) {
				// Damage is the bullet's default plus 5, then 0.5 per level of the first
				// enchantment and 2 per level of the second, so levels 1 and 1 add 7.5 in total.
				bullet.setDamage(bullet.getDamage() + 5D);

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
				int l = EnchantmentHelper.func_77506_a(
						Enchantment.field_77344_u.field_77352_x, itemstack);
				if (l > 0) {
					bullet.setKnockbackStrength(l);
				}

				// The bullet is re-aimed along its own motion with speed 4.0 and spread 6.0.
				bullet.setArrowHeading(bullet.field_70159_w,
						bullet.field_70181_x, bullet.field_70179_y, 4.0F, 6.0F);
				// The random divisor of 0.8 to 1.2 puts the sound pitch between about 0.83 and
				// 1.25.
				world.func_72956_a(entityplayer, "tf:ppsh41", 2.5F,
						1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
				world.func_72838_d(bullet);
			}
		}

		getRecoil(itemstack, world, entityplayer);

		return !entityplayer.field_71075_bZ.field_75098_d;
	}

	public final void getRecoil(ItemStack itemstack, World world,
			EntityPlayer entityplayer) {
		// With func_70093_af() true, the pitch drops by 0 to 1; otherwise it drops by 0.5 plus up
		// to 6, so between 0.5 and 6.5.
		entityplayer.field_70125_A -= (entityplayer.func_70093_af() ? field_77697_d
				.nextFloat() * 1.0F
				: 0.5F + field_77697_d.nextFloat() * 6.0F);
	}

	@Override
	public Item getBullet(ItemStack itemstack) {
		return TFCore.boxrifle;
	}

	@Override
	public boolean isConformityBullet(ItemStack pItemstack) {
		// A stack matches only if it is TFCore.boxrifle; null is rejected.
		if (pItemstack != null && pItemstack.func_77973_b() == TFCore.boxrifle) {
			return true;
		}
		return false;
	}

	@Override
	public byte getCycleCount(ItemStack pItemstack) {
		// This value is printed as the fire-rate figure in the tooltip.
		return 0;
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
		// Reload is 36 ticks, or 5 with the func_77342_w enchantment at any level; in the tooltip
		// that reads 1.8 or 0.25.
		int k = 36;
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
		// Tooltip damage starts from 5.5, then adds 0.5 per level of one enchantment and 2 per
		// level of the other.
		double i = 5.5D + ((k * 0.5D) + (g * 2));
		int x = this.func_77612_l();
		double y1 = this.reloadTime(itemstack);
		double y = y1/20D;
		byte z = this.getCycleCount(itemstack);

		tooltip.add("" + EnumChatFormatting.BLUE + StatCollector.func_74838_a("+") + i + " " + StatCollector.func_74838_a("tf.bulletdamage"));
		// Extra stat lines are listed only while key code 42 is down; otherwise one hint line is
		// added.
		if (Keyboard.isKeyDown(42)) {
			tooltip.add("" + EnumChatFormatting.GRAY + "+" + x + " " + StatCollector.func_74838_a("tf.ammoloaded"));
			tooltip.add("" + EnumChatFormatting.GRAY + "+" + y + " " + StatCollector.func_74838_a("tf.reloadtime"));
			tooltip.add("" + EnumChatFormatting.GRAY + z + "r/t " + StatCollector.func_74838_a("tf.firerate"));
			tooltip.add("" + EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.bullettype") + " " + StatCollector.func_74838_a("tf.rifle"));
			tooltip.add("" + EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.weapontier") + " Lv.1");
		} else {
			tooltip.add("" + EnumChatFormatting.ITALIC + StatCollector.func_74838_a("LShift: Expand tooltip."));
		}
		super.func_77624_a(itemstack, entityplayer, tooltip, advanced);
	}
}
