/*
 * Draws an equipped item's icon as a thin textured slab, doubled in size, in both third- and
 * first-person held views. renderItem reads the icon from the holding entity, sets a
 * translate-and-scale, and hands the icon's texture bounds and scaled size to renderItemIn2D.
 * renderItemIn2D builds a front face, a back face one thickness behind it, and one narrow strip
 * per texel column or row along each of the four edges. All of these faces go into a single
 * tessellator batch.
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

@SideOnly(value = Side.CLIENT)
public class ItemRendererNaginata implements IItemRenderer {
    protected Minecraft mc;

    public ItemRendererNaginata() {
        mc = FMLClientHandler.instance().getClient();
    }

    @Override
    public boolean handleRenderType(ItemStack item, IItemRenderer.ItemRenderType type) {
        // Returns true for EQUIPPED and for EQUIPPED_FIRST_PERSON, and false for every other type,
        // so inventory and dropped views keep the default item rendering.
        switch (type) {
            case EQUIPPED: {
                return type == IItemRenderer.ItemRenderType.EQUIPPED;
            }
            default: {
                return type == IItemRenderer.ItemRenderType.EQUIPPED_FIRST_PERSON;
            }
        }
    }

    @Override
    public boolean shouldUseRenderHelper(IItemRenderer.ItemRenderType type, ItemStack item, IItemRenderer.ItemRendererHelper helper) {
        // No Forge helper transforms are requested, so renderItem works directly in the equipped
        // transform it is handed.
        return false;
    }

    @Override
    public void renderItem(IItemRenderer.ItemRenderType type, ItemStack item, Object... data) {
        Tessellator tess = Tessellator.field_78398_a;
        // Relies on data[1] being the living entity holding the item, as Forge passes for the
        // equipped types claimed above; any other data throws here.
        EntityLivingBase entityLiving = (EntityLivingBase) data[1];
        IIcon icon = entityLiving.func_70620_b(item, 0);
        // Transforms apply to vertices in reverse order, so the unit quad is scaled to 2x2 first
        // and then shifted by -0.5, spanning -0.5 to 1.5 on x and y. For example, the corner (1,1)
        // becomes (2,2) and then (1.5,1.5).
        GL11.glTranslatef(-0.5f, -0.5f, 0.0f);
        GL11.glScalef(2.0f, 2.0f, 1.0f);
        float thickness = 0.0625f;
        // The icon's pixel size is multiplied by 64 before the call, so the strip counts inside
        // are iconwidth times the texture span. With 1024 and a span of 0.0625, that gives 64 edge
        // strips.
        this.renderItemIn2D(tess, icon.func_94212_f(), icon.func_94206_g(), icon.func_94209_e(), icon.func_94210_h(), icon.func_94211_a() * 64, icon.func_94216_b() * 64, thickness);
    }

    /**
     * Builds a unit square in x and y from 0 to 1, with depth running from 0 down to -thickness.
     * Each face sets its normal before its vertices, and everything is submitted by the final
     * call.
     */
    protected void renderItemIn2D(Tessellator tess, float texU0, float texV0, float texU1, float texV1, int iconwidth, int iconheight, float thickness) {
        tess.func_78382_b();
        tess.func_78375_b(0.0f, 0.0f, 1.0f);
        tess.func_78374_a(0.0, 0.0, 0.0, texU0, texV1);
        tess.func_78374_a(1.0, 0.0, 0.0, texU1, texV1);
        tess.func_78374_a(1.0, 1.0, 0.0, texU1, texV0);
        tess.func_78374_a(0.0, 1.0, 0.0, texU0, texV0);
        // The back face lists the same corners in reverse order, so its winding faces -z.
        tess.func_78375_b(0.0f, 0.0f, -1.0f);
        tess.func_78374_a(0.0, 1.0, 0.0f - thickness, texU0, texV0);
        tess.func_78374_a(1.0, 1.0, 0.0f - thickness, texU1, texV0);
        tess.func_78374_a(1.0, 0.0, 0.0f - thickness, texU1, texV1);
        tess.func_78374_a(0.0, 0.0, 0.0f - thickness, texU0, texV1);
        // Gives the strip counts for the edges. They are positive only when texU0 exceeds texU1
        // and texV1 exceeds texV0; when a count is zero or negative, its edge loops run no times
        // and that axis gets no sides.
        float pixelWidth = iconwidth * (texU0 - texU1);
        float pixelHeight = iconheight * (texV1 - texV0);
        tess.func_78375_b(-1.0f, 0.0f, 0.0f);
        // Draws left-facing strips, one per texel column at x = i/pixelWidth, each textured with a
        // single U. The -0.5/iconwidth term moves that U half a texel into the column instead of
        // onto its border.
        for (int i = 0; i < pixelWidth; ++i) {
            final float frac = i / pixelWidth;
            final float u = texU0 + (texU1 - texU0) * frac - 0.5f / iconwidth;
            tess.func_78374_a(frac, 0.0, 0.0f - thickness, u, texV1);
            tess.func_78374_a(frac, 0.0, 0.0, u, texV1);
            tess.func_78374_a(frac, 1.0, 0.0, u, texV0);
            tess.func_78374_a(frac, 1.0, 0.0f - thickness, u, texV0);
        }
        tess.func_78375_b(1.0f, 0.0f, 0.0f);
        // Right-facing strips sit at each column's far edge, (i+1)/pixelWidth; with 64 columns,
        // the last one ends at x = 1.0. The vertex order is reversed from the left loop so these
        // strips face +x.
        for (int i = 0; i < pixelWidth; ++i) {
            final float frac = i / pixelWidth;
            final float u = texU0 + (texU1 - texU0) * frac - 0.5f / iconwidth;
            float uNext = frac + 1.0f / pixelWidth;
            tess.func_78374_a(uNext, 1.0, 0.0f - thickness, u, texV0);
            tess.func_78374_a(uNext, 1.0, 0.0, u, texV0);
            tess.func_78374_a(uNext, 0.0, 0.0, u, texV1);
            tess.func_78374_a(uNext, 0.0, 0.0f - thickness, u, texV1);
        }
        tess.func_78375_b(0.0f, 1.0f, 0.0f);
        // Upward strips go at each row's upper edge, (i+1)/pixelHeight, spanning the full width
        // with one V. The downward loop below uses the row's lower edge, i/pixelHeight.
        for (int i = 0; i < pixelHeight; ++i) {
            final float frac = i / pixelHeight;
            final float v = texV1 + (texV0 - texV1) * frac - 0.5f / iconheight;
            float vNext = frac + 1.0f / pixelHeight;
            tess.func_78374_a(0.0, vNext, 0.0, texU0, v);
            tess.func_78374_a(1.0, vNext, 0.0, texU1, v);
            tess.func_78374_a(1.0, vNext, 0.0f - thickness, texU1, v);
            tess.func_78374_a(0.0, vNext, 0.0f - thickness, texU0, v);
        }
        tess.func_78375_b(0.0f, -1.0f, 0.0f);
        for (int i = 0; i < pixelHeight; ++i) {
            final float frac = i / pixelHeight;
            final float v = texV1 + (texV0 - texV1) * frac - 0.5f / iconheight;
            tess.func_78374_a(1.0, frac, 0.0, texU1, v);
            tess.func_78374_a(0.0, frac, 0.0, texU0, v);
            tess.func_78374_a(0.0, frac, 0.0f - thickness, texU0, v);
            tess.func_78374_a(1.0, frac, 0.0f - thickness, texU1, v);
        }
        // Submits the whole batch; the translate and scale set in renderItem still apply here.
        tess.func_78381_a();
    }
}
