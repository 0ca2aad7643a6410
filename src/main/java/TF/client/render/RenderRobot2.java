/*
 * Draws a walking robot entity from one OBJ model, whose parts are picked by name and each posed
 * by its own GL rotations. doRender is the entry point. It turns the body, poses the head, arms
 * and legs through renderhead and renderlegs, then draws the same parts again with a second
 * texture using additive blending and full brightness. After that it resets the matrix and places
 * the item held by a player rider. The walking poses all derive from one sine of field_70173_aa,
 * so every moving part stays in step. doRender also writes field_70177_z on the entity while
 * drawing.
 */
package TF.client.render;

import TF.entity.monster.EntityRobot2;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

@SideOnly(Side.CLIENT)
public class RenderRobot2 extends Render {
    /**
     * The textures and model are static, so they load once when the class is initialised and are
     * shared by every instance.
     */
    private static final ResourceLocation tftexture = new ResourceLocation("tf:textures/model/crest2.png");
    private static final ResourceLocation tfeyes = new ResourceLocation("tf:textures/model/cresteye.png");
    private static final IModelCustom objModel = AdvancedModelLoader.loadModel(new ResourceLocation("tf:textures/model/crest.obj"));
    private float scale;

    public void func_76986_a(Entity entity, double x, double y, double z, float rotationYaw, float partialTicks) {
        // The entity must be an EntityRobot2; any other type makes this cast throw.
        doRender((EntityRobot2) entity, x, y, z, rotationYaw, partialTicks);
    }

    /**
     * Wraps the difference between the two angles into [-180, 180) and moves par1 that fraction
     * par3 of the way toward par2. For example, par1 170 and par2 -170 give a difference of -340,
     * which wraps to 20, so par3 0.05 returns 171 rather than swinging back through zero.
     */
    private float interpolateRotation(float par1, float par2, float par3) {
        float diff = par2 - par1;
        while (diff < -180.0f) {
            diff += 360.0f;
        }
        while (diff >= 180.0f) {
            diff -= 360.0f;
        }
        return par1 + (par3 * diff);
    }

