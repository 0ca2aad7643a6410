// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.block;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class Block
{
    /** Blocks by id, as the registry numbers them. */
    private static final Map<Integer, Block> byId = new HashMap<Integer, Block>();
    private static final Map<Block, Integer> idOf = new HashMap<Block, Integer>();
    private static final Map<Item, Block> byItem = new HashMap<Item, Block>();
    private static int nextId = 1;

    public static class SoundType
    {
        public final String field_150501_a;
        public final float field_150499_b, field_150500_c;

        public SoundType(String name, float volume, float pitch)
        {
            field_150501_a = name;
            field_150499_b = volume;
            field_150500_c = pitch;
        }
    }

    public static final SoundType field_149769_e = new SoundType("stone", 1.0F, 1.0F);
    public static final SoundType field_149766_f = new SoundType("wood", 1.0F, 1.0F);
    public static final SoundType field_149767_g = new SoundType("gravel", 1.0F, 1.0F);
    public static final SoundType field_149779_h = new SoundType("grass", 1.0F, 1.0F);
    public static final SoundType field_149780_i = new SoundType("stone", 1.0F, 1.0F);
    public static final SoundType field_149777_j = new SoundType("stone", 1.0F, 1.5F);
    public static final SoundType field_149778_k = new SoundType("stone", 1.0F, 1.0F);
    public static final SoundType field_149775_l = new SoundType("cloth", 1.0F, 1.0F);

    protected boolean field_149787_q = true;
    protected int field_149786_r;
    protected int field_149784_t;
    protected boolean field_149783_u;
    protected float field_149782_v;
    protected float field_149781_w;
    protected boolean field_149789_z;
    protected double field_149759_B, field_149760_C, field_149754_D, field_149755_E = 1.0D, field_149756_F = 1.0D, field_149757_G = 1.0D;
    public SoundType field_149762_H = field_149769_e;
    public float field_149765_K = 0.6F;
    protected final Material field_149764_J;
    protected IIcon field_149761_L;
    protected String field_149768_d;
    private String unlocalizedName;
    private CreativeTabs displayOnCreativeTab;
    private final Map<Integer, String> harvestTool = new HashMap<Integer, String>();
    private final Map<Integer, Integer> harvestLevel = new HashMap<Integer, Integer>();

    protected Block(Material material)
    {
        field_149764_J = material;
        field_149787_q = func_149662_c();
        field_149786_r = func_149662_c() ? 255 : 0;
    }

    /** Registers a block under a new id; the host registry does this. */
    public static int register(Block block, Item item)
    {
        Integer id = idOf.get(block);
        if (id == null)
        {
            id = nextId++;
            byId.put(id, block);
            idOf.put(block, id);
        }
        if (item != null) byItem.put(item, block);
        return id;
    }

    public static int func_149682_b(Block block) { Integer id = idOf.get(block); return id == null ? 0 : id; }
    public static Block func_149729_e(int id) { Block b = byId.get(id); return b == null ? net.minecraft.init.Blocks.field_150350_a : b; }

    public static Block func_149634_a(Item item)
    {
        if (item instanceof ItemBlock) return ((ItemBlock)item).field_150939_a;
        Block b = byItem.get(item);
        return b == null ? net.minecraft.init.Blocks.field_150350_a : b;
    }

    public Block func_149663_c(String name) { unlocalizedName = name; return this; }
    public String func_149739_a() { return "tile." + unlocalizedName; }
    public Block func_149658_d(String name) { field_149768_d = name; return this; }
    /**
     * The fallback name leaves out the block id, unlike Minecraft, which puts the id between the
     * prefix and the unlocalized name.
     */
    protected String func_149641_N() { return field_149768_d == null ? "MISSING_ICON_BLOCK_" + unlocalizedName : field_149768_d; }
    public Block func_149711_c(float hardness) { field_149782_v = hardness; if (field_149781_w < hardness * 5.0F) field_149781_w = hardness * 5.0F; return this; }
    public Block func_149752_b(float resistance) { field_149781_w = resistance * 3.0F; return this; }
    public Block func_149722_s() { return func_149711_c(-1.0F); }
    public float func_149712_f(World world, int x, int y, int z) { return field_149782_v; }
    public float func_149638_a(Entity e) { return field_149781_w / 5.0F; }
    public Block func_149715_a(float light) { field_149784_t = (int)(15.0F * light); return this; }
    public int func_149750_m() { return field_149784_t; }
    public Block func_149713_g(int opacity) { field_149786_r = opacity; return this; }
    public int func_149717_k() { return field_149786_r; }
    public Block func_149672_a(SoundType sound) { field_149762_H = sound; return this; }
    public Block func_149647_a(CreativeTabs tab) { displayOnCreativeTab = tab; return this; }
    public CreativeTabs func_149708_J() { return displayOnCreativeTab; }
    public Block func_149675_a(boolean ticks) { field_149789_z = ticks; return this; }
    public boolean func_149653_t() { return field_149789_z; }
    public Material func_149688_o() { return field_149764_J; }
    /**
     * Returns null in this stub, unlike Minecraft, which gives the map colour of the block's
     * material.
     */
    public MapColor func_149728_f(int meta) { return null; }

    public void setHarvestLevel(String tool, int level)
    {
        for (int m = 0; m < 16; m++) setHarvestLevel(tool, level, m);
    }

    public void setHarvestLevel(String tool, int level, int meta)
    {
        harvestTool.put(meta, tool);
        harvestLevel.put(meta, level);
    }

    public String getHarvestTool(int meta) { return harvestTool.get(meta); }
    public int getHarvestLevel(int meta) { Integer l = harvestLevel.get(meta); return l == null ? -1 : l; }

    public final void func_149676_a(float x1, float y1, float z1, float x2, float y2, float z2)
    {
        field_149759_B = x1; field_149760_C = y1; field_149754_D = z1;
        field_149755_E = x2; field_149756_F = y2; field_149757_G = z2;
    }

    public final double func_149704_x() { return field_149759_B; }
    public final double func_149753_y() { return field_149755_E; }
    public final double func_149665_z() { return field_149760_C; }
    public final double func_149669_A() { return field_149756_F; }
    public final double func_149706_B() { return field_149754_D; }
    public final double func_149693_C() { return field_149757_G; }

    public void func_149719_a(IBlockAccess world, int x, int y, int z) {}
    public void func_149683_g() {}

    public AxisAlignedBB func_149668_a(World world, int x, int y, int z)
    {
        return AxisAlignedBB.func_72330_a(x + field_149759_B, y + field_149760_C, z + field_149754_D, x + field_149755_E, y + field_149756_F, z + field_149757_G);
    }

    public AxisAlignedBB func_149633_g(World world, int x, int y, int z) { return func_149668_a(world, x, y, z); }

    /** Adds this block's collision box at the position when it meets the given mask. */
    public void func_149743_a(World world, int x, int y, int z, AxisAlignedBB mask, List list, Entity entity)
    {
        AxisAlignedBB box = func_149668_a(world, x, y, z);
        if (box != null && mask.func_72326_a(box)) list.add(box);
    }

    public boolean func_149662_c() { return true; }
    public boolean func_149686_d() { return true; }
    public boolean func_149703_v() { return true; }
    public int func_149645_b() { return 0; }
    public int func_149701_w() { return 0; }
    /**
     * Leaves out Minecraft's check that the block cannot provide power.
     */
    public boolean func_149721_r() { return field_149764_J.func_76218_k() && func_149686_d(); }
    public boolean func_149744_f() { return false; }
    public int func_149709_b(IBlockAccess world, int x, int y, int z, int side) { return 0; }
    public int func_149748_c(IBlockAccess world, int x, int y, int z, int side) { return 0; }
    public boolean func_149740_M() { return false; }
    public int func_149736_g(World world, int x, int y, int z, int side) { return 0; }
    public int func_149635_D() { return 0xFFFFFF; }
    public int func_149741_i(int meta) { return 0xFFFFFF; }
    public int func_149720_d(IBlockAccess world, int x, int y, int z) { return 0xFFFFFF; }
    /**
     * Gives a fixed value in this stub, unlike Minecraft, which reads the world's sky and block
     * light at the position.
     */
    public int func_149677_c(IBlockAccess world, int x, int y, int z) { return 15728880; }
    public int func_149738_a(World world) { return 10; }

    public IIcon func_149691_a(int side, int meta) { return field_149761_L; }
    public IIcon func_149673_e(IBlockAccess world, int x, int y, int z, int side) { return func_149691_a(side, world.func_72805_g(x, y, z)); }
    public void func_149651_a(IIconRegister reg) { field_149761_L = reg.func_94245_a(func_149641_N()); }

    public Item func_149650_a(int meta, Random rand, int fortune) { return Item.func_150898_a(this); }
    public int func_149745_a(Random rand) { return 1; }
    public int func_149679_a(int fortune, Random rand) { return func_149745_a(rand); }
    public int func_149692_a(int meta) { return 0; }
    public int func_149643_k(World world, int x, int y, int z) { return func_149692_a(world.func_72805_g(x, y, z)); }
    public Item func_149694_d(World world, int x, int y, int z) { return Item.func_150898_a(this); }
    public void func_149666_a(Item item, CreativeTabs tab, List list) { list.add(new ItemStack(item, 1, 0)); }

    public ArrayList<ItemStack> getDrops(World world, int x, int y, int z, int meta, int fortune)
    {
        ArrayList<ItemStack> ret = new ArrayList<ItemStack>();
        int count = func_149679_a(fortune, world.field_73012_v);
        for (int i = 0; i < count; i++)
        {
            Item item = func_149650_a(meta, world.field_73012_v, fortune);
            if (item != null) ret.add(new ItemStack(item, 1, func_149692_a(meta)));
        }
        return ret;
    }

    public final void func_149697_b(World world, int x, int y, int z, int meta, int fortune) { func_149690_a(world, x, y, z, meta, 1.0F, fortune); }

    public void func_149690_a(World world, int x, int y, int z, int meta, float chance, int fortune)
    {
        if (world.field_72995_K) return;
        // No harvest event is fired before this loop, unlike Forge, which lets handlers change the
        // drop list and the chance first.
        for (ItemStack s : getDrops(world, x, y, z, meta, fortune))
        {
            if (world.field_73012_v.nextFloat() <= chance) func_149642_a(world, x, y, z, s);
        }
    }

    protected void func_149642_a(World world, int x, int y, int z, ItemStack stack)
    {
        if (world.field_72995_K) return;
        // Drops at the exact block centre with no pickup delay and no doTileDrops game rule check,
        // unlike Minecraft, which moves the position by a random amount and honours that rule.
        world.func_72838_d(new EntityItem(world, x + 0.5D, y + 0.5D, z + 0.5D, stack));
    }

    /**
     * Only spots whose block has the air material count here, unlike Forge, which asks whether the
     * block there is replaceable, so water or tall grass also accept placement.
     */
    public boolean func_149742_c(World world, int x, int y, int z) { return world.func_147439_a(x, y, z).func_149688_o() == Material.field_151579_a; }
    public boolean func_149718_j(World world, int x, int y, int z) { return true; }
    public boolean func_149727_a(World world, int x, int y, int z, EntityPlayer player, int side, float hx, float hy, float hz) { return false; }
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack) {}
    public int func_149660_a(World world, int x, int y, int z, int side, float hx, float hy, float hz, int meta) { return meta; }
    public void func_149714_e(World world, int x, int y, int z, int meta) {}
    public void func_149726_b(World world, int x, int y, int z) {}
    public void func_149695_a(World world, int x, int y, int z, Block neighbor) {}
    public void func_149749_a(World world, int x, int y, int z, Block block, int meta)
    {
        if (hasTileEntity(meta)) world.func_147475_p(x, y, z);
    }
    public void func_149674_a(World world, int x, int y, int z, Random rand) {}
    public void func_149734_b(World world, int x, int y, int z, Random rand) {}
    public void func_149670_a(World world, int x, int y, int z, Entity entity) {}
    public void func_149724_b(World world, int x, int y, int z, Entity entity) {}
    public void func_149664_b(World world, int x, int y, int z, int meta) {}

    public boolean hasTileEntity(int meta) { return this instanceof ITileEntityProvider; }
    public TileEntity createTileEntity(World world, int meta) { return this instanceof ITileEntityProvider ? ((ITileEntityProvider)this).func_149915_a(world, meta) : null; }
    public boolean shouldCheckWeakPower(IBlockAccess world, int x, int y, int z, int side) { return func_149721_r(); }
    public boolean canCreatureSpawn(EnumCreatureType type, IBlockAccess world, int x, int y, int z) { return func_149721_r(); }
    public boolean isAir(IBlockAccess world, int x, int y, int z) { return field_149764_J == Material.field_151579_a; }
    public boolean isFertile(World world, int x, int y, int z) { return false; }
    public int getLightValue(IBlockAccess world, int x, int y, int z) { return func_149750_m(); }

    public boolean canSustainPlant(IBlockAccess world, int x, int y, int z, net.minecraftforge.common.util.ForgeDirection direction, net.minecraftforge.common.IPlantable plantable)
    {
        net.minecraftforge.common.EnumPlantType type = plantable.getPlantType(world, x, y + 1, z);
        if (plantable instanceof BlockBush && ((BlockBush)plantable).func_149854_a(this)) return true;
        // Nether, Water and Beach types always fail here, and cactus and sugar cane get no case
        // for stacking on themselves, unlike Forge; Cave also tests for a normal cube rather than
        // a solid top side.
        switch (type)
        {
            case Desert: return this == net.minecraft.init.Blocks.field_150354_m;
            case Crop: return this == net.minecraft.init.Blocks.field_150458_ak;
            case Cave: return func_149721_r();
            case Plains: return this == net.minecraft.init.Blocks.field_150349_c || this == net.minecraft.init.Blocks.field_150346_d || this == net.minecraft.init.Blocks.field_150458_ak;
            default: return false;
        }
    }

    public String toString() { return func_149739_a(); }
}
