/*
 * Draws one hovering creature from a shared OBJ model in two passes: a lit pass with the base
 * texture, then an additive, full-brightness pass with the eye texture over the same parts.
 * func_76986_a hands off to doRender and then calls BossStatus.func_82824_a. doRender picks a pose
 * by whether the entity's position fields changed between ticks. When moving it draws head2 and
 * body2; when standing it draws head, body, wing and the limbs through renderlegs, renderleg and
 * renderobj. Each helper wraps its transforms in push/pop pairs, so the caller's matrix is left as
 * it was.
 */
package TF.client.render;

import TF.entity.monster.EntityTSFtaihun;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.BossStatus;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

@SideOnly(Side.CLIENT)
public class RenderTF44
  extends Render
{
  private static final ResourceLocation tftexture = new ResourceLocation("tf:textures/model/TF44.png");
  private static final ResourceLocation tfeyes = new ResourceLocation("tf:textures/model/TF44eye.png");
  /**
   * Loaded once when the class initialises and shared by every instance; each name passed to
   * renderPart must exist as a group in this OBJ file.
   */
  private static final IModelCustom objModel = AdvancedModelLoader.loadModel(new ResourceLocation("tf:textures/model/TF44.obj"));
  private float scale;
  
  public void func_76986_a(Entity par1Entity, double par2, double par4, double par6, float par8, float partialTicks)
  {
    doRender((EntityTSFtaihun)par1Entity, par2, par4, par6, par8, partialTicks);
    // The cast requires EntityTSFtaihun to implement IBossDisplayData; otherwise a
    // ClassCastException is thrown after the model has already been drawn.
    BossStatus.func_82824_a((IBossDisplayData)par1Entity, true);
  }
  
  /**
   * Moves angleFrom a fraction factor along the shortest way to angleTo. The loops bring the
   * difference into [-180, 180): from 170 to -170 the raw -340 becomes 20, so factor 0.05 gives
   * 171, not 153.
   */
  private float interpolateRotation(float angleFrom, float angleTo, float factor)
  {
    float f3;
    for (f3 = angleTo - angleFrom; f3 < -180.0F; f3 += 360.0F) {}
    while (f3 >= 180.0F) {
      f3 -= 360.0F;
    }
    return angleFrom + factor * f3;
  }
  
  public void doRender(EntityTSFtaihun entity, double par2, double par4, double par6, float par8, float partialTicks)
  {
    func_110777_b(entity);
    GL11.glPushMatrix();
    GL11.glTranslatef((float)par2, (float)par4, (float)par6);
    GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
    GL11.glEnable(GL12.GL_RESCALE_NORMAL);
    // A positive field_70725_aQ darkens the model to 10% colour.
    if (entity.field_70725_aQ > 0) {
      GL11.glColor4f(0.1F, 0.1F, 0.1F, 1.0F);
    }
    // turn the body slowly towards the head once they are more than 70 degrees apart
    float yawDiff = MathHelper.func_76142_g(entity.field_70759_as - entity.field_70177_z);
    double absYawDiff = Math.abs(yawDiff);
    if (absYawDiff > 70.0D) {
      // The result is written back into the entity, so the body closes 5% of the remaining gap on
      // each rendered frame until the gap is 70 degrees or less.
      entity.field_70177_z = interpolateRotation(entity.field_70177_z, entity.field_70759_as, 0.05F);
    }
    // hovering bob
    float ticks = entity.field_70173_aa;
    // The sine swings by ±0.2, so with the extra 0.2 the model sits between 0 and 0.4 above the
    // render position.
    float bob = (float)Math.sin(ticks / 15.707964F) * 0.2F;
    GL11.glTranslatef(0.0F, bob + 0.2F, 0.0F);
    double dz = entity.field_70161_v - entity.field_70166_s;
    double dx = entity.field_70165_t - entity.field_70169_q;
    // Squared horizontal displacement between the current and previous position fields. Any
    // nonzero value selects the moving pose, both here and in the glow pass.
    float time = (float)(dx * dx + dz * dz);
    if (time > 0.0F)
    {
      // While moving, the body yaw is snapped to field_70759_as, so head and body face the same
      // way.
      entity.field_70177_z = entity.field_70759_as;
      // The head is drawn before the body rotation is applied, so only its own yaw and pitch
      // transform it.
      renderhead2(entity);
      GL11.glRotatef(180.0F - entity.field_70177_z, 0.0F, 1.0F, 0.0F);
      objModel.renderPart("body2");
    }
    else
    {
      renderhead(entity);
      GL11.glRotatef(180.0F - entity.field_70177_z, 0.0F, 1.0F, 0.0F);
      renderlegs(entity);
      objModel.renderPart("body");
      objModel.renderPart("wing");
    }
    // second pass: glowing eye texture at full brightness with additive blending
    func_110776_a(tfeyes);
    GL11.glDisable(GL11.GL_LIGHTING);
    GL11.glEnable(GL11.GL_BLEND);
    // Saved so the lightmap can be restored at the end; without this, later draws would keep the
    // 240/240 value set below.
    float lastx = OpenGlHelper.lastBrightnessX;
    float lasty = OpenGlHelper.lastBrightnessY;
    OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240.0F, 240.0F);
    GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);
    if (time > 0.0F)
    {
      objModel.renderPart("body2");
      // The body rotation is still on the matrix here, so it is undone before the head is drawn;
      // this keeps the glowing head aligned with the first-pass head.
      GL11.glRotatef(-(180.0F - entity.field_70177_z), 0.0F, 1.0F, 0.0F);
      renderhead2(entity);
    }
    else
    {
      objModel.renderPart("body");
      objModel.renderPart("wing");
      renderlegs(entity);
      GL11.glRotatef(-(180.0F - entity.field_70177_z), 0.0F, 1.0F, 0.0F);
      renderhead(entity);
    }
    OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lastx, lasty);
    // Resets blending after the additive pass; the lighting and rescale calls that follow reverse
    // the rest of the setup before the matrix is popped.
    OpenGlHelper.func_148821_a(770, 771, 1, 0);
    GL11.glEnable(GL11.GL_LIGHTING);
    GL11.glDisable(GL12.GL_RESCALE_NORMAL);
    GL11.glPopMatrix();
  }
  
  private void renderhead(EntityTSFtaihun par1Entity)
  {
    GL11.glPushMatrix();
    // Translating up 4.1, rotating and translating back makes the head turn and pitch about a
    // pivot at height 4.1 instead of about the model origin.
    GL11.glTranslatef(0.0F, 4.1F, 0.0F);
    GL11.glRotatef(180.0F - par1Entity.field_70759_as, 0.0F, 1.0F, 0.0F);
    GL11.glRotatef(par1Entity.field_70125_A, 1.0F, 0.0F, 0.0F);
    GL11.glTranslatef(0.0F, -4.1F, 0.0F);
    objModel.renderPart("head");
    GL11.glPopMatrix();
  }
  
  private void renderhead2(EntityTSFtaihun par1Entity)
  {
    GL11.glPushMatrix();
    // Uses the same pivot method as renderhead, but for head2 at height 3.84.
    GL11.glTranslatef(0.0F, 3.84F, 0.0F);
    GL11.glRotatef(180.0F - par1Entity.field_70759_as, 0.0F, 1.0F, 0.0F);
    GL11.glRotatef(par1Entity.field_70125_A, 1.0F, 0.0F, 0.0F);
    GL11.glTranslatef(0.0F, -3.84F, 0.0F);
    objModel.renderPart("head2");
    GL11.glPopMatrix();
  }
  
  private void renderlegs(EntityTSFtaihun par1Entity)
  {
    float time = par1Entity.field_70173_aa;
    // All four values share one phase. At a sine of 0.5, mo1 = 20 degrees, mo2 = 0.275, mo3 =
    // 0.075 and mo4 = 25 degrees. mo3 is made non-negative because it is used as a vertical lift.
    float mo1 = (float)Math.sin(time / 2.0929291F) * 40.0F;
    float mo2 = (float)Math.sin(time / 2.0929291F) * 0.55F;
    float mo3 = (float)Math.sin(time / 2.0929291F) * 0.15F;
    if (mo3 < 0.0F) {
      mo3 = -mo3;
    }
    float mo4 = (float)Math.sin(time / 2.0929291F) * 50.0F;
    
    double d0 = par1Entity.field_70165_t - par1Entity.field_70169_q;
    double d1 = par1Entity.field_70161_v - par1Entity.field_70166_s;
    float rotateAngleY = (float)(d0 * d0 + d1 * d1);
    // Recomputes the same squared displacement as doRender; when it is zero, the arms, thighs and
    // legs are drawn unposed.
    if (rotateAngleY > 0.0F)
    {
      renderobj(0.0F, mo1, 1.0F);
      renderleg(mo3, mo4, mo2);
    }
    else
    {
      GL11.glPushMatrix();
      objModel.renderPart("rightarm");
      GL11.glPopMatrix();
      
      GL11.glPushMatrix();
      objModel.renderPart("leftarm");
      GL11.glPopMatrix();
      
      GL11.glPushMatrix();
      objModel.renderPart("rightthighs");
      objModel.renderPart("rightleg");
      GL11.glPopMatrix();
      
      GL11.glPushMatrix();
      objModel.renderPart("leftthighs");
      objModel.renderPart("leftleg");
      GL11.glPopMatrix();
    }
  }
  
  private void renderleg(float par1, float par4, float par5)
  {
    GL11.glPushMatrix();
    // par5 shifts the two legs in opposite directions along z, par1 lifts both, and each turns
    // about height 2.0. With par4 = 25 the right leg tilts 5 degrees and the left 55, so the legs
    // swing in opposition around a 30 degree base.
    GL11.glTranslatef(0.0F, 0.0F, par5);
    GL11.glTranslatef(0.0F, par1, 0.0F);
    GL11.glTranslatef(0.0F, 2.0F, 0.0F);
    GL11.glRotatef(-par4 + 30.0F, 1.0F, 0.0F, 0.0F);
    GL11.glTranslatef(0.0F, -2.0F, 0.0F);
    objModel.renderPart("rightleg");
    GL11.glPopMatrix();
    
    GL11.glPushMatrix();
    GL11.glTranslatef(0.0F, 0.0F, -par5);
    GL11.glTranslatef(0.0F, par1, 0.0F);
    GL11.glTranslatef(0.0F, 2.0F, 0.0F);
    GL11.glRotatef(par4 + 30.0F, 1.0F, 0.0F, 0.0F);
    GL11.glTranslatef(0.0F, -2.0F, 0.0F);
    objModel.renderPart("leftleg");
    GL11.glPopMatrix();
  }
  
  private void renderobj(float par1, float par2, float par3)
  {
    GL11.glPushMatrix();
    GL11.glTranslatef(0.0F, 2.92F, 0.0F);
    // par3 is the x component of the rotation axis. The right thigh below gets the negated angle,
    // so with mo1 = 20 the thighs tilt +20 and -20 degrees about a pivot at height 2.92.
    GL11.glRotatef(par1 + par2, par3, 0.0F, 0.0F);
    GL11.glTranslatef(0.0F, -2.92F, 0.0F);
    objModel.renderPart("leftthighs");
    GL11.glPopMatrix();
    GL11.glPushMatrix();
    // The arms are drawn with no transform inside an empty push/pop pair.
    objModel.renderPart("rightarm");
    GL11.glPopMatrix();
    GL11.glPushMatrix();
    GL11.glTranslatef(0.0F, 2.92F, 0.0F);
    GL11.glRotatef(-(par1 + par2), par3, 0.0F, 0.0F);
    GL11.glTranslatef(0.0F, -2.92F, 0.0F);
    objModel.renderPart("rightthighs");
    GL11.glPopMatrix();
    GL11.glPushMatrix();
    objModel.renderPart("leftarm");
    GL11.glPopMatrix();
  }
  
  protected void scaleModel(EntityTSFtaihun par1Entity, float par2)
  {
    // Scaling by 1 on every axis leaves the matrix unchanged.
    GL11.glScalef(1.0F, 1.0F, 1.0F);
  }
  
  protected void preRenderCallback(EntityLivingBase par1EntityLivingBase, float partialrender)
  {
    // The cast throws ClassCastException for any entity that is not an EntityTSFtaihun.
    scaleModel((EntityTSFtaihun)par1EntityLivingBase, partialrender);
  }
  
  protected ResourceLocation func_110775_a(Entity par1Entity)
  {
    return tftexture;
  }
}
