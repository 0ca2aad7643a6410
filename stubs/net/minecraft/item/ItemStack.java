// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public final class ItemStack
{
    public int field_77994_a;
    public NBTTagCompound field_77990_d;
    private Item field_151002_e;
    int itemDamage;

    public ItemStack(Block block) { this(block, 1); }
    public ItemStack(Block block, int size) { this(block, size, 0); }
    public ItemStack(Block block, int size, int meta) { this(Item.func_150898_a(block), size, meta); }
    public ItemStack(Item item) { this(item, 1); }
    public ItemStack(Item item, int size) { this(item, size, 0); }

    public ItemStack(Item item, int size, int meta)
    {
        field_151002_e = item;
        field_77994_a = size;
        itemDamage = meta < 0 ? 0 : meta;
    }

    private ItemStack() {}

    public static ItemStack func_77949_a(NBTTagCompound tag)
    {
        ItemStack s = new ItemStack();
        s.func_77963_c(tag);
        return s.field_151002_e != null ? s : null;
    }

    public Item func_77973_b() { return field_151002_e; }

    int itemDamageRaw() { return itemDamage; }
    void setItemDamageRaw(int d) { itemDamage = d; }

    public int func_77960_j() { return field_151002_e.getDamage(this); }
    public void func_77964_b(int damage) { field_151002_e.setDamage(this, damage); }
    public int func_77958_k() { return field_151002_e.getMaxDamage(this); }
    public boolean func_77984_f() { return field_151002_e.func_77645_m(); }
    public boolean func_77951_h() { return func_77984_f() && field_151002_e.isDamaged(this); }
    public boolean func_77981_g() { return field_151002_e.func_77614_k(); }
    public int func_77976_d() { return field_151002_e.func_77639_j(); }
    public boolean func_77985_e() { return func_77976_d() > 1 && (!func_77984_f() || !func_77951_h()); }

    /** Adds damage, unless the holder is in creative; a stack worn out is used up. */
    public void func_77972_a(int amount, EntityLivingBase holder)
    {
        // No Unbreaking roll is made in this stub, unlike Minecraft, where that enchantment can
        // cancel each point of damage before it is added. The break animation and the item-broken
        // statistic are also left out.
        if (holder instanceof EntityPlayer && ((EntityPlayer)holder).field_71075_bZ.field_75098_d) return;
        if (!func_77984_f()) return;
        func_77964_b(func_77960_j() + amount);
        if (func_77960_j() > func_77958_k())
        {
            --field_77994_a;
            if (field_77994_a < 0) field_77994_a = 0;
            itemDamage = 0;
        }
    }

    public ItemStack func_77979_a(int count)
    {
        ItemStack s = new ItemStack(field_151002_e, count, itemDamage);
        if (field_77990_d != null) s.field_77990_d = (NBTTagCompound)field_77990_d.func_74737_b();
        field_77994_a -= count;
        return s;
    }

    public ItemStack func_77946_l()
    {
        ItemStack s = new ItemStack(field_151002_e, field_77994_a, itemDamage);
        if (field_77990_d != null) s.field_77990_d = (NBTTagCompound)field_77990_d.func_74737_b();
        return s;
    }

    public static ItemStack func_77944_b(ItemStack s) { return s == null ? null : s.func_77946_l(); }

    public boolean func_77969_a(ItemStack o) { return o != null && field_151002_e == o.field_151002_e && itemDamage == o.itemDamage; }

    public static boolean func_77970_a(ItemStack a, ItemStack b)
    {
        if (a == null || b == null) return a == b;
        // Tags are compared loosely here. A missing tag equals an empty one, and two present tags
        // match when their key sets match, whatever the values. Minecraft treats a missing tag as
        // unequal to any present tag and compares present tags with equals.
        if (a.field_77990_d == null) return b.field_77990_d == null || b.field_77990_d.func_82582_d();
        return b.field_77990_d != null && a.field_77990_d.func_150296_c().equals(b.field_77990_d.func_150296_c());
    }

    public static boolean func_77989_b(ItemStack a, ItemStack b)
    {
        if (a == null || b == null) return a == b;
        return a.field_77994_a == b.field_77994_a && a.func_77969_a(b) && func_77970_a(a, b);
    }

    public boolean func_77942_o() { return field_77990_d != null; }
    public NBTTagCompound func_77978_p() { return field_77990_d; }
    public void func_77982_d(NBTTagCompound tag) { field_77990_d = tag; }

    public NBTTagCompound func_77955_b(NBTTagCompound tag)
    {
        tag.func_74777_a("id", (short)Item.func_150891_b(field_151002_e));
        tag.func_74774_a("Count", (byte)field_77994_a);
        tag.func_74777_a("Damage", (short)itemDamage);
        if (field_77990_d != null) tag.func_74782_a("tag", field_77990_d.func_74737_b());
        return tag;
    }

    public void func_77963_c(NBTTagCompound tag)
    {
        field_151002_e = Item.func_150899_d(tag.func_74765_d("id"));
        field_77994_a = tag.func_74771_c("Count");
        itemDamage = Math.max(0, tag.func_74765_d("Damage"));
        field_77990_d = tag.func_74764_b("tag") ? (NBTTagCompound)tag.func_74775_l("tag").func_74737_b() : null;
    }

    public void func_77966_a(Enchantment ench, int level)
    {
        if (field_77990_d == null) field_77990_d = new NBTTagCompound();
        if (!field_77990_d.func_74764_b("ench")) field_77990_d.func_74782_a("ench", new NBTTagList());
        NBTTagCompound e = new NBTTagCompound();
        e.func_74777_a("id", (short)ench.field_77352_x);
        e.func_74777_a("lvl", (short)level);
        field_77990_d.func_150295_c("ench", 10).func_74742_a(e);
    }

    public NBTTagList func_77986_q() { return field_77990_d == null || !field_77990_d.func_74764_b("ench") ? null : field_77990_d.func_150295_c("ench", 10); }
    public boolean func_77948_v() { return func_77986_q() != null; }

    public String func_77977_a() { return field_151002_e.func_77667_c(this); }
    public String func_82833_r() { return field_151002_e.func_77653_i(this); }
    public IIcon func_77954_c() { return field_151002_e.func_77650_f(this); }
    public int func_77988_m() { return field_151002_e.func_77626_a(this); }
    public EnumAction func_77975_n() { return field_151002_e.func_77661_b(this); }

    public ItemStack func_77957_a(World world, EntityPlayer player) { return field_151002_e.func_77659_a(this, world, player); }
    public ItemStack func_77950_b(World world, EntityPlayer player) { return field_151002_e.func_77654_b(this, world, player); }
    public void func_77974_b(World world, EntityPlayer player, int useRemaining) { field_151002_e.func_77615_a(this, world, player, useRemaining); }
    public void func_77945_a(World world, Entity entity, int slot, boolean held) { field_151002_e.func_77663_a(this, world, entity, slot, held); }

    public com.google.common.collect.Multimap func_111283_C() { return field_151002_e.getAttributeModifiers(this); }
    public void func_77961_a(EntityLivingBase target, EntityPlayer player) { field_151002_e.func_77644_a(this, target, player); }
    public boolean func_111282_a(EntityPlayer player, EntityLivingBase target) { return field_151002_e.func_111207_a(this, player, target); }

    public boolean func_77943_a(EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz)
    {
        return field_151002_e.func_77648_a(this, player, world, x, y, z, side, hx, hy, hz);
    }

    /**
     * This prints the item object itself, unlike Minecraft, which prints the item's unlocalized
     * name between the count and the damage.
     */
    public String toString() { return field_77994_a + "x" + field_151002_e + "@" + itemDamage; }
}
