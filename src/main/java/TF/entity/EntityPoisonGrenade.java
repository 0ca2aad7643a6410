package TF.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * The poison launcher's shell: flies, lands and poisons what is near it as EntityBombPoison does.
 */
public class EntityPoisonGrenade extends EntityBombPoison {

	public EntityPoisonGrenade(World world) {
		super(world);
	}

	public EntityPoisonGrenade(World world, EntityLivingBase shooter) {
		super(world, shooter);
	}

	public EntityPoisonGrenade(World world, EntityLivingBase shooter, boolean explode) {
		this(world, shooter);
	}
}
