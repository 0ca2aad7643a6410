// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity;

import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public abstract class Entity
{
    private static int nextEntityID;
    private int entityId = nextEntityID++;
    private NBTTagCompound customEntityData;
    private UUID entityUniqueID = UUID.randomUUID();
    private int fire;
    private boolean invisible, sneaking, sprinting;

    public double field_70155_l = 1.0D;
    public boolean field_70156_m;
    public Entity field_70153_n;
    public Entity field_70154_o;
    public World field_70170_p;
    public double field_70169_q, field_70167_r, field_70166_s;
    public double field_70165_t, field_70163_u, field_70161_v;
    public double field_70159_w, field_70181_x, field_70179_y;
    public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
    public final AxisAlignedBB field_70121_D;
    public boolean field_70122_E, field_70123_F, field_70124_G, field_70132_H, field_70133_I;
    public boolean field_70128_L;
    public float field_70129_M;
    public float field_70130_N = 0.6F;
    public float field_70131_O = 1.8F;
    public float field_70143_R;
    public double field_70142_S, field_70137_T, field_70136_U;
    public float field_70138_W;
    public boolean field_70145_X;
    protected Random field_70146_Z = new Random();
    public int field_70173_aa;
    public int field_70172_ad;
    public boolean field_70158_ak;
    protected boolean field_70178_ae;
    protected DataWatcher field_70180_af = new DataWatcher();
    public int field_71093_bK;

    public Entity(World world)
    {
        field_70170_p = world;
        field_70121_D = AxisAlignedBB.func_72330_a(0, 0, 0, 0, 0, 0);
        func_70107_b(0.0D, 0.0D, 0.0D);
        field_70180_af.func_75682_a(0, Byte.valueOf((byte)0));
        field_70180_af.func_75682_a(1, Short.valueOf((short)300));
        // Forge's real constructor also posts an EntityConstructing event here; this stub posts
        // none.
        func_70088_a();
    }

    protected abstract void func_70088_a();
    protected abstract void func_70037_a(NBTTagCompound tag);
    protected abstract void func_70014_b(NBTTagCompound tag);

    public int func_145782_y() { return entityId; }
    public void func_145769_d(int id) { entityId = id; }
    public UUID func_110124_au() { return entityUniqueID; }
    public DataWatcher func_70096_w() { return field_70180_af; }

    /** Forge's per-entity data compound. */
    public NBTTagCompound getEntityData()
    {
        if (customEntityData == null) customEntityData = new NBTTagCompound();
        return customEntityData;
    }

    public boolean equals(Object o) { return o instanceof Entity && ((Entity)o).entityId == entityId; }
    public int hashCode() { return entityId; }

    public void func_70106_y() { field_70128_L = true; }
    public boolean func_70089_S() { return !field_70128_L; }

    protected void func_70105_a(float width, float height)
    {
        field_70130_N = width;
        field_70131_O = height;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
    }

    public void func_70107_b(double x, double y, double z)
    {
        field_70165_t = x;
        field_70163_u = y;
        field_70161_v = z;
        float w = field_70130_N / 2.0F;
        field_70121_D.func_72324_b(x - w, y - field_70129_M, z - w, x + w, y - field_70129_M + field_70131_O, z + w);
    }

    public void func_70012_b(double x, double y, double z, float yaw, float pitch)
    {
        field_70142_S = field_70169_q = x;
        field_70137_T = field_70167_r = y;
        field_70136_U = field_70166_s = z;
        field_70126_B = field_70177_z = yaw;
        field_70127_C = field_70125_A = pitch;
        func_70107_b(x, y, z);
    }

    public void func_70080_a(double x, double y, double z, float yaw, float pitch) { func_70012_b(x, y, z, yaw, pitch); }

    protected void func_70101_b(float yaw, float pitch)
    {
        field_70177_z = yaw % 360.0F;
        field_70125_A = pitch % 360.0F;
    }

    public void func_70071_h_() { func_70030_z(); }

    /** Base entity update: previous positions, tick count, riding, and the fall out of the world. */
    public void func_70030_z()
    {
        // Minecraft's update also handles water, lava and portals here; this stub does none of
        // that.
        if (field_70154_o != null && field_70154_o.field_70128_L) field_70154_o = null;
        field_70142_S = field_70169_q = field_70165_t;
        field_70137_T = field_70167_r = field_70163_u;
        field_70136_U = field_70166_s = field_70161_v;
        field_70127_C = field_70125_A;
        field_70126_B = field_70177_z;
        ++field_70173_aa;
        if (fire > 0)
        {
            // Fire-immune entities lose fire one tick at a time here, unlike Minecraft, which
            // removes four per tick for them.
            if (!field_70178_ae && fire % 20 == 0) func_70097_a(DamageSource.field_76372_a, 1.0F);
            --fire;
        }
        if (field_70163_u < -64.0D) func_70076_C();
    }

    protected void func_70076_C() { func_70106_y(); }

    /** Moves by the given offsets, stopping on solid blocks of the world. */
    public void func_70091_d(double dx, double dy, double dz)
    {
        if (field_70145_X || field_70170_p == null)
        {
            field_70121_D.func_72317_d(dx, dy, dz);
        }
        else
        {
            double ody = dy;
            // Stepping up by field_70138_W and the sneaking stop at ledges are absent from this
            // stub, though Minecraft's movement does both.
            List boxes = field_70170_p.func_72945_a(this, field_70121_D.func_72321_a(dx, dy, dz));
            for (Object o : boxes) dy = clip(1, (AxisAlignedBB)o, dy);
            field_70121_D.func_72317_d(0.0D, dy, 0.0D);
            double odx = dx;
            for (Object o : boxes) dx = clip(0, (AxisAlignedBB)o, dx);
            field_70121_D.func_72317_d(dx, 0.0D, 0.0D);
            double odz = dz;
            for (Object o : boxes) dz = clip(2, (AxisAlignedBB)o, dz);
            field_70121_D.func_72317_d(0.0D, 0.0D, dz);
            field_70123_F = odx != dx || odz != dz;
            field_70124_G = ody != dy;
            field_70122_E = ody != dy && ody < 0.0D;
            field_70132_H = field_70123_F || field_70124_G;
            if (odx != dx) field_70159_w = 0.0D;
            if (ody != dy) field_70181_x = 0.0D;
            if (odz != dz) field_70179_y = 0.0D;
            // Landing only clears the fall distance here; Minecraft passes it to a fall method
            // first, so this stub deals no fall damage.
            if (field_70122_E) field_70143_R = 0.0F; else if (dy < 0.0D) field_70143_R -= dy;
        }
        if (!field_70145_X && field_70170_p != null) func_145775_I();
        field_70165_t = (field_70121_D.field_72340_a + field_70121_D.field_72336_d) / 2.0D;
        field_70163_u = field_70121_D.field_72338_b + field_70129_M;
        field_70161_v = (field_70121_D.field_72339_c + field_70121_D.field_72334_f) / 2.0D;
    }

    private double clip(int axis, AxisAlignedBB b, double d)
    {
        AxisAlignedBB me = field_70121_D;
        boolean ox = b.field_72336_d > me.field_72340_a && b.field_72340_a < me.field_72336_d;
        boolean oy = b.field_72337_e > me.field_72338_b && b.field_72338_b < me.field_72337_e;
        boolean oz = b.field_72334_f > me.field_72339_c && b.field_72339_c < me.field_72334_f;
        if (axis == 0 && oy && oz)
        {
            if (d > 0 && b.field_72340_a >= me.field_72336_d) d = Math.min(d, b.field_72340_a - me.field_72336_d);
            if (d < 0 && b.field_72336_d <= me.field_72340_a) d = Math.max(d, b.field_72336_d - me.field_72340_a);
        }
        if (axis == 1 && ox && oz)
        {
            if (d > 0 && b.field_72338_b >= me.field_72337_e) d = Math.min(d, b.field_72338_b - me.field_72337_e);
            if (d < 0 && b.field_72337_e <= me.field_72338_b) d = Math.max(d, b.field_72337_e - me.field_72338_b);
        }
        if (axis == 2 && ox && oy)
        {
            if (d > 0 && b.field_72339_c >= me.field_72334_f) d = Math.min(d, b.field_72339_c - me.field_72334_f);
            if (d < 0 && b.field_72334_f <= me.field_72339_c) d = Math.max(d, b.field_72334_f - me.field_72339_c);
        }
        return d;
    }

    public void func_70060_a(float strafe, float forward, float friction)
    {
        float f = strafe * strafe + forward * forward;
        if (f >= 1.0E-4F)
        {
            f = MathHelper.func_76129_c(f);
            if (f < 1.0F) f = 1.0F;
            f = friction / f;
            strafe *= f;
            forward *= f;
            float sin = MathHelper.func_76126_a(field_70177_z * (float)Math.PI / 180.0F);
            float cos = MathHelper.func_76134_b(field_70177_z * (float)Math.PI / 180.0F);
            field_70159_w += strafe * cos - forward * sin;
            field_70179_y += forward * cos + strafe * sin;
        }
    }

    public boolean func_70090_H() { return field_70170_p != null && field_70170_p.func_72875_a(field_70121_D, net.minecraft.block.material.Material.field_151586_h); }
    public boolean func_70058_J() { return field_70170_p != null && field_70170_p.func_72875_a(field_70121_D, net.minecraft.block.material.Material.field_151587_i); }
    public boolean func_70067_L() { return false; }
    public boolean func_70104_M() { return false; }
    /**
     * Minecraft also reads the synced burning flag on the client and reports no burning for
     * fire-immune entities; this stub only checks the counter.
     */
    public boolean func_70027_ad() { return fire > 0; }
    public void func_70015_d(int seconds) { if (fire < seconds * 20) fire = seconds * 20; }
    public void func_70066_B() { fire = 0; }
    /**
     * Sneaking, sprinting and invisibility live in private fields here instead of the flag byte at
     * watcher index 0 that Minecraft uses, so they are not synced.
     */
    public boolean func_70093_af() { return sneaking; }
    public void func_70095_a(boolean b) { sneaking = b; }
    public boolean func_70051_ag() { return sprinting; }
    public void func_70031_b(boolean b) { sprinting = b; }
    public boolean func_82150_aj() { return invisible; }
    public void func_82142_c(boolean b) { invisible = b; }
    public boolean func_70045_F() { return field_70178_ae; }
    public float func_70047_e() { return 0.0F; }
    public float func_70111_Y() { return 0.1F; }
    public float func_70053_R() { return field_70131_O / 2.0F; }
    public AxisAlignedBB func_70046_E() { return null; }
    public AxisAlignedBB func_70114_g(Entity e) { return null; }
    /**
     * Both brightness methods return fixed full values here, where Minecraft reads the world's
     * light at the entity.
     */
    public int func_70070_b(float partialTicks) { return 15728880; }
    public float func_70013_c(float partialTicks) { return 1.0F; }
    public void func_70103_a(byte status) {}
    /**
     * Empty here; Minecraft plays the block's step sound.
     */
    protected void func_145780_a(int x, int y, int z, net.minecraft.block.Block block) {}

    /** Tells each block the entity's box is inside that the entity touches it. */
    protected void func_145775_I()
    {
        int x0 = MathHelper.func_76128_c(field_70121_D.field_72340_a + 0.001D), x1 = MathHelper.func_76128_c(field_70121_D.field_72336_d - 0.001D);
        int y0 = MathHelper.func_76128_c(field_70121_D.field_72338_b + 0.001D), y1 = MathHelper.func_76128_c(field_70121_D.field_72337_e - 0.001D);
        int z0 = MathHelper.func_76128_c(field_70121_D.field_72339_c + 0.001D), z1 = MathHelper.func_76128_c(field_70121_D.field_72334_f - 0.001D);
        for (int x = x0; x <= x1; ++x) for (int y = y0; y <= y1; ++y) for (int z = z0; z <= z1; ++z)
        {
            field_70170_p.func_147439_a(x, y, z).func_149670_a(field_70170_p, x, y, z, this);
        }
    }
    public void func_70100_b_(EntityPlayer player) {}
    /** A player's right-click on the entity: whether it did something. */
    public boolean func_130002_c(EntityPlayer player) { return false; }
    public void func_85030_a(String sound, float volume, float pitch) { if (field_70170_p != null) field_70170_p.func_72956_a(this, sound, volume, pitch); }
    public boolean func_70075_an() { return true; }

    public boolean func_70097_a(DamageSource source, float amount) { return false; }

    public void func_70016_h(double x, double y, double z) { field_70159_w = x; field_70181_x = y; field_70179_y = z; }
    public void func_70024_g(double x, double y, double z) { field_70159_w += x; field_70181_x += y; field_70179_y += z; }
    public net.minecraft.util.IChatComponent func_145748_c_() { return new net.minecraft.util.ChatComponentText(func_70005_c_()); }

    public float func_70032_d(Entity e) { return (float)Math.sqrt(func_70068_e(e)); }

    public double func_70068_e(Entity e)
    {
        double x = field_70165_t - e.field_70165_t, y = field_70163_u - e.field_70163_u, z = field_70161_v - e.field_70161_v;
        return x * x + y * y + z * z;
    }

    public double func_70092_e(double x, double y, double z)
    {
        double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double func_70011_f(double x, double y, double z) { return Math.sqrt(func_70092_e(x, y, z)); }

    /** Mounts the given entity (again, if it is already the mount), or dismounts onto its top when it is null. */
    public void func_70078_a(Entity mount)
    {
        if (mount == null)
        {
            if (field_70154_o != null)
            {
                func_70012_b(field_70154_o.field_70165_t, field_70154_o.field_70121_D.field_72338_b + field_70154_o.field_70131_O, field_70154_o.field_70161_v, field_70177_z, field_70125_A);
                field_70154_o.field_70153_n = null;
            }
            field_70154_o = null;
            return;
        }
        if (field_70154_o != null) field_70154_o.field_70153_n = null;
        for (Entity e = mount.field_70154_o; e != null; e = e.field_70154_o) if (e == this) return;
        field_70154_o = mount;
        mount.field_70153_n = this;
    }

    public void func_70043_V()
    {
        if (field_70153_n != null) field_70153_n.func_70107_b(field_70165_t, field_70163_u + func_70042_X() + field_70153_n.func_70033_W(), field_70161_v);
    }

    public double func_70042_X() { return field_70131_O * 0.75D; }
    public double func_70033_W() { return field_70129_M; }

    public void func_70098_U()
    {
        field_70159_w = field_70181_x = field_70179_y = 0.0D;
        func_70071_h_();
        if (field_70154_o != null) field_70154_o.func_70043_V();
    }

    public EntityItem func_70099_a(ItemStack stack, float yOffset)
    {
        if (stack.field_77994_a == 0 || stack.func_77973_b() == null) return null;
        // Minecraft sets a pickup delay of ten ticks on the dropped item; this stub leaves it
        // unset.
        EntityItem item = new EntityItem(field_70170_p, field_70165_t, field_70163_u + yOffset, field_70161_v, stack);
        field_70170_p.func_72838_d(item);
        return item;
    }

    public EntityItem func_145779_a(net.minecraft.item.Item item, int count) { return func_70099_a(new ItemStack(item, count, 0), 0.0F); }

    public void func_70109_d(NBTTagCompound tag)
    {
        // Only the Forge data and the subclass fields are saved; Minecraft also writes position,
        // motion, rotation, fire, air and the UUID.
        tag.func_74782_a("ForgeData", getEntityData());
        func_70014_b(tag);
    }

    public void func_70020_e(NBTTagCompound tag)
    {
        customEntityData = tag.func_74775_l("ForgeData");
        func_70037_a(tag);
    }

    /**
     * Minecraft gives the translated entity name from the entity registry; this stub gives the
     * simple class name.
     */
    public String func_70005_c_() { return getClass().getSimpleName(); }
    public String toString() { return func_70005_c_() + "[" + entityId + "]"; }
}
