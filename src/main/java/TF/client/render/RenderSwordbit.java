/*
 * Renders the Swordbit entity with the model given to the constructor and the swordbit texture,
 * shrinking it to 0.8 on every axis through func_77041_b.
 */
package TF.client.render;

import TF.entity.monster.EntitySwordbit;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class RenderSwordbit extends RenderLiving
{
    private static final ResourceLocation metoal = new ResourceLocation("tf:textures/mob/swordbit.png");

    public RenderSwordbit(ModelBase par1ModelBase, float par2)
    {
        super(par1ModelBase, par2);
    }

    protected ResourceLocation getCowTextures(EntitySwordbit par1EntityCow)
    {
        return metoal;
    }

    protected void scaleModel(EntitySwordbit par1EntityCow, float par2)
    {
        // A uniform 0.8 scale draws the model at 80% of its modelled size along each axis.
        GL11.glScalef(0.8F, 0.8F, 0.8F);
    }

    @Override
    protected void func_77041_b(EntityLivingBase par1EntityLivingBase, float par2)
    {
        this.scaleModel((EntitySwordbit)par1EntityLivingBase, par2);
    }

    @Override
    protected ResourceLocation func_110775_a(Entity par1Entity)
    {
        // Casts unconditionally; any other entity type here throws ClassCastException.
        return this.getCowTextures((EntitySwordbit)par1Entity);
    }

}
