// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import com.google.common.collect.HashMultimap;
import com.google.common.collect.Multimap;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class Item
{
    public enum ToolMaterial
    {
        WOOD(0, 59, 2.0F, 0.0F, 15), STONE(1, 131, 4.0F, 1.0F, 5), IRON(2, 250, 6.0F, 2.0F, 14), EMERALD(3, 1561, 8.0F, 3.0F, 10), GOLD(0, 32, 12.0F, 0.0F, 22);

        private final int harvestLevel, maxUses, enchantability;
        private final float efficiency, damage;

        ToolMaterial(int harvestLevel, int maxUses, float efficiency, float damage, int enchantability)
        {
            this.harvestLevel = harvestLevel;
            this.maxUses = maxUses;
            this.efficiency = efficiency;
            this.damage = damage;
            this.enchantability = enchantability;
        }

        public int func_77997_a() { return maxUses; }
        public float func_77998_b() { return efficiency; }
        public float func_78000_c() { return damage; }
        public int func_77996_d() { return harvestLevel; }
        public int func_77995_e() { return enchantability; }
    }

    private static final Map<Block, Item> blockItems = new HashMap<Block, Item>();
    private static final Map<Item, Integer> idOf = new HashMap<Item, Integer>();
    private static final Map<Integer, Item> byId = new HashMap<Integer, Item>();
    private static int nextId = 256;
    protected static Random field_77697_d = new Random();
    protected static final UUID field_111210_e = UUID.fromString("CB3F55D3-645C-4F38-A497-9C13A33DB5CF");

    protected int field_77777_bU = 64;
    private int maxDamage;
    protected boolean field_77789_bW;
    protected boolean field_77787_bX;
    private Item containerItem;
    private String unlocalizedName;
    protected IIcon field_77791_bV;
    protected String field_111218_cA;
    private CreativeTabs tabToDisplayOn;
    protected boolean canRepair = true;

    public Item() {}

    /** Registers an item under a new id; the host registry does this. */
    public static int register(Item item)
    {
        Integer id = idOf.get(item);
        if (id == null)
        {
            id = nextId++;
            idOf.put(item, id);
            byId.put(id, item);
        }
        if (item instanceof ItemBlock) blockItems.put(((ItemBlock)item).field_150939_a, item);
        return id;
    }

    public static int func_150891_b(Item item) { Integer id = idOf.get(item); return id == null ? 0 : id; }
    public static Item func_150899_d(int id) { return byId.get(id); }
    public static Item func_150898_a(Block block) { return blockItems.get(block); }

    public Item func_77625_d(int size) { field_77777_bU = size; return this; }
    public int func_77639_j() { return field_77777_bU; }
    public Item func_77656_e(int damage) { maxDamage = damage; return this; }
    public int func_77612_l() { return maxDamage; }
    public boolean func_77645_m() { return maxDamage > 0 && !field_77787_bX; }
    public Item func_77627_a(boolean b) { field_77787_bX = b; return this; }
    public boolean func_77614_k() { return field_77787_bX; }
    public Item func_77664_n() { field_77789_bW = true; return this; }
    public boolean func_77662_d() { return field_77789_bW; }
    public Item func_77642_a(Item item) { containerItem = item; return this; }
    public Item func_77668_q() { return containerItem; }
    public boolean func_77634_r() { return containerItem != null; }
    public Item func_77637_a(CreativeTabs tab) { tabToDisplayOn = tab; return this; }
    public CreativeTabs func_77640_w() { return tabToDisplayOn; }
    public Item func_77655_b(String name) { unlocalizedName = name; return this; }
    public String func_77658_a() { return "item." + unlocalizedName; }
    public String func_77667_c(ItemStack stack) { return func_77658_a(); }
    /**
     * Returns the untranslated key, where Minecraft returns its translated, trimmed text.
     */
    public String func_77653_i(ItemStack stack) { return func_77667_c(stack) + ".name"; }
    public Item func_111206_d(String name) { field_111218_cA = name; return this; }
    /**
     * Leaves the registry id out of the missing-icon name, while Minecraft puts it between the
     * prefix and the unlocalized name.
     */
    protected String func_111208_A() { return field_111218_cA == null ? "MISSING_ICON_ITEM_" + unlocalizedName : field_111218_cA; }
    public int func_77647_b(int meta) { return 0; }
    public Item setNoRepair() { canRepair = false; return this; }

    public IIcon func_77617_a(int meta) { return field_77791_bV; }
    public IIcon func_77650_f(ItemStack stack) { return func_77617_a(stack.func_77960_j()); }
    public IIcon func_77618_c(int meta, int pass) { return func_77617_a(meta); }
    public boolean func_77623_v() { return false; }
    public IIcon getIcon(ItemStack stack, int pass) { return func_77618_c(stack.func_77960_j(), pass); }
    public IIcon getIcon(ItemStack stack, int pass, EntityPlayer player, ItemStack usingItem, int useRemaining) { return getIcon(stack, pass); }
    public void func_94581_a(IIconRegister reg) { field_77791_bV = reg.func_94245_a(func_111208_A()); }
    public int func_82790_a(ItemStack stack, int pass) { return 0xFFFFFF; }
    public boolean func_77636_d(ItemStack stack) { return stack.func_77948_v(); }
    public EnumRarity func_77613_e(ItemStack stack) { return stack.func_77948_v() ? EnumRarity.rare : EnumRarity.common; }
    public int func_77619_b() { return 0; }
    public void func_150895_a(Item item, CreativeTabs tab, List list) { list.add(new ItemStack(item, 1, 0)); }

    public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) { return stack; }
    public ItemStack func_77654_b(ItemStack stack, World world, EntityPlayer player) { return stack; }
    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz) { return false; }
    public void func_77615_a(ItemStack stack, World world, EntityPlayer player, int useRemaining) {}
    public void onUsingTick(ItemStack stack, EntityPlayer player, int count) {}
    public int func_77626_a(ItemStack stack) { return 0; }
    public EnumAction func_77661_b(ItemStack stack) { return EnumAction.none; }
    public void func_77663_a(ItemStack stack, World world, Entity entity, int slot, boolean held) {}
    public void func_77622_d(ItemStack stack, World world, EntityPlayer player) {}
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean advanced) {}
    public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { return false; }
    public boolean func_111207_a(ItemStack stack, EntityPlayer player, EntityLivingBase target) { return false; }
    public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) { return false; }
    /** The modifiers the held item puts on its holder's attributes, by attribute name. */
    public Multimap func_111205_h() { return HashMultimap.create(); }
    public Multimap getAttributeModifiers(ItemStack stack) { return func_111205_h(); }
    public boolean onEntitySwing(EntityLivingBase entity, ItemStack stack) { return false; }
    public float func_150893_a(ItemStack stack, Block block) { return 1.0F; }
    public boolean func_82789_a(ItemStack stack, ItemStack material) { return false; }
    public int getDamage(ItemStack stack) { return stack.itemDamageRaw(); }
    public void setDamage(ItemStack stack, int damage) { stack.setItemDamageRaw(damage < 0 ? 0 : damage); }
    public boolean isDamaged(ItemStack stack) { return stack.func_77960_j() > 0; }
    public int getMaxDamage(ItemStack stack) { return func_77612_l(); }
    public ItemStack getContainerItem(ItemStack stack) { return func_77634_r() ? new ItemStack(func_77668_q()) : null; }
    public int getRenderPasses(int meta) { return func_77623_v() ? 2 : 1; }
    public float getSmeltingExperience(ItemStack stack) { return -1.0F; }
    public net.minecraft.client.model.ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, int armorSlot) { return null; }
    public boolean isRepairable() { return canRepair && func_77645_m(); }

    public String toString() { return func_77658_a(); }
}
