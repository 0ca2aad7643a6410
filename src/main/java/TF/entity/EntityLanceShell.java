package TF.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * The shot lancer's shell: flies straight and bursts in bomb damage as EntityGrenade's bullet
 * type 0 does.
 */
public class EntityLanceShell extends EntityGrenade {

	public EntityLanceShell(World world) {
		super(world);
	}

	public EntityLanceShell(World world, EntityLivingBase shooter) {
		// Bullet type 0, the straight-flying kind.
		super(world, shooter, 0);
	}
}
