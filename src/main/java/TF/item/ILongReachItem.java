package TF.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/** A melee item that reaches further than the hand; ClientEventHandler attacks what it points at. */
public interface ILongReachItem
{
	/**
	 * Reach in blocks, asked for each time, so it may vary by stack or player.
	 */
	float getLongReach(World world, EntityPlayer entityplayer, ItemStack itemstack);
}
