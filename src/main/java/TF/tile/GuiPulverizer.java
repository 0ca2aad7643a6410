/*
 * Draws the client-side screen for a pulverizer tile entity over a ContainerPulverizer built from
 * the player and that same tile entity. The background pass paints the 176 by 166 panel. Only
 * while the tile entity reports burning, it also paints two bars sized from its scaled burn and
 * progress values. The foreground pass writes the two labels. The full-screen pass calls the
 * superclass first, then paints a 130 by 176 recipe panel of 36 item icons at the cursor while the
 * cursor sits over a small region near the top right.
 */
package TF.tile;

import TF.TFCore;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

@SideOnly(Side.CLIENT)
public class GuiPulverizer extends GuiContainer {
	private static final ResourceLocation GUI_BACKGROUND = new ResourceLocation(
			"tf:textures/gui/container/pulverizer.png");

	/**
	 * Read each frame for the name label and both bar sizes, and never reassigned after
	 * construction.
	 */
	private TileEntityPulverizer tileEntity;

	/**
	 * The panel size is set after super so that the background draw and the inventory label offset
	 * both use 176 and 166.
	 */
	public GuiPulverizer(EntityPlayer inventory,
			TileEntityPulverizer tileEntity) {
		super(new ContainerPulverizer(inventory, tileEntity));
		this.tileEntity = tileEntity;
		field_146999_f = 176;
		field_147000_g = 166;
	}

	protected void func_146979_b(int xMouse,
			int yMouse) {
		// Both labels use panel-relative coordinates, so the inventory label lands at y = 166 - 96
		// + 2 = 72.
		field_146289_q.func_78276_b(StatCollector.func_74838_a(tileEntity
				.func_145825_b()), 8, 6, 4210752);
		field_146289_q.func_78276_b(
				StatCollector.func_74838_a("container.inventory"), 8,
				field_147000_g - 96 + 2, 4210752);
	}

	protected void func_146976_a(float partialRenderTick,
			int xMouse, int yMouse) {
		GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
		field_146297_k.func_110434_K().func_110577_a(GUI_BACKGROUND);
		// Centres the panel by halving the gap between field_146294_l and the width 176; a value
		// of 400 gives (400 - 176) / 2 = 112.
		int x = (this.field_146294_l - this.field_146999_f) / 2;
		int y = (this.field_146295_m - this.field_147000_g) / 2;
		this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);

