/*
 * Defines a charged sniper rifle item. Releasing the use action measures how long it was charged
 * and, past a threshold, calls fireBullet, which uses getFire to spawn an EntityBullet and apply
 * recoil, then spends one round from the stack. The stack's func_77960_j value is checked against
 * func_77612_l as a round count, and the ammo slot index passed to getAmmo and clearAmmo is
 * func_77958_k minus func_77960_j. Reload time, accepted ammo and tooltip text are supplied as
 * overrides for ItemTFGuns.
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

public class ItemM200 extends ItemTFGuns
{
	public ItemM200()
	{
		super();
		
		func_77656_e(5);
	}

	@Override
	public void func_77615_a(ItemStack itemstack, World world, EntityPlayer entityplayer, int count)
	{

		// Fires only when the gun is not reloading and func_77960_j is still below func_77612_l.
		// The super call after the block runs in every case.
		if (!isReload(itemstack) && itemstack.func_77960_j() < func_77612_l())
		{
			// j is how far count has run down from func_77626_a's value. f turns it into a curve
			// clamped at 1. For example, j=12 gives f=0.6, then (0.36+1.2)/3=0.52, which passes
			// 0.5, while j=11 gives 0.4675, so at least 12 is needed.
			int j = this.func_77626_a(itemstack) - count;
			float f = j / 20.0F;
			f = (f * f + f * 2.0F) / 3.0F;
			if (f > 1.0F) {f = 1.0F;}
			if (f > 0.5F) {this.fireBullet(itemstack, world, entityplayer);}
		}
		
		super.func_77615_a(itemstack, world, entityplayer, count);
	}

	protected void fireBullet(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		// The slot index is func_77958_k minus func_77960_j, so it shifts by one each time
		// func_77972_a below spends a round.
		ItemStack lis = this.getAmmo(itemstack, itemstack.func_77958_k() - itemstack.func_77960_j());
		if (lis == null)
		{
			lis = new ItemStack(this.getBullet(itemstack), 1, 0);
		}
		boolean lflag = getFire(itemstack, world, entityplayer);
		// getFire returns false when field_75098_d is set on the player's field_71075_bZ. In that
		// case no ammo is cleared and func_77972_a is not called.
		if (lflag)
		{
			clearAmmo(itemstack, itemstack.func_77958_k() - itemstack.func_77960_j());
			itemstack.func_77972_a(1, entityplayer);
		}
	}

	public boolean getFire(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		// Only bullet creation and spawning sit behind the field_72995_K check. Recoil and the
		// return value below run on both paths.
		if (!world.field_72995_K)
		{
			EntityBullet bullet = null;

			bullet = new EntityBullet(world, entityplayer);
			
			if (bullet != null)
			{
				// Damage is added to EntityBullet's own starting value: 45, plus 2 per level of
				// the first enchantment and 3 per level of the second. Levels 3 and 1 add 54 in
				// total.
				bullet.setDamage(bullet.getDamage() + 45);

				int k = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, itemstack);
				if (k > 0)
				{
					bullet.setDamage(bullet.getDamage() + (double)k * 2);
				}
				
				int g = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, itemstack);
				if (g > 0)
				{
					bullet.setDamage(bullet.getDamage() + (double)g * 3);
				}

				int l = EnchantmentHelper.func_77506_a(Enchantment.field_77344_u.field_77352_x, itemstack);
				if (l > 0)
				{
					bullet.setKnockbackStrength(l);
				}
				
				float b;
				// b goes to setArrowHeading beside a speed of 14. It is 0 while func_70093_af is
				// true and 2 otherwise.
				if (entityplayer.func_70093_af())
				{
					b = 0.0F;
				}
				else
				{
					b = 2.0F;
				}
				
				bullet.setArrowHeading(bullet.field_70159_w, bullet.field_70181_x, bullet.field_70179_y, 14F, b);
				// Pitch is 0.7 divided by a random value in [0.8, 1.2), so it falls roughly
				// between 0.58 and 0.875.
				world.func_72956_a(entityplayer, "tf:sws", 2.8F, 0.7F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
				
				world.func_72838_d(bullet);
			}
		}

		getRecoil(itemstack, world, entityplayer);
	
		return !entityplayer.field_71075_bZ.field_75098_d;
	}
	
	public final void getRecoil(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		// Lowers field_70125_A by 15 to 20 when func_70093_af is true and by 20 to 30 otherwise.
		entityplayer.field_70125_A -= entityplayer.func_70093_af() ? 15F + (field_77697_d.nextFloat() * 5F) : 20F + (field_77697_d.nextFloat() * 10F);
	}
	
	@Override
	public Item getBullet(ItemStack itemstack)
	{
		return TFCore.boxsniper;
	}
	
	@Override
	public boolean isConformityBullet(ItemStack pItemstack)
	{
		if (pItemstack != null && pItemstack.func_77973_b() == TFCore.boxsniper)
		{
			return true;
		}
		
		return false;
	}
	
	@Override
	public int reloadTime(ItemStack itemstack)
	{
		// Defaults to 30 and drops to 5 when the stack has any level of field_77342_w. The tooltip
		// divides this by 20, showing 1.5 or 0.25.
		int k = 30;
		int l = EnchantmentHelper.func_77506_a(Enchantment.field_77342_w.field_77352_x, itemstack);
		
		if (l > 0)
		{
			k = 5;
		}
		
		return k;
	}
	
	@Override
	public void reloadMagazin(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		world.func_72956_a(entityplayer, "tf:reload", 2.0F, 1.0F);
		
		super.reloadMagazin(itemstack, world, entityplayer);
	}
	
	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer entityplayer, List list, boolean flag)
	{
		int k = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, itemstack);
		int g = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, itemstack);
		// Mirrors the bonuses added in getFire but leaves out EntityBullet's own base damage, so
		// k=3 and g=1 show 54.0.
		double i = 45 + k * 2 + g * 3;
		int x = this.func_77612_l();
		double y1 = reloadTime(itemstack);
		double y = y1 / 20;
		
		list.add(EnumChatFormatting.BLUE + StatCollector.func_74838_a("+") + i + " " + StatCollector.func_74838_a("tf.bulletdamage"));
			
		// Key code 42 is LWJGL's left shift. The detail lines appear only while it is held.
		if (Keyboard.isKeyDown(42))
		{
			list.add(EnumChatFormatting.GRAY + "+" + x + " " + StatCollector.func_74838_a("tf.ammoloaded"));
			list.add(EnumChatFormatting.GRAY + "+" + y + " " + StatCollector.func_74838_a("tf.reloadtime"));
			list.add(EnumChatFormatting.GRAY + "+" + 5 + " " + StatCollector.func_74838_a("tf.chargetime"));
			list.add(EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.bullettype") + " " + StatCollector.func_74838_a("tf.sniper"));
			list.add(EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.weapontier") + " Lv.2");
		}
		else
		{
			list.add(EnumChatFormatting.ITALIC + StatCollector.func_74838_a("LShift: Expand tooltip."));
		}
		
		super.func_77624_a(itemstack, entityplayer, list, flag);
	}
}
