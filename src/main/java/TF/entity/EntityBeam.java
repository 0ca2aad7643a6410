package TF.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * The beam rifle's shot: "penetrate" damage like EntityEnemyBeam, whose explode flag it takes and,
 * like it, leaves unused.
 */
public class EntityBeam extends EntityPaBullet
{
	public EntityBeam(World world)
	{
		// Built from the world alone, as when loaded, so no shooter is given.
		super(world);
	}

	public EntityBeam(World world, EntityLivingBase shooter, boolean explode)
	{
		super(world, shooter);
	}
}
