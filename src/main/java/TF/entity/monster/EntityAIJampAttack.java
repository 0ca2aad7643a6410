package TF.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;

/**
 * Leaps at the attack target: with a 1 in chance chance each tick while on the ground and the
 * target between minDistance and maxDistance away, the mob jumps with horizontal speed towards
 * it. The task lasts until the mob lands, holding off the melee attack meanwhile.
 */
public class EntityAIJampAttack extends EntityAIBase {
	private final EntityLiving owner;
	private final int chance;
	private final float minDistance;
	private final float speed;
	private final float maxDistance;
	private EntityLivingBase target;

	public EntityAIJampAttack(EntityLiving owner, int chance, float minDistance, float speed, float maxDistance) {
		this.owner = owner;
		this.chance = chance;
		this.minDistance = minDistance;
		this.speed = speed;
		this.maxDistance = maxDistance;
		// Takes the movement and jump bits (1 + 4).
		this.func_75248_a(5);
	}

	@Override
	public boolean func_75250_a() {
		this.target = this.owner.func_70638_az();
		if (this.target == null || !this.target.func_70089_S() || !this.owner.field_70122_E) {
			return false;
		}
		float d = this.owner.func_70032_d(this.target);
		// chance must be positive or nextInt throws; a chance of 1 jumps on the first tick it can.
		return d >= this.minDistance && d <= this.maxDistance
				&& this.owner.func_70681_au().nextInt(this.chance) == 0;
	}

	@Override
	public boolean func_75253_b() {
		// Lasts until landing; the leap itself is set only once, when the task starts.
		return !this.owner.field_70122_E;
	}

	@Override
	public void func_75249_e() {
		double dx = this.target.field_70165_t - this.owner.field_70165_t;
		double dz = this.target.field_70161_v - this.owner.field_70161_v;
		// Horizontal only. dx 3 and dz 4 give h 5, so speed 1 yields motion 0.6 and 0.8.
		double h = Math.sqrt(dx * dx + dz * dz);
		this.owner.field_70159_w = dx / h * this.speed;
		this.owner.field_70179_y = dz / h * this.speed;
		// Has the jump helper jump, which supplies the upward motion.
		this.owner.func_70683_ar().func_75660_a();
	}

	@Override
	public void func_75251_c() {
		this.target = null;
	}
}
