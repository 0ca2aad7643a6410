package TF.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * A second beam, drawn as EntityEnemyBeam2 is: flies and hits as EntityBeam does.
 */
public class EntityBeam2 extends EntityBeam
{
	public EntityBeam2(World world)
	{
		super(world);
	}

	public EntityBeam2(World world, EntityLivingBase shooter)
	{
		// Always passes false for explode, so callers give only the shooter.
		super(world, shooter, false);
	}
}
