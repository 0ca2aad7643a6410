// Stand-in for Minecraft 1.7.10 (client): keeps its state and draws nothing; only the members the mod uses, under their SRG names.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;

public abstract class RendererLivingEntity extends Render
{
    protected ModelBase field_77045_g;
    protected ModelBase field_77046_h;

    public RendererLivingEntity(ModelBase model, float shadow)
    {
        field_77045_g = model;
        field_76989_e = shadow;
    }

    public void func_77042_a(ModelBase model) { field_77046_h = model; }
    protected int func_77032_a(EntityLivingBase entity, int pass, float partialTicks) { return -1; }
    protected void func_77041_b(EntityLivingBase entity, float partialTicks) {}
    protected void func_77029_c(EntityLivingBase entity, float partialTicks) {}

    /** Poses the model and binds the texture, as the draw would. */
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
    {
        EntityLivingBase living = (EntityLivingBase)entity;
        func_110777_b(entity);
        func_77041_b(living, partialTicks);
        // Head yaw is 0 and no value is interpolated here, unlike the game.
        field_77045_g.func_78087_a(living.field_70754_ba, living.field_70721_aZ, living.field_70173_aa, 0.0F, living.field_70125_A, 0.0625F, entity);
        for (int pass = 0; pass < 4; ++pass) func_77032_a(living, pass, partialTicks);
        func_77029_c(living, partialTicks);
    }
}
