package TF.entity;

import TF.TFDamageSource;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * A lightning shot: flies and hits as EntityBullet does, in lightning damage.
 */
public class EntityTFLightning extends EntityBullet
{
	public EntityTFLightning(World world)
	{
		super(world);
	}

	public EntityTFLightning(World world, EntityLivingBase shooter)
	{
		super(world, shooter);
	}

	@Override
	protected DamageSource getDamageSource()
	{
		// Credited to the shooter, or to the bolt itself when it has none.
		return TFDamageSource.causeLightningDamage(this, Master == null ? this : Master);
	}
}
