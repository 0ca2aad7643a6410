package TF.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * The friendly mechs' bullet: hits as EntityFriendGrenade does, sparing players and tameables,
 * but only what it strikes, with no burst.
 */
public class EntityFriendBullet extends EntityFriendGrenade {

	public EntityFriendBullet(World world) {
		super(world);
	}

	/**
	 * explode is not read.
	 */
	public EntityFriendBullet(World world, EntityLivingBase shooter, boolean explode) {
		super(world, shooter);
	}

	/**
	 * Ending only removes it, so the parent's burst never happens.
	 */
	public void setEntityDead() {
		func_70106_y();
	}

	/** Plain removal, without the grenade's ring of explosion particles. */
	public void func_70106_y() {
		// Sets the dead flag directly instead of calling up to the parent.
		field_70128_L = true;
	}
}
