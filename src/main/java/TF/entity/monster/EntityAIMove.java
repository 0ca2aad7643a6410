package TF.entity.monster;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;

/**
 * Walks towards the attack target until it is within maxDistance, and backs away while it is
 * nearer than minDistance; in between the mob holds its ground. Uses only the movement bit, so
 * it runs together with EntityAIStep and EntityAIGunAttack.
 */
public class EntityAIMove extends EntityAIBase {
	private final EntityCreature owner;
	private final double speed;
	private final float maxDistance;
	private final float minDistance;
	private EntityLivingBase target;

	public EntityAIMove(EntityCreature owner, double speed, float maxDistance, float minDistance) {
		this.owner = owner;
		this.speed = speed;
		this.maxDistance = maxDistance;
		this.minDistance = minDistance;
		// Movement bit only.
		this.func_75248_a(1);
	}

	@Override
	public boolean func_75250_a() {
		this.target = this.owner.func_70638_az();
		return this.target != null && this.target.func_70089_S();
	}

	@Override
	public void func_75251_c() {
		this.target = null;
		// Drops the path so the mob stops once the target is gone.
		this.owner.func_70661_as().func_75499_g();
	}

	@Override
	public void func_75246_d() {
		float d = this.owner.func_70032_d(this.target);
		// a new path only when the last one is walked or now and then, as the host's creatures do
		boolean repath = this.owner.func_70661_as().func_75500_f() || this.owner.func_70681_au().nextInt(20) == 0;
		if (d > this.maxDistance) {
			// Paths straight to the target until it is within maxDistance.
			if (repath) this.owner.func_70661_as().func_75497_a(this.target, this.speed);
		} else if (d < this.minDistance) {
			// back off along the line from the target to minDistance away from it
			double k = this.minDistance / d;
			// The owner's own height is kept for the retreat point.
			if (repath) this.owner.func_70661_as().func_75492_a(
					this.target.field_70165_t + (this.owner.field_70165_t - this.target.field_70165_t) * k,
					this.owner.field_70163_u,
					this.target.field_70161_v + (this.owner.field_70161_v - this.target.field_70161_v) * k,
					this.speed);
		} else {
			// Inside the band the path is cleared so the mob holds its ground.
			this.owner.func_70661_as().func_75499_g();
		}
	}
}
