// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.command.IEntitySelector;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.pathfinding.PathPoint;
import net.minecraft.profiler.Profiler;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.Facing;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.biome.BiomeGenBase;

/**
 * A world of blocks and metadata by position, tile entities and entities, with one tick that
 * updates them. Sounds, particles and lighting do nothing.
 */
public class World implements IBlockAccess
{
    public final boolean field_72995_K;
    public Random field_73012_v = new Random();
    public final Profiler field_72984_F = new Profiler();
    public List field_72996_f = new ArrayList();
    public List field_147482_g = new ArrayList();
    public List field_73010_i = new ArrayList();
    private final Map<Long, Block> blocks = new HashMap<Long, Block>();
    private final Map<Long, Integer> metas = new HashMap<Long, Integer>();
    private final Map<Long, TileEntity> tiles = new HashMap<Long, TileEntity>();
    private final List<long[]> scheduled = new ArrayList<long[]>();
    private long worldTime;
    /** The particles and sounds asked for, by name: kept only so that a caller can see them. */
    public final List<String> effects = new ArrayList<String>();
    /** How much the night takes off the sky light, set each tick from the time of day. */
    public int field_73008_k;
    private final SpawnerAnimals spawner = new SpawnerAnimals();

    public World(boolean remote) { field_72995_K = remote; }

    public static long key(int x, int y, int z) { return ((long)x & 0x3FFFFFFL) << 38 | ((long)z & 0x3FFFFFFL) << 12 | ((long)y & 0xFFFL); }

    public Block func_147439_a(int x, int y, int z)
    {
        Block b = blocks.get(key(x, y, z));
        return b == null ? Blocks.field_150350_a : b;
    }

    public int func_72805_g(int x, int y, int z) { Integer m = metas.get(key(x, y, z)); return m == null ? 0 : m; }
    public boolean func_147437_c(int x, int y, int z) { return func_147439_a(x, y, z).isAir(this, x, y, z); }
    /**
     * Only the height is checked here: any x and z count as loaded, whereas the host also requires
     * the chunk at that position to be loaded.
     */
    public boolean func_72899_e(int x, int y, int z) { return y >= 0 && y < 256; }
    /**
     * Always gives this fixed value, whatever the sky and block light are, unlike the host, which
     * works it out from both light levels at the position.
     */
    public int func_72802_i(int x, int y, int z, int light) { return 15728880; }
    /**
     * The def argument is ignored; the host returns it where the chunk is not loaded.
     */
    public boolean func_147445_c(int x, int y, int z, boolean def) { return func_147439_a(x, y, z).func_149721_r(); }

    /**
     * Returns true even when block and metadata are unchanged, where the host returns false;
     * lighting and client updates (flag 2) are not handled, and func_149726_b runs on client
     * worlds too, unlike the host.
     */
    public boolean func_147465_d(int x, int y, int z, Block block, int meta, int flags)
    {
        if (!func_72899_e(x, y, z)) return false;
        long k = key(x, y, z);
        Block old = func_147439_a(x, y, z);
        int oldMeta = func_72805_g(x, y, z);
        if (old != block && old != Blocks.field_150350_a) old.func_149749_a(this, x, y, z, old, oldMeta);
        if (block == Blocks.field_150350_a) { blocks.remove(k); metas.remove(k); }
        else { blocks.put(k, block); metas.put(k, meta); }
        if (old != block)
        {
            if (block.hasTileEntity(meta))
            {
                TileEntity te = block.createTileEntity(this, meta);
                if (te != null) func_147455_a(x, y, z, te);
            }
            block.func_149726_b(this, x, y, z);
        }
        if ((flags & 1) != 0) func_147444_c(x, y, z, block);
        return true;
    }

    public boolean func_147449_b(int x, int y, int z, Block block) { return func_147465_d(x, y, z, block, 0, 3); }
    public boolean func_147468_f(int x, int y, int z) { return func_147465_d(x, y, z, Blocks.field_150350_a, 0, 3); }

