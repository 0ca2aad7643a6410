package TF.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * The particle cannon's shot: flies and hits as EntityLaser does.
 */
public class EntityRailgun2 extends EntityLaser
{
	public EntityRailgun2(World world)
	{
		super(world);
	}

	public EntityRailgun2(World world, EntityLivingBase shooter)
	{
		// The flag is false, and EntityLaser does not read it.
		super(world, shooter, false);
	}
}