		// Both bars sit inside this check, so an idle machine shows only the background, with no
		// progress bar either.
		if (tileEntity.isBurning()) {
			int scaled = tileEntity.getBurnTimeRemainingScaled(14);
			// The strip's bottom stays fixed at y + 50, since y + 36 + 13 - scaled plus a height
			// of scaled + 1 always sums there, while its top rises with scaled; for scaled = 7 it
			// starts at y + 42, reads from texture row 6 and is 8 pixels tall.
			func_73729_b(x + 32, y + 36 + 13 - scaled, 176,
					13 - scaled, 24, scaled + 1);

			// The strip grows rightward from x + 64 with width scaled + 1, so zero progress still
			// shows one column and a full 27 shows 28.
			scaled = tileEntity.getCookProgressScaled(27);
			func_73729_b(x + 64, y + 34, 176, 14, scaled + 1, 19);
		}
	}

	/**
	 * Bound only inside the hover branch below, replacing the panel texture for the rest of that
	 * branch.
	 */
	private static final ResourceLocation GUI_BACKGROUND2 = new ResourceLocation(
			"tf:textures/gui/container/recipe.png");

	@Override
	public void func_73863_a(int x, int y, float partialTicks)
	{
		// Runs first so that the recipe panel is painted over the slots, items and labels the
		// superclass draws.
		super.func_73863_a(x, y, partialTicks);

		// Draw the recipe overview at the cursor while it hovers over the help area
		boolean isHovering = this.func_146978_c(155, 11, 10, 10, x, y);
		if (isHovering) {
			GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
			RenderHelper.func_74520_c();
			GL11.glPushMatrix();
			GL11.glEnable(GL12.GL_RESCALE_NORMAL);
			GL11.glEnable(GL11.GL_COLOR_MATERIAL);
			GL11.glDisable(GL11.GL_LIGHTING);
			// Raised to 100 only for the item calls below and set back to 0 before the matrix pop,
			// so later item draws keep their usual depth.
			this.field_146296_j.field_77023_b = 100F;

			field_146297_k.func_110434_K().func_110577_a(GUI_BACKGROUND2);
			// The panel's top-left is the cursor point itself, so it follows the mouse; the last
			// row at y + 152 ends its 16-pixel icon at y + 168, inside the 176-pixel height.
			this.func_73729_b(x, y, 0, 0, 130, 176);

			// Icons form four columns at x + 8, x + 44, x + 70 and x + 106, each holding nine
			// stacks spaced 18 pixels apart from y + 8 down to y + 152.
			field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), new ItemStack(Blocks.field_150366_p), x + 8, y + 8);
			field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), new ItemStack(Blocks.field_150352_o), x + 8, y + 26);
			field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), new ItemStack(Items.field_151015_O), x + 8, y + 44);
			field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), new ItemStack(TFCore.flamlight), x + 8, y + 62);
			field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), new ItemStack(Items.field_151145_ak), x + 8, y + 80);
			field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), new ItemStack(Items.field_151079_bi), x + 8, y + 98);
			field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), new ItemStack(Items.field_151044_h), x + 8, y + 116);
			field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), new ItemStack(Blocks.field_150325_L), x + 8, y + 134);
			field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), new ItemStack(Blocks.field_150351_n), x + 8, y + 152);

			field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), new ItemStack(Blocks.field_150482_ag), x + 70, y + 8);
			field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), new ItemStack(Blocks.field_150412_bA), x + 70, y + 26);
			field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), new ItemStack(Blocks.field_150365_q), x + 70, y + 44);
			field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), new ItemStack(Items.field_151103_aS), x + 70, y + 62);
			field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), new ItemStack(Items.field_151072_bj), x + 70, y + 80);
			field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), new ItemStack(Items.field_151120_aE), x + 70, y + 98);
			field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), new ItemStack(Blocks.field_150450_ax), x + 70, y + 116);
			field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), new ItemStack(Blocks.field_150369_x), x + 70, y + 134);
			field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), new ItemStack(Blocks.field_150449_bY), x + 70, y + 152);

			// These tfpowder stacks differ only in their third constructor argument, so each row
			// shows another variant of the same item.
			field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), new ItemStack(TFCore.tfpowder,1,5), x + 44, y + 8);
			field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), new ItemStack(TFCore.tfpowder,1,6), x + 44, y + 26);
			field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), new ItemStack(TFCore.tfpowder,1,0), x + 44, y + 44);
			field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), new ItemStack(TFCore.tfpowder,1,2), x + 44, y + 62);
			field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), new ItemStack(TFCore.tfpowder,1,3), x + 44, y + 80);
			field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), new ItemStack(TFCore.tfpowder,1,4), x + 44, y + 98);
			field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), new ItemStack(TFCore.tfpowder,1,10), x + 44, y + 116);
			field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), new ItemStack(Items.field_151007_F), x + 44, y + 134);
			field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), new ItemStack(Items.field_151145_ak), x + 44, y + 152);

			field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), new ItemStack(TFCore.tfpowder,1,8), x + 106, y + 8);
			field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), new ItemStack(TFCore.tfpowder,1,7), x + 106, y + 26);
			field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), new ItemStack(TFCore.tfpowder,1,10), x + 106, y + 44);
			field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), new ItemStack(Items.field_151100_aR,1,15), x + 106, y + 62);
			field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), new ItemStack(Items.field_151065_br), x + 106, y + 80);
			field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), new ItemStack(Items.field_151102_aT), x + 106, y + 98);
			field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), new ItemStack(Items.field_151137_ax), x + 106, y + 116);
			field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), new ItemStack(Items.field_151100_aR,1,4), x + 106, y + 134);
			field_146296_j.func_82406_b(field_146289_q, field_146297_k.func_110434_K(), new ItemStack(Items.field_151128_bU), x + 106, y + 152);

			// Lighting and depth test are switched on after the pop whatever their state was
			// before this branch ran.
			this.field_146296_j.field_77023_b = 0.0F;
			GL11.glPopMatrix();
			GL11.glEnable(GL11.GL_LIGHTING);
			GL11.glEnable(GL11.GL_DEPTH_TEST);
			RenderHelper.func_74519_b();
		}

	}

}
