package TF.entity;

import TF.TFCore;
import TF.TFDamageSource;

import java.util.List;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * What an EntityErosionBullet leaves where it stops: a sphere that grows and fades as
 * EntityShield does and each tick eats into what is inside it with penetrating damage (the hurt
 * timer still limits the hits), players too only when TFCore.friendly is set.
 */
public class EntityErosion extends EntityShield {
	/**
	 * Set by the bullet that leaves the sphere, and dealt again on every tick.
	 */
	public double damage;

	public EntityErosion(World world) {
		super(world);
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		// entitySize is a diameter, so half of it reaches from the center: 8 across at full size
		// gives 4.
		double reach = entitySize / 2.0F;
		// Players extend only EntityLivingBase, so EntityLiving leaves them out.
		List nearby = field_70170_p.func_72872_a(TFCore.friendly ? EntityLivingBase.class : EntityLiving.class,
				field_70121_D.func_72314_b(reach, reach, reach));
		for (int i = 0; i < nearby.size(); i++) {
			((EntityLivingBase) nearby.get(i)).func_70097_a(TFDamageSource.causePenetrateDamage(this, FB_Master == null ? this : FB_Master), (float) damage);
		}
	}
}
