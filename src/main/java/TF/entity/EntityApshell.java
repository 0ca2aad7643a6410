package TF.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * An armour-piercing shell: flies and hits in penetrating damage as EntityPaBullet does.
 */
public class EntityApshell extends EntityPaBullet
{
	public EntityApshell(World world)
	{
		// The world-only form is used when the shell is rebuilt without a shooter.
		super(world);
	}

	public EntityApshell(World world, EntityLivingBase shooter)
	{
		super(world, shooter);
	}
}
