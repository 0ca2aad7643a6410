package TF.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/** The beam magnum's heavy laser: a bullet hit, like EntityEnemyLaser's; the flag is unused as EntityEnemyBeam's. */
public class EntityLaser extends EntityBullet
{
	public EntityLaser(World world)
	{
		super(world);
	}

	/**
	 * explode is not read; the hit is a plain bullet hit.
	 */
	public EntityLaser(World world, EntityLivingBase shooter, boolean explode)
	{
		super(world, shooter);
	}
}
