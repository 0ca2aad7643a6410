/*
 * Only EntityHegrenade's per-target hook is overridden, so each living thing its burst reaches
 * gets poison damage instead of blast damage.
 */
package TF.entity;

import TF.TFDamageSource;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * The poison launcher's shell: an EntityHegrenade whose burst deals poison damage and poisons, as
 * EntityBombPoison does.
 */
public class EntityPoisonGrenade extends EntityHegrenade {

	public EntityPoisonGrenade(World world) {
		super(world);
	}

	public EntityPoisonGrenade(World world, EntityLivingBase shooter) {
		super(world, shooter);
	}

	/**
	 * The flag is ignored; this only delegates to the two-argument constructor.
	 */
	public EntityPoisonGrenade(World world, EntityLivingBase shooter, boolean explode) {
		this(world, shooter);
	}

	protected void affect(EntityLivingBase entity) {
		// This damage source takes only the attacker (the shooter, else the shell) and not the
		// shell itself.
		entity.func_70097_a(TFDamageSource.causePoisonDamage(Master == null ? this : Master), (float) getDamage());
		entity.field_70172_ad = 0;
		// Poison for 100 ticks at amplifier 0.
		entity.func_70690_d(new PotionEffect(Potion.field_76436_u.field_76415_H, 100, 0));
	}
}
