package TF.entity.monster;

import net.minecraft.world.World;

/**
 * The fourth TF-21: EntityTSFtake3 under its own model (RenderTF21D draws it as RenderTF21C does the third).
 */
public class EntityTSFtake4 extends EntityTSFtake3
{
	public EntityTSFtake4(World world)
	{
		super(world);
	}
}
