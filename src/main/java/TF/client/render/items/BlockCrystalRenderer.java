package TF.client.render.items;

import TF.TFCore;

import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

import org.lwjgl.opengl.GL11;

/**
 * Client-only renderer that draws the gem blocks as a crystal: a four-sided double pyramid that
 * fills their 0.6 wide, 0.8 high bounds, every face showing the side-0 icon.
 */
@SideOnly(Side.CLIENT)
public class BlockCrystalRenderer implements ISimpleBlockRenderingHandler {

	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelID, RenderBlocks renderer) {
		// Any other render id draws nothing and leaves the GL state untouched.
		if (getRenderId() == modelID) {
			// Paired with the call at the end; both run only when this block is drawn.
			RenderHelper.func_74518_a();
			Tessellator tessellator = Tessellator.field_78398_a;
			// The inventory origin is the block's centre; the crystal is built from its corner.
			GL11.glTranslatef(-0.5F, -0.5F, -0.5F);
			// The batch is begun and drawn here; renderWorldBlock only adds vertices and never
			// starts or draws the tessellator.
			tessellator.func_78382_b();
			doRenderCrystal(tessellator, block, 0, 0, 0);
			tessellator.func_78381_a();
			// Undoes the translate above, leaving the matrix as the caller gave it without a push
			// and pop.
			GL11.glTranslatef(0.5F, 0.5F, 0.5F);
			RenderHelper.func_74519_b();
		}
	}

	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
		if (getRenderId() == modelId) {
			Tessellator tessellator = Tessellator.field_78398_a;
			// White, so the icon shows untinted; brightness is taken from the block at x, y, z.
			tessellator.func_78386_a(1.0F, 1.0F, 1.0F);
			tessellator.func_78380_c(block.func_149677_c(world, x, y, z));
			doRenderCrystal(tessellator, block, x, y, z);
			// True tells the caller something was drawn; any other id returns false.
			return true;
		}
		return false;
	}

	@Override
	public boolean shouldRender3DInInventory(int modelId) {
		return getRenderId() == modelId;
	}

	@Override
	public int getRenderId() {
		return TFCore.modelFlamGem;
	}

	/**
	 * Eight triangles, each drawn as a quad with its tip vertex doubled: four from the girdle at
	 * height 0.3 up to the tip at 0.8, and four down to the point at the bottom centre.
	 */
	private void doRenderCrystal(Tessellator tessellator, Block block, double x, double y, double z) {
		// Side 0, metadata 0: every face and every metadata value shows the same icon.
		IIcon icon = block.func_149691_a(0, 0);
		double minU = icon.func_94209_e();
		double maxU = icon.func_94212_f();
		double minV = icon.func_94206_g();
		double maxV = icon.func_94210_h();
		// Puts each tip at the middle of the icon's width.
		double midU = (minU + maxU) / 2;
		// The girdle corners, in turn round the centre.
		double[][] ring = {{0.2, 0.5}, {0.5, 0.8}, {0.8, 0.5}, {0.5, 0.2}};

		for (int i = 0; i < 4; i++) {
			double[] a = ring[i];
			// The modulo closes the ring: at i = 3, a is {0.5, 0.2} and b wraps to {0.2, 0.5}.
			double[] b = ring[(i + 1) % 4];
			// Quads need four vertices, so the tip is repeated to make a triangle with one
			// zero-length edge.
			tessellator.func_78374_a(x + a[0], y + 0.3, z + a[1], minU, maxV);
			tessellator.func_78374_a(x + b[0], y + 0.3, z + b[1], maxU, maxV);
			tessellator.func_78374_a(x + 0.5, y + 0.8, z + 0.5, midU, minV);
			tessellator.func_78374_a(x + 0.5, y + 0.8, z + 0.5, midU, minV);

			// The lower face lists b before a, so, mirrored in height, it winds the same way seen
			// from outside; its V runs flipped.
			tessellator.func_78374_a(x + b[0], y + 0.3, z + b[1], maxU, minV);
			tessellator.func_78374_a(x + a[0], y + 0.3, z + a[1], minU, minV);
			tessellator.func_78374_a(x + 0.5, y, z + 0.5, midU, maxV);
			tessellator.func_78374_a(x + 0.5, y, z + 0.5, midU, maxV);
		}
	}
}