    /**
     * Returns true even when the metadata is unchanged, where the host returns false.
     */
    public boolean func_72921_c(int x, int y, int z, int meta, int flags)
    {
        if (func_147439_a(x, y, z) == Blocks.field_150350_a) return false;
        metas.put(key(x, y, z), meta);
        TileEntity te = func_147438_o(x, y, z);
        if (te != null) te.func_145836_u();
        if ((flags & 1) != 0) func_147444_c(x, y, z, func_147439_a(x, y, z));
        return true;
    }

    public boolean func_147480_a(int x, int y, int z, boolean drop)
    {
        Block b = func_147439_a(x, y, z);
        if (b == Blocks.field_150350_a) return false;
        if (drop) b.func_149697_b(this, x, y, z, func_72805_g(x, y, z), 0);
        return func_147468_f(x, y, z);
    }

    /**
     * Runs on client worlds as well, whereas the host notifies the neighbours only when the world
     * is not remote.
     */
    public void func_147444_c(int x, int y, int z, Block source)
    {
        int[][] n = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};
        for (int[] d : n)
        {
            Block b = func_147439_a(x + d[0], y + d[1], z + d[2]);
            if (b != Blocks.field_150350_a) b.func_149695_a(this, x + d[0], y + d[1], z + d[2], source);
        }
    }

    /**
     * Both are empty, so nothing is marked for rendering or sent to clients.
     */
    public void func_147471_g(int x, int y, int z) {}
    public void func_147479_m(int x, int y, int z) {}
    /**
     * Queued even on client worlds, where the host's base world does nothing; the block argument
     * is not kept, so the due tick goes to whatever block stands there then, and a repeated
     * request is queued again.
     */
    public void func_147464_a(int x, int y, int z, Block block, int delay) { scheduled.add(new long[] {x, y, z, worldTime + delay}); }
    /**
     * Empty here; the host's base world passes the event straight to the block.
     */
    public void func_147452_c(int x, int y, int z, Block block, int id, int param) {}

    /** The strong power the block at the position gives out towards the side. */
    public int func_72879_k(int x, int y, int z, int side) { return func_147439_a(x, y, z).func_149748_c(this, x, y, z, side); }

    /** The strongest strong power that the neighbours give into the block. */
    public int func_94577_B(int x, int y, int z)
    {
        int power = 0;
        for (int s = 0; s < 6; s++) power = Math.max(power, func_72879_k(x + Facing.field_71586_b[s], y + Facing.field_71587_c[s], z + Facing.field_71585_d[s], s));
        return power;
    }

    /** The power the block at the position gives towards the side: a solid block passes on the strong power it gets, others their weak power. */
    public int func_72878_l(int x, int y, int z, int side)
    {
        Block b = func_147439_a(x, y, z);
        return b.shouldCheckWeakPower(this, x, y, z, side) ? func_94577_B(x, y, z) : b.func_149709_b(this, x, y, z, side);
    }

    public boolean func_72864_z(int x, int y, int z)
    {
        for (int s = 0; s < 6; s++) if (func_72878_l(x + Facing.field_71586_b[s], y + Facing.field_71587_c[s], z + Facing.field_71585_d[s], s) > 0) return true;
        return false;
    }

    public TileEntity func_147438_o(int x, int y, int z) { return tiles.get(key(x, y, z)); }

    public void func_147455_a(int x, int y, int z, TileEntity te)
    {
        te.func_145834_a(this);
        te.field_145851_c = x;
        te.field_145848_d = y;
        te.field_145849_e = z;
        te.func_145829_t();
        TileEntity old = tiles.put(key(x, y, z), te);
        if (old != null)
        {
            old.func_145843_s();
            field_147482_g.remove(old);
        }
        field_147482_g.add(te);
    }

    public void func_147475_p(int x, int y, int z)
    {
        TileEntity te = tiles.remove(key(x, y, z));
        if (te != null)
        {
            te.func_145843_s();
            field_147482_g.remove(te);
        }
    }

    /**
     * Always returns true and posts no join event, whereas the host can refuse the entity when its
     * chunk is not loaded or its EntityJoinWorldEvent is cancelled.
     */
    public boolean func_72838_d(Entity e)
    {
        e.field_70170_p = this;
        if (e instanceof EntityPlayer) field_73010_i.add(e);
        field_72996_f.add(e);
        return true;
    }

    /**
     * The entity leaves the lists at once and no rider or mount is let go, whereas the host
     * dismounts both, marks the entity dead and drops it from the list on a later tick.
     */
    public void func_72900_e(Entity e)
    {
        e.func_70106_y();
        field_72996_f.remove(e);
        field_73010_i.remove(e);
    }

    public Entity func_73045_a(int id)
    {
        for (Object o : field_72996_f) if (((Entity)o).func_145782_y() == id) return (Entity)o;
        return null;
    }

    public List func_72872_a(Class cls, AxisAlignedBB box) { return func_82733_a(cls, box, null); }

    public List func_82733_a(Class cls, AxisAlignedBB box, IEntitySelector selector)
    {
        List out = new ArrayList();
        for (Object o : field_72996_f)
        {
            Entity e = (Entity)o;
            if (!e.field_70128_L && cls.isInstance(e) && e.field_70121_D.func_72326_a(box) && (selector == null || selector.func_82704_a(e))) out.add(e);
        }
        return out;
    }

    public List func_72839_b(Entity except, AxisAlignedBB box) { return func_94576_a(except, box, null); }

    public List func_94576_a(Entity except, AxisAlignedBB box, IEntitySelector selector)
    {
        List out = new ArrayList();
        for (Object o : func_82733_a(Entity.class, box, selector)) if (o != except) out.add(o);
        return out;
    }

    public Entity func_72857_a(Class cls, AxisAlignedBB box, Entity from)
    {
        Entity best = null;
        double bestD = Double.MAX_VALUE;
        for (Object o : func_72872_a(cls, box))
        {
            Entity e = (Entity)o;
            if (e == from) continue;
            double d = from.func_70068_e(e);
            if (d <= bestD) { best = e; bestD = d; }
        }
        return best;
    }

    public EntityPlayer func_72977_a(double x, double y, double z, double range)
    {
        EntityPlayer best = null;
        double bestD = -1.0D;
        for (Object o : field_73010_i)
        {
            EntityPlayer p = (EntityPlayer)o;
            double d = p.func_70092_e(x, y, z);
            if ((range < 0.0D || d < range * range) && (bestD == -1.0D || d < bestD)) { best = p; bestD = d; }
        }
        return best;
    }

    public EntityPlayer func_72890_a(Entity e, double range) { return func_72977_a(e.field_70165_t, e.field_70163_u, e.field_70161_v, range); }

    /**
     * Sneaking and invisible players get no shorter range here, unlike the host.
     */
    public EntityPlayer func_72856_b(Entity e, double range)
    {
        EntityPlayer best = null;
        double bestD = -1.0D;
        for (Object o : field_73010_i)
        {
            EntityPlayer p = (EntityPlayer)o;
            if (p.field_71075_bZ.field_75102_a || !p.func_70089_S()) continue;
            double d = p.func_70068_e(e);
            if ((range < 0.0D || d < range * range) && (bestD == -1.0D || d < bestD)) { best = p; bestD = d; }
        }
        return best;
    }

    public EntityPlayer func_152378_a(UUID id)
    {
        for (Object o : field_73010_i) if (id.equals(((EntityPlayer)o).func_110124_au())) return (EntityPlayer)o;
        return null;
    }

    /** The collision boxes of the blocks that meet the box. */
    public List func_72945_a(Entity e, AxisAlignedBB box)
    {
        // Only block boxes are gathered; the host also adds the collision boxes of nearby
        // entities.
        List out = new ArrayList();
        int x0 = MathHelper.func_76128_c(box.field_72340_a), x1 = MathHelper.func_76128_c(box.field_72336_d + 1.0D);
        int y0 = MathHelper.func_76128_c(box.field_72338_b), y1 = MathHelper.func_76128_c(box.field_72337_e + 1.0D);
        int z0 = MathHelper.func_76128_c(box.field_72339_c), z1 = MathHelper.func_76128_c(box.field_72334_f + 1.0D);
        for (int x = x0; x < x1; x++) for (int z = z0; z < z1; z++) for (int y = y0 - 1; y < y1; y++)
        {
            Block b = func_147439_a(x, y, z);
            if (b != Blocks.field_150350_a) b.func_149743_a(this, x, y, z, box, out, e);
        }
        return out;
    }

    public boolean func_72855_b(AxisAlignedBB box)
    {
        for (Object o : field_72996_f)
        {
            Entity e = (Entity)o;
            if (!e.field_70128_L && e.field_70156_m && e.field_70121_D.func_72326_a(box)) return false;
        }
        return true;
    }

    public boolean func_72875_a(AxisAlignedBB box, Material m)
    {
        int x0 = MathHelper.func_76128_c(box.field_72340_a), x1 = MathHelper.func_76128_c(box.field_72336_d + 1.0D);
        int y0 = MathHelper.func_76128_c(box.field_72338_b), y1 = MathHelper.func_76128_c(box.field_72337_e + 1.0D);
        int z0 = MathHelper.func_76128_c(box.field_72339_c), z1 = MathHelper.func_76128_c(box.field_72334_f + 1.0D);
        for (int x = x0; x < x1; x++) for (int y = y0; y < y1; y++) for (int z = z0; z < z1; z++)
        {
            if (func_147439_a(x, y, z).func_149688_o() == m) return true;
        }
        return false;
    }

    public MovingObjectPosition func_72933_a(Vec3 from, Vec3 to) { return func_147447_a(from, to, false, false, false); }
    public MovingObjectPosition func_72901_a(Vec3 from, Vec3 to, boolean liquids) { return func_147447_a(from, to, liquids, false, false); }

    /** Steps along the segment and returns the first block whose box it crosses. */
    public MovingObjectPosition func_147447_a(Vec3 from, Vec3 to, boolean liquids, boolean ignoreNoBox, boolean lastUncollidable)
    {
        // Samples eight points per block of length instead of stepping cell by cell as the host
        // does, so a block the segment only clips at an edge can be missed; lastUncollidable is
        // ignored.
        double len = from.func_72438_d(to);
        int steps = Math.max(1, (int)Math.ceil(len * 8.0D));
        int lx = Integer.MIN_VALUE, ly = 0, lz = 0;
        for (int i = 0; i <= steps; i++)
        {
            double t = (double)i / steps;
            int x = MathHelper.func_76128_c(from.field_72450_a + (to.field_72450_a - from.field_72450_a) * t);
            int y = MathHelper.func_76128_c(from.field_72448_b + (to.field_72448_b - from.field_72448_b) * t);
            int z = MathHelper.func_76128_c(from.field_72449_c + (to.field_72449_c - from.field_72449_c) * t);
            if (x == lx && y == ly && z == lz) continue;
            lx = x; ly = y; lz = z;
            Block b = func_147439_a(x, y, z);
            if (b == Blocks.field_150350_a) continue;
            if (b.func_149688_o().func_76224_d() && !liquids) continue;
            AxisAlignedBB box = b.func_149668_a(this, x, y, z);
            if (box == null)
            {
                if (ignoreNoBox) continue;
                box = AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1, z + 1);
            }
            MovingObjectPosition hit = box.func_72327_a(from, to);
            if (hit != null)
            {
                MovingObjectPosition mop = new MovingObjectPosition(x, y, z, hit.field_72310_e, hit.field_72307_f);
                return mop;
            }
        }
        return null;
    }

    /** A straight path from the entity's box corner to the point, as far as the distance allows. */
    private PathEntity straightPath(Entity e, double tx, double ty, double tz, float distance)
    {
        int sx = MathHelper.func_76128_c(e.field_70121_D.field_72340_a), sy = MathHelper.func_76128_c(e.field_70121_D.field_72338_b), sz = MathHelper.func_76128_c(e.field_70121_D.field_72339_c);
        int ex = MathHelper.func_76128_c(tx - e.field_70130_N / 2.0F), ey = MathHelper.func_76128_c(ty), ez = MathHelper.func_76128_c(tz - e.field_70130_N / 2.0F);
        int steps = Math.max(Math.abs(ex - sx), Math.abs(ez - sz));
        if (steps == 0) return new PathEntity(new PathPoint[] {new PathPoint(ex, ey, ez)});
        int n = Math.min(steps, Math.max(1, (int)distance));
        PathPoint[] pts = new PathPoint[n];
        for (int i = 1; i <= n; i++) pts[i - 1] = new PathPoint(sx + (ex - sx) * i / steps, sy + (ey - sy) * i / steps, sz + (ez - sz) * i / steps);
        return new PathEntity(pts);
    }

    /**
     * A straight line, not a search: blocks in the way and the door and water flags are ignored.
     */
    public PathEntity func_72844_a(Entity e, int x, int y, int z, float distance, boolean doors, boolean blocked, boolean water, boolean swim)
    {
        return straightPath(e, x + 0.5D, y, z + 0.5D, distance);
    }

    public PathEntity func_72865_a(Entity e, Entity target, float distance, boolean doors, boolean blocked, boolean water, boolean swim)
    {
        return straightPath(e, target.field_70165_t, target.field_70121_D.field_72338_b, target.field_70161_v, distance);
    }

    public long func_72820_D() { return worldTime; }
    /**
     * Total time and time of day share one counter, so func_72877_b moves both; the host keeps
     * them apart.
     */
    public long func_82737_E() { return worldTime; }
    public void func_72877_b(long time) { worldTime = time; }
    /**
     * Decided from the time alone; the host asks the world provider, which looks at how far the
     * sky light is dimmed.
     */
    public boolean func_72935_r() { return worldTime % 24000L < 12000L; }

    /** The ground is plains everywhere. */
    public BiomeGenBase func_72807_a(int x, int z) { return BiomeGenBase.field_76772_c; }

    /** Whether no block that stops light stands above. */
    public boolean func_72937_j(int x, int y, int z)
    {
        for (int h = 255; h >= y; h--) if (func_147439_a(x, h, z).func_149717_k() > 0) return false;
        return true;
    }

    /** Sky light (full where the sky is seen) or the block's own light, whichever is more; no spread. */
    public int func_72801_o(int x, int y, int z) { return Math.max(func_72937_j(x, y, z) ? 15 : 0, func_147439_a(x, y, z).func_149750_m()); }
    public int func_72957_l(int x, int y, int z) { return Math.max((func_72937_j(x, y, z) ? 15 : 0) - field_73008_k, func_147439_a(x, y, z).func_149750_m()); }

    public float func_72932_q(int x, int y, int z)
    {
        float f = 1.0F - func_72957_l(x, y, z) / 15.0F;
        return (1.0F - f) / (f * 3.0F + 1.0F);
    }

    public float func_72826_c(float partialTicks)
    {
        float f = ((int)(worldTime % 24000L) + partialTicks) / 24000.0F - 0.25F;
        if (f < 0.0F) ++f;
        if (f > 1.0F) --f;
        float g = f;
        f = 1.0F - (float)((Math.cos(f * Math.PI) + 1.0D) / 2.0D);
        return g + (f - g) / 3.0F;
    }

    public int func_72967_a(float partialTicks)
    {
        float f = 1.0F - (MathHelper.func_76134_b(func_72826_c(partialTicks) * (float)Math.PI * 2.0F) * 2.0F + 0.5F);
        return (int)(MathHelper.func_76131_a(f, 0.0F, 1.0F) * 11.0F);
    }

    public void func_72956_a(Entity e, String sound, float volume, float pitch) { effects.add(sound); }
    public void func_72908_a(double x, double y, double z, String sound, float volume, float pitch) { effects.add(sound); }
    public void func_72980_b(double x, double y, double z, String sound, float volume, float pitch, boolean delay) { effects.add(sound); }
    public void func_72869_a(String particle, double x, double y, double z, double vx, double vy, double vz) { effects.add(particle); }
    public void func_72926_e(int type, int x, int y, int z, int data) {}
    /**
     * Handled at once on the entity, whereas the host's base world does nothing with it.
     */
    public void func_72960_a(Entity e, byte state) { e.func_70103_a(state); }

    /** An explosion: it hurts and pushes entities near it, and breaks blocks when smoke (the host's block-damage flag) is set. */
    public Explosion func_72876_a(Entity e, double x, double y, double z, float strength, boolean smoke) { return func_72885_a(e, x, y, z, strength, false, smoke); }

    public Explosion func_72885_a(Entity e, double x, double y, double z, float strength, boolean flaming, boolean smoke)
    {
        effects.add("explosion");
        Explosion explosion = new Explosion(this, e, x, y, z, strength);
        explosion.field_77286_a = flaming;
        explosion.field_82755_b = smoke;
        explosion.func_77278_a();
        explosion.func_77279_a(true);
        return explosion;
    }

    /** The share of points of the box that see the point with no block between. */
    public float func_72842_a(Vec3 point, AxisAlignedBB box)
    {
        double sx = 1.0D / ((box.field_72336_d - box.field_72340_a) * 2.0D + 1.0D), sy = 1.0D / ((box.field_72337_e - box.field_72338_b) * 2.0D + 1.0D), sz = 1.0D / ((box.field_72334_f - box.field_72339_c) * 2.0D + 1.0D);
        int seen = 0, all = 0;
        for (float f = 0.0F; f <= 1.0F; f = (float)(f + sx)) for (float g = 0.0F; g <= 1.0F; g = (float)(g + sy)) for (float h = 0.0F; h <= 1.0F; h = (float)(h + sz))
        {
            Vec3 v = Vec3.func_72443_a(box.field_72340_a + (box.field_72336_d - box.field_72340_a) * f, box.field_72338_b + (box.field_72337_e - box.field_72338_b) * g, box.field_72339_c + (box.field_72334_f - box.field_72339_c) * h);
            if (func_72933_a(v, point) == null) ++seen;
            ++all;
        }
        return (float)seen / all;
    }

    /**
     * One world tick: natural spawning, scheduled block updates, random ticks (each block that asks
     * for them gets one by the host's odds, 3 in 4096 a tick), entities (dead ones removed) and tile entities. */
    public void func_72835_b()
    {
        if (!field_72995_K) spawner.func_77192_a(this, true, true, worldTime % 400L == 0L);
        field_73008_k = func_72967_a(1.0F);
        ++worldTime;
        Iterator<long[]> it = scheduled.iterator();
        List<long[]> due = new ArrayList<long[]>();
        while (it.hasNext())
        {
            long[] s = it.next();
            if (s[3] <= worldTime) { due.add(s); it.remove(); }
        }
        for (Map.Entry<Long, Block> b : blocks.entrySet())
        {
            long k = b.getKey();
            if (b.getValue().func_149653_t() && field_73012_v.nextInt(4096) < 3) due.add(new long[] {k >> 38, k & 0xFFFL, k << 26 >> 38});
        }
        for (long[] s : due)
        {
            Block b = func_147439_a((int)s[0], (int)s[1], (int)s[2]);
            if (b != Blocks.field_150350_a) b.func_149674_a(this, (int)s[0], (int)s[1], (int)s[2], field_73012_v);
        }
        for (Object o : new ArrayList(field_72996_f))
        {
            Entity e = (Entity)o;
            if (e.field_70154_o != null)
            {
                if (e.field_70154_o.field_70128_L || e.field_70154_o.field_70153_n != e) { e.field_70154_o.field_70153_n = null; e.field_70154_o = null; }
                else { e.func_70098_U(); continue; }
            }
            if (!e.field_70128_L) e.func_70071_h_();
        }
        Iterator ei = field_72996_f.iterator();
        while (ei.hasNext())
        {
            Entity e = (Entity)ei.next();
            if (e.field_70128_L) { ei.remove(); field_73010_i.remove(e); }
        }
        for (Object o : new ArrayList(field_147482_g))
        {
            TileEntity te = (TileEntity)o;
            if (!te.func_145837_r() && te.canUpdate()) te.func_145845_h();
        }
    }
}
