package TF.entity.monster;

import net.minecraft.world.World;

/**
 * The red Sky unit: EntityTSFSky3 but for the model.
 */
public class EntityTSFSky1 extends EntityTSFSky3
{
	public EntityTSFSky1(World world)
	{
		super(world);
	}
}
