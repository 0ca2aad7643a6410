package TF;

import net.minecraft.entity.player.EntityPlayer;

public class DamageEvent {

	/**
	 * The tactical set's shield: pays for a hit with one experience level per point of damage.
	 * Returns true when the player had the levels and the hit is absorbed.
	 */
	public static boolean DamageExperience(EntityPlayer player, int damage) {
		// Having exactly as many levels as the damage is enough. With 5 levels, a damage of 5 is
		// absorbed and leaves 0, while 6 is refused and all 5 are kept.
		if (player.field_71068_ca < damage) {
			return false;
		}
		// The check comes first, so a refused hit costs nothing.
		player.func_82242_a(-damage);
		return true;
	}
}
