package TF.entity.monster;

import net.minecraft.world.World;

/**
 * The TM26A: the gunner of the TM26 series, EntityTM26B under its own model.
 */
public class EntityTM26A extends EntityTM26B
{
	public EntityTM26A(World world)
	{
		super(world);
	}
}
