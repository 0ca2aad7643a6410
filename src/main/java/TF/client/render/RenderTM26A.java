package TF.client.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws a walking OBJ mech as RenderTM26C does: head turned by the head angles, arms and legs
 * swung while moving, and a second full-bright pass with the eye texture. The model must contain
 * the groups "head", "body", "rightarm", "leftarm", "rightthighs", "leftthighs", "rightleg" and
 * "leftleg". The steps around them are RenderTM11's. RenderTM26B draws the same way with its own
 * model and textures.
 */
@SideOnly(Side.CLIENT)
public class RenderTM26A extends RenderTM11
{
    private final ResourceLocation tfeyes;

    public RenderTM26A()
    {
        this("TM26A");
    }

    /**
     * For the renderers that draw the same way with tf:textures/model/name.png, nameeye.png and
     * name.obj.
     */
    protected RenderTM26A(String name)
    {
        super(name);
        // The eye texture is the name plus eye, for example TM26Aeye.png.
        this.tfeyes = new ResourceLocation("tf:textures/model/" + name + "eye.png");
    }

    protected void bob(EntityLivingBase entity)
    {
        // one bob per step
        float bob = Math.abs((float) Math.sin(entity.field_70173_aa / 2.0929291F) * 0.1F);
        // The sine's period is about 13.2 ticks; abs gives a bob up to 0.1 every 6.6 ticks.
        GL11.glTranslatef(0.0F, bob, 0.0F);
    }

    protected void renderParts(EntityLivingBase entity)
    {
        // The head is drawn before the body yaw, because it turns by the head yaw itself.
        renderhead(entity);
        GL11.glRotatef(180.0F - entity.field_70177_z, 0.0F, 1.0F, 0.0F);
        renderlegs(entity);
        this.objModel.renderPart("body");

        // The eyes: the same parts again, full bright and added onto the first pass.
        this.func_110776_a(this.tfeyes);
        GL11.glDisable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_BLEND);
        // Saved so the lightmap can be restored after the bright pass.
        float lastx = OpenGlHelper.lastBrightnessX;
        float lasty = OpenGlHelper.lastBrightnessY;
        // 240,240 sets the lightmap to full brightness for the eye pass.
        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
        // Additive blending: the eye texture adds light, scaled by its alpha.
        GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

        // The second pass runs in reverse order so the yaw can be undone before the head.
        this.objModel.renderPart("body");
        renderlegs(entity);
        // Removes the body yaw so the head matches its first-pass position.
        GL11.glRotatef(-(180.0F - entity.field_70177_z), 0.0F, 1.0F, 0.0F);
        renderhead(entity);

        OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lastx, lasty);
        // Back to normal alpha blending, with 770 and 771 as the source-alpha pair.
        OpenGlHelper.func_148821_a(770, 771, 1, 0);
        GL11.glEnable(GL11.GL_LIGHTING);
    }

    private void renderhead(EntityLivingBase entity)
    {
        GL11.glPushMatrix();
        // pivots the head around the neck at height 3.84
        GL11.glTranslatef(0.0F, 3.84F, 0.0F);
        // Turns by the head yaw rather than the body yaw, so the head can look aside.
        GL11.glRotatef(180.0F - entity.field_70759_as, 0.0F, 1.0F, 0.0F);
        // Pitch nods the head about the neck pivot.
        GL11.glRotatef(entity.field_70125_A, 1.0F, 0.0F, 0.0F);
        GL11.glTranslatef(0.0F, -3.84F, 0.0F);
        this.objModel.renderPart("head");
        GL11.glPopMatrix();
    }

    private void renderlegs(EntityLivingBase entity)
    {
        // Uses the same phase as bob, so steps and bobs line up.
        float phase = (float) Math.sin(entity.field_70173_aa / 2.0929291F);

        if (isMoving(entity))
        {
            // arms swing up to 40 degrees about the shoulders at height 2.35
            renderpart("rightarm", null, 2.35F, phase * 40.0F, 1.0F, 0.0F);
            // Opposite sign, so the arms swing against each other.
            renderpart("leftarm", null, 2.35F, -phase * 40.0F, 1.0F, 0.0F);
            // legs step forward and back about the hips at height 1.68, lifting as they swing
            float lift = Math.abs(phase * 0.15F);
            GL11.glPushMatrix();
            // The feet shift up to 0.55 forward and back, each side in opposite phase.
            GL11.glTranslatef(0.0F, lift, phase * 0.55F);
            // Plus or minus 50 around 30 degrees, so the swing runs from -20 to 80.
            renderpart("rightleg", "rightthighs", 1.68F, -phase * 50.0F + 30.0F, 1.0F, 0.0F);
            GL11.glPopMatrix();
            GL11.glPushMatrix();
            GL11.glTranslatef(0.0F, lift, -phase * 0.55F);
            // Same range as the right leg, but in opposite phase.
            renderpart("leftleg", "leftthighs", 1.68F, phase * 50.0F + 30.0F, 1.0F, 0.0F);
            GL11.glPopMatrix();
        }
        else
        {
            // standing still, the legs splay 10 degrees outward each way
            this.objModel.renderPart("rightarm");
            this.objModel.renderPart("leftarm");
            // ax 0 and az 1 turn about z; the thigh and leg move as one.
            renderpart("rightthighs", "rightleg", 1.68F, -10.0F, 0.0F, 1.0F);
            renderpart("leftthighs", "leftleg", 1.68F, 10.0F, 0.0F, 1.0F);
        }
    }

    /**
     * Draws one or two groups turned by angle about the x axis (ax 1) or the z axis (az 1) through
     * a pivot at the given height.
     */
    private void renderpart(String part, String part2, float height, float angle, float ax, float az)
    {
        GL11.glPushMatrix();
        // Moving up, rotating, then moving back makes the pivot sit at that height.
        GL11.glTranslatef(0.0F, height, 0.0F);
        GL11.glRotatef(angle, ax, 0.0F, az);
        GL11.glTranslatef(0.0F, -height, 0.0F);
        this.objModel.renderPart(part);

        // A null second group draws only the first.
        if (part2 != null)
        {
            this.objModel.renderPart(part2);
        }

        GL11.glPopMatrix();
    }
}
