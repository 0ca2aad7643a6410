/*
 * A full-auto rifle item built on ItemTFGuns that fires EntityBullet shots while its holder keeps
 * using it. Each call to func_77663_a advances the bolt through cycleBolt. Once the bolt reports
 * cycled and rounds remain, it calls fireBullet, which calls getFire to spawn the bullet, add
 * enchantment bonuses, play the tf:evo3 sound and apply getRecoil. With no rounds left it calls
 * func_71034_by on the player if canReload allows it, and reloadMagazin plays a sound before the
 * inherited reload. Ammo matching and the tooltip key on TFCore.boxrifle and on the same damage
 * figures getFire uses.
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

public class ItemEVO3A1 extends ItemTFGuns {

	public ItemEVO3A1() {
		super();
		this.func_77656_e(30);
	}

	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean flag) {
		// Nothing advances while isReload is true, but super.func_77663_a at the end still runs on
		// every call.
		if (!this.isReload(itemstack)) {
			boolean isCycled = this.cycleBolt(itemstack);
			// The entity is replaced by TF_Helper.getAvatarPlayer's result, and that result,
			// possibly null, is what super receives at the end.
			entity = TF_Helper.getAvatarPlayer(entity);
			// Firing needs the player to be in func_71039_bw and the stack to be the very object
			// func_71045_bC returns; an equal copy fails the == test.
			if (entity != null && ((entity instanceof EntityPlayer)
					&& ((EntityPlayer) entity).func_71039_bw() && itemstack == ((EntityPlayer) entity).func_71045_bC())) {
				EntityPlayer entityplayer = (EntityPlayer) entity;
				if (isCycled) {
					this.getReload(itemstack);
					// Rounds left are func_77612_l minus the stack's func_77960_j: 30 minus 28
					// leaves 2 and a shot fires, while 30 minus 30 leaves 0 and only the reload
					// branch is tried.
					int naboi = this.func_77612_l() - itemstack.func_77960_j();
					if (naboi > 0) {
						this.fireBullet(itemstack, world, (EntityPlayer) entity);
						// The bolt is reset right after the shot, and the slot refresh follows in
						// both the fired branch and the not-cycled branch.
						this.resetBolt(itemstack);
						TF_Helper.updateCheckinghSlot(entityplayer, itemstack);
					} else if (this.canReload(itemstack, entityplayer)) {
						entityplayer.func_71034_by();
					}
				} else {
					TF_Helper.updateCheckinghSlot(entityplayer, itemstack);
				}
			}
		}
		super.func_77663_a(itemstack, world, entity, slot, flag);
	}

	protected void fireBullet(ItemStack itemstack, World world, EntityPlayer entityplayer) {
		ItemStack bullet = this.getAmmo(itemstack, itemstack.func_77958_k() - itemstack.func_77960_j());
		if (bullet == null) {
			bullet = new ItemStack(this.getBullet(itemstack), 1, 0);
		}
		// getFire returns false when the player's field_71075_bZ.field_75098_d is set, so in that
		// case neither clearAmmo nor func_77972_a runs and the stack is left as it was.
		boolean flag = this.getFire(itemstack, world, entityplayer);
		if (flag) {
			// The index is computed again before func_77972_a runs, so it matches the one getAmmo
			// used above.
			this.clearAmmo(itemstack, itemstack.func_77958_k() - itemstack.func_77960_j());
			itemstack.func_77972_a(1, entityplayer);
		}
	}

	public boolean getFire(ItemStack itemstack, World world, EntityPlayer entityplayer) {
		// A bullet is created and spawned only when world.field_72995_K is false; the recoil after
		// this block runs for either value.
		if (!world.field_72995_K) {
			EntityBullet entityarrow = null;
			entityarrow = new EntityBullet(world, entityplayer);
			if (entityarrow != null) {
				// Adds 5 to whatever damage the new EntityBullet starts with, while the tooltip
				// starts its figure at 5.
				entityarrow.setDamage(entityarrow.getDamage() + 5D);
				// Each level of field_77345_t adds 0.5 and each level of field_77343_v adds 2, so
				// levels 2 and 1 add 1 + 2 = 3.
				int i = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, itemstack);
				if (i > 0) {
					entityarrow.setDamage(entityarrow.getDamage() + i * 0.5D);
				}
				int j = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, itemstack);
				if (j > 0) {
					entityarrow.setDamage(entityarrow.getDamage() + j * 2D);
				}
				int k = EnchantmentHelper.func_77506_a(Enchantment.field_77344_u.field_77352_x, itemstack);
				if (k > 0) {
					entityarrow.setKnockbackStrength(k);
				}
				// The bullet keeps its current field_70159_w, field_70181_x and field_70179_y
				// direction and is re-aimed with the figures 3.5 and 4.5.
				entityarrow.setArrowHeading(entityarrow.field_70159_w, entityarrow.field_70181_x, entityarrow.field_70179_y, 3.5F, 4.5F);
				// Pitch is 1 / (r * 0.4 + 0.8) with r in [0, 1), so it lies between about 0.83 and
				// 1.25.
				world.func_72956_a(entityplayer, "tf:evo3", 2.5F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));

				world.func_72838_d(entityarrow);
			}
		}
		this.getRecoil(itemstack, world, entityplayer);
		return !entityplayer.field_71075_bZ.field_75098_d;
	}

	public final void getRecoil(ItemStack itemstack, World world, EntityPlayer entityplayer) {
		// field_70125_A drops by r * 1.5 (0 to 1.5) when func_70093_af is true, and otherwise by
		// 0.5 + r (0.5 to 1.5), with r drawn from field_77697_d.
		entityplayer.field_70125_A -= entityplayer.func_70093_af() ? field_77697_d.nextFloat() * 1.5F : 0.5F + field_77697_d.nextFloat() * 1.0F;
	}

	@Override
	public Item getBullet(ItemStack itemstack) {
		return TFCore.boxrifle;
	}

	@Override
	public boolean isConformityBullet(ItemStack pItemstack) {
		// Null stacks and any item other than TFCore.boxrifle are rejected.
		if (pItemstack != null && pItemstack.func_77973_b() == TFCore.boxrifle) {
			return true;
		}
		return false;
	}

	@Override
	public byte getCycleCount(ItemStack pItemstack) {
		// Returns 0, which the tooltip prints as 0r/t.
		return 0x00;
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer) {
		itemstack = super.func_77659_a(itemstack, world, entityplayer);
		if (!this.isReload(itemstack)) {
			if (itemstack.func_77960_j() >= this.func_77612_l()) {
			}
		}
		return itemstack;
	}

	@Override
	public int reloadTime(ItemStack itemstack) {
		// The time is 24 by default and drops to 5 at any level of field_77342_w; the tooltip
		// divides by 20 and shows 1.2 or 0.25.
		int time = 24;
		int l = EnchantmentHelper.func_77506_a(Enchantment.field_77342_w.field_77352_x, itemstack);
		if (l > 0) {
			time = 5;
		}
		return time;
	}

	@Override
	public void reloadMagazin(ItemStack itemstack, World world, EntityPlayer entityplayer) {
		world.func_72956_a(entityplayer, "tf:reload", 2.0F, 1.0F);
		super.reloadMagazin(itemstack, world, entityplayer);
	}

	@Override
	public boolean isWeaponFullAuto(ItemStack itemstack) {
		return true;
	}

	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer entityplayer, List list, boolean flag) {
		int i = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, itemstack);
		int j = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, itemstack);
		// Mirrors the bonuses getFire adds on top of 5: at levels 2 and 1 the line reads 5 + 1 + 2
		// = 8.0.
		double shotdmg = 5D + i * 0.5D + j * 2D;
		int maxloadnum = this.func_77612_l();
		double reloadt = this.reloadTime(itemstack) / 20D;
		byte haveCycle = this.getCycleCount(itemstack);

		list.add(EnumChatFormatting.BLUE + StatCollector.func_74838_a("+") + shotdmg + " " + StatCollector.func_74838_a("tf.bulletdamage"));
		// Key code 42 is LWJGL's left shift; holding it adds five detail lines, otherwise a single
		// hint line is added, and the inherited lines always come last.
		if (Keyboard.isKeyDown(42)) {
			list.add(EnumChatFormatting.GRAY + "+" + maxloadnum + " " + StatCollector.func_74838_a("tf.ammoloaded"));
			list.add(EnumChatFormatting.GRAY + "+" + reloadt + " " + StatCollector.func_74838_a("tf.reloadtime"));
			list.add(EnumChatFormatting.GRAY + "" + haveCycle + "r/t " + StatCollector.func_74838_a("tf.firerate"));
			list.add(EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.bullettype") + " " + StatCollector.func_74838_a("tf.rifle"));
			list.add(EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.weapontier") + " " + "Lv.1");
		} else {
			list.add(EnumChatFormatting.ITALIC + StatCollector.func_74838_a("LShift: Expand tooltip."));
		}
		super.func_77624_a(itemstack, entityplayer, list, flag);
	}

}
