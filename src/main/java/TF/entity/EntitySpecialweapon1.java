package TF.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * A special weapon's beam: flies and hits as EntityBeam does.
 */
public class EntitySpecialweapon1 extends EntityBeam
{
	public EntitySpecialweapon1(World world)
	{
		super(world);
	}

	public EntitySpecialweapon1(World world, EntityLivingBase shooter)
	{
		// Always passes false as EntityBeam's flag.
		super(world, shooter, false);
	}
}
