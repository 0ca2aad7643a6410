/*
 * Gives mission entities a tick counter and a spawn helper. func_70071_h_ increments eventTime and
 * then calls isMission, which does nothing here and is overridden by subclasses. isSpawn places
 * reinforcements on ground in a ring around the entity. Damage sources named friend are refused,
 * and bullet damage is reduced to 1.
 */
package TF.entity.monster;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityGolem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityDefenceBase extends EntityGolem
{
    private float field_70926_e;
    private float field_70924_f;
    public int deathTicks;
    private boolean field_70928_h;
    /**
     * It starts at 0 and is restored from the EventTime tag, so schedules keyed on exact values
     * resume where they stopped.
     */
    public int eventTime;

    public EntityDefenceBase(World par1World)
    {
        super(par1World);
        this.func_70105_a(0.8F, 1.8F);
        this.func_70661_as().func_75491_a(true);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 0.6D));
        this.field_70714_bg.func_75776_a(2, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
        this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
    }

    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.28D);
    }

    public boolean func_70650_aV()
    {
        return true;
    }

    @Override
    public void func_70014_b(NBTTagCompound nbt)
    {
        super.func_70014_b(nbt);
        nbt.func_74768_a("EventTime", this.eventTime);
    }

    @Override
    public void func_70037_a(NBTTagCompound nbt)
    {
        super.func_70037_a(nbt);
        this.eventTime = nbt.func_74762_e("EventTime");
    }

    public int func_70658_aO()
    {
        int i = super.func_70658_aO();

        if (i > 20)
        {
            i = 20;
        }

        return i;
    }

    protected String func_70639_aQ()
    {
        return null;
    }

    protected String func_70621_aR()
    {
        return "game.player.hurt";
    }

    protected String func_70673_aS()
    {
        return "game.player.die";
    }

    public boolean func_70097_a(DamageSource damageSource, float damage)
    {
        // The name is compared with ==, so only a source whose field_76373_n is the same String
        // instance as the literal matches. Such sources are refused with false.
        if (damageSource.field_76373_n == "friend")
        {
            return false;
        }
        else
        {
            if (damageSource.field_76373_n == "bullet")
            {
                // A matching bullet hit counts as 1 whatever its amount, for example 8 becomes 1.
                damage = 1;
            }

            return super.func_70097_a(damageSource, damage);
        }
    }

    //イベント追加のコード

    public void func_70071_h_()
    {
        super.func_70071_h_();
        // Incremented before isMission, so a new entity's first call sees 1.
        this.eventTime++;

        this.isMission();
    }

    public void isMission()
    {
    }

    //スポーンまわりの汎用コード

    protected void isSpawn(EntityLivingBase entity,float range)//range離れた上空から下へ足場を探してスポーンさせる
    {
        // Picks a random angle and offsets by range from the block centre. For example, range 30
        // at angle 0 gives x+0.5 and z+30.5. Height starts 15 above, varied by up to 5 either way.
        double h = this.field_70146_Z.nextDouble() * 2.0D * Math.PI;
        entity.field_70165_t = this.field_70165_t + 0.5D + range * Math.sin(h);
        entity.field_70161_v = this.field_70161_v + 0.5D + range * Math.cos(h);
        entity.field_70163_u = this.field_70163_u + 15D + 10D * (Math.random() - 0.5D);

        int i = MathHelper.func_76128_c(entity.field_70165_t);
        int j = MathHelper.func_76128_c(entity.field_70163_u);
        int k = MathHelper.func_76128_c(entity.field_70161_v);

        if (field_70170_p.func_72899_e(i, j, k))
        {
            boolean flag1 = false;

            // Steps down one block at a time until the block beneath has a material for which
            // func_76230_c is true, stopping at 0.
            while (! flag1 && j > 0)
            {
                Block block = field_70170_p.func_147439_a(i, j - 1, k);

                if (block.func_149688_o().func_76230_c())
                {
                    flag1 = true;
                }
                else
                {
                    --entity.field_70163_u;
                    --j;
                }
            }

            if (flag1)
            {
                // Moves the entity to integer block coordinates with a random yaw, which drops the
                // 0.5 offset.
                entity.func_70012_b((double)i, (double)j, (double)k, this.field_70146_Z.nextFloat() * 360.0F, 0.0F);
            }
        }
        // Runs even when func_72899_e rejects the start or no ground is found, leaving the entity
        // at the raised spot.
        this.field_70170_p.func_72838_d(entity);
    }

    protected boolean func_70692_ba()
    {
        return false;
    }

    public EntityAgeable createChild(EntityAgeable par1EntityAgeable) {
        return null;
    }
}
