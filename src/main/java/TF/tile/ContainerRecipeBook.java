package TF.tile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;

/**
 * The cupola's recipe book: the page is drawn by the screen, and the only slots are the player's
 * main inventory (container index 0-26) and hotbar (27-35); shift-click moves between the two.
 */
public class ContainerRecipeBook extends ContainerTF
{
	public ContainerRecipeBook(InventoryPlayer inventory)
	{
		// y 140 puts the inventory below the drawn page.
		this.addPlayerSlots(inventory, 8, 140);
	}

	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		// There is no block to check, so it never closes on its own.
		return true;
	}
}
