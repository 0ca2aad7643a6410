// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityJumpHelper;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.entity.ai.EntityMoveHelper;
import net.minecraft.entity.ai.EntitySenses;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.world.World;

public abstract class EntityLiving extends EntityLivingBase
{
    public int field_70757_a;
    protected int field_70728_aV;
    protected EntityAITasks field_70714_bg;
    protected EntityAITasks field_70715_bh;
    private EntityLivingBase attackTarget;
    private PathNavigate navigator;
    private EntityLookHelper lookHelper;
    private EntityMoveHelper moveHelper;
    private EntityJumpHelper jumpHelper;
    private EntitySenses senses;
    protected float field_70698_bv;
    protected int field_70700_bx;
    private boolean persistenceRequired;

    public EntityLiving(World world)
    {
        super(world);
        field_70714_bg = new EntityAITasks();
        field_70715_bh = new EntityAITasks();
        navigator = new PathNavigate(this, world);
        lookHelper = new EntityLookHelper(this);
        moveHelper = new EntityMoveHelper(this);
        jumpHelper = new EntityJumpHelper(this);
        senses = new EntitySenses(this);
    }

    protected void func_110147_ax()
    {
        super.func_110147_ax();
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b);
    }

    /**
     * Leads are not handled here, unlike Minecraft, which checks leashing before calling
     * func_70085_c.
     */
    public final boolean func_130002_c(EntityPlayer player) { return func_70085_c(player) || super.func_130002_c(player); }
    protected boolean func_70085_c(EntityPlayer player) { return false; }

    public PathNavigate func_70661_as() { return navigator; }
    public EntityLookHelper func_70671_ap() { return lookHelper; }
    public EntityMoveHelper func_70605_aq() { return moveHelper; }
    public EntityJumpHelper func_70683_ar() { return jumpHelper; }
    public EntitySenses func_70635_at() { return senses; }
    public EntityLivingBase func_70638_az() { return attackTarget; }
    public void func_70624_b(EntityLivingBase target) { attackTarget = target; }
    protected boolean func_70650_aV() { return false; }
    protected boolean func_70692_ba() { return true; }
    public void func_110163_bv() { persistenceRequired = true; }
    public int func_70641_bl() { return 4; }
    /**
     * Minecraft also refuses spawns inside liquid; this stub does not check that.
     */
    public boolean func_70601_bi() { return field_70170_p.func_72855_b(field_70121_D) && field_70170_p.func_72945_a(this, field_70121_D).isEmpty(); }
    public int func_70646_bf() { return 40; }
    protected String func_70639_aQ() { return null; }
    public int func_70627_aG() { return 80; }
    protected net.minecraft.item.Item func_146068_u() { return null; }
    protected boolean func_70041_e_() { return true; }

    protected int func_70693_a(EntityPlayer player) { return field_70728_aV > 0 ? field_70728_aV + field_70146_Z.nextInt(3) : 0; }

    /** Removes the mob when no player is near, as vanilla does for mobs that may despawn. */
    protected void func_70623_bb()
    {
        if (persistenceRequired || !func_70692_ba()) return;
        EntityPlayer p = field_70170_p.func_72890_a(this, -1.0D);
        // Only the far-distance removal is kept; Minecraft also removes idle mobs at random past
        // 32 blocks and resets their age when a player is near.
        if (p != null && p.func_70068_e(this) > 16384.0D) func_70106_y();
    }

    protected void func_70626_be()
    {
        ++field_70708_bq;
        if (func_70650_aV())
        {
            func_70623_bb();
            field_70715_bh.func_75774_a();
            field_70714_bg.func_75774_a();
            navigator.func_75501_e();
            moveHelper.func_75641_c();
            lookHelper.func_75649_a();
            jumpHelper.func_75661_b();
        }
        else
        {
            func_70623_bb();
        }
    }

    public void func_70625_a(Entity e, float maxYaw, float maxPitch)
    {
        // The maxYaw and maxPitch limits are ignored here; Minecraft turns at most by them per
        // call.
        double dx = e.field_70165_t - field_70165_t, dz = e.field_70161_v - field_70161_v;
        double dy = (e instanceof EntityLivingBase ? e.field_70163_u + e.func_70047_e() : (e.field_70121_D.field_72338_b + e.field_70121_D.field_72337_e) / 2.0D) - (field_70163_u + func_70047_e());
        double h = Math.sqrt(dx * dx + dz * dz);
        field_70177_z = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
        field_70125_A = (float)(-(Math.atan2(dy, h) * 180.0D / Math.PI));
    }

    public boolean func_70652_k(Entity target)
    {
        float dmg = 2.0F;
        if (func_110148_a(SharedMonsterAttributes.field_111264_e) != null) dmg = (float)func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        return target.func_70097_a(net.minecraft.util.DamageSource.func_76358_a(this), dmg);
    }

    public void func_70014_b(NBTTagCompound tag)
    {
        super.func_70014_b(tag);
        tag.func_74757_a("PersistenceRequired", persistenceRequired);
    }

    public void func_70037_a(NBTTagCompound tag)
    {
        super.func_70037_a(tag);
        persistenceRequired = tag.func_74767_n("PersistenceRequired");
    }
}
