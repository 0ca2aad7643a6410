/*
 * Defines a lighter charged sniper rifle with the same release-to-fire flow: func_77615_a checks
 * charge and ammo, fireBullet calls getFire and then spends a round, and getFire spawns the bullet
 * and applies recoil. Compared with ItemM200, it fires at a lower charge, does less damage, kicks
 * less, reloads slightly faster and plays its shot sound at a higher pitch. The tooltip recomputes
 * the damage shown from the same enchantment levels that getFire reads.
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

public class ItemM24SWS extends ItemTFGuns
{
	public ItemM24SWS()
	{
		super();
		
		func_77656_e(5);
	}

	@Override
	public void func_77615_a(ItemStack itemstack, World world, EntityPlayer entityplayer, int count)
	{

		// Requires that no reload is in progress and that func_77960_j is below func_77612_l.
		// super.func_77615_a runs whether or not a shot happens.
		if (!isReload(itemstack) && itemstack.func_77960_j() < func_77612_l())
		{
			// The charge curve is f=(f*f+2f)/3 with f=j/20, capped at 1. With a threshold of 0.3,
			// j=8 gives 0.32 and fires, while j=7 gives about 0.274 and does not, so 8 is the
			// minimum.
			int j = this.func_77626_a(itemstack) - count;
			float f = j / 20.0F;
			f = (f * f + f * 2.0F) / 3.0F;
			if (f > 1.0F) {f = 1.0F;}
			if (f > 0.3F) {this.fireBullet(itemstack, world, entityplayer);}
		}
		
		super.func_77615_a(itemstack, world, entityplayer, count);
	}

	protected void fireBullet(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		// getAmmo and clearAmmo share the index func_77958_k minus func_77960_j. func_77972_a runs
		// after clearAmmo, so both work on the same slot.
		ItemStack lis = this.getAmmo(itemstack, itemstack.func_77958_k() - itemstack.func_77960_j());
		if (lis == null)
		{
			lis = new ItemStack(this.getBullet(itemstack), 1, 0);
		}
		boolean lflag = getFire(itemstack, world, entityplayer);
		// When getFire returns false because the player's field_75098_d flag is set, the shot
		// still happens, but no ammo is cleared and the stack is not changed.
		if (lflag)
		{
			clearAmmo(itemstack, itemstack.func_77958_k() - itemstack.func_77960_j());
			itemstack.func_77972_a(1, entityplayer);
		}
	}

	public boolean getFire(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		// Bullets are spawned only when field_72995_K is false. getRecoil still runs on either
		// path.
		if (!world.field_72995_K)
		{
			EntityBullet bullet = null;

			bullet = new EntityBullet(world, entityplayer);
			
			if (bullet != null)
			{
				// The flat bonus is 30, and the per-level bonuses are 2 and 3. Levels 2 and 2 give
				// 30+4+6=40 on top of EntityBullet's own value.
				bullet.setDamage(bullet.getDamage() + 30);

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
				// The spread argument b is 0 while func_70093_af is true and 2 otherwise, with
				// speed fixed at 14.
				if (entityplayer.func_70093_af())
				{
					b = 0.0F;
				}
				else
				{
					b = 2.0F;
				}
				bullet.setArrowHeading(bullet.field_70159_w, bullet.field_70181_x, bullet.field_70179_y, 14F, b);
				// Pitch is 1.0 over a random value in [0.8, 1.2), giving about 0.83 to 1.25.
				world.func_72956_a(entityplayer, "tf:sws", 2.8F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
		
				world.func_72838_d(bullet);
			}
		}

		getRecoil(itemstack, world, entityplayer);
	
		return !entityplayer.field_71075_bZ.field_75098_d;
	}
	
	public final void getRecoil(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		// Raises the aim by lowering field_70125_A by 10 to 15 when func_70093_af is true and by
		// 15 to 25 otherwise.
		entityplayer.field_70125_A -= entityplayer.func_70093_af() ? 10F + (field_77697_d.nextFloat() * 5F) : 15F + (field_77697_d.nextFloat() * 10F);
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
		// Uses 28, or 5 when any level of field_77342_w is present. The tooltip shows these as 1.4
		// and 0.25 after dividing by 20.
		int k = 28;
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
		// Uses the same formula as getFire, not counting EntityBullet's own damage. For example,
		// k=1 and g=0 shows 32.0.
		double i = 30 + k * 2 + g * 3;
		int x = this.func_77612_l();
		double y1 = reloadTime(itemstack);
		double y = y1 / 20;

		list.add(EnumChatFormatting.BLUE + StatCollector.func_74838_a("+") + i + " " + StatCollector.func_74838_a("tf.bulletdamage"));
			
		if (Keyboard.isKeyDown(42))
		{
			list.add(EnumChatFormatting.GRAY + "+" + x + " " + StatCollector.func_74838_a("tf.ammoloaded"));
			list.add(EnumChatFormatting.GRAY + "+" + y + " " + StatCollector.func_74838_a("tf.reloadtime"));
			// The charge time is a fixed label here. It is not derived from the 0.3 threshold in
			// func_77615_a.
			list.add(EnumChatFormatting.GRAY + "+3 " + StatCollector.func_74838_a("tf.chargetime"));
			list.add(EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.bullettype") + " " + StatCollector.func_74838_a("tf.sniper"));
			list.add(EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.weapontier") + " Lv.1");
		}
		else
		{
			list.add(EnumChatFormatting.ITALIC + StatCollector.func_74838_a("LShift: Expand tooltip."));
		}
		
		super.func_77624_a(itemstack, entityplayer, list, flag);
	}

}
