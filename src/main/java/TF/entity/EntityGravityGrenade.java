package TF.entity;

import TF.TFDamageSource;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * The gravity cannon's shell: where an EntityHegrenade would burst, it opens a sphere (drawn
 * texsize across and texalpha opaque by RenderGravity) that for 40 ticks draws in what is near
 * and hurts it with gravity damage, then collapses.
 */
public class EntityGravityGrenade extends EntityHegrenade {
	public float texsize;
	public float texalpha = 1.0F;
	/** Ticks since the sphere opened; -1 while the shell still flies. */
	private int pull = -1;

	public EntityGravityGrenade(World world) {
		super(world);
	}

	public EntityGravityGrenade(World world, EntityLivingBase shooter) {
		super(world, shooter);
	}

	public void setEntityDead() {
		// Nothing is removed here: the shell stays and turns into the sphere on the next tick.
		pull = 0;
	}

	public void func_70071_h_() {
		if (pull < 0) {
			super.func_70071_h_();
			return;
		}
		// Only the base entity update runs, so the sphere no longer moves.
		func_70030_z();
		// Grows 0.6 a tick for 10 ticks, then holds at 6 across.
		texsize = Math.min(pull, 10) * 0.6F;
		// Fades in a straight line: 1 at tick 0, 0.5 at 20, 0 at 40.
		texalpha = (40 - pull) / 40.0F;
		burst(3.0D);
		// pull runs from 0 to 40, so the sphere pulls on 41 ticks.
		if (++pull > 40) {
			func_70106_y();
		}
	}

	protected void affect(EntityLivingBase entity) {
		// Adds a tenth of each entity's offset to the center to its motion on every tick.
		entity.func_70024_g((field_70165_t - entity.field_70165_t) * 0.1D, (field_70163_u - entity.field_70163_u) * 0.1D, (field_70161_v - entity.field_70161_v) * 0.1D);
		// The hurt timer is left running, so the pull hurts at most once every 10 ticks.
		entity.func_70097_a(TFDamageSource.causeGravityDamage(this, Master == null ? this : Master), (float) getDamage());
	}
}
