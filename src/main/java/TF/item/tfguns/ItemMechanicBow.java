/*
 * Implements a charged bow on top of ItemTFGuns2. The time between starting use and release in
 * func_77615_a becomes a charge value lvf. lvf scales damage, speed, sound pitch and the critical
 * flag of the EntityMechanicArrow that getFire spawns. func_77615_a and getFire compute lvf with
 * the same formula and 1.5 cap: the first to reject releases under 3 ticks, the second to build
 * the arrow. Client-side icon code switches between three pulling textures by elapsed use time,
 * and the tooltip shows the damage range from zero to full charge.
 */
package TF.item.tfguns;

import TF.entity.EntityMechanicArrow;
import TF.item.guns.ItemTFGuns2;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.IIcon;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class ItemMechanicBow extends ItemTFGuns2 {

	/**
	 * Holds the pulling-stage icons, filled by func_94581_a and indexed 0 to 2 by getIcon; present
	 * only where Side.CLIENT code runs.
	 */
	@SideOnly(Side.CLIENT)
	private IIcon[] icons;

	public ItemMechanicBow() {
		super();

		func_77656_e(1);
	}

	@Override
	public void func_77615_a(ItemStack itemstack, World world,
			EntityPlayer entityplayer, int timeLeft) {
		if (!isReload(itemstack)) {
			if (itemstack.func_77960_j() < func_77612_l()) {
				// lc is func_77626_a(itemstack) minus timeLeft. lc/20 is curved by (x*x + 2x)/3,
				// so lc 10 gives about 0.42 and lc 20 gives 1.0. From lc 27 onward the value
				// passes 1.5 and is capped.
				int lc = func_77626_a(itemstack) - timeLeft;
				float lvf = (float) lc / 20F;
				lvf = (lvf * lvf + lvf * 2F) / 3F;
				if (lvf > 1.5F) {
					lvf = 1.5F;
				}
				// A release needs lvf above 0.1. lc 2 gives 0.07 and is ignored, while lc 3 gives
				// about 0.11 and fires. An ignored release still reaches the superclass call.
				if (lvf > 0.1F) {
					fireBullet(itemstack, world, entityplayer, timeLeft);
				}
			}
		}
		super.func_77615_a(itemstack, world, entityplayer, timeLeft);
	}

	/**
	 * Reads and later clears the ammo entry at func_77958_k() - func_77960_j(), both computed
	 * before func_77972_a. Consumption happens only when getFire returns true.
	 */
	protected void fireBullet(ItemStack itemstack, World world,
			EntityPlayer entityplayer, int timeLeft) {
		ItemStack lis = getAmmo(itemstack,
				itemstack.func_77958_k() - itemstack.func_77960_j());
		if (lis == null) {
			lis = new ItemStack(getBullet(itemstack), 1, 0);
		}

		boolean lflag = getFire(itemstack, world, entityplayer, timeLeft);
		if (lflag) {
			clearAmmo(itemstack, itemstack.func_77958_k()
					- itemstack.func_77960_j());
			itemstack.func_77972_a(1, entityplayer);
		}
	}

	public boolean getFire(ItemStack itemstack, World world,
			EntityPlayer entityplayer, int timeLeft) {
		if (!world.field_72995_K) {
			// lvf is recomputed here rather than passed in. If this copy of the formula or its cap
			// differed from the one in func_77615_a, the release check and the arrow would use
			// different charge values.
			int lc = func_77626_a(itemstack) - timeLeft;
			float lvf = (float) lc / 20F;
			lvf = (lvf * lvf + lvf * 2F) / 3F;
			if (lvf > 1.5F) {
				lvf = 1.5F;
			}
			EntityMechanicArrow lea = null;

			lea = new EntityMechanicArrow(world, entityplayer, 0.05f);
			if (lea != null) {
				// Adds 5 + 10*lvf: 6 at the minimum firing charge of 0.1 and 20 at the 1.5 cap.
				// After that it adds 3 per level of field_77345_t and 3 per level of
				// field_77343_v.
				lea.setDamage(lea.getDamage() + 5D + lvf * 10F);

				int power = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, itemstack);
				if (power > 0)
					lea.setDamage(lea.getDamage() + (double) power * 3D);

				int flame = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, itemstack);
				if (flame > 0)
					lea.setDamage(lea.getDamage() + (double) flame * 3D);

				int knockback = EnchantmentHelper.func_77506_a(Enchantment.field_77344_u.field_77352_x,
						itemstack);
				if (knockback > 0)
					lea.setKnockbackStrength(knockback);

				// The shot is critical only at the cap, which means releases at lc 27 or more.
				if (lvf >= 1.5F) {
					lea.setIsCritical(true);
				}

				// The speed argument 0.25 + 2.5*lvf runs from 0.5 at lvf 0.1 to 4.0 at the cap.
				lea.setArrowHeading(lea.field_70159_w, lea.field_70181_x,
						lea.field_70179_y, 0.25F + lvf * 2.5F, 0);

				// Pitch is 1 over a value in [1.2, 1.6), plus 0.5*lvf, so fuller draws play
				// higher; this uses random.bow instead of the tf:reload sound used in
				// reloadMagazin.
				world.func_72956_a(entityplayer, "random.bow", 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 1.2F) + lvf * 0.5F);

				world.func_72838_d(lea);
			}
		}

		// Returns the negation of field_71075_bZ.field_75098_d, whether or not an arrow was
		// spawned above.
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

	@Override
	public int reloadTime(ItemStack itemstack) {
		// Tick count of 10 (0.5 s in the tooltip), or 5 (0.25 s) when field_77342_w has any level.
		int ltime = 10;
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
		// The low end is 5, the 5 + 10*lvf term at lvf 0, and the high end adds 15 for the 10*1.5
		// reached at the cap. With power level 1 and no field_77343_v the tooltip reads 8.0~23.0.
		double damage = 5 + (power * 3) + (fire * 3);

		double maxdamage = damage + 15D;

		// Max Ammo
		int maxammo = func_77612_l();

		// Reload Time
		double reloadtime = reloadTime(itemStack);
		double reloadsecond = reloadtime / 20.0;

		// Tips
		list.add(EnumChatFormatting.BLUE + StatCollector.func_74838_a("+")
			+ damage + "~" + maxdamage + " "
			+ StatCollector.func_74838_a("tf.bulletdamage")
		);

		if (Keyboard.isKeyDown(Keyboard.KEY_LSHIFT)) {
			list.add(EnumChatFormatting.GRAY + "+" + maxammo + " "
				+ StatCollector.func_74838_a("tf.ammoloaded")
			);
			list.add(EnumChatFormatting.GRAY + "+" + reloadsecond + " "
				+ StatCollector.func_74838_a("tf.reloadtime")
			);
			list.add(EnumChatFormatting.GRAY + "+15 "
					+ StatCollector.func_74838_a("tf.chargetime")
			);
			list.add(EnumChatFormatting.GRAY
				+ StatCollector.func_74838_a("tf.bullettype") + " "
				+ StatCollector.func_74838_a("item.arrow.name")
			);
			list.add(EnumChatFormatting.GRAY
				+ StatCollector.func_74838_a("tf.weapontier") + " Lv.1"
			);
		} else {
			list.add(EnumChatFormatting.ITALIC
					+ StatCollector.func_74838_a("LShift: Expand tooltip."));
		}
		
		super.func_77624_a(itemStack, player, list, par4);
	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_94581_a(IIconRegister par1IconRegister)
	{
		// field_77791_bV gets the idle texture, while icons holds the three pulling stages in
		// order.
		this.field_77791_bV = par1IconRegister.func_94245_a("tf:rigidobow");
		this.icons = new IIcon[3];
		this.icons[0] = par1IconRegister.func_94245_a("tf:rigidobow_pulling_0");
		this.icons[1] = par1IconRegister.func_94245_a("tf:rigidobow_pulling_1");
		this.icons[2] = par1IconRegister.func_94245_a("tf:rigidobow_pulling_2");
	}

	@Override
	@SideOnly(Side.CLIENT)
	public IIcon getIcon(ItemStack stack, int renderPass, EntityPlayer player, ItemStack usingItem, int useRemaining)
	{
		if (usingItem != null && usingItem.func_77973_b() instanceof ItemMechanicBow)
		{
			// usedTicks is func_77988_m() minus useRemaining. From 1 to 15 it picks icons[0], from
			// 16 to 26 icons[1], and from 27 up icons[2]; 27 is also the lc at which the charge
			// curve reaches its 1.5 cap. At 0 or below, or when another item is in use, the
			// superclass icon is used.
			int usedTicks = usingItem.func_77988_m() - useRemaining;

			if (usedTicks >= 27) return this.icons[2];
			else if (usedTicks > 15) return this.icons[1];
			else if (usedTicks > 0) return this.icons[0];
		}

		return super.getIcon(stack, renderPass, player, usingItem, useRemaining);
	}
}
