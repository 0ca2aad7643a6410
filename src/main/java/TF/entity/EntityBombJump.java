package TF.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * Lands as EntityBombPoison does; what is near it gets jump boost instead of poison.
 */
public class EntityBombJump extends EntityBombPoison {

	public EntityBombJump(World world) {
		super(world);
	}

	public EntityBombJump(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected void affect(EntityLivingBase entity) {
		// Lasts 100 ticks, five seconds at 20 a second; amplifier 0 gives the lowest level.
		entity.func_70690_d(new PotionEffect(Potion.field_76430_j.field_76415_H, 100, 0));
	}
}
