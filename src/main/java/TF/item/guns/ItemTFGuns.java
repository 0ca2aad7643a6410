package TF.item.guns;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

/**
 * Base of the guns. The max damage is the magazine and the damage the rounds fired; the stack's NBT
 * keeps the round loaded in each slot ("Ammo" + slot, slot = rounds left), the bolt cycle ("Bolt")
 * and the reload-state word ("Reload": a flag of ItemTFGuns2 above the low 12 bits, which hold the
 * rounds to load).
 * A reload is asked for by right-clicking or letting go of an empty gun, or by the reload key; the
 * update then releases the magazine and runs the reload as the gun's use for reloadTime ticks, and
 * the use finished loads the magazine.
 */
public abstract class ItemTFGuns extends ItemTFGunsDummy
{
	/** The ammo item the gun loads. */
	public abstract Item getBullet(ItemStack itemstack);

	/**
	 * Called on every main inventory slot by canReload and reloadMagazin, so it must accept null.
	 */
	public abstract boolean isConformityBullet(ItemStack pItemstack);

	/** Ticks a reload takes. */
	public abstract int reloadTime(ItemStack itemstack);

	/** Ticks between shots of a gun that fires while held. */
	public byte getCycleCount(ItemStack pItemstack)
	{
		// 0 means no wait between shots.
		return 0;
	}

	public boolean isWeaponFullAuto(ItemStack itemstack)
	{
		return false;
	}

	protected static NBTTagCompound getTag(ItemStack itemstack)
	{
		// Made on first access, so callers never get null.
		if (itemstack.func_77978_p() == null)
		{
			itemstack.func_77982_d(new NBTTagCompound());
		}
		return itemstack.func_77978_p();
	}

	public ItemStack getAmmo(ItemStack itemstack, int slot)
	{
		NBTTagCompound tag = getTag(itemstack);
		// Null for a slot holding no round.
		return tag.func_74764_b("Ammo" + slot) ? ItemStack.func_77949_a(tag.func_74775_l("Ammo" + slot)) : null;
	}

	public void setAmmo(ItemStack itemstack, int slot, ItemStack ammo)
	{
		// Keeps one item of the ammo's kind and damage, never its count.
		getTag(itemstack).func_74782_a("Ammo" + slot, new ItemStack(ammo.func_77973_b(), 1, ammo.func_77960_j()).func_77955_b(new NBTTagCompound()));
	}

	public void clearAmmo(ItemStack itemstack, int slot)
	{
		getTag(itemstack).func_82580_o("Ammo" + slot);
	}

	/** Counts the bolt down one tick; true once it is ready to fire. */
	public boolean cycleBolt(ItemStack itemstack)
	{
		int bolt = getTag(itemstack).func_74762_e("Bolt");
		if (bolt > 0)
		{
			getTag(itemstack).func_74768_a("Bolt", --bolt);
		}
		// Bolt 2 gives false then true on the next tick; a bolt at 0 stays 0 and reads ready.
		return bolt <= 0;
	}

	public void resetBolt(ItemStack itemstack)
	{
		getTag(itemstack).func_74768_a("Bolt", getCycleCount(itemstack));
	}

	public void clearBolt(ItemStack itemstack)
	{
		getTag(itemstack).func_74768_a("Bolt", 0);
	}

	public int getReload(ItemStack itemstack)
	{
		return getTag(itemstack).func_74762_e("Reload");
	}

	public void setReload(ItemStack itemstack, int value)
	{
		getTag(itemstack).func_74768_a("Reload", value);
	}

	public boolean isReload(ItemStack itemstack)
	{
		// True while asked for or running; IFNValReloadEnd alone reads as not reloading.
		return (getReload(itemstack) & (ItemTFGuns2.IFNValReloadStart | ItemTFGuns2.IFNValReleaseMag)) != 0;
	}

	/** In creative, or with a conforming round in the inventory. */
	public boolean canReload(ItemStack itemstack, EntityPlayer entityplayer)
	{
		if (entityplayer.field_71075_bZ.field_75098_d)
		{
			return true;
		}
		for (ItemStack lis : entityplayer.field_71071_by.field_70462_a)
		{
			if (isConformityBullet(lis))
			{
				return true;
			}
		}
		return false;
	}

