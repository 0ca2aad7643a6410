package TF.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * Lands as EntityBombPoison does; what is near it gets resistance instead of poison.
 */
public class EntityBombResistance extends EntityBombPoison {

	public EntityBombResistance(World world) {
		super(world);
	}

	public EntityBombResistance(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected void affect(EntityLivingBase entity) {
		// Applied to each entity EntityBombPoison picks: 100 ticks, five seconds, at amplifier 0,
		// the first level.
		entity.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 100, 0));
	}
}
