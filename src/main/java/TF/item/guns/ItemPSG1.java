/*
 * Defines a charged single-shot sniper gun that fires when the use action is released, not on each
 * tick. On release, the ticks held are turned into a charge value, and one shot goes out through
 * fireBullet and getFire only above a small threshold, with rounds left and no reload in progress.
 * getFire spawns a high-damage EntityBullet with zero spread when func_70093_af() is true, then
 * applies heavy pitch recoil. The tooltip shows the same damage formula, reload time and ammo
 * type.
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

public class ItemPSG1 extends ItemTFGuns {

	public ItemPSG1() {
		super();
		this.func_77656_e(10);
	}

	@Override
	public void func_77615_a(ItemStack itemstack, World world,  EntityPlayer entityplayer, int i) {
		// A shot is possible only when not reloading and while func_77960_j() is still below
		// func_77612_l().
		if (!isReload(itemstack) && itemstack.func_77960_j() < this.func_77612_l()) {
		// Ticks held are func_77626_a(itemstack) minus the remaining count i.
		int j = this.func_77626_a(itemstack) - i;
		float f = j / 20.0F;
		// The charge is (f² + 2f)/3 on seconds held: 2 ticks gives 0.1 → 0.07, with no shot; 3
		// ticks gives 0.15 → about 0.108, which fires; 20 ticks gives exactly 1.
		f = (f * f + f * 2.0F) / 3.0F;

		// The cap at 1 does not change the decision below, which only compares against 0.1.
		if (f > 1.0F) {
			f = 1.0F;
		}
		if (f > 0.1F) {
		fireBullet(itemstack, world, entityplayer);
		}
		}
		// super runs whether or not a shot was fired.
		super.func_77615_a(itemstack, world, entityplayer, i);
	}

	//プレイヤーが弾を発射
	protected void fireBullet(ItemStack itemstack, World world, EntityPlayer entityplayer) {
		ItemStack lis = getAmmo(itemstack, itemstack.func_77958_k() - itemstack.func_77960_j());
		if (lis == null) {
			lis = new ItemStack(getBullet(itemstack), 1, 0);
		}

		// Ammo is cleared and func_77972_a applied only when getFire returns true, which is when
		// field_75098_d is not set on the player.
		boolean lflag = getFire(itemstack, world, entityplayer);

		if (lflag) {
			clearAmmo(itemstack, itemstack.func_77958_k() - itemstack.func_77960_j());
			itemstack.func_77972_a(1, entityplayer);
		}
	}

    public boolean getFire(ItemStack itemstack, World world, EntityPlayer entityplayer){
		// The bullet is only created when field_72995_K is false; recoil still applies on both
		// sides.
		if (!world.field_72995_K) {
		EntityBullet bullet = null;
		bullet = new EntityBullet(world, entityplayer);
		if (bullet != null) {
		// Damage is the default plus 46, plus 2 per level of the first enchantment and 3 per level
		// of the second; levels 1 and 1 give +51, matching the tooltip sum.
		bullet.setDamage(bullet.getDamage() + 46D);

		int k = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, itemstack);
		if (k > 0) {
			bullet.setDamage(bullet.getDamage() + (k * 2D));
		}
		int g = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, itemstack);
		if (g > 0) {
			bullet.setDamage(bullet.getDamage() + (g * 3));
		}
		int l = EnchantmentHelper.func_77506_a(Enchantment.field_77344_u.field_77352_x, itemstack);
		if (l > 0) {
			bullet.setKnockbackStrength(l);
		}

		// Spread is 0 when func_70093_af() is true and 6 otherwise, passed to setArrowHeading with
		// a speed of 10.
		float b;
		if (entityplayer.func_70093_af()) {
			b = 0;
		} else {
			b = 6F;
		}
		bullet.setArrowHeading(bullet.field_70159_w, bullet.field_70181_x, bullet.field_70179_y, 10.0F, b);
		world.func_72956_a(entityplayer, "tf:psg1", 2.8F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
		world.func_72838_d(bullet);
		}
		}

		getRecoil(itemstack, world, entityplayer);

		return !entityplayer.field_71075_bZ.field_75098_d;
    }

	public final void getRecoil(ItemStack itemstack, World world,EntityPlayer entityplayer)
	{
	    // Pitch drops by 2 to 4 when func_70093_af() is true and by 3 to 11 otherwise.
	    entityplayer.field_70125_A -= (entityplayer.func_70093_af() ? 2.0F + (field_77697_d.nextFloat() * 2.0F) : 3.0F + (field_77697_d.nextFloat() * 8.0F));
	}

	@Override
	public Item getBullet(ItemStack itemstack) {
		return TFCore.boxsniper;
	}

	@Override
	public boolean isConformityBullet(ItemStack pItemstack) {
		// Only TFCore.boxsniper stacks are accepted as ammo; null is not.
		if (pItemstack != null && pItemstack.func_77973_b() == TFCore.boxsniper) {
			return true;
		}
		return false;
	}

	@Override
	public int reloadTime(ItemStack itemstack) {
		// Reload is 32 ticks, or 5 with any level of the func_77342_w enchantment; the tooltip
		// shows 1.6 or 0.25.
		int k = 32;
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

	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer entityplayer, List tooltip, boolean advanced) {
		int k = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, itemstack);
		int g = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, itemstack);
		// The same sum as in getFire: 46 plus 2 and 3 per enchantment level.
		double i = 46+((k*2)+(g*3));
		int x = this.func_77612_l();
		double y1 = this.reloadTime(itemstack);
		double y = y1/20D;

		tooltip.add(""+EnumChatFormatting.BLUE+StatCollector.func_74838_a("+")+i+" "+StatCollector.func_74838_a("tf.bulletdamage"));
		// Full stats are listed only while key code 42 is held; otherwise just the hint line.
		if (Keyboard.isKeyDown(42)) {
		tooltip.add(""+EnumChatFormatting.GRAY+"+"+x+" "+StatCollector.func_74838_a("tf.ammoloaded"));
		tooltip.add(""+EnumChatFormatting.GRAY+"+"+y+" "+StatCollector.func_74838_a("tf.reloadtime"));
		tooltip.add(""+EnumChatFormatting.GRAY+"+1 "+StatCollector.func_74838_a("tf.chargetime"));
		tooltip.add(""+EnumChatFormatting.GRAY+StatCollector.func_74838_a("tf.bullettype")+" "+StatCollector.func_74838_a("tf.sniper"));
		tooltip.add(""+EnumChatFormatting.GRAY+StatCollector.func_74838_a("tf.weapontier")+" Lv.3");
		} else {
			tooltip.add(""+EnumChatFormatting.ITALIC+StatCollector.func_74838_a("LShift: Expand tooltip."));
		}
	}
}
