package TF.item;

import TF.TFCore;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * An item whose right-click opens a screen by GUI id at the player's position (CommonProxy):
 * the rigido backpack and the cupola's recipe book.
 */
public class ItemOpenGui extends Item
{
	private int guiId;

	public ItemOpenGui(int guiId)
	{
		this.guiId = guiId;
	}

	@Override
	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player)
	{
		// Server only; the client side gets the screen from the server.
		if (!world.field_72995_K)
		{
			// Coordinates are floored, so -0.5 becomes -1, not 0.
			player.openGui(TFCore.instance, this.guiId, world, MathHelper.func_76128_c(player.field_70165_t), MathHelper.func_76128_c(player.field_70163_u), MathHelper.func_76128_c(player.field_70161_v));
		}
		return stack;
	}
}
