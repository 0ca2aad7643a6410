package TF.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * Lands as EntityBombPoison does; what is near it gets invisibility, as in a smoke screen instead of poison.
 */
public class EntityBombTactical extends EntityBombPoison {

	public EntityBombTactical(World world) {
		super(world);
	}

	public EntityBombTactical(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected void affect(EntityLivingBase entity) {
		// Same 100 ticks, five seconds, and amplifier 0 as the other bombs; only the potion given
		// differs here.
		entity.func_70690_d(new PotionEffect(Potion.field_76441_p.field_76415_H, 100, 0));
	}
}
