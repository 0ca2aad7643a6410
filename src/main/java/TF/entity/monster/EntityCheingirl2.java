package TF.entity.monster;

import net.minecraft.world.World;

/**
 * The second chain girl: EntityCheingirl under its own texture.
 */
public class EntityCheingirl2 extends EntityCheingirl
{
	/**
	 * Adds nothing, so any change to EntityCheingirl reaches it too.
	 */
	public EntityCheingirl2(World world)
	{
		super(world);
	}
}
