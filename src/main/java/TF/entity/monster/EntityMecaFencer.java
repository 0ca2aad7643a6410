package TF.entity.monster;

import net.minecraft.world.World;

/**
 * The fencer meca: acts as EntityMecaSword; only its model and texture differ.
 */
public class EntityMecaFencer extends EntityMecaSword
{
	/**
	 * Adds nothing, so any change to EntityMecaSword reaches it too.
	 */
	public EntityMecaFencer(World world)
	{
		super(world);
	}
}
