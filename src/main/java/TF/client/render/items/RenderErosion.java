/*
 * Renders an erosion entity as a layered, slowly spinning sphere, sized and faded by the entity's
 * own fields. renderGrenade draws the mesh built by renderDark three times at the entity's
 * position. The first pass uses the first overlay texture and the second, additive pass uses the
 * dark texture; both are turned by the entity's age in degrees. A final additive pass at
 * three-quarter size uses the second overlay and does not spin. Each pass turns culling off so
 * inner faces show, then restores culling, depth writes and rescaling.
 */
package TF.client.render.items;

import TF.entity.EntityErosion;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

@SideOnly(value = Side.CLIENT)
public class RenderErosion extends Render {
    /**
     * All three textures are assigned in the static block at the end of the class.
     */
    private static final ResourceLocation darkTexture;
    private static final ResourceLocation overTexture;
    private static final ResourceLocation overTexture2;

    public void renderGrenade(EntityErosion entity, double x, double y, double z, float yaw, float partialTicks) {
        GL11.glPushMatrix();
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glTranslatef((float)x, (float)y, (float)z);
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        // Tips the mesh so that the z axis, along which renderDark stacks its rings, lies
        // vertical.
        GL11.glRotatef(90.0f, 1.0f, 0.0f, 0.0f);
        this.func_110776_a(RenderErosion.overTexture);
        final Tessellator tessellator = Tessellator.field_78398_a;
        final float size = entity.entitySize;
        final float alpha = entity.entityAlpha;
        final int age = entity.field_70173_aa;
        // The spin grows by one degree per tick of age, so the pattern turns a full circle every
        // 360 ticks.
        GL11.glRotatef((float)age, 0.0f, 0.0f, 1.0f);
        // This first pass keeps whatever blend state it finds and writes depth.
        this.renderDark(tessellator, 0.0, size, 0.0, alpha, 0);
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPopMatrix();
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glPushMatrix();
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glTranslatef((float)x, (float)y, (float)z);
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glRotatef(90.0f, 1.0f, 0.0f, 0.0f);
        final Tessellator tessellator2 = Tessellator.field_78398_a;
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_BLEND);
        // Additive blending with depth writes off lets this pass brighten the first one without
        // occluding it.
        GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
        this.func_110776_a(RenderErosion.darkTexture);
        GL11.glRotatef((float)age, 0.0f, 0.0f, 1.0f);
        this.renderDark(tessellator2, 0.0, size, 0.0, alpha, 0);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glDepthMask(true);
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPopMatrix();
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glPushMatrix();
        GL11.glDisable(GL11.GL_CULL_FACE);
        GL11.glTranslatef((float)x, (float)y, (float)z);
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glRotatef(90.0f, 1.0f, 0.0f, 0.0f);
        final Tessellator tessellator3 = Tessellator.field_78398_a;
        GL11.glDepthMask(false);
        GL11.glEnable(GL11.GL_BLEND);
        GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
        this.func_110776_a(RenderErosion.overTexture2);
        // This pass has no age rotation, and its 0.75 scale places it inside the outer shell.
        this.renderDark(tessellator3, 0.0, size * 0.75f, 0.0, alpha, 0);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE_MINUS_SRC_ALPHA);
        GL11.glDisable(GL11.GL_BLEND);
        GL11.glEnable(GL11.GL_CULL_FACE);
        GL11.glDepthMask(true);
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPopMatrix();
        GL11.glEnable(GL11.GL_LIGHTING);
    }

    /**
     * Builds a sphere of diameter width around the origin from 9 latitude bands and 18 longitude
     * slices, each 20 degrees. Every cell is a separate quad mapped to the whole texture, with the
     * given alpha. The incoming zPos is overwritten before use.
     */
    protected void renderDark(final Tessellator tessellator, final double length, float width, double zPos, final float alpha, final int time) {
        final float maxWidth = width / 2.0f;
        final int zAngleDivNum = 18;
        double angleZ = 0.0;
        final double angleSpanZ = 6.283185307179586 / zAngleDivNum;
        final int zDivNum = 9;
        final double zLength = width;
        // zPos starts at the bottom pole, -maxWidth, and widthOld at zero, so the first band
        // closes onto a single point.
        zPos = Math.sin(-1.5707963267948966) * maxWidth;
        double zPosOld = zPos;
        float xPos = 0.0f;
        float yPos = 0.0f;
        float xPos2 = 0.0f;
        float yPos2 = 0.0f;
        float xPosOld = xPos;
        float yPosOld = yPos;
        float xPos2Old = xPos2;
        float yPos2Old = yPos2;
        float angle = -1.5707964f;
        final float angleSpan = 3.1415927f / zDivNum;
        // Starts one band above the pole. With width 2, band 0 sits at -70 degrees, giving ring
        // height -0.94 and radius 0.34. Band 8 reaches 90 degrees, with radius near zero at height
        // 1, which closes the top.
        angle += angleSpan;
        float widthOld = 0.0f;
        for (int zDiv = 0; zDiv < zDivNum; ++zDiv) {
            zPos = Math.sin(angle) * maxWidth;
            // From here on, width holds the current ring radius rather than the diameter, and
            // widthOld holds the previous ring's radius.
            width = (float)Math.cos(angle) * maxWidth;
            xPos = width;
            yPos = 0.0f;
            angleZ = 0.0;
            // Seeds the previous-longitude corners at angle 0 on both rings, so the first quad
            // joins 0 to 20 degrees.
            xPosOld = (float)Math.cos(angleZ) * width;
            yPosOld = (float)Math.sin(angleZ) * width;
            xPos2Old = (float)Math.cos(angleZ) * widthOld;
            yPos2Old = (float)Math.sin(angleZ) * widthOld;
            angleZ = angleSpanZ;
            for (int angleDiv = 1; angleDiv <= zAngleDivNum; ++angleDiv) {
                xPos = (float)Math.cos(angleZ) * width;
                yPos = (float)Math.sin(angleZ) * width;
                xPos2 = (float)Math.cos(angleZ) * widthOld;
                yPos2 = (float)Math.sin(angleZ) * widthOld;
                double colorVar = 0.0;
                if (time != 0) {
                    colorVar = (time + zDiv) / 10.0;
                }
                // Each quad gets its own start and draw call and is coloured white with the
                // caller's alpha. Its corners lie on the current ring at zPos and the previous
                // ring at zPosOld.
                tessellator.func_78382_b();
                tessellator.func_78369_a(1.0f, 1.0f, 1.0f, alpha);
                tessellator.func_78375_b(0.0f, 1.0f, 0.0f);
                tessellator.func_78374_a((double)xPos, (double)yPos, zPos, 1.0, 0.0);
                tessellator.func_78374_a((double)xPosOld, (double)yPosOld, zPos, 0.0, 0.0);
                tessellator.func_78374_a((double)xPos2Old, (double)yPos2Old, zPosOld, 0.0, 1.0);
                tessellator.func_78374_a((double)xPos2, (double)yPos2, zPosOld, 1.0, 1.0);
                tessellator.func_78381_a();
                // Carries this slice's corners forward as the next slice's trailing edge; after 18
                // slices, angleZ reaches 360 degrees and the ring closes.
                xPosOld = xPos;
                yPosOld = yPos;
                xPos2Old = xPos2;
                yPos2Old = yPos2;
                angleZ += angleSpanZ;
            }
            // The ring just built becomes the lower edge of the next band.
            zPosOld = zPos;
            angle += angleSpan;
            widthOld = width;
        }
    }

    @Override
    public void func_76986_a(final Entity entity, final double x, final double y, final double z, final float yaw, final float partialTicks) {
        this.renderGrenade((EntityErosion)entity, x, y, z, yaw, partialTicks);
    }

    @Override
    protected ResourceLocation func_110775_a(final Entity entity) {
        // renderGrenade binds its textures itself for each pass.
        return RenderErosion.darkTexture;
    }

    static {
        darkTexture = new ResourceLocation("tf:textures/entity/erosion.png");
        overTexture = new ResourceLocation("tf:textures/entity/erosion_overlay.png");
        overTexture2 = new ResourceLocation("tf:textures/entity/erosion_overlay2.png");
    }
}
