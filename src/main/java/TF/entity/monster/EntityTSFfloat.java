package TF.entity.monster;

import net.minecraft.world.World;

/**
 * The floating unit: a flying TSF, EntityTSFSky3 under its own model.
 */
public class EntityTSFfloat extends EntityTSFSky3
{
	public EntityTSFfloat(World world)
	{
		super(world);
	}
}
