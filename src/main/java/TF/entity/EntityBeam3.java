package TF.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/** The beam blaster's shot: an EntityBeam drawn in the friendly beam's colour. */
public class EntityBeam3 extends EntityBeam
{
	public EntityBeam3(World world)
	{
		super(world);
	}

	public EntityBeam3(World world, EntityLivingBase shooter, boolean explode)
	{
		// Passes explode through unchanged; nothing here sets the colour.
		super(world, shooter, explode);
	}
}
