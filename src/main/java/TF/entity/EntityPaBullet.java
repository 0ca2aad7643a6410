package TF.entity;

import TF.TFDamageSource;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** The anti-materiel bullet: its hit is "penetrate" damage (the M82A1's "Armor Penetrate"). */
public class EntityPaBullet extends EntityBullet
{
	public EntityPaBullet(World world)
	{
		super(world);
	}

	public EntityPaBullet(World world, EntityLivingBase shooter)
	{
		super(world, shooter);
	}

	@Override
	protected DamageSource getDamageSource()
	{
		// Credited to the shooter, or to the bullet itself when it has none.
		return TFDamageSource.causePenetrateDamage(this, Master == null ? this : Master);
	}
}
