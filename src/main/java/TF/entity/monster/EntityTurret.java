package TF.entity.monster;

import TF.entity.EntityFriendBullet;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.monster.IMob;
import net.minecraft.world.World;

/**
 * The turret that the defence missions set beside the base: it takes hits as the base does,
 * stands where it is placed and fires the friendly mechs' bullets at the mobs in range.
 */
public class EntityTurret extends EntityDefenceBase implements IRangedAttackMob
{
    public EntityTurret(World par1World)
    {
        super(par1World);
        this.field_70714_bg.func_75776_a(1, new EntityAIGunAttack(this, 1.0D, 1, 20.0F));
        // Targets living entities that IMob.field_82192_a accepts.
        this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityLiving.class, 0, true, false, IMob.field_82192_a));
    }

    public void func_70612_e(float par1, float par2)
    {
        // Zero input every tick: the turret never walks, though motion it already has still
        // applies.
        super.func_70612_e(0.0F, 0.0F);
    }

    /**
     * One bullet every 10 ticks of the attack counter.
     */
    public void func_82196_d(EntityLivingBase target, float range)
    {
        // field_70724_aR is set to 10 after each shot; calls made while it is above zero fire
        // nothing.
        if (this.field_70724_aR <= 0)
        {
            EntityFriendBullet bullet = new EntityFriendBullet(this.field_70170_p, this, false);
            bullet.setDamage(bullet.getDamage() + 4.0D);
            // Aims half a block below the target's height: on equal ground dY is -0.5.
            double dY = target.field_70163_u - this.field_70163_u - 0.5D;
            this.field_70170_p.func_72956_a(this, "tf:ak", 0.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
            bullet.setArrowHeading(target.field_70165_t - this.field_70165_t, dY, target.field_70161_v - this.field_70161_v, 2.0F, 3.0F);
            this.field_70170_p.func_72838_d(bullet);
            this.field_70724_aR = 10;
        }
    }
}
