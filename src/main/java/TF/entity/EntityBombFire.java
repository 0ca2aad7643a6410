package TF.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Lands as EntityBombPoison does; what is near it is set on fire instead of poisoned.
 */
public class EntityBombFire extends EntityBombPoison {

	public EntityBombFire(World world) {
		super(world);
	}

	public EntityBombFire(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected void affect(EntityLivingBase entity) {
		// No potion here: 5 is the burn time handed to the entity, so no amplifier applies.
		entity.func_70015_d(5);
	}
}
