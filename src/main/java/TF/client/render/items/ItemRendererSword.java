/*
 * Renders a held sword's icon as a thin textured slab, 1.5 times normal size, in the third-person
 * equipped view only. renderItem reads the icon from the holding entity, applies a translate and
 * scale, and passes the icon's texture bounds and scaled pixel size to renderItemIn2D.
 * renderItemIn2D builds a front face, a back face at -thickness, and per-texel strips along all
 * four edges, all in one tessellator batch.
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
public class ItemRendererSword implements IItemRenderer
{
    protected Minecraft mc = FMLClientHandler.instance().getClient();

    @Override
	public boolean handleRenderType(ItemStack item, IItemRenderer.ItemRenderType type)
    {
        // Only third-person EQUIPPED is claimed; first-person and every other view fall back to
        // the default rendering.
        return type == IItemRenderer.ItemRenderType.EQUIPPED;
    }

    @Override
	public boolean shouldUseRenderHelper(IItemRenderer.ItemRenderType type, ItemStack item, IItemRenderer.ItemRendererHelper helper)
    {
        return false;
    }

    @Override
	public void renderItem(IItemRenderer.ItemRenderType type, ItemStack item, Object... data) 
    {
    	Tessellator tess = Tessellator.field_78398_a;
    	// data[1] must be the living entity holding the item, as Forge supplies for EQUIPPED;
    	// other data throws here.
    	EntityLivingBase entityLiving = (EntityLivingBase)data[1];
    	IIcon icon = entityLiving.func_70620_b(item, 0);
    	
        //render in 2D
	    GL11.glTranslatef(-0.5f,0f,0.0f);
	    // Each vertex is scaled before it is translated: x goes from 0..1 to 0..1.5 and then to
	    // -0.5..1.0, while y becomes 0..1.5. The slab is shifted sideways by half a block but not
	    // downward.
	    GL11.glScalef(1.5f, 1.5f, 1.0f);
        float thickness = 0.0625f;
	    // The icon size is multiplied by 64 before the call, so the strip counts are iconwidth
	    // times the texture span. For 1024 and a span of 0.0625, that is 64 strips per edge.
	    this.renderItemIn2D(tess, icon.func_94212_f(), icon.func_94206_g(), icon.func_94209_e(), icon.func_94210_h(), icon.func_94211_a() * 64, icon.func_94216_b() * 64, thickness);
    }
    
    /**
     * Vertices lie in a unit square at z = 0, with depth reaching -thickness. Every face is added
     * to the batch opened by the first call and submitted by the last one.
     */
    protected void renderItemIn2D(Tessellator tess, float texU0, float texV0, float texU1, float texV1, int iconwidth, int iconheight, float thickness)
    {
        tess.func_78382_b();
        // front
        tess.func_78375_b(0f, 0f, 1f);
        tess.func_78374_a(0.0, 0.0, 0.0, texU0, texV1);
        tess.func_78374_a(1.0, 0.0, 0.0, texU1, texV1);
        tess.func_78374_a(1.0, 1.0, 0.0, texU1, texV0);
        tess.func_78374_a(0.0, 1.0, 0.0, texU0, texV0);
        // back
        tess.func_78375_b(0f, 0f, -1f);
        tess.func_78374_a(0.0, 1.0, 0f-thickness, texU0, texV0);
        tess.func_78374_a(1.0, 1.0, 0f-thickness, texU1, texV0);
        tess.func_78374_a(1.0, 0.0, 0f-thickness, texU1, texV1);
        tess.func_78374_a(0.0, 0.0, 0f-thickness, texU0, texV1);
        
        // The edge loops run only while these counts are positive. If texU0 is not above texU1, or
        // texV1 not above texV0, the slab has no sides on that axis.
        float pixelWidth = iconwidth * (texU0 - texU1);
        float pixelHeight = iconheight * (texV1 - texV0);
        
        // left
        tess.func_78375_b(-1.0f, 0f, 0f);
        for (int i = 0; i < pixelWidth; i++) {
            final float frac = i / pixelWidth;
            // The half-texel shift moves each strip's single U into the centre of its column, so
            // it samples that texel rather than its neighbour's border.
            final float u = texU0 + (texU1 - texU0) * frac - 0.5f/iconwidth;
            tess.func_78374_a(frac, 0.0D, (double)(0f-thickness), u, texV1);
            tess.func_78374_a(frac, 0.0D, 0.0D, u, texV1);
            tess.func_78374_a(frac, 1.0D, 0.0D, u, texV0);
            tess.func_78374_a(frac, 1.0D, (double)(0f-thickness), u, texV0);
        }
        
        // right
        tess.func_78375_b(1.0f, 0f, 0f);
        for (int i = 0; i < pixelWidth; i++) {
            final float frac = i / pixelWidth;
            final float u = texU0 + (texU1 - texU0) * frac - 0.5f/iconwidth;
            // Right strips use the column's far edge, (i+1)/pixelWidth. For example, with 64
            // columns, i = 0 gives x = 0.015625.
            final float uNext = frac + 1.0f / pixelWidth;
            tess.func_78374_a(uNext, 1.0D, (double)(0f-thickness), u, texV0);
            tess.func_78374_a(uNext, 1.0D, 0.0D, u, texV0);
            tess.func_78374_a(uNext, 0.0D, 0.0D, u, texV1);
            tess.func_78374_a(uNext, 0.0D, (double)(0f-thickness), u, texV1);
        }
        
        // top
        tess.func_78375_b(0.f, 1.0f, 0f);
        for (int i = 0; i < pixelHeight; i++) {
            final float frac = i / pixelHeight;
            final float v = texV1 + (texV0 - texV1) * frac - 0.5f/iconheight;
            // Top strips sit at each row's upper edge, while the down loop uses the lower edge
            // frac, matching the right/left pairing.
            final float vNext = frac + 1.0f / pixelHeight;
            tess.func_78374_a(0.0D, vNext, 0.0D, texU0, v);
            tess.func_78374_a(1.0D, vNext, 0.0D, texU1, v);
            tess.func_78374_a(1.0D, vNext, (double)(0f-thickness), texU1, v);
            tess.func_78374_a(0.0D, vNext, (double)(0f-thickness), texU0, v);
        }
        
        // down
        tess.func_78375_b(0f, -1.0f, 0f);
        for (int i = 0; i < pixelHeight; i++) {
            final float frac = i / pixelHeight;
            final float v = texV1 + (texV0 - texV1) * frac - 0.5f/iconheight;
            tess.func_78374_a(1.0D, frac, 0.0D, texU1, v);
            tess.func_78374_a(0.0D, frac, 0.0D, texU0, v);
            tess.func_78374_a(0.0D, frac, (double)(0f-thickness), texU0, v);
            tess.func_78374_a(1.0D, frac, (double)(0f-thickness), texU1, v);
        }        
        
        // Draws every face in one call, under the transform set by renderItem.
        tess.func_78381_a();
    }
}
