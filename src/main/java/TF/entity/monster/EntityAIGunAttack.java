package TF.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.ai.EntityAIBase;

/**
 * Faces the attack target and, while it is within range and in sight, calls the owner's ranged
 * attack every attackInterval ticks; the owners time their own shots off field_70724_aR.
 * Movement is left to EntityAIMove (the speed is not used here), so only the look bit is taken.
 */
public class EntityAIGunAttack extends EntityAIBase {
	private final EntityLiving owner;
	private final IRangedAttackMob shooter;
	private final int attackInterval;
	private final float range;
	private EntityLivingBase target;
	private int attackTime;

	public EntityAIGunAttack(IRangedAttackMob shooter, double speed, int attackInterval, float range) {
		this.shooter = shooter;
		// The shooter must also be an EntityLiving, or this cast throws.
		this.owner = (EntityLiving) shooter;
		this.attackInterval = attackInterval;
		this.range = range;
		this.func_75248_a(2);
	}

	@Override
	public boolean func_75250_a() {
		this.target = this.owner.func_70638_az();
		// Compares squared distances to avoid a square root: a range of 16 checks against 256.
		return this.target != null && this.target.func_70089_S()
				&& this.owner.func_70068_e(this.target) <= (double) (this.range * this.range);
	}

	@Override
	public void func_75251_c() {
		// attackTime is kept, so a restarted task may still wait out the last interval.
		this.target = null;
	}

	@Override
	public void func_75246_d() {
		// Turns the head at most 30 degrees a tick on each axis.
		this.owner.func_70671_ap().func_75651_a(this.target, 30.0F, 30.0F);
		if (this.attackTime > 0) {
			--this.attackTime;
		}
		// The count runs down even while the target is out of sight, so a shot comes as soon as it
		// is seen again.
		if (this.attackTime <= 0 && this.owner.func_70635_at().func_75522_a(this.target)) {
			// Distance over range is 0 at point blank and about 1 at the edge of range.
			this.shooter.func_82196_d(this.target, this.owner.func_70032_d(this.target) / this.range);
			this.attackTime = this.attackInterval;
		}
	}
}
