// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public abstract class EntityMob extends EntityCreature implements IMob
{
    public EntityMob(World world)
    {
        super(world);
        field_70728_aV = 5;
    }

    protected void func_110147_ax()
    {
        super.func_110147_ax();
        func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
    }

    protected Entity func_70782_k()
    {
        EntityPlayer p = field_70170_p.func_72856_b(this, 16.0D);
        return p != null && func_70685_l(p) ? p : null;
    }

    protected void func_70785_a(Entity target, float distance)
    {
        if (field_70724_aR <= 0 && distance < 2.0F && target.field_70121_D.field_72337_e > field_70121_D.field_72338_b && target.field_70121_D.field_72338_b < field_70121_D.field_72337_e)
        {
            field_70724_aR = 20;
            func_70652_k(target);
        }
    }

    /** The mob's melee hit: its attack damage and its weapon's enchantments, knockback and fire. */
    public boolean func_70652_k(Entity target)
    {
        float damage = (float)func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e();
        int knockback = 0;
        if (target instanceof EntityLivingBase)
        {
            damage += EnchantmentHelper.func_77512_a(this, (EntityLivingBase)target);
            knockback += EnchantmentHelper.func_77507_b(this, (EntityLivingBase)target);
        }
        boolean hit = target.func_70097_a(DamageSource.func_76358_a(this), damage);
        if (hit)
        {
            if (knockback > 0)
            {
                target.func_70024_g(-MathHelper.func_76126_a(field_70177_z * (float)Math.PI / 180.0F) * knockback * 0.5F, 0.1D, MathHelper.func_76134_b(field_70177_z * (float)Math.PI / 180.0F) * knockback * 0.5F);
                field_70159_w *= 0.6D;
                field_70179_y *= 0.6D;
            }
            int fire = EnchantmentHelper.func_90036_a(this);
            if (fire > 0) target.func_70015_d(fire * 4);
        }
        return hit;
    }

    public boolean func_70097_a(DamageSource source, float amount)
    {
        if (!super.func_70097_a(source, amount)) return false;
        Entity e = source.func_76346_g();
        if (field_70153_n != e && field_70154_o != e && e != this) field_70789_a = e;
        return true;
    }

    public float func_70783_a(int x, int y, int z) { return 0.5F - field_70170_p.func_72932_q(x, y, z); }

    /** Dark enough: the sky seen counts against, then the light here must be low. */
    protected boolean func_70814_o()
    {
        int x = MathHelper.func_76128_c(field_70165_t), y = MathHelper.func_76128_c(field_70121_D.field_72338_b), z = MathHelper.func_76128_c(field_70161_v);
        // Sky light counts as 15 where the sky is seen and 0 elsewhere. Minecraft reads the stored
        // sky light level and also redoes the block light check darker during thunder, which this
        // stub skips.
        if ((field_70170_p.func_72937_j(x, y, z) ? 15 : 0) > field_70146_Z.nextInt(32)) return false;
        return field_70170_p.func_72957_l(x, y, z) <= field_70146_Z.nextInt(8);
    }

    public boolean func_70601_bi() { return func_70814_o() && super.func_70601_bi(); }
    protected String func_70621_aR() { return "game.hostile.hurt"; }
    protected String func_70673_aS() { return "game.hostile.die"; }
}
