// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import cpw.mods.fml.common.network.NetworkRegistry;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.potion.Potion;
import net.minecraft.stats.Achievement;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.stats.StatBase;
import net.minecraft.util.FoodStats;
import net.minecraft.util.IChatComponent;
import net.minecraft.world.World;

/** A player: inventory, capabilities, item in use, experience, and the chat and stats it receives. */
public class EntityPlayer extends EntityLivingBase
{
    public InventoryPlayer field_71071_by = new InventoryPlayer(this);
    public Container field_71069_bz;
    public Container field_71070_bA;
    public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
    public int field_71068_ca, field_71067_cb;
    public float field_71106_cc;
    private final String name;
    private ItemStack itemInUse;
    private int itemInUseCount;
    protected FoodStats field_71100_bB = new FoodStats();
    /** What the player was told, and the stats and achievements it gained. */
    public final List<IChatComponent> chat = new ArrayList<IChatComponent>();
    public final Set<StatBase> stats = new HashSet<StatBase>();
    /** The last screen or container opened through openGui. */
    public Object openedGui;

    public EntityPlayer(World world, String name)
    {
        super(world);
        this.name = name;
        field_70129_M = world.field_72995_K ? 1.62F : 0.0F;
        func_70105_a(0.6F, 1.8F);
    }

    protected void func_110147_ax()
    {
        super.func_110147_ax();
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
    }

    public String func_70005_c_() { return name; }
    public String getDisplayName() { return name; }
    /** Eye height above posY: posY is at the eyes on the client and at the feet on the server. */
    public float func_70047_e() { return field_70170_p.field_72995_K ? 0.12F : 1.62F; }
    public FoodStats func_71024_bL() { return field_71100_bB; }

    public ItemStack func_70694_bm() { return field_71071_by.func_70448_g(); }
    public ItemStack func_71124_b(int slot) { return slot == 0 ? field_71071_by.func_70448_g() : field_71071_by.field_70460_b[slot - 1]; }

    public void func_70062_b(int slot, ItemStack stack)
    {
        if (slot == 0) field_71071_by.field_70462_a[field_71071_by.field_70461_c] = stack;
        else field_71071_by.field_70460_b[slot - 1] = stack;
    }

    public ItemStack func_71045_bC() { return field_71071_by.func_70448_g(); }
    public ItemStack func_71011_bu() { return itemInUse; }
    public int func_71052_bv() { return itemInUseCount; }
    public boolean func_71039_bw() { return itemInUse != null; }

    public void func_71008_a(ItemStack stack, int duration)
    {
        if (stack != func_70694_bm()) return;
        itemInUse = stack;
        itemInUseCount = duration;
    }

    /** Releases the item in use, telling the item how much use was left. */
    public void func_71034_by()
    {
        if (itemInUse != null) itemInUse.func_77974_b(field_70170_p, this, itemInUseCount);
        func_71041_bz();
    }

    public void func_71041_bz()
    {
        itemInUse = null;
        itemInUseCount = 0;
    }

    protected void func_71036_o()
    {
        if (itemInUse == null) return;
        ItemStack result = itemInUse.func_77950_b(field_70170_p, this);
        if (result != itemInUse || result != null && result.field_77994_a == 0)
        {
            field_71071_by.field_70462_a[field_71071_by.field_70461_c] = result != null && result.field_77994_a == 0 ? null : result;
        }
        func_71041_bz();
    }


    public void func_70071_h_()
    {
        if (itemInUse != null)
        {
            ItemStack held = field_71071_by.func_70448_g();
            if (held == itemInUse)
            {
                itemInUse.func_77973_b().onUsingTick(itemInUse, this, itemInUseCount);
                if (--itemInUseCount == 0 && !field_70170_p.field_72995_K) func_71036_o();
            }
            else
            {
                func_71041_bz();
            }
        }
        super.func_70071_h_();
        field_71071_by.func_70429_k();
    }

    /**
     * Always true here, while Minecraft returns false for a teammate when the team forbids
     * friendly fire.
     */
    public boolean func_96122_a(EntityPlayer other) { return true; }

