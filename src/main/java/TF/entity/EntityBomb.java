package TF.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * The plain hand bomb: an EntityLimpet that goes off as soon as it lands.
 */
public class EntityBomb extends EntityLimpet {

	public EntityBomb(World world) {
		super(world);
	}

	public EntityBomb(World world, EntityLivingBase thrower) {
		super(world, thrower);
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		// Runs after the parent tick so a landing that tick counts; skips bombs already dead.
		if (inGround && !field_70128_L) {
			setEntityDead();
		}
	}
}
