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
 * Client-only renderer that draws the block as a plain unit cube, with every face showing the full
 * side-0 icon.
 */
@SideOnly(Side.CLIENT)
public class BlockLEDRenderer implements ISimpleBlockRenderingHandler {

	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelID, RenderBlocks renderer) {
		// Only draw when the requested model id is this handler's own id; any other id leaves the
		// GL state untouched.
		if (getRenderId() == modelID) {
			// Standard item lighting is switched off around the draw and switched back on after
			// it, so both calls must stay paired.
			RenderHelper.func_74518_a();			
			renderBlockTriangleInInv(block); // render in inventory
			
			RenderHelper.func_74519_b();
		}

	}

	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
		if (getRenderId() == modelId) {
			renderBlockTriangleInWorld(world, block, x, y, z); // render in world
			return true;
		} else
			return false;
	}

	// return if the inventory block should be rendering with item (3D) mode
	// it should only been done when your block looks like a 3D object, and never do it if your block looks like a 2D picture
	@Override
	public boolean shouldRender3DInInventory(int modelId) {
		if (getRenderId() == modelId) { // inventory block rendering should be done when it is render in inventory
			return true; // for the triangle block, we shall render it as an item
		} else
			return false;
	}

	@Override
	public int getRenderId() {
		return TFCore.blockLEDRenderID;
	}

	private void renderBlockTriangleInWorld(IBlockAccess world, Block block, int x, int y, int z) {
		Tessellator tessellator = Tessellator.field_78398_a;

		tessellator.func_78386_a(1.0F, 1.0F, 1.0F); // set the color filter to white
		// Brightness comes from the block's mixed light at this position, so a cube in a dark area
		// is drawn dark.
		tessellator.func_78380_c(block.func_149677_c(world, x, y, z)); // easiest way to apply light map

		doRenderBlockTriangle(tessellator, block, x, y, z);
	}

	private void renderBlockTriangleInInv(Block block) {
		Tessellator tessellator = Tessellator.field_78398_a;

		// Inventory rendering is centred on the origin, so the unit cube built from (0,0,0) to
		// (1,1,1) is shifted by half a block to sit centred.
		GL11.glTranslatef(-0.5F, -0.5F, -0.5F); // offset to reset to 0, otherwise it is (0.5, 0.5, 0.5)

		// Here the handler opens and closes the tessellator draw itself, unlike the world path,
		// which only adds vertices to a draw that is already open.
		tessellator.func_78382_b();

		doRenderBlockTriangle(tessellator, block, 0, 0, 0);

		tessellator.func_78381_a();

		// Undoes the earlier shift so the caller's matrix is left as it was.
		GL11.glTranslatef(0.5F, 0.5F, 0.5F); // reset the offset
		
	}

	/**
	 * Emits six quads of four vertices each, covering the faces at z=0, z=1, y=0, y=1, x=1 and x=0
	 * in that order.
	 */
	private void doRenderBlockTriangle(Tessellator tessellator, Block block, double x, double y, double z) {
		// Side 0 and metadata 0 are fixed, so every face and every metadata value share one icon.
		IIcon icon = block.func_149691_a(0, 0);
		// do NOT use getBlockTextureFromFace or getBlockTexture
		// AS they would require IBlockAccess
		// while, in inv rendering, we don't have an world to get IBlockAccess

		double minU = icon.func_94209_e();
		double maxU = icon.func_94212_f();
		double minV = icon.func_94206_g();
		double maxV = icon.func_94210_h();
		
		tessellator.func_78374_a(x + 0.000, y + 0.000, z + 0.000, minU, minV);
		tessellator.func_78374_a(x + 0.000, y + 1.000, z + 0.000, minU, maxV);
		tessellator.func_78374_a(x + 1.000, y + 1.000, z + 0.000, maxU, maxV);
		tessellator.func_78374_a(x + 1.000, y + 0.000, z + 0.000, maxU, minV);

		tessellator.func_78374_a(x + 1.000, y + 0.000, z + 1.000, maxU, minV);
		tessellator.func_78374_a(x + 1.000, y + 1.000, z + 1.000, maxU, maxV);
		tessellator.func_78374_a(x + 0.000, y + 1.000, z + 1.000, minU, maxV);
		tessellator.func_78374_a(x + 0.000, y + 0.000, z + 1.000, minU, minV);

		tessellator.func_78374_a(x + 1.000, y + 0.000, z + 0.000, maxU, minV);
		tessellator.func_78374_a(x + 1.000, y + 0.000, z + 1.000, maxU, maxV);
		tessellator.func_78374_a(x + 0.000, y + 0.000, z + 1.000, minU, maxV);
		tessellator.func_78374_a(x + 0.000, y + 0.000, z + 0.000, minU, minV);

		tessellator.func_78374_a(x + 0.000, y + 1.000, z + 1.000, maxU, minV);
		tessellator.func_78374_a(x + 1.000, y + 1.000, z + 1.000, maxU, maxV);
		tessellator.func_78374_a(x + 1.000, y + 1.000, z + 0.000, minU, maxV);
		tessellator.func_78374_a(x + 0.000, y + 1.000, z + 0.000, minU, minV);
		
		tessellator.func_78374_a(x + 1.000, y + 1.000, z + 0.000, minU, maxV);
		tessellator.func_78374_a(x + 1.000, y + 1.000, z + 1.000, maxU, maxV);
		tessellator.func_78374_a(x + 1.000, y + 0.000, z + 1.000, maxU, minV);
		tessellator.func_78374_a(x + 1.000, y + 0.000, z + 0.000, minU, minV);

		tessellator.func_78374_a(x + 0.000, y + 0.000, z + 0.000, minU, maxV);
		tessellator.func_78374_a(x + 0.000, y + 0.000, z + 1.000, maxU, maxV);
		tessellator.func_78374_a(x + 0.000, y + 1.000, z + 1.000, maxU, minV);
		tessellator.func_78374_a(x + 0.000, y + 1.000, z + 0.000, minU, minV);
	}

}
