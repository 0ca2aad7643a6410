package TF.entity.monster;

import net.minecraft.world.World;

/**
 * The cannon meca, the gunner of the defence missions and EntitySavinya1's escort: it keeps its distance and fires as EntityRoflauncher does.
 */
public class EntityMecaCannon extends EntityRoflauncher
{
	/**
	 * No behaviour of its own; every rule comes from EntityRoflauncher.
	 */
	public EntityMecaCannon(World world)
	{
		super(world);
	}
}
