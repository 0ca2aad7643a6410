package TF.entity;

import TF.entity.monster.EntityMobTF;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * The mobs' napalm round: flies and hits as EntityEnemyPabullet does, and where it ends it sets
 * fire to what is within 2 blocks, sparing EntityMobTF.
 */
public class EntityEnemyNapalm extends EntityEnemyPabullet {

	public EntityEnemyNapalm(World world) {
		super(world);
	}

	public EntityEnemyNapalm(World world, EntityLivingBase shooter) {
		super(world, shooter);
	}

	public void setEntityDead() {
		super.setEntityDead();
		// The bounding box grown by 2 blocks on every side; only living things are gathered.
		List nearby = field_70170_p.func_72872_a(EntityLivingBase.class, field_70121_D.func_72314_b(2.0D, 2.0D, 2.0D));
		for (int i = 0; i < nearby.size(); i++) {
			EntityLivingBase entity = (EntityLivingBase) nearby.get(i);
			if (!(entity instanceof EntityMobTF)) {
				// Five seconds of fire, set after the parent's ending has run.
				entity.func_70015_d(5);
			}
		}
	}
}
