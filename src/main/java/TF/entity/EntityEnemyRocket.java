package TF.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * The mobs' rocket: flies, hits and bursts in grenade damage over 3 blocks as EntityEnemyHebullet
 * does, sparing EntityMobTF.
 */
public class EntityEnemyRocket extends EntityEnemyHebullet {

	public EntityEnemyRocket(World world) {
		super(world);
	}

	public EntityEnemyRocket(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	/**
	 * explode is not read, so every rocket bursts the same way.
	 */
	public EntityEnemyRocket(World world, EntityLivingBase shooter, boolean explode) {
		super(world, shooter);
		// Its launcher sets no damage (EntityRoflauncher), so the rocket carries its own charge.
		setDamage(4.0D);
	}
}
