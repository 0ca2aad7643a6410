package TF.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * The friendly mechs' beam: flies, spares players and tameables, and bursts over 8 blocks as
 * EntityFriendGrenade does.
 */
public class EntityFriendBeam extends EntityFriendGrenade {

	/**
	 * Needed by the game to rebuild the entity from saved or network data.
	 */
	public EntityFriendBeam(World world) {
		super(world);
	}

	public EntityFriendBeam(World world, double x, double y, double z) {
		super(world, x, y, z);
	}

	public EntityFriendBeam(World world, EntityLivingBase shooter) {
		super(world, shooter);
	}
}
