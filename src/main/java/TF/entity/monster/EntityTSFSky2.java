package TF.entity.monster;

import net.minecraft.world.World;

/**
 * The blue Sky unit: EntityTSFSky3 but for the model.
 */
public class EntityTSFSky2 extends EntityTSFSky3
{
	public EntityTSFSky2(World world)
	{
		super(world);
	}
}
