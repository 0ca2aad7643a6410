package TF.entity.monster;

import net.minecraft.world.World;

/**
 * The assault wolf: a gun carrier, EntityTM04 under the wolf model with its cannons.
 */
public class EntityAssaltWolf extends EntityTM04
{
	/**
	 * No behaviour of its own; every rule comes from EntityTM04.
	 */
	public EntityAssaltWolf(World world)
	{
		super(world);
	}
}
