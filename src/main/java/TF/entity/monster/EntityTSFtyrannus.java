package TF.entity.monster;

import net.minecraft.world.World;

/**
 * The tyrannus: EntityTSFtyrannusEnd under its own texture.
 */
public class EntityTSFtyrannus extends EntityTSFtyrannusEnd
{
	public EntityTSFtyrannus(World world)
	{
		super(world);
	}
}