    /** Walks at the walking speed as the movement attribute, with its modifiers, makes it. */
    public void func_70636_d()
    {
        // The base is fixed at 0.1 here, while Minecraft sets it from the capabilities' walk
        // speed.
        if (!field_70170_p.field_72995_K) func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
        func_70659_e((float)func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
        super.func_70636_d();
    }

    /** An invulnerable (creative) player takes only the damage that harms creative players. */
    public boolean func_70097_a(DamageSource source, float amount)
    {
        // Minecraft also scales difficulty-scaled damage by the game difficulty (none on peaceful,
        // less on easy, half again on hard), which this stub skips.
        if (field_71075_bZ.field_75102_a && !source.func_76357_e()) return false;
        return super.func_70097_a(source, amount);
    }

    /** Sneaking gets off the mount. */
    public void func_70098_U()
    {
        if (!field_70170_p.field_72995_K && func_70093_af())
        {
            func_70078_a(null);
            func_70095_a(false);
        }
        else super.func_70098_U();
    }

    /** The right-click on an entity: the entity's own answer, else the held item's use on a living one. */
    public boolean func_70998_m(Entity e)
    {
        ItemStack held = func_71045_bC();
        ItemStack before = held == null ? null : held.func_77946_l();
        if (!e.func_130002_c(this))
        {
            if (held != null && e instanceof EntityLivingBase)
            {
                if (field_71075_bZ.field_75098_d) held = before;
                if (held.func_111282_a(this, (EntityLivingBase)e))
                {
                    if (held.field_77994_a <= 0 && !field_71075_bZ.field_75098_d) func_71028_bD();
                    return true;
                }
            }
            return false;
        }
        if (held != null && held == func_71045_bC())
        {
            if (held.field_77994_a <= 0 && !field_71075_bZ.field_75098_d) func_71028_bD();
            else if (held.field_77994_a < before.field_77994_a && field_71075_bZ.field_75098_d) held.field_77994_a = before.field_77994_a;
        }
        return true;
    }

    /** The melee hit with the held item: its attack modifiers and enchantments, its own hooks, knockback and the last-attacker mark. */
    public void func_71059_n(Entity target)
    {
        ItemStack held = func_71045_bC();
        if (held != null && held.func_77973_b().onLeftClickEntity(held, this, target)) return;
        if (!target.func_70075_an()) return;
        float damage = (float)func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        float bonus = 0.0F;
        int knockback = func_70051_ag() ? 1 : 0;
        if (target instanceof EntityLivingBase)
        {
            bonus = EnchantmentHelper.func_77512_a(this, (EntityLivingBase)target);
            knockback += EnchantmentHelper.func_77507_b(this, (EntityLivingBase)target);
        }
        if (damage <= 0.0F && bonus <= 0.0F) return;
        // Minecraft also withholds the critical hit while the player is on a ladder, and adds 0.3
        // hunger exhaustion per attack, which this stub skips.
        if (field_70143_R > 0.0F && !field_70122_E && !func_70090_H() && !func_70644_a(Potion.field_76440_q) && field_70154_o == null && target instanceof EntityLivingBase) damage *= 1.5F;
        if (target.func_70097_a(DamageSource.func_76365_a(this), damage + bonus))
        {
            if (knockback > 0)
            {
                target.func_70024_g(-MathHelper.func_76126_a(field_70177_z * (float)Math.PI / 180.0F) * knockback * 0.5F, 0.1D, MathHelper.func_76134_b(field_70177_z * (float)Math.PI / 180.0F) * knockback * 0.5F);
                field_70159_w *= 0.6D;
                field_70179_y *= 0.6D;
                func_70031_b(false);
            }
            func_130011_c(target);
        }
        held = func_71045_bC();
        if (held != null && target instanceof EntityLivingBase)
        {
            held.func_77961_a((EntityLivingBase)target, this);
            if (held.field_77994_a <= 0) func_71028_bD();
        }
        int fire = EnchantmentHelper.func_90036_a(this);
        if (target instanceof EntityLivingBase && fire > 0) target.func_70015_d(fire * 4);
    }

    public void func_71028_bD() { field_71071_by.field_70462_a[field_71071_by.field_70461_c] = null; }

    public net.minecraft.entity.item.EntityItem func_71019_a(ItemStack stack, boolean random)
    {
        // The item gets no throw motion or pickup delay and the random flag is ignored, while
        // Minecraft throws or scatters it with a 40-tick pickup delay.
        if (stack == null) return null;
        net.minecraft.entity.item.EntityItem item = new net.minecraft.entity.item.EntityItem(field_70170_p, field_70165_t, field_70163_u - 0.3D + func_70047_e(), field_70161_v, stack);
        field_70170_p.func_72838_d(item);
        return item;
    }
    public void func_145747_a(IChatComponent message) { chat.add(message); }
    public void func_146105_b(IChatComponent message) { chat.add(message); }
    /** Counts the stat; an achievement only once its parent is held. */
    public void func_71064_a(StatBase stat, int amount)
    {
        if (stat instanceof Achievement && ((Achievement)stat).field_75992_c != null && !stats.contains(((Achievement)stat).field_75992_c)) return;
        if (stat != null) stats.add(stat);
    }
    public void func_71029_a(StatBase stat) { func_71064_a(stat, 1); }

    public void func_82242_a(int levels)
    {
        field_71068_ca += levels;
        if (field_71068_ca < 0)
        {
            field_71068_ca = 0;
            field_71106_cc = 0.0F;
            field_71067_cb = 0;
        }
    }

    public void func_71023_q(int amount)
    {
        // Minecraft first caps the amount so the total stays at most Integer.MAX_VALUE; this stub
        // adds it uncapped.
        field_71067_cb += amount;
        field_71106_cc += (float)amount / func_71050_bK();
        while (field_71106_cc >= 1.0F)
        {
            field_71106_cc = (field_71106_cc - 1.0F) * func_71050_bK();
            func_82242_a(1);
            field_71106_cc /= func_71050_bK();
        }
    }

    public int func_71050_bK() { return field_71068_ca >= 30 ? 62 + (field_71068_ca - 30) * 7 : (field_71068_ca >= 15 ? 17 + (field_71068_ca - 15) * 3 : 17); }

    /** FML's openGui: asks the registered GUI handler for the container (server) or screen (client). */
    public void openGui(Object mod, int id, World world, int x, int y, int z)
    {
        Object gui = NetworkRegistry.INSTANCE.getGuiElement(world.field_72995_K, id, this, world, x, y, z);
        if (gui instanceof Container) field_71070_bA = (Container)gui;
        openedGui = gui;
    }

    public void func_71053_j() { field_71070_bA = field_71069_bz; openedGui = null; }

    public void func_70014_b(NBTTagCompound tag)
    {
        super.func_70014_b(tag);
        tag.func_74782_a("Inventory", field_71071_by.func_70442_a(new NBTTagList()));
        // Only Inventory and XpLevel are saved, while Minecraft also stores XpP, XpTotal, food
        // stats, abilities and more.
        tag.func_74768_a("XpLevel", field_71068_ca);
    }

    public void func_70037_a(NBTTagCompound tag)
    {
        super.func_70037_a(tag);
        field_71071_by.func_70443_b(tag.func_150295_c("Inventory", 10));
        field_71068_ca = tag.func_74762_e("XpLevel");
    }
}