    public void doRender(EntityRobot2 entityRobot2, double x, double y, double z, float rotationYaw, float partialTicks) {
        func_110777_b(entityRobot2);
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y, (float) z);
        GL11.glRotatef(180.0f, 0.0f, 1.0f, 0.0f);
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        if (entityRobot2.field_70725_aQ > 0) {
            GL11.glColor4f(0.1f, 0.1f, 0.1f, 1.0f);
        }
        // When the two yaw fields differ by more than 70, field_70177_z is eased 5% toward
        // field_70759_as on each call, so the body slowly catches up with the head.
        float yawDiff = MathHelper.func_76142_g(entityRobot2.field_70759_as - entityRobot2.field_70177_z);
        double difang = Math.abs(yawDiff);
        if (difang > 70.0d) {
            entityRobot2.field_70177_z = interpolateRotation(entityRobot2.field_70177_z, entityRobot2.field_70759_as, 0.05f);
        }
        // The squared horizontal distance between the two position pairs is used only as a moved
        // or not moved test, so any nonzero step counts as walking.
        double dx = entityRobot2.field_70165_t - entityRobot2.field_70169_q;
        double dz = entityRobot2.field_70161_v - entityRobot2.field_70166_s;
        float walkspeed = (float) ((dx * dx) + (dz * dz));
        if (walkspeed > 0.0f) {
            float t = entityRobot2.field_70173_aa;
            // The absolute value keeps the bob in [0, 0.1], so the body only rises above its
            // resting height.
            float bob = ((float) Math.sin(t / 2.0929291f)) * 0.1f;
            if (bob < 0.0f) {
                bob = -bob;
            }
            GL11.glTranslatef(0.0f, bob, 0.0f);
            // While moving, field_70177_z is set equal to field_70759_as at once, overriding the
            // gradual easing above.
            entityRobot2.field_70177_z = entityRobot2.field_70759_as;
            float yaw = 180.0f - entityRobot2.field_70177_z;
            GL11.glRotatef((float) Math.cos(yaw), 1.0f, 0.0f, 0.0f);
            GL11.glRotatef(-((float) Math.sin(yaw)), 0.0f, 0.0f, 1.0f);
        }
        // The head is drawn before the body rotation is applied, because renderhead applies its
        // own rotation from field_70759_as.
        renderhead(entityRobot2);
        GL11.glRotatef(180.0f - entityRobot2.field_70177_z, 0.0f, 1.0f, 0.0f);
        renderlegs(entityRobot2);
        objModel.renderPart("body");
        // Second pass: the same body and legs are redrawn with tfeyes, with lighting off and blend
        // factors SRC_ALPHA, ONE. The second texture is therefore added on top of the first
        // instead of replacing it.
        func_110776_a(tfeyes);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_BLEND);
        float lastx = OpenGlHelper.lastBrightnessX;
        float lasty = OpenGlHelper.lastBrightnessY;
        // The previous brightness values are saved first so they can be put back after the glow
        // pass.
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0f, 240.0f);
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
        objModel.renderPart("body");
        renderlegs(entityRobot2);
        // Undoes the body rotation so the head is again drawn with only its own rotation, as in
        // the first pass.
        GL11.glRotatef(-(180.0f - entityRobot2.field_70177_z), 0.0f, 1.0f, 0.0f);
        renderhead(entityRobot2);
        // Puts back the brightness saved before the glow pass, so later drawing is not left at the
        // values set for the glow.
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lastx, lasty);
        OpenGlHelper.func_148821_a(770, 771, 1, 0);
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glDisable(GL12.GL_RESCALE_NORMAL);
        GL11.glPopMatrix();
        // A fresh matrix is built from the same position, so the held item is placed without the
        // bob and tilt applied to the body.
        GL11.glPushMatrix();
        GL11.glTranslatef((float) x, (float) y, (float) z);
        GL11.glTranslatef(0.0f, 2.72f, 0.0f);
        GL11.glRotatef(90.0f, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(180.0f - entityRobot2.field_70177_z, 0.0f, 1.0f, 0.0f);
        GL11.glTranslatef(-0.5f, 0.5f, 0.95f);
        // Without a player rider the hand keeps a fixed 25 degree tilt. With a player rider whose
        // func_71039_bw is true, the hand is shifted and turned 90 degrees instead.
        if (entityRobot2.field_70153_n == null || !(entityRobot2.field_70153_n instanceof EntityPlayer)) {
            GL11.glRotatef(25.0f, 0.0f, 0.0f, 1.0f);
        } else {
            EntityPlayer entityp = (EntityPlayer) entityRobot2.field_70153_n;
            if (entityp.func_71039_bw()) {
                GL11.glTranslatef(0.0f, 0.0f, 0.1f);
                GL11.glTranslatef(0.9f, 0.0f, 0.0f);
                GL11.glRotatef(90.0f, 0.0f, 0.0f, 1.0f);
            } else {
                GL11.glRotatef(25.0f, 0.0f, 0.0f, 1.0f);
            }
        }
        if (walkspeed > 0.0f) {
            float t2 = entityRobot2.field_70173_aa;
            float bob2 = ((float) Math.sin(t2 / 2.0929291f)) * 0.1f;
            if (bob2 < 0.0f) {
                bob2 = -bob2;
            }
            GL11.glTranslatef(bob2, 0.0f, 0.0f);
            float value = (float) Math.sin(t2 / 2.0929291f);
            // swingang lies in [-40, 40], so the hand turns between -65 and 15 degrees. When a
            // player rider's func_71039_bw is true, no swing is applied.
            float swingang = value * 40.0f;
            if (entityRobot2.field_70153_n == null || !(entityRobot2.field_70153_n instanceof EntityPlayer)) {
                GL11.glRotatef((-swingang) - 25.0f, 0.0f, 0.0f, 1.0f);
            } else {
                EntityPlayer entityp2 = (EntityPlayer) entityRobot2.field_70153_n;
                if (!entityp2.func_71039_bw()) {
                    GL11.glTranslatef(0.9f, 0.0f, 0.0f);
                    GL11.glRotatef((-swingang) - 25.0f, 0.0f, 0.0f, 1.0f);
                }
            }
        }
        GL11.glTranslatef(0.0f, -1.4f, 0.0f);
        // An item is drawn only when the rider is a player and func_70694_bm returns a stack; a
        // null stack draws nothing.
        if (entityRobot2.field_70153_n != null && (entityRobot2.field_70153_n instanceof EntityLivingBase) && (entityRobot2.field_70153_n instanceof EntityPlayer)) {
            EntityLivingBase livingb = (EntityLivingBase) entityRobot2.field_70153_n;
            ItemStack item = livingb.func_70694_bm();
            if (item != null) {
                renderRightHandItem(entityRobot2, item);
            }
        }
        GL11.glPopMatrix();
    }

    private void renderhead(EntityRobot2 entityRobot2) {
        GL11.glPushMatrix();
        // Translating up, rotating, then translating back makes the head pivot at height 3.84
        // instead of at the model origin.
        GL11.glTranslatef(0.0f, 3.84f, 0.0f);
        GL11.glRotatef(180.0f - entityRobot2.field_70759_as, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(entityRobot2.field_70125_A, 1.0f, 0.0f, 0.0f);
        GL11.glTranslatef(0.0f, -3.84f, 0.0f);
        objModel.renderPart("head");
        GL11.glPopMatrix();
    }

    private void renderlegs(EntityRobot2 entityRobot2) {
        float t = entityRobot2.field_70173_aa;
        // All four sines are the same value, so the legs, arms and bob share one phase. For
        // example, a sine of 0.5 gives swingang 20, legoffset 0.275, bob 0.075 and walkangle 25.
        float g = (float) Math.sin(t / 2.0929291f);
        float swingang = g * 40.0f;
        float value = (float) Math.sin(t / 2.0929291f);
        float legoffset = value * 0.55f;
        float g2 = (float) Math.sin(t / 2.0929291f);
        float bob = g2 * 0.15f;
        if (bob < 0.0f) {
            bob = -bob;
        }
        float value2 = (float) Math.sin(t / 2.0929291f);
        float walkangle = value2 * 50.0f;
        double dx = entityRobot2.field_70165_t - entityRobot2.field_70169_q;
        double dz = entityRobot2.field_70161_v - entityRobot2.field_70166_s;
        float motion = (float) ((dx * dx) + (dz * dz));
        if (motion > 0.0f) {
            renderleg(bob, walkangle, legoffset);
            renderobj(0.0f, swingang, 1.0f);
            if (entityRobot2.field_70153_n == null || !(entityRobot2.field_70153_n instanceof EntityPlayer)) {
                renderRightarm(0.0f, swingang, 1.0f);
            } else {
                EntityPlayer entityp = (EntityPlayer) entityRobot2.field_70153_n;
                // With this player rider the right arm is held raised at -60 degrees about height
                // 4.01 and does not swing.
                if (entityp.func_71039_bw()) {
                    GL11.glPushMatrix();
                    GL11.glTranslatef(0.0f, 0.2f, 0.0f);
                    GL11.glTranslatef(0.0f, 0.0f, -0.13f);
                    GL11.glTranslatef(0.0f, 4.01f, 0.0f);
                    GL11.glRotatef(-60.0f, 1.0f, 0.0f, 0.0f);
                    GL11.glTranslatef(0.0f, -4.01f, 0.0f);
                    objModel.renderPart("rightarm");
                    GL11.glPopMatrix();
                } else {
                    renderRightarm(0.0f, swingang, 1.0f);
                }
            }
        } else {
            // Standing pose: the arms are drawn unrotated and the thighs splay out 10 degrees each
            // way about height 2.92.
            GL11.glPushMatrix();
            objModel.renderPart("leftarm");
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            if (entityRobot2.field_70153_n == null || !(entityRobot2.field_70153_n instanceof EntityPlayer)) {
                objModel.renderPart("rightarm");
            } else {
                EntityPlayer entityp2 = (EntityPlayer) entityRobot2.field_70153_n;
                if (entityp2.func_71039_bw()) {
                    GL11.glTranslatef(0.0f, 0.2f, 0.0f);
                    GL11.glTranslatef(0.0f, 0.0f, -0.13f);
                    GL11.glTranslatef(0.0f, 4.01f, 0.0f);
                    GL11.glRotatef(-60.0f, 1.0f, 0.0f, 0.0f);
                    GL11.glTranslatef(0.0f, -4.01f, 0.0f);
                }
                objModel.renderPart("rightarm");
            }
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            GL11.glTranslatef(0.0f, 2.92f, 0.0f);
            GL11.glRotatef(-10.0f, 0.0f, 0.0f, 1.0f);
            GL11.glTranslatef(0.0f, -2.92f, 0.0f);
            objModel.renderPart("rightthighs");
            objModel.renderPart("rightleg");
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            GL11.glTranslatef(0.0f, 2.92f, 0.0f);
            GL11.glRotatef(10.0f, 0.0f, 0.0f, 1.0f);
            GL11.glTranslatef(0.0f, -2.92f, 0.0f);
            objModel.renderPart("leftthighs");
            objModel.renderPart("leftleg");
            GL11.glPopMatrix();
        }
    }

    /**
     * The two legs move in opposite phase, offset forward and back by legoffset and pitched about
     * height 2. For example, walkangle 25 gives the right leg 5 degrees and the left leg 55.
     */
    private void renderleg(float p, float walkangle, float legoffset) {
        GL11.glPushMatrix();
        GL11.glTranslatef(0.0f, 0.0f, legoffset);
        GL11.glTranslatef(0.0f, p, 0.0f);
        GL11.glTranslatef(0.0f, 2.0f, 0.0f);
        GL11.glRotatef((-walkangle) + 30.0f, 1.0f, 0.0f, 0.0f);
        GL11.glTranslatef(0.0f, -2.0f, 0.0f);
        objModel.renderPart("rightleg");
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(0.0f, 0.0f, -legoffset);
        GL11.glTranslatef(0.0f, p, 0.0f);
        GL11.glTranslatef(0.0f, 2.0f, 0.0f);
        GL11.glRotatef(walkangle + 30.0f, 1.0f, 0.0f, 0.0f);
        GL11.glTranslatef(0.0f, -2.0f, 0.0f);
        objModel.renderPart("leftleg");
        GL11.glPopMatrix();
    }

    /**
     * Rotates the right arm by f + swingang about the axis (g, 0, 0), pivoting at shoulder height
     * 3.72.
     */
    private void renderRightarm(float f, float swingang, float g) {
        GL11.glPushMatrix();
        GL11.glTranslatef(0.0f, 3.72f, 0.0f);
        GL11.glRotatef(f + swingang, g, 0.0f, 0.0f);
        GL11.glTranslatef(0.0f, -3.72f, 0.0f);
        objModel.renderPart("rightarm");
        GL11.glPopMatrix();
    }

    /**
     * The left thigh gets +angle, while the right thigh and left arm get -angle. This opposes the
     * +angle of the right arm drawn by renderRightarm, giving a cross-body swing.
     */
    private void renderobj(float f, float swingang, float g) {
        GL11.glPushMatrix();
        GL11.glTranslatef(0.0f, 2.92f, 0.0f);
        GL11.glRotatef(f + swingang, g, 0.0f, 0.0f);
        GL11.glTranslatef(0.0f, -2.92f, 0.0f);
        objModel.renderPart("leftthighs");
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(0.0f, 2.92f, 0.0f);
        GL11.glRotatef(-(f + swingang), g, 0.0f, 0.0f);
        GL11.glTranslatef(0.0f, -2.92f, 0.0f);
        objModel.renderPart("rightthighs");
        GL11.glPopMatrix();
        GL11.glPushMatrix();
        GL11.glTranslatef(0.0f, 3.72f, 0.0f);
        GL11.glRotatef(-(f + swingang), g, 0.0f, 0.0f);
        GL11.glTranslatef(0.0f, -3.72f, 0.0f);
        objModel.renderPart("leftarm");
        GL11.glPopMatrix();
    }

    protected void renderRightHandItem(EntityLivingBase entityliving, ItemStack itemstack) {
        IItemRenderer customRenderer = MinecraftForgeClient.getItemRenderer(itemstack, IItemRenderer.ItemRenderType.EQUIPPED);
        boolean renderRHand = customRenderer != null && customRenderer.shouldUseRenderHelper(IItemRenderer.ItemRenderType.EQUIPPED, itemstack, IItemRenderer.ItemRendererHelper.BLOCK_3D);
        // Items for which func_77662_d is true are mirrored on X and turned. Other items are
        // shrunk to 0.8 and angled differently.
        if (itemstack.func_77973_b().func_77662_d()) {
            float f = 1.0f;
            GL11.glScalef(-f, f, f);
            GL11.glRotatef(185.0f, 0.0f, 1.0f, 0.0f);
            GL11.glRotatef(-40.0f, 1.0f, 0.0f, 0.0f);
            GL11.glRotatef(-100.0f, 0.0f, 0.0f, 1.0f);
        } else {
            float f2 = 0.8f;
            GL11.glScalef(f2, f2, f2);
            GL11.glRotatef(60.0f, 0.0f, 0.0f, 1.0f);
            GL11.glRotatef(-90.0f, 1.0f, 0.0f, 0.0f);
            GL11.glRotatef(20.0f, 0.0f, 0.0f, 1.0f);
        }
        // Pass 0 is always drawn. When func_77623_v is true, passes 1 up to getRenderPasses minus
        // 1 follow, so a count of 3 adds passes 1 and 2, and a count of 1 or less adds none.
        this.field_76990_c.field_78721_f.func_78443_a(entityliving, itemstack, 0);
        if (itemstack.func_77973_b().func_77623_v()) {
            for (int j = 1; j < itemstack.func_77973_b().getRenderPasses(itemstack.func_77960_j()); j++) {
                this.field_76990_c.field_78721_f.func_78443_a(entityliving, itemstack, j);
            }
        }
    }

    protected void renderEquippedItems(EntityLivingBase par1EntityLivingBase, ItemStack par2) {
        // The argument must be an EntityRobot2, or the cast throws.
        renderRightHandItem((EntityRobot2) par1EntityLivingBase, par2);
    }

    protected ResourceLocation func_110775_a(Entity par1EntityLiving) {
        // The same texture is returned whatever entity is passed.
        return tftexture;
    }
}
