package TF.entity.monster;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.util.MathHelper;

/**
 * A side step: with a 1 in chance chance each tick while on the ground and with a target, the
 * mob moves sideways to the line towards its target, to the left or right at random, at speed
 * blocks a tick until it has covered length blocks. Uses only the jump bit, so it runs together
 * with EntityAIMove and EntityAIGunAttack.
 */
public class EntityAIStep extends EntityAIBase {
	protected final EntityLiving owner;
	private final int chance;
	private final float length;
	private final float speed;
	private EntityLivingBase target;
	private int side;
	private float moved;

	public EntityAIStep(EntityLiving owner, int chance, float length, float speed) {
		this.owner = owner;
		this.chance = chance;
		this.length = length;
		this.speed = speed;
		// Mutex 4 only, the bit the class comment calls the jump bit, so move and look tasks keep
		// running beside this one.
		this.func_75248_a(4);
	}

	protected boolean canStep() {
		return this.owner.field_70122_E;
	}

	@Override
	public boolean func_75250_a() {
		this.target = this.owner.func_70638_az();
		// chance must be at least 1, as Random.nextInt throws on zero or a negative bound.
		return this.target != null && this.target.func_70089_S() && this.canStep()
				&& this.owner.func_70681_au().nextInt(this.chance) == 0;
	}

	@Override
	public boolean func_75253_b() {
		// target is never null here, since func_75250_a set it before the step began.
		return this.target.func_70089_S() && this.moved < this.length;
	}

	@Override
	public void func_75249_e() {
		// The side is drawn once per step, so the mob never switches direction partway.
		this.side = this.owner.func_70681_au().nextBoolean() ? 1 : -1;
		this.moved = 0.0F;
	}

	@Override
	public void func_75251_c() {
		this.target = null;
	}

	@Override
	public void func_75246_d() {
		double dx = this.target.field_70165_t - this.owner.field_70165_t;
		double dz = this.target.field_70161_v - this.owner.field_70161_v;
		double h = MathHelper.func_76133_a(dx * dx + dz * dz);
		// (-dz, dx) / h is the unit vector at right angles to the target; with the target at dx =
		// 3, dz = 0 the motion is (0, speed * side), along z only.
		this.owner.field_70159_w = -dz / h * this.speed * this.side;
		this.owner.field_70179_y = dx / h * this.speed * this.side;
		// moved counts nominal speed, not distance really travelled: length 3 at speed 0.5 runs
		// six ticks.
		this.moved += this.speed;
	}
}
