package TF.entity;

import TF.TFCore;
import TF.TFDamageSource;

import java.util.List;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * A thrown mine: it lands as EntityBombPoison does and goes off when anything but its thrower
 * comes near, or when its 300 ticks on the ground are up.
 */
public class EntityLimpet extends EntityBombPoison {

	public EntityLimpet(World world) {
		super(world);
	}

	public EntityLimpet(World world, EntityLivingBase thrower) {
		super(world, thrower);
		// A hand-thrown charge carries its own blast, as no gun adds to it.
		setDamage(20.0D);
	}

	protected void affect(EntityLivingBase entity) {
		// The dead check keeps one limpet from going off twice when several things come near in
		// one tick.
		if (entity != FB_Master && !field_70128_L) {
			setEntityDead();
		}
	}

	/**
	 * Bursts as EntityGrenade does: the explosion effect only, and bomb damage to what is within
	 * 3 blocks, players too only when TFCore.friendly is set.
	 */
	public void setEntityDead() {
		super.setEntityDead();
		// Strength 0 and no block damage give only the effect.
		field_70170_p.func_72876_a(null, field_70165_t, field_70163_u, field_70161_v, 0.0F, false);
		List nearby = field_70170_p.func_72872_a(TFCore.friendly ? EntityLivingBase.class : EntityLiving.class,
				field_70121_D.func_72314_b(3.0D, 3.0D, 3.0D));
		for (int i = 0; i < nearby.size(); i++) {
			EntityLivingBase entity = (EntityLivingBase) nearby.get(i);
			entity.func_70097_a(TFDamageSource.causeBombDamage(this, FB_Master == null ? this : FB_Master), (float) getDamage());
			// Cleared so each blast lands even on something that was hit a moment before.
			entity.field_70172_ad = 0;
		}
	}
}
