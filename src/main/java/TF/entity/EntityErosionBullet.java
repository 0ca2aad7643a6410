package TF.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * Flies as EntityGrenade does, but where it stops it leaves an EntityErosion, with its shooter and
 * damage, instead of bursting.
 */
public class EntityErosionBullet extends EntityGrenade {

	public EntityErosionBullet(World world) {
		super(world);
	}

	public EntityErosionBullet(World world, EntityLivingBase shooter) {
		// Bullet type 0, the straight-flying kind.
		super(world, shooter, 0);
	}

	public void setEntityDead() {
		// Removed first. The erosion is spawned only on the server, and clients get it from there.
		func_70106_y();
		if (!field_70170_p.field_72995_K) {
			EntityErosion erosion = new EntityErosion(field_70170_p);
			// Passes on the shooter so the erosion's damage is credited to it.
			erosion.FB_Master = Master;
			erosion.damage = getDamage();
			erosion.func_70012_b(field_70165_t, field_70163_u, field_70161_v, 0.0F, 0.0F);
			field_70170_p.func_72838_d(erosion);
		}
	}
}
