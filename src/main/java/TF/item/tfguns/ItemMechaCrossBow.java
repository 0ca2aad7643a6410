/*
 * Fires arrows automatically from func_77663_a while the holder keeps using this exact stack. Each
 * call runs cycleBolt, and when it reports ready and rounds remain, fireBullet spawns an
 * EntityMechanicArrow through getFire; resetBolt then follows. When no rounds remain and canReload
 * agrees, the player's use is stopped through func_71034_by. getFire adds a fixed 15 damage plus
 * enchantment bonuses and always lowers the player's field_70125_A by a random amount through
 * getRecoil. The tooltip recomputes the same damage sum and reports getCycleCount's fixed 3.
 */
package TF.item.tfguns;

import TF.entity.EntityMechanicArrow;
import TF.item.guns.ItemTFGuns2;
import TF.item.guns.TF_Helper;

import java.util.List;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class ItemMechaCrossBow extends ItemTFGuns2 {

	public ItemMechaCrossBow() {
		super();
		// 弾数15
		func_77656_e(15);
	}

	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity,
									int i, boolean flag) {
		// cycleBolt runs before any holder checks, so it is called even when the entity is not a
		// player or is not using this stack; its result is only acted on further down.
		if (!isReload(itemstack)) {
			boolean lflag = cycleBolt(itemstack);

			// entity is replaced by whatever TF_Helper.getAvatarPlayer returns, and that replaced
			// value is also what reaches the superclass call at the end.
			entity = TF_Helper.getAvatarPlayer(entity);
			if (entity != null && entity instanceof EntityPlayer) {
				EntityPlayer entityplayer = (EntityPlayer) entity;

				if (entityplayer.func_71039_bw()) {
					// This is a reference comparison: the branch runs only when the stack in use
					// is this very ItemStack object, not merely an equal one.
					if (itemstack == entityplayer.func_71045_bC()) {
						if (lflag) {
							// getReload runs before the rounds check. lrest is func_77612_l()
							// minus func_77960_j(), so for example 15 minus 12 leaves 3 shots.
							getReload(itemstack);
							int lrest = func_77612_l() - itemstack.func_77960_j();

							if (lrest > 0) {
								fireBullet(itemstack, world, entityplayer);

								// resetBolt runs after a shot and only then. A false cycleBolt
								// result skips both the shot and resetBolt and only refreshes the
								// slot.
								resetBolt(itemstack);

								TF_Helper.updateCheckinghSlot(entityplayer, itemstack);
							}
							else {
								// リロードチェック
								if (canReload(itemstack, entityplayer)) {
									// func_71034_by is called only when no rounds remain and
									// canReload returns true; otherwise the empty weapon stays in
									// use without firing.
									entityplayer.func_71034_by();
								}
							}
						}
						else {
							TF_Helper.updateCheckinghSlot(entityplayer, itemstack);
						}
					}
				}
			}
		}
		super.func_77663_a(itemstack, world, entity, i, flag);
	}

	/**
	 * Reads and later clears the ammo entry at func_77958_k() - func_77960_j(), both computed
	 * before func_77972_a runs. A null entry falls back to a one-item stack of getBullet's item.
	 */
	protected void fireBullet(ItemStack itemstack, World world, EntityPlayer entityplayer) {
		ItemStack lis = getAmmo(itemstack,
				itemstack.func_77958_k() - itemstack.func_77960_j());
		if (lis == null) {
			lis = new ItemStack(getBullet(itemstack), 1, 0);
		}

		boolean lflag = getFire(itemstack, world, entityplayer);
		if (lflag) {
			clearAmmo(itemstack, itemstack.func_77958_k()
					- itemstack.func_77960_j());
			itemstack.func_77972_a(1, entityplayer);
		}
	}

	public boolean getFire(ItemStack itemstack, World world,
			EntityPlayer entityplayer) {
		if (!world.field_72995_K) {
			EntityMechanicArrow lea = null;

			// Adds 15, plus 1 per level of field_77345_t and 3 per level of field_77343_v. Levels
			// 2 and 1 give 15 + 2 + 3 = 20, the same figure the tooltip shows.
			lea = new EntityMechanicArrow(world, entityplayer, 0.04f);
			if (lea != null) {
				lea.setDamage(lea.getDamage() + 15D);

				int power = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, itemstack);
				if (power > 0)
					lea.setDamage(lea.getDamage() + power * 1D);

				int flame = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, itemstack);
				if (flame > 0)
					lea.setDamage(lea.getDamage() + flame * 3D);

				int knockback = EnchantmentHelper.func_77506_a(
						Enchantment.field_77344_u.field_77352_x, itemstack);
				if (knockback > 0)
					lea.setKnockbackStrength(knockback);

				lea.setIsCritical(true);
				// Re-aims along the arrow's current motion fields with 4F and 0 as the last two
				// arguments, after the critical flag is set.
				lea.setArrowHeading(lea.field_70159_w, lea.field_70181_x, lea.field_70179_y, 4F, 0);

				// Pitch is 0.1 over a value in [0.8, 1.0), so it falls between 0.1 and 0.125.
				world.func_72956_a(entityplayer, "tf:bow", 2.5F, 0.1F / (field_77697_d.nextFloat() * 0.2F + 0.8F));
				world.func_72838_d(lea);
			}
		}

		// getRecoil sits outside the field_72995_K check, so it runs on every shot attempt
		// regardless of that flag. It also runs before the return value decides whether ammo is
		// consumed.
		getRecoil(itemstack, world, entityplayer);

		return !entityplayer.field_71075_bZ.field_75098_d;
	}

	/**
	 * Lowers the player's field_70125_A by a random amount in [0, 3) drawn from the item's
	 * field_77697_d. The method is final, so subclasses keep this amount.
	 */
	public final void getRecoil(ItemStack itemstack, World world,
			EntityPlayer entityplayer) {
		// 77697_d::Random
		entityplayer.field_70125_A -= field_77697_d.nextFloat() * 3.0f;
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
	 * Fixed at 3 for every stack; the tooltip prints it as 3r/t.
	 */
	@Override
	public byte getCycleCount(ItemStack itemStack) {
		return 3;
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world,
									  EntityPlayer entityplayer) {
		// Keeps and returns the stack the superclass hands back, so any replacement it makes is
		// preserved.
		itemstack = super.func_77659_a(itemstack, world, entityplayer);
		if (!isReload(itemstack)) {
			if (itemstack.func_77960_j() >= func_77612_l()) {
			}
		}
		return itemstack;
	}

	/**
	 * Tick count of 30, or 5 when field_77342_w has any level; the tooltip shows these as 1.5 or
	 * 0.25 seconds.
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
		// The reload sound plays before the superclass reload logic runs.
		world.func_72956_a(entityplayer, "tf:reload", 2.0f, 1.0f);
		super.reloadMagazin(itemstack, world, entityplayer);
	}

	@Override
	public boolean isWeaponFullAuto(ItemStack itemstack) {
		// クロスボウ系は常にフルオート
		return true;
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
		double damage = 15 + (power * 1) + (fire * 3);

		// Max Ammo
		int maxammo = func_77612_l();

		// Reload Time
		double reloadtime = reloadTime(itemStack);
		double reloadsecond = reloadtime / 20.0;

		// Fire Rate
		byte firerate = getCycleCount(itemStack);

		// Tips
		list.add(EnumChatFormatting.BLUE + StatCollector.func_74838_a("+")
				+ damage + " "
				+ StatCollector.func_74838_a("tf.bulletdamage"));

		// With left shift held, the tooltip adds ammo, reload seconds, fire rate, bullet type and
		// tier Lv.2; otherwise it adds only the expand hint.
		if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT)) {
			list.add(EnumChatFormatting.GRAY + "+" + maxammo + " "
					+ StatCollector.func_74838_a("tf.ammoloaded"));
			list.add(EnumChatFormatting.GRAY + "+" + reloadsecond + " "
					+ StatCollector.func_74838_a("tf.reloadtime"));
			list.add(EnumChatFormatting.GRAY + "" + firerate + "r/t "
					+ StatCollector.func_74838_a("tf.firerate"));
			list.add(EnumChatFormatting.GRAY
					+ StatCollector.func_74838_a("tf.bullettype") + " "
					+ StatCollector.func_74838_a("item.arrow.name"));
			list.add(EnumChatFormatting.GRAY
					+ StatCollector.func_74838_a("tf.weapontier") + " Lv.2");
		} else {
			list.add(EnumChatFormatting.ITALIC
					+ StatCollector.func_74838_a("LShift: Expand tooltip."));
		}

		super.func_77624_a(itemStack, player, list, par4);
	}
}
