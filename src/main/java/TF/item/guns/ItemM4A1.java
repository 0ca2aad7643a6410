/*
 * Defines a fully automatic rifle whose shooting is driven by the per-update func_77663_a rather
 * than by releasing the use action. While the player keeps using the held stack, cycleBolt reports
 * when the next shot is due. The gun then fires through fireBullet and getFire and calls
 * resetBolt, or ends the use action so a reload can start once no rounds are left. getCycleCount
 * sets the rate shown in the tooltip, and isWeaponFullAuto reports true to ItemTFGuns. Damage,
 * spread and recoil are lower than on the sniper items.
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

public class ItemM4A1 extends ItemTFGuns
{
	public ItemM4A1()
	{
		super();
		
		func_77656_e(30);
	}
	
	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isHeld)
	{
		// Every step below is skipped during a reload, but super.func_77663_a is still called.
		if(!isReload(itemstack))
		{
			// cycleBolt is called on every update, even when the player is not holding or using
			// this stack. Its result decides whether this update may fire.
			boolean lflag = cycleBolt(itemstack);
			
			// entity is replaced by TF_Helper.getAvatarPlayer's result, and that replaced value is
			// what the super call at the end receives.
			entity = TF_Helper.getAvatarPlayer(entity);
			
			if (entity != null && (entity instanceof EntityPlayer))
			{
				EntityPlayer entityplayer = (EntityPlayer)entity;
				
				// Fires only while the player is using an item and that item is this exact stack
				// instance, not just an equal stack.
				if (entityplayer.func_71039_bw() && itemstack == entityplayer.func_71045_bC())
				{
					if (lflag)
					{
						getReload(itemstack);
						
						// li is the rounds left: func_77612_l minus func_77960_j. For example,
						// 30-28 gives 2, so it fires, while 30-30 gives 0 and leads to the
						// canReload branch instead.
						int li = func_77612_l() - itemstack.func_77960_j();
						if (li > 0)
						{
							this.fireBullet(itemstack, world, entityplayer);
							// resetBolt follows each shot so that cycleBolt must report ready
							// again before the next one.
							resetBolt(itemstack);
							
							TF_Helper.updateCheckinghSlot(entityplayer, itemstack);
						}
						else if (canReload(itemstack, entityplayer))
						{
							// Ends the use action once the magazine is empty and canReload allows
							// a reload.
							entityplayer.func_71034_by();
						}
					}
					else
					{
						TF_Helper.updateCheckinghSlot(entityplayer, itemstack);
					}
				}
			}
		}
		
		super.func_77663_a(itemstack, world, entity, slot, isHeld);
	}

	protected void fireBullet(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		// The ammo index is func_77958_k minus func_77960_j. It is taken before func_77972_a
		// changes func_77960_j.
		ItemStack lis = this.getAmmo(itemstack, itemstack.func_77958_k() - itemstack.func_77960_j());
		if (lis == null)
		{
			lis = new ItemStack(this.getBullet(itemstack), 1, 0);
		}
		boolean lflag = getFire(itemstack, world, entityplayer);
		// No round is spent when getFire returns false, which happens when the player's
		// field_75098_d flag is set.
		if (lflag)
		{
			clearAmmo(itemstack, itemstack.func_77958_k() - itemstack.func_77960_j());
			itemstack.func_77972_a(1, entityplayer);
		}
	}

	public boolean getFire(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		if (!world.field_72995_K)
		{
			EntityBullet bullet = null;

			bullet = new EntityBullet(world, entityplayer);
			
			if (bullet != null)
			{
				// Adds 10 flat, 0.5 per level of the first enchantment and 2 per level of the
				// second. Levels 4 and 1 give 10+2+2=14.
				bullet.setDamage(bullet.getDamage() + 10);

				int k = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, itemstack);
				if (k > 0)
				{
					bullet.setDamage(bullet.getDamage() + (double)k * 0.5);
				}
				
				int g = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, itemstack);
				if (g > 0)
				{
					bullet.setDamage(bullet.getDamage() + (double)g * 2);
				}
				
				int l = EnchantmentHelper.func_77506_a(Enchantment.field_77344_u.field_77352_x, itemstack);
				if (l > 0)
				{
					bullet.setKnockbackStrength(l);
				}

				float b;
				// The spread is 2.0 while func_70093_af is true and 3.5 otherwise, with a speed of
				// 4.0, much lower than the sniper rifles' 14.
				if (entityplayer.func_70093_af())
				{
					b = 2.0F;
				}
				else
				{
					b = 3.5F;
				}
				bullet.setArrowHeading(bullet.field_70159_w, bullet.field_70181_x, bullet.field_70179_y, 4.0F, b);
				world.func_72956_a(entityplayer, "tf:assalt", 2.5F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
				
				world.func_72838_d(bullet);
			}
		}
		
		getRecoil(itemstack, world, entityplayer);
	
		return !entityplayer.field_71075_bZ.field_75098_d;
	}
	
	public final void getRecoil(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		// Per-shot recoil is small because it repeats every cycle: 0 to 1.5 when func_70093_af is
		// true and 0.5 to 3.0 otherwise.
		entityplayer.field_70125_A -= entityplayer.func_70093_af() ? (field_77697_d.nextFloat() * 1.5F) : 0.5F + (field_77697_d.nextFloat() * 2.5F);
	}
	
	@Override
	public Item getBullet(ItemStack itemstack)
	{
		return TFCore.boxrifle;
	}
	
	@Override
	public boolean isConformityBullet(ItemStack pItemstack)
	{
		if (pItemstack != null && pItemstack.func_77973_b() == TFCore.boxrifle)
		{
			return true;
		}
		
		return false;
	}
	
	@Override
	public byte getCycleCount(ItemStack pItemstack)
	{
		// A fixed value of 2, shown in the tooltip as the fire rate "2r/t".
		return 2;
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		itemstack = super.func_77659_a(itemstack, world, entityplayer);
		
		if (!isReload(itemstack) && itemstack.func_77960_j() >= func_77612_l())
		{
		}
		
		return itemstack;
	}
	
	@Override
	public int reloadTime(ItemStack itemstack)
	{
		// Uses 30, or 5 with any level of field_77342_w. The tooltip shows 1.5 or 0.25.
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
	
	@Override
	public boolean isWeaponFullAuto(ItemStack itemstack)
	{
		return true;
	}
	@SuppressWarnings({"unchecked", "rawtypes"})
	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer entityplayer, List list, boolean flag)
	{
		int k = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, itemstack);
		int g = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, itemstack);
		// The per-level bonus of 0.5 makes this a double expression. For example, k=3 and g=0
		// shows 11.5, matching what getFire adds.
		double i = 10 + k * 0.5 + g * 2;
		int x = this.func_77612_l();
		double y1 = reloadTime(itemstack);
		double y = y1 / 20;
		byte z = getCycleCount(itemstack);

		list.add(EnumChatFormatting.BLUE + StatCollector.func_74838_a("+") + i + " " + StatCollector.func_74838_a("tf.bulletdamage"));
			
		// The extra stats appear only while LWJGL key 42, left shift, is held. Otherwise a single
		// hint line is added.
		if (Keyboard.isKeyDown(42))
		{
			list.add(EnumChatFormatting.GRAY + "+" + x + " " + StatCollector.func_74838_a("tf.ammoloaded"));
			list.add(EnumChatFormatting.GRAY + "+" + y + " " + StatCollector.func_74838_a("tf.reloadtime"));
			list.add(EnumChatFormatting.GRAY + "" + z + "r/t " + StatCollector.func_74838_a("tf.firerate"));
			list.add(EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.bullettype") + " " + StatCollector.func_74838_a("tf.rifle"));
			list.add(EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.weapontier") + " Lv.2");
		}
		else
		{
			list.add(EnumChatFormatting.ITALIC + StatCollector.func_74838_a("LShift: Expand tooltip."));
		}
		
		super.func_77624_a(itemstack, entityplayer, list, flag);
	}

}
