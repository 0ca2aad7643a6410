package TF.item;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.world.World;

/** A sword that reaches 6 blocks, twice the hand: the polearm and the lances. */
public class ItemLongReachSword extends ItemSword implements ILongReachItem
{
	public ItemLongReachSword(ToolMaterial material)
	{
		super(material);
	}

	@Override
	public float getLongReach(World world, EntityPlayer entityplayer, ItemStack itemstack)
	{
		// The same 6 blocks for every world, player and stack.
		return 6.0F;
	}
}
