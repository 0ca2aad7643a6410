package TF.item.guns;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.Slot;
import net.minecraft.item.ItemStack;

public class TF_Helper
{
	/** The player behind the entity: the entity itself when it is a player, else the player riding it, else null. */
	public static Entity getAvatarPlayer(Entity entity)
	{
		if (entity instanceof EntityPlayer)
		{
			return entity;
		}
		// A mount ridden by a player stands for that player; a null entity gives null.
		return entity != null && entity.field_70153_n instanceof EntityPlayer ? entity.field_70153_n : null;
	}

	/**
	 * A gun's stack changes alike on both sides each tick it is used (bolt, rounds). The server marks
	 * its copy of the slot the container checks for changes as up to date, so the stack is not sent
	 * again and the client's item in use is not replaced by the copy.
	 */
	public static void updateCheckinghSlot(Entity entity, ItemStack itemstack)
	{
		// Only on the server, and only while the player has a container open.
		if (entity instanceof EntityPlayer && !entity.field_70170_p.field_72995_K && ((EntityPlayer)entity).field_71070_bA != null)
		{
			Container container = ((EntityPlayer)entity).field_71070_bA;
			for (int li = 0; li < container.field_75151_b.size(); li++)
			{
				// Matched by identity, so only the slot holding this very stack is refreshed, not
				// one with equal contents.
				if (((Slot)container.field_75151_b.get(li)).func_75211_c() == itemstack)
				{
					// A copy is stored, so later changes to the live stack still differ from it on
					// the next check.
					container.field_75153_a.set(li, itemstack.func_77946_l());
				}
			}
		}
	}
}
