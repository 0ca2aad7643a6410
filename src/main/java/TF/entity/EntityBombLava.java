package TF.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * Lands as EntityBombPoison does; what is near it gets fire resistance, to bear lava instead of poison.
 */
public class EntityBombLava extends EntityBombPoison {

	public EntityBombLava(World world) {
		super(world);
	}

	public EntityBombLava(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	protected void affect(EntityLivingBase entity) {
		// Five seconds, 100 ticks, at amplifier 0; only the potion differs from the other bomb
		// siblings.
		entity.func_70690_d(new PotionEffect(Potion.field_76426_n.field_76415_H, 100, 0));
	}
}
