package TF.entity.monster;

import net.minecraft.entity.EntityLiving;

/** EntityAIStep taken in mid-air, e.g. during a jump attack. */
public class EntityAIAirStep extends EntityAIStep {

	public EntityAIAirStep(EntityLiving owner, int chance, float length, float speed) {
		super(owner, chance, length, speed);
	}

	@Override
	protected boolean canStep() {
		// Steps only while the owner is off the ground.
		return !this.owner.field_70122_E;
	}
}
