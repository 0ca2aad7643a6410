package TF.entity;

import TF.TFCore;
import TF.TFDamageSource;

import java.util.List;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * High-explosive grenade: lobbed (EntityGrenade's bullet type 1, slowed and pulled down), it
 * bursts in blast damage. The other launcher grenades change only what the burst does to each
 * living thing in reach.
 */
public class EntityHegrenade extends EntityGrenade {

	public EntityHegrenade(World world) {
		super(world);
	}

	public EntityHegrenade(World world, EntityLivingBase shooter) {
		// Bullet type 1, the lobbed kind.
		super(world, shooter, 1);
	}

	public void setEntityDead() {
		func_70106_y();
		// Strength 0 and no block damage give only the sound and particles; the damage comes from
		// burst.
		field_70170_p.func_72876_a(null, field_70165_t, field_70163_u, field_70161_v, 0.0F, false);
		burst(3.0D);
	}

	/** Each living thing within reach takes affect(); players too only when TFCore.friendly is set, as for EntityGrenade. */
	protected void burst(double reach) {
		// reach is added to each side of the grenade's own bounding box.
		List nearby = field_70170_p.func_72872_a(TFCore.friendly ? EntityLivingBase.class : EntityLiving.class,
				field_70121_D.func_72314_b(reach, reach, reach));
		for (int i = 0; i < nearby.size(); i++) {
			affect((EntityLivingBase) nearby.get(i));
		}
	}

	protected void affect(EntityLivingBase entity) {
		entity.func_70097_a(TFDamageSource.causeBlastDamage(this, Master == null ? this : Master), (float) getDamage());
		// Cleared after the hit so the next burst, even one in the same tick, still lands.
		entity.field_70172_ad = 0;
	}
}
