package TF.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * A special weapon's grenade: EntityGrenade of bullet type 1 (lobbed, slowed and pulled down).
 */
public class EntitySpecialweapon3 extends EntityGrenade {

	public EntitySpecialweapon3(World world) {
		// Needed by the game to rebuild the entity from saved or network data.
		super(world);
	}

	public EntitySpecialweapon3(World world, EntityLivingBase shooter) {
		super(world, shooter, 1);
	}
}
