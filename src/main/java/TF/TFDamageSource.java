/*
 * Static factories for the mod's damage sources. The two-entity kinds pass the shot as the direct
 * source and the shooter as the one credited with the hit. The one-entity kinds carry just the
 * source. Some kinds are flagged as projectile damage or as explosion damage, and the rest stay
 * unflagged.
 */
package TF;

import net.minecraft.entity.Entity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;

/**
 * The mod's damage types. Their names are the literals that the entities compare with ==,
 * so they must stay string literals (interned).
 */
public class TFDamageSource {

	public static DamageSource causeBulletDamage(Entity bullet, Entity shooter) {
		// The bullet is the direct source and the shooter the attacker. func_76349_b flags the
		// damage as a projectile hit.
		return new EntityDamageSourceIndirect("bullet", bullet, shooter).func_76349_b();
	}

	public static DamageSource causePenetrateDamage(Entity beam, Entity shooter) {
		return new EntityDamageSourceIndirect("penetrate", beam, shooter).func_76349_b();
	}

	public static DamageSource causeBombDamage(Entity bomb, Entity thrower) {
		// func_94540_d flags it as explosion damage, so blast protection reduces it.
		return new EntityDamageSourceIndirect("bomb", bomb, thrower).func_94540_d();
	}

	public static DamageSource causeGrenadeDamage(Entity source) {
		return new EntityDamageSource("grenade", source).func_94540_d();
	}

	public static DamageSource causeFriendDamage(Entity source) {
		// No flag is set, so this counts as plain entity damage.
		return new EntityDamageSource("friend", source);
	}

	public static DamageSource causePoisonDamage(Entity source) {
		return new EntityDamageSource("deadlypoison", source);
	}

	public static DamageSource causeFrigidDamage(Entity shot, Entity shooter) {
		return new EntityDamageSourceIndirect("frigid", shot, shooter).func_76349_b();
	}

	public static DamageSource causeGravityDamage(Entity shot, Entity shooter) {
		// Unlike the other shots, gravity damage carries neither flag.
		return new EntityDamageSourceIndirect("gravity", shot, shooter);
	}

	public static DamageSource causeLightningDamage(Entity shot, Entity shooter) {
		return new EntityDamageSourceIndirect("lightning", shot, shooter).func_76349_b();
	}

	public static DamageSource causeBlastDamage(Entity shot, Entity shooter) {
		return new EntityDamageSourceIndirect("blast", shot, shooter).func_94540_d();
	}
}
