/*
 * Draws the held item's icon as a thin textured slab in the equipped and first-person views.
 * renderItem gets the icon from the holding entity, offsets and scales the matrix, and passes the
 * icon's U/V bounds and scaled sizes to renderItemIn2D. That method emits a front face, a back
 * face and narrow edge strips along the columns and rows, all inside one tessellator batch.
 */
package TF.client.render.items;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class ItemRendererBeamrifle implements IItemRenderer {
	protected Minecraft mc = FMLClientHandler.instance().getClient();

	/**
	 * EQUIPPED returns true and every other type returns whether it is EQUIPPED_FIRST_PERSON, so
	 * only those two types use this renderer; inventory and dropped items keep the default
	 * rendering.
	 */
	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		switch (type) {
		case EQUIPPED:
			return type == ItemRenderType.EQUIPPED;
		default:
			return type == ItemRenderType.EQUIPPED_FIRST_PERSON;
		}
	}

	/**
	 * No helper transforms are requested; renderItem places the slab with its own translate and
	 * scale.
	 */
	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
		return false;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
		Tessellator tess = Tessellator.field_78398_a;
		float texU0, texV0, texU1, texV1;
		int iconwidth;
		int iconheight;
		// For the equipped types Forge passes the holding entity as data[1]; handleRenderType
		// keeps other types, where this cast would not hold, away from here.
		EntityLivingBase entityliving = (EntityLivingBase) data[1];
		IIcon icon = entityliving.func_70620_b(item, 0);
		GL11.glTranslatef(0.1F, 0.0F, 0.0F);
		// Depth is scaled less than width and height, so the 0.0625 slab ends up 0.0625 * 1.1 =
		// 0.06875 thick.
		GL11.glScalef(1.3F, 1.3F, 1.1F);

		float thickness = 0.0625F;

		// texU0 takes the getter the block renderers store as maxU and texU1 the one they store as
		// minU, so U runs reversed across the slab.
		texU0 = icon.func_94212_f();
		texV0 = icon.func_94206_g();
		texU1 = icon.func_94209_e();
		texV1 = icon.func_94210_h();
		// These sizes set how many edge strips are drawn: with texU0 - texU1 = 0.0625 and
		// iconwidth 512, f5 = 0.0625 * 512 = 32 strips.
		iconwidth = icon.func_94211_a() * 32;
		iconheight = icon.func_94216_b() * 32;

		renderItemIn2D(tess, texU0, texV0, texU1, texV1, iconwidth, iconheight, thickness);
	}

	/**
	 * Front face at z = 0 and back face at z = -thickness share the same U/V; the four loops then
	 * close the edges.
	 */
	protected void renderItemIn2D(Tessellator tess, float texU0, float texV0, float texU1, float texV1, int iconwidth, int iconheight, float thickness) {
		tess.func_78382_b();
		tess.func_78375_b(0.0F, 0.0F, 1.0F);
		tess.func_78374_a(0.0D, 0.0D, 0.0D, (double) texU0, (double) texV1);
		tess.func_78374_a(1.0D, 0.0D, 0.0D, (double) texU1, (double) texV1);
		tess.func_78374_a(1.0D, 1.0D, 0.0D, (double) texU1, (double) texV0);
		tess.func_78374_a(0.0D, 1.0D, 0.0D, (double) texU0, (double) texV0);
		tess.func_78375_b(0.0F, 0.0F, -1.0F);
		tess.func_78374_a(0.0D, 1.0D, (double) (0 - thickness), (double) texU0, (double) texV0);
		tess.func_78374_a(1.0D, 1.0D, (double) (0 - thickness), (double) texU1, (double) texV0);
		tess.func_78374_a(1.0D, 0.0D, (double) (0 - thickness), (double) texU1, (double) texV1);
		tess.func_78374_a(0.0D, 0.0D, (double) (0 - thickness), (double) texU0, (double) texV1);
		float f5 = (texU0 - texU1) * (float) iconwidth;
		float f6 = (texV1 - texV0) * (float) iconheight;
		int j01;
		float f7;
		tess.func_78375_b(-1.0F, 0.0F, 0.0F);
		// One strip per step while j < f5, placed at x = j / f5; a fractional f5 such as 31.5
		// still gives 32 strips, and an f5 at or below 0 gives none. Subtracting 0.5 / iconwidth
		// shifts each strip's U by half a column so it samples inside that column.
		for (j01 = 0; (float) j01 < f5; ++j01) {
			f7 = (float) j01 / f5;
			float f8 = texU0 + (texU1 - texU0) * f7 - 0.5F / (float) iconwidth;
			tess.func_78374_a((double) f7, 0.0D, (double) (0 - thickness), (double) f8, (double) texV1);
			tess.func_78374_a((double) f7, 0.0D, 0.0D, (double) f8, (double) texV1);
			tess.func_78374_a((double) f7, 1.0D, 0.0D, (double) f8, (double) texV0);
			tess.func_78374_a((double) f7, 1.0D, (double) (0 - thickness), (double) f8, (double) texV0);
		}
		tess.func_78375_b(1.0F, 0.0F, 0.0F);
		// The opposite-facing strips sit at the far edge of each step, f9 = f7 + 1 / f5; with 32
		// strips the first one is at x = 1/32.
		for (j01 = 0; (float) j01 < f5; ++j01) {
			f7 = (float) j01 / f5;
			float f8 = texU0 + (texU1 - texU0) * f7 - 0.5F / (float) iconwidth;
			float f9 = f7 + 1.0F / f5;
			tess.func_78374_a((double) f9, 1.0D, (double) (0 - thickness), (double) f8, (double) texV0);
			tess.func_78374_a((double) f9, 1.0D, 0.0D, (double) f8, (double) texV0);
			tess.func_78374_a((double) f9, 0.0D, 0.0D, (double) f8, (double) texV1);
			tess.func_78374_a((double) f9, 0.0D, (double) (0 - thickness), (double) f8, (double) texV1);
		}
		tess.func_78375_b(0.0F, 1.0F, 0.0F);
		// The same pattern along y uses f6 and iconheight: the upward strips sit at the top of
		// each row (f9), the downward ones at its bottom (f7).
		for (j01 = 0; (float) j01 < f6; ++j01) {
			f7 = (float) j01 / f6;
			float f8 = texV1 + (texV0 - texV1) * f7 - 0.5F / (float) iconheight;
			float f9 = f7 + 1.0F / f6;
			tess.func_78374_a(0.0D, (double) f9, 0.0D, (double) texU0, (double) f8);
			tess.func_78374_a(1.0D, (double) f9, 0.0D, (double) texU1, (double) f8);
			tess.func_78374_a(1.0D, (double) f9, (double) (0 - thickness), (double) texU1, (double) f8);
			tess.func_78374_a(0.0D, (double) f9, (double) (0 - thickness), (double) texU0, (double) f8);
		}
		tess.func_78375_b(0.0F, -1.0F, 0.0F);
		for (j01 = 0; (float) j01 < f6; ++j01) {
			f7 = (float) j01 / f6;
			float f8 = texV1 + (texV0 - texV1) * f7 - 0.5F / (float) iconheight;
			tess.func_78374_a(1.0D, (double) f7, 0.0D, (double) texU1, (double) f8);
			tess.func_78374_a(0.0D, (double) f7, 0.0D, (double) texU0, (double) f8);
			tess.func_78374_a(0.0D, (double) f7, (double) (0 - thickness), (double) texU0, (double) f8);
			tess.func_78374_a(1.0D, (double) f7, (double) (0 - thickness), (double) texU1, (double) f8);
		}
		// Finishes the one batch started at the top of this method, after all six groups of faces.
		tess.func_78381_a();
	}

}
