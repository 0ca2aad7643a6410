package TF.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * Lands as EntityBombPoison does; what is near it gets slowness instead of poison.
 */
public class EntityBombSlow extends EntityBombPoison {

	public EntityBombSlow(World world) {
		super(world);
	}

	public EntityBombSlow(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected void affect(EntityLivingBase entity) {
		// 100 ticks at 20 a second is five seconds; amplifier 0 is the first level of the effect.
		entity.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 100, 0));
	}
}
