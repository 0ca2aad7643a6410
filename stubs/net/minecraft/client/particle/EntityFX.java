// Stand-in for Minecraft 1.7.10 (client): keeps its state and draws nothing; only the members the mod uses, under their SRG names.
package net.minecraft.client.particle;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class EntityFX extends Entity
{
    protected int field_94054_b, field_94055_c;
    protected float field_70548_b, field_70549_c;
    protected int field_70546_d;
    protected int field_70547_e;
    protected float field_70544_f;
    protected float field_70545_g;
    protected float field_70552_h, field_70553_i, field_70551_j;
    protected float field_82339_as = 1.0F;
    protected IIcon field_70550_a;

    protected EntityFX(World world, double x, double y, double z)
    {
        super(world);
        func_70105_a(0.2F, 0.2F);
        func_70107_b(x, y, z);
        field_70552_h = field_70553_i = field_70551_j = 1.0F;
        field_70544_f = (field_70146_Z.nextFloat() * 0.5F + 0.5F) * 2.0F;
        field_70547_e = (int)(4.0F / (field_70146_Z.nextFloat() * 0.9F + 0.1F));
    }

    public EntityFX(World world, double x, double y, double z, double vx, double vy, double vz)
    {
        this(world, x, y, z);
        // Velocity is kept as given; Minecraft adds random spread and rescales it to a random
        // speed.
        field_70159_w = vx;
        field_70181_x = vy;
        field_70179_y = vz;
    }

    public void func_70071_h_()
    {
        field_70169_q = field_70165_t;
        field_70167_r = field_70163_u;
        field_70166_s = field_70161_v;
        if (field_70546_d++ >= field_70547_e) func_70106_y();
        field_70181_x -= 0.04D * field_70545_g;
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        // No ground friction here; Minecraft also scales horizontal motion by 0.7 on the ground.
        field_70159_w *= 0.98D; field_70181_x *= 0.98D; field_70179_y *= 0.98D;
    }

    public void func_70539_a(Tessellator t, float partialTicks, float rx, float rxz, float rz, float ryz, float rxy) {}
    public int func_70537_b() { return 0; }
    /**
     * Minecraft throws unless the layer is 1 or 2; here any icon is kept.
     */
    public void func_110125_a(IIcon icon) { field_70550_a = icon; }
    public void func_70536_a(int index) { field_94054_b = index % 16; field_94055_c = index / 16; }
    public void func_70538_b(float r, float g, float b) { field_70552_h = r; field_70553_i = g; field_70551_j = b; }
    public void func_82338_g(float a) { field_82339_as = a; }
    public EntityFX func_70541_f(float scale) { field_70544_f *= scale; return this; }
    public EntityFX func_70543_e(float m) { field_70159_w *= m; field_70181_x = (field_70181_x - 0.1D) * m + 0.1D; field_70179_y *= m; return this; }

    protected void func_70088_a() {}
    public void func_70037_a(NBTTagCompound tag) {}
    public void func_70014_b(NBTTagCompound tag) {}
}
