// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.entity.ai.attributes.BaseAttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.IIcon;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public abstract class EntityLivingBase extends Entity
{
    private BaseAttributeMap attributeMap;
    private final Map<Integer, PotionEffect> activePotions = new HashMap<Integer, PotionEffect>();
    private final ItemStack[] equipment = new ItemStack[5];
    private final ItemStack[] previousEquipment = new ItemStack[5];
    private EntityLivingBase lastAttacker;
    private int lastAttackerTime, revengeTimer;
    protected EntityLivingBase field_70755_b;
    protected int field_70718_bc;
    protected EntityPlayer field_70717_bb;
    protected boolean field_70729_aU;
    protected float field_110153_bc;

    public boolean field_82175_bq;
    public int field_110158_av;
    public int field_70737_aN, field_70738_aO;
    public int field_70725_aQ;
    public int field_70724_aR;
    public float field_70722_aY, field_70721_aZ, field_70754_ba;
    public int field_70771_an = 20;
    public float field_70761_aq, field_70760_ar, field_70759_as, field_70758_at;
    public float field_70747_aH = 0.02F;
    public float field_70702_br, field_70701_bs, field_70704_bt;
    protected boolean field_70703_bu;
    protected int field_70708_bq;
    private float landMovementFactor;

    public EntityLivingBase(World world)
    {
        super(world);
        func_110147_ax();
        func_70606_j(func_110138_aP());
        field_70156_m = true;
    }

    protected void func_70088_a()
    {
        field_70180_af.func_75682_a(7, Integer.valueOf(0));
        field_70180_af.func_75682_a(8, Byte.valueOf((byte)0));
        field_70180_af.func_75682_a(9, Byte.valueOf((byte)0));
        field_70180_af.func_75682_a(6, Float.valueOf(1.0F));
    }

    protected void func_110147_ax()
    {
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111267_a);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111266_c);
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111263_d);
    }

    public BaseAttributeMap func_110140_aT()
    {
        if (attributeMap == null) attributeMap = new BaseAttributeMap();
        return attributeMap;
    }

    public IAttributeInstance func_110148_a(IAttribute attribute) { return func_110140_aT().func_111151_a(attribute); }

    public final float func_110143_aJ() { return field_70180_af.func_111145_d(6); }
    public void func_70606_j(float health) { field_70180_af.func_75692_b(6, Float.valueOf(MathHelper.func_76131_a(health, 0.0F, func_110138_aP()))); }
    public final float func_110138_aP() { return (float)func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(); }

    public void func_70634_a(double x, double y, double z) { func_70012_b(x, y, z, field_70177_z, field_70125_A); }

    public void func_70691_i(float amount)
    {
        float h = func_110143_aJ();
        if (h > 0.0F) func_70606_j(h + amount);
    }

    public boolean func_70089_S() { return !field_70128_L && func_110143_aJ() > 0.0F; }
    public boolean func_70067_L() { return !field_70128_L; }
    public boolean func_70104_M() { return !field_70128_L; }
    public float func_70047_e() { return field_70131_O * 0.85F; }
    public boolean func_70631_g_() { return false; }
    /**
     * Always false here, whereas Minecraft checks for a ladder or vine block at the entity.
     */
    public boolean func_70617_f_() { return false; }
    public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.UNDEFINED; }
    /** Whether no block stands between this one's eyes and the other's. */
    public boolean func_70685_l(Entity e)
    {
        return field_70170_p.func_72933_a(Vec3.func_72443_a(field_70165_t, field_70163_u + func_70047_e(), field_70161_v),
            Vec3.func_72443_a(e.field_70165_t, e.field_70163_u + e.func_70047_e(), e.field_70161_v)) == null;
    }

    /**
     * Always zero here; Minecraft interpolates the arm swing.
     */
    public float func_70678_g(float partialTicks) { return 0.0F; }
    public EntityLivingBase func_70643_av() { return field_70755_b; }
    public void func_70604_c(EntityLivingBase attacker) { field_70755_b = attacker; revengeTimer = field_70173_aa; }
    public int func_142015_aE() { return revengeTimer; }
    public EntityLivingBase func_110144_aD() { return lastAttacker; }
    public int func_142013_aG() { return lastAttackerTime; }

    public void func_130011_c(Entity e)
    {
        lastAttacker = e instanceof EntityLivingBase ? (EntityLivingBase)e : null;
        lastAttackerTime = field_70173_aa;
    }
    public java.util.Random func_70681_au() { return field_70146_Z; }
    public int func_70654_ax() { return field_70708_bq; }
    protected float func_70599_aP() { return 1.0F; }
    protected float func_70647_i() { return 1.0F; }
    protected String func_70621_aR() { return "game.neutral.hurt"; }
    protected String func_70673_aS() { return "game.neutral.die"; }
    public void func_70110_aj() {}
    public float func_70689_ay() { return landMovementFactor; }
    public void func_70659_e(float speed) { landMovementFactor = speed; }
    public void func_70637_d(boolean jumping) { field_70703_bu = jumping; }
    protected void func_70664_aZ()
    {
        // Minecraft also adds a forward push when sprinting and posts Forge's jump event; this
        // stub only sets the upward speed.
        field_70181_x = 0.42D;
        if (func_70644_a(Potion.field_76430_j)) field_70181_x += (func_70660_b(Potion.field_76430_j).func_76458_c() + 1) * 0.1F;
    }

    public ItemStack func_70694_bm() { return equipment[0]; }
    public ItemStack func_71124_b(int slot) { return equipment[slot]; }
    public void func_70062_b(int slot, ItemStack stack) { equipment[slot] = stack; }
    public ItemStack[] func_70035_c() { return equipment; }
    public ItemStack func_130225_q(int armorSlot) { return func_71124_b(armorSlot + 1); }
    public IIcon func_70620_b(ItemStack stack, int pass) { return stack.func_77954_c(); }

    public int func_70658_aO()
    {
        int total = 0;
        for (int i = 1; i < 5; i++)
        {
            ItemStack s = func_71124_b(i);
            if (s != null && s.func_77973_b() instanceof net.minecraft.item.ItemArmor) total += ((net.minecraft.item.ItemArmor)s.func_77973_b()).field_77879_b;
        }
        return total;
    }

    public Collection func_70651_bq() { return activePotions.values(); }
    public boolean func_82165_m(int id) { return activePotions.containsKey(id); }
    public boolean func_70644_a(Potion p) { return activePotions.containsKey(p.field_76415_H); }
    public PotionEffect func_70660_b(Potion p) { return activePotions.get(p.field_76415_H); }
    /**
     * Accepts every effect, unlike Minecraft, which refuses regeneration and poison for undead
     * mobs.
     */
    public boolean func_70687_e(PotionEffect effect) { return true; }
    public void func_82170_o(int id)
    {
        PotionEffect e = activePotions.remove(id);
        if (e != null) func_70688_c(e);
    }

    public void func_70674_bp()
    {
        for (Integer id : new ArrayList<Integer>(activePotions.keySet())) func_82170_o(id);
    }

    public void func_70690_d(PotionEffect effect)
    {
        if (!func_70687_e(effect)) return;
        PotionEffect old = activePotions.get(effect.func_76456_a());
        if (old != null)
        {
            old.func_76452_a(effect);
            func_70695_b(old, true);
        }
        else
        {
            PotionEffect e = new PotionEffect(effect);
            activePotions.put(effect.func_76456_a(), e);
            func_70670_a(e);
        }
    }

    /** A potion's attribute modifiers go on when it starts, are renewed when it changes and come off when it ends. */
    protected void func_70670_a(PotionEffect e)
    {
        if (!field_70170_p.field_72995_K) Potion.field_76425_a[e.func_76456_a()].func_111185_a(this, func_110140_aT(), e.func_76458_c());
    }

    protected void func_70695_b(PotionEffect e, boolean renew)
    {
        if (renew)
        {
            func_70688_c(e);
            func_70670_a(e);
        }
    }

    protected void func_70688_c(PotionEffect e)
    {
        if (!field_70170_p.field_72995_K) Potion.field_76425_a[e.func_76456_a()].func_111187_a(this, func_110140_aT(), e.func_76458_c());
    }

    protected void func_70679_bo()
    {
        Iterator<PotionEffect> it = activePotions.values().iterator();
        while (it.hasNext())
        {
            PotionEffect e = it.next();
            if (!e.func_76455_a(this))
            {
                it.remove();
                func_70688_c(e);
            }
        }
    }

    /** Damage, through Forge's attack and hurt events; returns whether the hit was taken. */
    public boolean func_70097_a(DamageSource source, float amount)
    {
        if (MinecraftForge.EVENT_BUS.post(new LivingAttackEvent(this, source, amount))) return false;
        if (field_70170_p.field_72995_K || func_110143_aJ() <= 0.0F) return false;
        if (source.func_76347_k() && func_70644_a(Potion.field_76426_n)) return false;
        if (field_70172_ad > field_70771_an / 2.0F)
        {
            if (amount <= field_110153_bc) return false;
            func_70665_d(source, amount - field_110153_bc);
            field_110153_bc = amount;
        }
        else
        {
            field_110153_bc = amount;
            field_70172_ad = field_70771_an;
            func_70665_d(source, amount);
            field_70737_aN = field_70738_aO = 10;
        }
        // No knockback or hurt sound follows the hit here, though Minecraft applies both.
        Entity attacker = source.func_76346_g();
        if (attacker instanceof EntityLivingBase) func_70604_c((EntityLivingBase)attacker);
        if (attacker instanceof EntityPlayer)
        {
            field_70718_bc = 100;
            field_70717_bb = (EntityPlayer)attacker;
        }
        if (func_110143_aJ() <= 0.0F) func_70645_a(source);
        return true;
    }

    protected void func_70665_d(DamageSource source, float amount)
    {
        LivingHurtEvent event = new LivingHurtEvent(this, source, amount);
        if (MinecraftForge.EVENT_BUS.post(event)) return;
        amount = event.ammount;
        if (amount <= 0) return;
        // Enchantment protection and absorption hearts are not applied here, unlike in Minecraft.
        if (!source.func_76363_c()) amount = amount * (25 - Math.min(20, func_70658_aO())) / 25.0F;
        if (!source.func_151517_h() && func_70644_a(Potion.field_76429_m) && source != DamageSource.field_76380_i)
        {
            amount = amount * (25 - (func_70660_b(Potion.field_76429_m).func_76458_c() + 1) * 5) / 25.0F;
        }
        if (amount <= 0) return;
        func_70606_j(func_110143_aJ() - amount);
    }

    public void func_70645_a(DamageSource source)
    {
        if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) return;
        if (field_70729_aU) return;
        field_70729_aU = true;
        if (!field_70170_p.field_72995_K)
        {
            // Looting is fixed at zero, and held equipment and Forge's drops event are skipped,
            // where Minecraft uses the killer's looting level and collects drops through that
            // event.
            func_70628_a(field_70718_bc > 0, 0);
            if (field_70718_bc > 0)
            {
                int j = field_70146_Z.nextInt(200);
                if (j < 5) func_70600_l(j <= 0 ? 1 : 0);
            }
        }
        field_70170_p.func_72960_a(this, (byte)3);
    }

    protected void func_70628_a(boolean recentlyHit, int looting) {}
    protected void func_70600_l(int looting) {}
    protected int func_70693_a(EntityPlayer player) { return 0; }
    protected boolean func_70684_aJ() { return !func_70631_g_(); }

    /** Counts the death animation; at 20 ticks drops the experience and removes the entity. */
    protected void func_70609_aI()
    {
        ++field_70725_aQ;
        if (field_70725_aQ == 20)
        {
            // Experience here depends only on func_70684_aJ; Minecraft drops it only after a
            // recent player hit (or for players) and when the mob loot rule is on.
            if (!field_70170_p.field_72995_K && (field_70718_bc > 0 || func_70684_aJ()) && func_70684_aJ())
            {
                int xp = func_70693_a(field_70717_bb);
                while (xp > 0)
                {
                    int split = EntityXPOrb.func_70527_a(xp);
                    xp -= split;
                    field_70170_p.func_72838_d(new EntityXPOrb(field_70170_p, field_70165_t, field_70163_u, field_70161_v, split));
                }
            }
            func_70106_y();
        }
    }

    public void func_70071_h_()
    {
        super.func_70071_h_();
        if (!field_70170_p.field_72995_K)
        {
            for (int i = 0; i < 5; i++)
            {
                ItemStack prev = previousEquipment[i], now = func_71124_b(i);
                if (!ItemStack.func_77989_b(now, prev))
                {
                    if (prev != null) func_110140_aT().func_111148_a(prev.func_111283_C());
                    if (now != null) func_110140_aT().func_111147_b(now.func_111283_C());
                    previousEquipment[i] = now == null ? null : now.func_77946_l();
                }
            }
        }
        func_70030_z_living();
        func_70636_d();
        double dx = field_70165_t - field_70169_q, dz = field_70161_v - field_70166_s;
        float dist = MathHelper.func_76133_a(dx * dx + dz * dz);
        field_70722_aY = field_70721_aZ;
        field_70721_aZ += (Math.min(1.0F, dist * 4.0F) - field_70721_aZ) * 0.4F;
        field_70754_ba += field_70721_aZ;
        if (dist > 0.05F) field_70761_aq = field_70177_z;
    }

    private void func_70030_z_living()
    {
        // Drowning and suffocation in blocks are absent; Minecraft's base living update handles
        // both.
        if (func_110143_aJ() <= 0.0F) func_70609_aI();
        if (field_70172_ad > 0) --field_70172_ad;
        if (field_70737_aN > 0) --field_70737_aN;
        if (field_70724_aR > 0) --field_70724_aR;
        if (field_70718_bc > 0) --field_70718_bc; else field_70717_bb = null;
        if (lastAttacker != null && !lastAttacker.func_70089_S()) lastAttacker = null;
        if (field_70755_b != null && (!field_70755_b.func_70089_S() || field_70173_aa - revengeTimer > 100)) func_70604_c(null);
        func_70679_bo();
        field_70760_ar = field_70761_aq;
        field_70758_at = field_70759_as;
    }

    public void func_70636_d()
    {
        if (func_70610_aX())
        {
            field_70703_bu = false;
            field_70702_br = field_70701_bs = 0.0F;
        }
        else if (!field_70170_p.field_72995_K)
        {
            func_70626_be();
        }
        // Minecraft swims upward in water or lava, waits out a jump cooldown and pushes nearby
        // entities; this stub does none of these.
        if (field_70703_bu && field_70122_E) func_70664_aZ();
        func_70612_e(field_70702_br, field_70701_bs);
    }

    protected boolean func_70610_aX() { return func_110143_aJ() <= 0.0F; }
    protected void func_70626_be() { ++field_70708_bq; }

    /** Walks by the strafe and forward input, then applies gravity and friction. */
    public void func_70612_e(float strafe, float forward)
    {
        // The ground friction assumes a normal block (0.6 times 0.91 gives 0.546); Minecraft uses
        // the slipperiness of the block underfoot and separate water, lava and ladder movement.
        float friction = field_70122_E ? 0.546F : 0.91F;
        func_70060_a(strafe, forward, field_70122_E ? func_70689_ay() * 0.16277136F / (friction * friction * friction) : field_70747_aH);
        func_70091_d(field_70159_w, field_70181_x, field_70179_y);
        field_70181_x = (field_70181_x - 0.08D) * 0.98D;
        field_70159_w *= friction;
        field_70179_y *= friction;
    }

    public boolean func_70652_k(Entity target)
    {
        func_130011_c(target);
        return false;
    }
    public void func_70653_a(Entity e, float strength, double x, double z)
    {
        // Minecraft halves the current motion first, caps the upward speed at 0.4 and may resist
        // by the knockback attribute; this stub only adds the push.
        field_70181_x += 0.4D;
        double d = MathHelper.func_76133_a(x * x + z * z);
        if (d > 0) { field_70159_w -= x / d * 0.4D; field_70179_y -= z / d * 0.4D; }
    }

    public void func_71038_i() { field_82175_bq = true; field_110158_av = 0; }

    public void func_70014_b(NBTTagCompound tag)
    {
        // Minecraft also saves effects, attributes, equipment, absorption and hurt timers; this
        // stub keeps health and death time only.
        tag.func_74776_a("HealF", func_110143_aJ());
        tag.func_74777_a("DeathTime", (short)field_70725_aQ);
    }

    public void func_70037_a(NBTTagCompound tag)
    {
        if (tag.func_74764_b("HealF")) func_70606_j(tag.func_74760_g("HealF"));
        field_70725_aQ = tag.func_74765_d("DeathTime");
    }
}
