package TF.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * A special weapon's grenade: EntityGrenade of bullet type 0 (straight, as a rifle grenade).
 */
public class EntitySpecialweapon2 extends EntityGrenade {

	public EntitySpecialweapon2(World world) {
		// Needed by the game to rebuild the entity from saved or network data.
		super(world);
	}

	public EntitySpecialweapon2(World world, EntityLivingBase shooter) {
		super(world, shooter, 0);
	}
}
