package TF.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * An energy sphere: flies and hits as EntityLaser does.
 */
public class EntitySphere extends EntityLaser
{
	public EntitySphere(World world)
	{
		super(world);
	}

	public EntitySphere(World world, EntityLivingBase shooter)
	{
		// EntityLaser does not read the flag.
		super(world, shooter, false);
	}
}
