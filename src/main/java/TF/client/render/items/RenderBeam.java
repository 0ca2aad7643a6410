/*
 * Renders a beam entity as a glowing, additively blended bar plus a camera-facing spot, with the
 * colour chosen by the byte passed at construction. Each render goes through renderBullet. It
 * first draws four crossed quads turned to the entity's interpolated yaw and pitch and lengthened
 * with distance from the viewer, then a small billboard quad. The colour id picks a texture row
 * for the bar and a texture column for the spot within the one beam texture. Depth writes stay off
 * for the whole call, and blend and lighting state are reset at the end.
 */
package TF.client.render.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

@SideOnly(value = Side.CLIENT)
public class RenderBeam extends Render
{
    /**
     * Selects the colour's texture band through the U and V formulas in renderBullet.
     */
    private final byte colorid;
    private static final ResourceLocation tex = new ResourceLocation("tf:textures/entity/beam.png");
    /**
     * Sets the Z component of the normal used before each bar quad.
     */
    float normalZ;
    
    public RenderBeam(byte color) {
    	normalZ = 0.15625f;
        this.colorid = color;
    }
    
    public void renderBullet(Entity laser, double x, double y, double z, float yaw, float partialTicks) {
    	this.func_110777_b(laser);
        Tessellator tess = Tessellator.field_78398_a;
        byte colorId = this.colorid;
        float depth = 0.9f;
        float u0 = 0.0f;
        float u1 = 1.0f;
        // x, y and z are the render offset from the camera, so this is the distance to the viewer.
        final float distance = MathHelper.func_76133_a(x * x + y * y + z * z);
        // beam length grows with the distance to the viewer
        double LLong = (2.5D + distance) * 0.666;
        // Colour id 2 uses a base of 1.0 instead of 2.5. For example, at distance 10 the bar
        // extends 8.325 back, or 7.326 for id 2.
        if (this.colorid == 2) {
            LLong = (1.0D + distance) * 0.666;
        }
        // Depth writes stay off until the last line, so the translucent bar and spot never hide
        // geometry drawn after them.
        GL11.glDepthMask(false);
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y, (float)z);
        // Yaw and pitch are interpolated between the previous and current tick by partialTicks.
        // The yaw is offset by 90 degrees because the bar's length runs along -x.
        GL11.glRotatef(laser.field_70126_B + (laser.field_70177_z - laser.field_70126_B) * partialTicks - 90.0f, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(laser.field_70127_C + (laser.field_70125_A - laser.field_70127_C) * partialTicks, 0.0f, 0.0f, 1.0f);
        // Treats the texture as 40 units tall with one 8-unit row per colour id, so id 1 gives V
        // from 0.2 to 0.4. Ids 0 to 4 keep V within 0..1.
        float V1 = colorId * 8 / 40.0f;
        float V2 = (colorId * 8 + 8) / 40.0f;
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glScalef(0.8f, 1.3f, 1.3f);
        GL11.glRotatef(45.0f, 1.0f, 0.0f, 0.0f);
        // After the 45-degree tilt, four 90-degree turns about x place quads at 135, 225, 315 and
        // 405 degrees. The result is a cross that shows from any side.
        for (int j = 0; j < 4; ++j) {
            GL11.glRotatef(90.0f, 1.0f, 0.0f, 0.0f);
            GL11.glNormal3f(0.0f, 0.0f, this.normalZ);
            GL11.glDisable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_BLEND);
            // Additive blending at alpha 0.9 makes overlapping quads brighten instead of covering
            // one another.
            GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
            GL11.glColor4f(1.0f, 1.0f, 1.0f, depth);
            tess.func_78382_b();
            // The bar runs from x = 0.2 back to -0.2 - LLong and is 0.2 wide, before the
            // 0.8/1.3/1.3 scale is applied.
            tess.func_78374_a(-0.2 - LLong, -0.1, 0.0, u0, V1);
            tess.func_78374_a(0.2, -0.1, 0.0, u1, V1);
            tess.func_78374_a(0.2, 0.1, 0.0, u1, V2);
            tess.func_78374_a(-0.2 - LLong, 0.1, 0.0, u0, V2);
            tess.func_78381_a();
        }
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPopMatrix();
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_BLEND);
        
        GL11.glPushMatrix();
        GL11.glTranslatef((float)x, (float)y, (float)z);
        // The spot reads from an 80-wide grid of 8-unit columns in the lower third of the texture.
        // Id 1 gives U from 0.1 to 0.2, and V runs from 8/12 to 1.
        u0 = colorId * 8 / 80.0f;
        u1 = (colorId * 8 + 8) / 80.0f;
        V1 = 8/12F;
        V2 = 1;
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        // Turning by the view angles held in field_76990_c makes the spot face the camera whatever
        // the entity's rotation.
        GL11.glRotatef(180.0f - field_76990_c.field_78735_i, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(-field_76990_c.field_78732_j, 1.0f, 0.0f, 0.0f);
        GL11.glScalef(1.0f, 1.0f, 1.0f);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
        GL11.glColor4f(1.0f, 1.0f, 1.0f, depth);
        tess.func_78382_b();
        GL11.glNormal3f(0.0f, 1.0f, 0.0f);
        tess.func_78374_a(-0.1, -0.1, 0.0, u0, V1);
        tess.func_78374_a(0.1, -0.1, 0.0, u1, V1);
        tess.func_78374_a(0.1, 0.1, 0.0, u1, V2);
        tess.func_78374_a(-0.1, 0.1, 0.0, u0, V2);
        tess.func_78381_a();
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPopMatrix();
        GL11.glEnable(GL11.GL_LIGHTING);
        // Restores standard alpha blending and, below, depth writes for whatever draws next.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glDepthMask(true);
    }
    
    @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
        this.renderBullet(entity, x, y, z, yaw, partialTicks);
    }
    
    @Override
    protected ResourceLocation func_110775_a (Entity entity) {
        // This texture is the one bound at the start of renderBullet.
        return RenderBeam.tex;
    }
}
