// Stand-in for Minecraft 1.7.10 (client): keeps its state and draws nothing; only the members the mod uses, under their SRG names.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

public abstract class Render
{
    protected RenderManager field_76990_c = RenderManager.field_78727_a;
    protected float field_76989_e;
    protected float field_76987_f = 1.0F;

    public abstract void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks);
    protected abstract ResourceLocation func_110775_a(Entity entity);

    protected void func_110777_b(Entity entity) { func_110776_a(func_110775_a(entity)); }
    protected void func_110776_a(ResourceLocation location) { field_76990_c.field_78724_e = net.minecraft.client.Minecraft.func_71410_x().field_71446_o; field_76990_c.field_78724_e.func_110577_a(location); }
    public void func_76976_a(RenderManager manager) { field_76990_c = manager; }
}
