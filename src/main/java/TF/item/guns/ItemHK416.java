/*
 * A full-auto rifle item on ItemTFGuns that spends a round each time its bolt cycles while the
 * player keeps using it, then triggers a reload when empty. On each update func_77663_a runs
 * cycleBolt and, when it reports cycled, calls fireBullet, which calls getFire to spawn an
 * EntityBullet with a 15-point base, enchantment bonuses and the tf:hk416 sound. getFire then
 * applies a wider random recoil than the other rifles, and the return value decides whether the
 * stack is charged for the shot. getCycleCount reports 2, and the tooltip derives every figure
 * from the same formulas.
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

public class ItemHK416 extends ItemTFGuns {

	public ItemHK416() {
		super();
		this.func_77656_e(30);
	}

	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean flag) {
		// All bolt and firing logic is skipped during a reload; the inherited update at the end is
		// still called.
		if (!this.isReload(itemstack)) {
			boolean isCycled = this.cycleBolt(itemstack);
			// getAvatarPlayer's result replaces the entity argument, so a null here also reaches
			// super.func_77663_a.
			entity = TF_Helper.getAvatarPlayer(entity);
			// The held-item check uses ==, so only the exact stack object returned by
			// func_71045_bC can fire.
			if (entity != null && ((entity instanceof EntityPlayer)
					&& ((EntityPlayer) entity).func_71039_bw() && itemstack == ((EntityPlayer) entity).func_71045_bC())) {
				EntityPlayer entityplayer = (EntityPlayer) entity;
				if (isCycled) {
					this.getReload(itemstack);
					// Rounds left are func_77612_l minus func_77960_j: 30 and 29 give 1 and a shot
					// fires, while 30 and 30 give 0 and the reload branch runs.
					int naboi = this.func_77612_l() - itemstack.func_77960_j();
					if (naboi > 0) {
						this.fireBullet(itemstack, world, (EntityPlayer) entity);
						// The bolt is reset immediately after the shot, and the slot refresh
						// follows in both the fired and not-cycled branches.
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
		// When field_71075_bZ.field_75098_d is set, getFire returns false and the stack is neither
		// cleared at that index nor passed to func_77972_a.
		boolean flag = this.getFire(itemstack, world, entityplayer);
		if (flag) {
			// The index is taken again before func_77972_a, so it equals the one getAmmo was
			// given.
			this.clearAmmo(itemstack, itemstack.func_77958_k() - itemstack.func_77960_j());
			itemstack.func_77972_a(1, entityplayer);
		}
	}

	public boolean getFire(ItemStack itemstack, World world, EntityPlayer entityplayer) {
		// The bullet exists only when world.field_72995_K is false; getRecoil after this block
		// applies either way.
		if (!world.field_72995_K) {
			EntityBullet entityarrow = null;
			entityarrow = new EntityBullet(world, entityplayer);
			if (entityarrow != null) {
				// Adds 15 to the bullet's starting damage, then 0.5 per field_77345_t level and 2
				// per field_77343_v level.
				entityarrow.setDamage(entityarrow.getDamage() + 15D);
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
				// roundSpd drops from 3.5 to 2 while func_70093_af is true and is passed to
				// setArrowHeading after the fixed 4.
				float roundSpd = 3.5F;
				if (entityplayer.func_70093_af()) {
					roundSpd = 2F;
				}
				entityarrow.setArrowHeading(entityarrow.field_70159_w, entityarrow.field_70181_x, entityarrow.field_70179_y, 4F, roundSpd);
				// The sound pitch, 1 / (r * 0.4 + 0.8), lies between about 0.83 and 1.25.
				world.func_72956_a(entityplayer, "tf:hk416", 2.5F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));

				world.func_72838_d(entityarrow);
			}
		}
		this.getRecoil(itemstack, world, entityplayer);
		return !entityplayer.field_71075_bZ.field_75098_d;
	}

	public final void getRecoil(ItemStack itemstack, World world, EntityPlayer entityplayer) {
		// With r from field_77697_d, field_70125_A drops by 0 to 2 while func_70093_af is true,
		// and by 0.5 to 4.0 otherwise.
		entityplayer.field_70125_A -= entityplayer.func_70093_af() ? field_77697_d.nextFloat() * 2F : 0.5F + field_77697_d.nextFloat() * 3.5F;
	}

	@Override
	public Item getBullet(ItemStack itemstack) {
		return TFCore.boxrifle;
	}

	@Override
	public boolean isConformityBullet(ItemStack pItemstack) {
		// A null stack or any item other than TFCore.boxrifle is refused.
		if (pItemstack != null && pItemstack.func_77973_b() == TFCore.boxrifle) {
			return true;
		}
		return false;
	}

	@Override
	public byte getCycleCount(ItemStack pItemstack) {
		// This value is printed in the tooltip as 2r/t.
		return 0x02;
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
		// The time is 32 without field_77342_w and 5 with any level of it, shown as 1.6 or 0.25
		// after dividing by 20.
		int time = 32;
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
		// Repeats getFire's bonuses on top of 15: at levels 2 and 1 the line reads 15 + 1 + 2 =
		// 18.0.
		double shotdmg = 15D + i * 0.5D + j * 2D;
		int maxloadnum = this.func_77612_l();
		double reloadt = this.reloadTime(itemstack) / 20D;
		byte haveCycle = this.getCycleCount(itemstack);

		list.add(EnumChatFormatting.BLUE + StatCollector.func_74838_a("+") + shotdmg + " " + StatCollector.func_74838_a("tf.bulletdamage"));
		// Key code 42 is LWJGL's left shift; while it is held the five detail lines are added,
		// otherwise the hint line is, and super's lines always follow.
		if (Keyboard.isKeyDown(42)) {
			list.add(EnumChatFormatting.GRAY + "+" + maxloadnum + " " + StatCollector.func_74838_a("tf.ammoloaded"));
			list.add(EnumChatFormatting.GRAY + "+" + reloadt + " " + StatCollector.func_74838_a("tf.reloadtime"));
			list.add(EnumChatFormatting.GRAY + "" + haveCycle + "r/t " + StatCollector.func_74838_a("tf.firerate"));
			list.add(EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.bullettype") + " " + StatCollector.func_74838_a("tf.rifle"));
			list.add(EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.weapontier") + " " + "Lv.3");
		} else {
			list.add(EnumChatFormatting.ITALIC + StatCollector.func_74838_a("LShift: Expand tooltip."));
		}
		super.func_77624_a(itemstack, entityplayer, list, flag);
	}

}
