package TF.tile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.InventoryPlayer;

/**
 * The cupola's recipe book: its page (the texture) above the player's inventory.
 */
@SideOnly(Side.CLIENT)
public class GuiRecipeBook extends GuiTF
{
	public GuiRecipeBook(InventoryPlayer inventory)
	{
		super(new ContainerRecipeBook(inventory), "item.cupolabook.name", "cupolabook");
		// Taller panel: the inventory label, at height - 94, lands at 127.
		this.field_147000_g = 221;
	}
}
