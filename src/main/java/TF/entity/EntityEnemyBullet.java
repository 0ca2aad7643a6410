package TF.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * The mobs' plain bullet: flies and hits as EntityEnemyPabullet does, sparing EntityMobTF.
 */
public class EntityEnemyBullet extends EntityEnemyPabullet {

	/**
	 * Needed by the game to rebuild the entity from saved or network data.
	 */
	public EntityEnemyBullet(World world) {
		super(world);
	}

	public EntityEnemyBullet(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	public EntityEnemyBullet(World world, EntityLivingBase shooter) {
		super(world, shooter);
	}
}
