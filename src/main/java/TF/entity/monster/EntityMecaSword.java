package TF.entity.monster;

import net.minecraft.world.World;

/**
 * The sword meca, a foot soldier of the defence missions: it closes in and cuts as EntitySwordbit does.
 */
public class EntityMecaSword extends EntitySwordbit
{
	/**
	 * No behaviour of its own; every rule comes from EntitySwordbit.
	 */
	public EntityMecaSword(World world)
	{
		super(world);
	}
}
