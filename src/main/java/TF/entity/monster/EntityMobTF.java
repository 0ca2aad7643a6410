package TF.entity.monster;

import net.minecraft.entity.monster.EntityMob;
import net.minecraft.world.World;

/**
 * Base of the mod's enemy mobs. The enemy projectiles spare any EntityMobTF, so the mobs do
 * not hurt each other with them.
 */
public class EntityMobTF extends EntityMob {

	/**
	 * Extend this class to be spared by the enemy projectiles' damage.
	 */
	public EntityMobTF(World world) {
		super(world);
	}
}