	/** Asks for a reload of the rounds fired, when there are any and the player can reload. */
	public void requestReload(ItemStack itemstack, EntityPlayer entityplayer)
	{
		// Damage is the rounds fired, so a full gun, at 0, never asks.
		if (!isReload(itemstack) && itemstack.func_77960_j() > 0 && canReload(itemstack, entityplayer))
		{
			// The low bits carry the count: 7 fired gives IFNValReloadStart | 7.
			setReload(itemstack, ItemTFGuns2.IFNValReloadStart | itemstack.func_77960_j());
		}
	}

	/**
	 * One conforming item (a box) fills the rounds to load; in creative, or with no player, nothing
	 * is taken.
	 */
	protected void reloadMagazin(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		// Rounds to load, from the low 12 bits.
		int lk = getReload(itemstack) & 4095;
		ItemStack box = null;
		if (entityplayer == null || entityplayer.field_71075_bZ.field_75098_d)
		{
			box = new ItemStack(getBullet(itemstack));
		}
		else
		{
			for (int ll = 0; box == null && ll < entityplayer.field_71071_by.field_70462_a.length; ll++)
			{
				ItemStack lis = entityplayer.field_71071_by.field_70462_a[ll];
				if (isConformityBullet(lis))
				{
					// One item is split off; an emptied slot is set to null so no zero-size stack
					// stays.
					box = lis.func_77979_a(1);
					if (lis.field_77994_a <= 0)
					{
						entityplayer.field_71071_by.field_70462_a[ll] = null;
					}
				}
			}
		}
		// With no box nothing is loaded, yet the reload still ends below.
		if (box != null)
		{
			for (int li = 0; li < lk; li++)
			{
				// Fills downward from the top: max 30 with 7 to load sets Ammo30 to Ammo24.
				setAmmo(itemstack, itemstack.func_77958_k() - li, box);
			}
			// Damage 0 marks the magazine full.
			itemstack.func_77964_b(0);
		}
		// Replaces the start and release flags, so isReload turns false.
		setReload(itemstack, ItemTFGuns2.IFNValReloadEnd);
		clearBolt(itemstack);
		TF_Helper.updateCheckinghSlot(entityplayer, itemstack);
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		// Damage at func_77612_l means the magazine is empty.
		if (!isReload(itemstack) && itemstack.func_77960_j() >= func_77612_l())
		{
			requestReload(itemstack, entityplayer);
		}
		else
		{
			// Firing, or resuming a reload that was let go of.
			entityplayer.func_71008_a(itemstack, func_77626_a(itemstack));
		}
		return itemstack;
	}

	@Override
	public int func_77626_a(ItemStack itemstack)
	{
		// Firing holds for 72000 ticks, an hour at 20 ticks a second.
		return isReload(itemstack) ? reloadTime(itemstack) : 72000;
	}

	/** The reload's use ran its full time. */
	@Override
	public ItemStack func_77654_b(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		if (isReload(itemstack))
		{
			// Only a reload's use loads anything when it completes.
			reloadMagazin(itemstack, world, entityplayer);
		}
		return itemstack;
	}

	/** Letting go of an empty gun asks for a reload; a reload let go of stays until the next use. */
	@Override
	public void func_77615_a(ItemStack itemstack, World world, EntityPlayer entityplayer, int count)
	{
		if (itemstack.func_77960_j() >= func_77612_l())
		{
			requestReload(itemstack, entityplayer);
		}
	}

	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int i, boolean flag)
	{
		// A reload asked for starts once the gun is in hand: the magazine is released and the
		// reload runs as the gun's use.
		if ((getReload(itemstack) & ItemTFGuns2.IFNValReloadStart) != 0 && entity instanceof EntityPlayer
				&& ((EntityPlayer)entity).func_70694_bm() == itemstack)
		{
			// & binds before |, so the count is kept while IFNValReleaseMag replaces the start
			// flag, and this runs only once.
			setReload(itemstack, ItemTFGuns2.IFNValReleaseMag | getReload(itemstack) & 4095);
			((EntityPlayer)entity).func_71008_a(itemstack, reloadTime(itemstack));
		}
	}

	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer entityplayer, List list, boolean flag)
	{
		// Rounds left over magazine: max 30 with damage 7 shows "23/30".
		list.add(EnumChatFormatting.WHITE + "" + (func_77612_l() - itemstack.func_77960_j()) + "/" + func_77612_l());
	}
}
