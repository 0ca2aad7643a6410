package TF.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.world.World;

/**
 * The bows' arrow: a bullet pulled down by the given gravity each tick that deals arrow damage; a
 * critical arrow adds a random bonus of up to half its damage plus one, as a vanilla arrow.
 */
public class EntityMechanicArrow extends EntityBullet
{
	private boolean isCritical;

	public EntityMechanicArrow(World world)
	{
		super(world);
	}

	public EntityMechanicArrow(World world, EntityLivingBase shooter, float gravity)
	{
		super(world, shooter);
		// Kept on the bullet, which pulls it down by this amount on every tick.
		this.gravity = gravity;
	}

	public void setIsCritical(boolean critical)
	{
		isCritical = critical;
	}

	public boolean getIsCritical()
	{
		return isCritical;
	}

	@Override
	protected DamageSource getDamageSource()
	{
		// Marked as projectile damage, as a vanilla arrow's is.
		return new EntityDamageSourceIndirect("arrow", this, Master == null ? this : Master).func_76349_b();
	}

	@Override
	protected void onHitEntity(Entity entity)
	{
		if (isCritical)
		{
			// The bonus is 0 to damage/2+1. Damage 6 uses nextInt(5) and adds 0 to 4. The raised
			// damage stays on the arrow.
			setDamage(getDamage() + field_70146_Z.nextInt((int)getDamage() / 2 + 2));
		}
		super.onHitEntity(entity);
	}
}
