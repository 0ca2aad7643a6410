package TF.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * The railgun's slug: flies and hits in penetrating damage as EntityBeam does, as fast and hard as the railgun drives it.
 */
public class EntityRailgun extends EntityBeam
{
	public EntityRailgun(World world)
	{
		super(world);
	}

	public EntityRailgun(World world, EntityLivingBase shooter)
	{
		// Always passes false as EntityBeam's flag.
		super(world, shooter, false);
	}
}
