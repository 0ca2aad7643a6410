package TF.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * Lands as EntityBombPoison does; what is near it gets regeneration instead of poison.
 */
public class EntityBombHeal extends EntityBombPoison {

	public EntityBombHeal(World world) {
		super(world);
	}

	public EntityBombHeal(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected void affect(EntityLivingBase entity) {
		// Amplifier 0, the first level, for 100 ticks; at 20 ticks a second that is five seconds.
		entity.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 100, 0));
	}
}
