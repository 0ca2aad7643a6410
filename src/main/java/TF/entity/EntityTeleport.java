package TF.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Flies as EntityGrenade does, but where it stops it brings its shooter instead of bursting.
 */
public class EntityTeleport extends EntityGrenade {

	public EntityTeleport(World world) {
		super(world);
	}

	public EntityTeleport(World world, EntityLivingBase shooter) {
		super(world, shooter, 0);
	}

	public void setEntityDead() {
		func_70106_y();
		// Server only, and only a living shooter can be moved.
		if (!field_70170_p.field_72995_K && Master instanceof EntityLivingBase) {
			// Fall distance is cleared so the shooter takes no fall damage on arrival.
			Master.field_70143_R = 0.0F;
			((EntityLivingBase) Master).func_70634_a(field_70165_t, field_70163_u, field_70161_v);
		}
	}
}
