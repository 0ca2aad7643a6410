/*
 * Draws a cauldron-shaped block from textured quads, both in the world and as a 3D inventory item,
 * and adds a water or solid top surface chosen by a number read from the client world. The two
 * entry points check the model id, then go through a world or an inventory helper that sets up
 * lighting or the draw batch, and both call one shared geometry method. The inventory helper sets
 * renderingInInventory around that call, so the shared method skips the world lookup. The geometry
 * method emits the outer shell, base, floor, inner walls and rim first, then reuses its U/V
 * variables for the top surface.
 */
package TF.client.render.items;

import TF.TFCore;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.client.registry.ISimpleBlockRenderingHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.RenderBlocks;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.init.Blocks;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class BlockSoltCauldronRenderer implements ISimpleBlockRenderingHandler {

	// True while the inventory draw is in progress; the item then shows an empty cauldron.
	private boolean renderingInInventory = false;

	/**
	 * Acts only when the model id matches getRenderId(); the whole inventory draw sits between the
	 * two RenderHelper calls.
	 */
	@Override
	public void renderInventoryBlock(Block block, int metadata, int modelID, RenderBlocks renderer) {
		if (getRenderId() == modelID) {
			RenderHelper.func_74518_a();			
			renderBlockTriangleInInv(block); // render in inventory
			
			RenderHelper.func_74519_b();
		}

	}

	/**
	 * Returns true only after drawing for a matching id; any other id draws nothing.
	 */
	@Override
	public boolean renderWorldBlock(IBlockAccess world, int x, int y, int z, Block block, int modelId, RenderBlocks renderer) {
		if (getRenderId() == modelId) {
			renderBlockTriangleInWorld(world, block, x, y, z); // render in world
			return true;
		} else
			return false;
	}

	// return if the inventory block should be rending with item (3D) mode
	// it should only been done when your block looks like a 3D object, and never do it if your block looks like a 2D picture
	@Override
	public boolean shouldRender3DInInventory(int modelId) {
		if (getRenderId() == modelId) { // inventory block rendering should be done when it is render in inventory
			return true; // for the triangle block, we shall render it as an item
		} else
			return false;
	}

	/**
	 * Both render paths and shouldRender3DInInventory compare against this value, so the block
	 * must be registered with it to be drawn here.
	 */
	@Override
	public int getRenderId() {
		return TFCore.modelSoltCauldron;
	}

	/**
	 * Sets a white tint and the brightness taken at the block's own coordinates, then emits the
	 * vertices; unlike the inventory path it neither starts nor finishes a tessellator batch
	 * itself.
	 */
	private void renderBlockTriangleInWorld(IBlockAccess world, Block block, int x, int y, int z) {
		Tessellator tessellator = Tessellator.field_78398_a;

		tessellator.func_78386_a(1.0F, 1.0F, 1.0F); // set the color filter to white
		tessellator.func_78380_c(block.func_149677_c(world, x, y, z)); // easiest way to apply light map

		doRenderBlockTriangle(tessellator, block, x, y, z);
	}

	/**
	 * Draws at the origin inside its own tessellator batch; the two translations cancel, so the GL
	 * matrix ends as it started.
	 */
	private void renderBlockTriangleInInv(Block block) {
		Tessellator tessellator = Tessellator.field_78398_a;

		GL11.glTranslatef(-0.5F, -0.5F, -0.5F); // offset to reset to 0, otherwise it is (0.5, 0.5, 0.5)

		tessellator.func_78382_b();

		// The flag brackets only the geometry call, so the world is not queried for the item, and
		// the next world draw reads the level again.
		renderingInInventory = true;
		doRenderBlockTriangle(tessellator, block, 0, 0, 0);
		renderingInInventory = false;

		tessellator.func_78381_a();

		GL11.glTranslatef(0.5F, 0.5F, 0.5F); // reset the offset
		
	}

	/**
	 * Each group of four vertex calls, position then U/V, forms one face. The coordinates are
	 * doubles so the inventory path can pass 0; the world lookup casts them to int, which is exact
	 * for the whole block coordinates the world path passes.
	 */
	private void doRenderBlockTriangle(Tessellator tessellator, Block block, double x, double y, double z) {
		IIcon icon = block.func_149691_a(0, 0);
		// do NOT use getBlockTextureFromFace or getBlockTexture
		// AS they would require IBlockAccess
		// while, in inv rendering, we don't have an world to get IBlockAccess
		World worldobj = FMLClientHandler.instance().getClient().field_71441_e;
		// The level comes from the client world at this position, not from the IBlockAccess the
		// world path received; the ternary only touches worldobj outside inventory drawing, and a
		// level of 0 draws no surface.
		int fluidLevel = renderingInInventory ? 0 : worldobj.func_72805_g((int)x,(int) y, (int)z);
		IIcon iconWater = Blocks.field_150355_j.func_149691_a(0, 0);
		IIcon iconSolt = TFCore.soltblock.func_149691_a(0, 0);

		double minU = icon.func_94209_e();
		double maxU = icon.func_94212_f();
		double minV = icon.func_94206_g();
		double maxV = icon.func_94210_h();
		
		// Outer sides at z = 0, z = 1, x = 1 and x = 0; the U/V order differs per face, so
		// swapping min and max on one face mirrors only that face.
		tessellator.func_78374_a(x  + 0.000, y + 0.000, z + 0.000, maxU, maxV);
		tessellator.func_78374_a(x  + 0.000, y + 1.000, z + 0.000, maxU, minV);
		tessellator.func_78374_a(x  + 1.000, y + 1.000, z + 0.000, minU, minV);
		tessellator.func_78374_a(x  + 1.000, y + 0.000, z + 0.000, minU, maxV);

		tessellator.func_78374_a(x  + 1.000, y + 0.000, z + 1.000, maxU, maxV);
		tessellator.func_78374_a(x  + 1.000, y + 1.000, z + 1.000, maxU, minV);
		tessellator.func_78374_a(x  + 0.000, y + 1.000, z + 1.000, minU, minV);
		tessellator.func_78374_a(x  + 0.000, y + 0.000, z + 1.000, minU, maxV);

		tessellator.func_78374_a(x  + 1.000, y + 1.000, z + 0.000, maxU, minV);
		tessellator.func_78374_a(x  + 1.000, y + 1.000, z + 1.000, minU, minV);
		tessellator.func_78374_a(x  + 1.000, y + 0.000, z + 1.000, minU, maxV);
		tessellator.func_78374_a(x  + 1.000, y + 0.000, z + 0.000, maxU, maxV);

		tessellator.func_78374_a(x  + 0.000, y + 0.000, z + 0.000, minU, maxV);
		tessellator.func_78374_a(x  + 0.000, y + 0.000, z + 1.000, maxU, maxV);
		tessellator.func_78374_a(x  + 0.000, y + 1.000, z + 1.000, maxU, minV);
		tessellator.func_78374_a(x  + 0.000, y + 1.000, z + 0.000, minU, minV);
		
		// inner wall offsets
		double wallMin = 0.1;
		// The inner walls sit 0.1 in from every outer side, leaving an opening 0.9 - 0.1 = 0.8
		// wide; the surfaces drawn below use the literals 0.1 and 0.9, so changing these two
		// values alone leaves the surfaces out of line with the walls.
		double wallMax = 0.9;
		tessellator.func_78374_a(x  + 1.000, y + 0.000, z + 0.000, maxU, minV);
		tessellator.func_78374_a(x  + 1.000, y + 0.000, z + 1.000, maxU, maxV);
		tessellator.func_78374_a(x  + 0.000, y + 0.000, z + 1.000, minU, maxV);
		tessellator.func_78374_a(x  + 0.000, y + 0.000, z + 0.000, minU, minV);
		
		// Inner floor at y = 0.2, the same height a level of 1 gives the water surface.
		tessellator.func_78374_a(x  + 0.000, y + 0.200, z + 1.000, maxU, minV);
		tessellator.func_78374_a(x  + 1.000, y + 0.200, z + 1.000, maxU, maxV);
		tessellator.func_78374_a(x  + 1.000, y + 0.200, z + 0.000, minU, maxV);
		tessellator.func_78374_a(x  + 0.000, y + 0.200, z + 0.000, minU, minV);
		
		// Inner walls at z = 0.9, z = 0.1, x = 0.1 and x = 0.9, each running from y = 0.1 up to
		// the top.
		tessellator.func_78374_a(x  + wallMin, y + wallMin, z + wallMax, minU, minV);
		tessellator.func_78374_a(x  + wallMin, y + 1.000, z + wallMax, minU, maxV);
		tessellator.func_78374_a(x  + wallMax, y + 1.000, z + wallMax, maxU, maxV);
		tessellator.func_78374_a(x  + wallMax, y + wallMin, z + wallMax, maxU, minV);
		
		tessellator.func_78374_a(x  + wallMax, y + wallMin, z + wallMin, maxU, minV);
		tessellator.func_78374_a(x  + wallMax, y + 1.000, z + wallMin, maxU, maxV);
		tessellator.func_78374_a(x  + wallMin, y + 1.000, z + wallMin, minU, maxV);
		tessellator.func_78374_a(x  + wallMin, y + wallMin, z + wallMin, minU, minV);
		
		tessellator.func_78374_a(x  + wallMin, y + 1.000, z + wallMin, minU, maxV);
		tessellator.func_78374_a(x  + wallMin, y + 1.000, z + wallMax, maxU, maxV);
		tessellator.func_78374_a(x  + wallMin, y + wallMin, z + wallMax, maxU, minV);
		tessellator.func_78374_a(x  + wallMin, y + wallMin, z + wallMin, minU, minV);
		
		tessellator.func_78374_a(x  + wallMax, y + wallMin, z + wallMin, minU, maxV);
		tessellator.func_78374_a(x  + wallMax, y + wallMin, z + wallMax, maxU, maxV);
		tessellator.func_78374_a(x  + wallMax, y + 1.000, z + wallMax, maxU, minV);
		tessellator.func_78374_a(x  + wallMax, y + 1.000, z + wallMin, minU, minV);
		
		// Rim at y = 1: the strips from z 0 to 0.1 and from z 0.9 to 1 span the full width, while
		// the two x strips fill only between z = 0.1 and 0.9, so together they cover the band
		// between outer sides and inner walls without overlap.
		tessellator.func_78374_a(x  + 0.000, y + 1.000, z + wallMin, maxU, minV);
		tessellator.func_78374_a(x  + 1.000, y + 1.000, z + wallMin, maxU, maxV);
		tessellator.func_78374_a(x  + 1.000, y + 1.000, z + 0.000, minU, maxV);
		tessellator.func_78374_a(x  + 0.000, y + 1.000, z + 0.000, minU, minV);
		
		tessellator.func_78374_a(x  + 0.000, y + 1.000, z + 1.000, maxU, minV);
		tessellator.func_78374_a(x  + 1.000, y + 1.000, z + 1.000, maxU, maxV);
		tessellator.func_78374_a(x  + 1.000, y + 1.000, z + wallMax, minU, maxV);
		tessellator.func_78374_a(x  + 0.000, y + 1.000, z + wallMax, minU, minV);
		
		tessellator.func_78374_a(x  + 0.000, y + 1.000, z + wallMax, maxU, minV);
		tessellator.func_78374_a(x  + wallMin, y + 1.000, z + wallMax, maxU, maxV);
		tessellator.func_78374_a(x  + wallMin, y + 1.000, z + wallMin, minU, maxV);
		tessellator.func_78374_a(x  + 0.000, y + 1.000, z + wallMin, minU, minV);
		
		tessellator.func_78374_a(x  + wallMax, y + 1.000, z + wallMax, maxU, minV);
		tessellator.func_78374_a(x  + 1.000, y + 1.000, z + wallMax, maxU, maxV);
		tessellator.func_78374_a(x  + 1.000, y + 1.000, z + wallMin, minU, maxV);
		tessellator.func_78374_a(x  + wallMax, y + 1.000, z + wallMin, minU, minV);
		
		// Each level step raises the water by sol: level 3 puts the surface at y = 0.2 * 3 = 0.6,
		// and level 5 at y = 1.0, level with the rim.
		double sol = 0.2;
		// Levels 1 to 5 draw water, 6 and above draw the soltblock texture at y = 1, and 0 or a
		// negative value draws no surface; the U/V variables are overwritten in these branches,
		// which is why the shell is emitted first.
		if (fluidLevel != 0) {
			if (fluidLevel >= 1 && fluidLevel <= 5) {
				//render water
				minU = iconWater.func_94209_e();
				maxU = iconWater.func_94212_f();
				minV = iconWater.func_94206_g();
				maxV = iconWater.func_94210_h();
				
				// The surface spans x and z from 0.1 to 0.9, matching the inner walls.
				tessellator.func_78374_a(x  + 0.1, y + sol * fluidLevel, z + 0.9, maxU, minV);
				tessellator.func_78374_a(x  + 0.9, y + sol * fluidLevel, z + 0.9, maxU, maxV);
				tessellator.func_78374_a(x  + 0.9, y + sol * fluidLevel, z + 0.1, minU, maxV);
				tessellator.func_78374_a(x  + 0.1, y + sol * fluidLevel, z + 0.1, minU, minV);
			}
			if (fluidLevel >= 6) {
				//render solt block
				minU = iconSolt.func_94209_e();
				maxU = iconSolt.func_94212_f();
				minV = iconSolt.func_94206_g();
				maxV = iconSolt.func_94210_h();
				
				// Drawn at rim height however far above 6 the level is.
				tessellator.func_78374_a(x  + 0.1, y + 1, z + 0.9, maxU, minV);
				tessellator.func_78374_a(x  + 0.9, y + 1, z + 0.9, maxU, maxV);
				tessellator.func_78374_a(x  + 0.9, y + 1, z + 0.1, minU, maxV);
				tessellator.func_78374_a(x  + 0.1, y + 1, z + 0.1, minU, minV);
				
			}
			}
		}

}
