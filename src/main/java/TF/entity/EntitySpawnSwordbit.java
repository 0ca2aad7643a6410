/*
 * Flies as a vanilla throwable and, on its first impact with a block or entity, spawns one
 * EntitySwordbit at its own position.
 */
package TF.entity;

import TF.entity.monster.EntitySwordbit;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.world.World;

/**
 * Thrown by EntityCheingirl: where it lands, a sword bit comes out and it is gone.
 */
public class EntitySpawnSwordbit extends EntityThrowable {

	public EntitySpawnSwordbit(World world) {
		super(world);
	}

	public EntitySpawnSwordbit(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected void func_70184_a(MovingObjectPosition hit) {
		// The sword bit is spawned only on the server, so clients get no duplicate.
		if (!field_70170_p.field_72995_K) {
			EntitySwordbit swordbit = new EntitySwordbit(field_70170_p);
			// The bit faces the projectile's yaw, with pitch reset to level.
			swordbit.func_70012_b(field_70165_t, field_70163_u, field_70161_v, field_70177_z, 0.0F);
			field_70170_p.func_72838_d(swordbit);
		}
		// Removal runs on both sides after any impact.
		func_70106_y();
	}
}
