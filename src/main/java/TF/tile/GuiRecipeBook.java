package TF.tile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

/**
 * The cupola's recipe book: its page (the texture) above the player's inventory.
 */
@SideOnly(Side.CLIENT)
public class GuiRecipeBook extends GuiContainer
{
	private static final ResourceLocation GUI_BACKGROUND = new ResourceLocation("tf:textures/gui/container/cupolabook.png");

	public GuiRecipeBook(InventoryPlayer inventory)
	{
		super(new ContainerRecipeBook(inventory));
		this.field_146999_f = 176;
		this.field_147000_g = 221;
	}

	@Override
	protected void func_146979_b(int xMouse, int yMouse)
	{
		this.field_146289_q.func_78276_b(StatCollector.func_74838_a("item.cupolabook.name"), 8, 6, 4210752);
		this.field_146289_q.func_78276_b(StatCollector.func_74838_a("container.inventory"), 8, this.field_147000_g - 96 + 2, 4210752);
	}

	@Override
	protected void func_146976_a(float partialRenderTick, int xMouse, int yMouse)
	{
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(GUI_BACKGROUND);
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
	}
}
