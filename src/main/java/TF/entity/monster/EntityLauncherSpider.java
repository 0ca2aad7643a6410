package TF.entity.monster;

import net.minecraft.world.World;

/**
 * The launcher spider: a rocket launcher on legs, EntityRoflauncher under its own model.
 */
public class EntityLauncherSpider extends EntityRoflauncher
{
	/**
	 * No behaviour of its own; every rule comes from EntityRoflauncher.
	 */
	public EntityLauncherSpider(World world)
	{
		super(world);
	}
}
