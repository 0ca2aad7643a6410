package TF.entity.monster;

import net.minecraft.world.World;

/**
 * The taihun, a TSF boss with a boss bar (RenderTF44 shows it): EntityTSFtake1 under its own
 * model.
 */
public class EntityTSFtaihun extends EntityTSFtake1
{
	public EntityTSFtaihun(World world)
	{
		super(world);
	}
}
