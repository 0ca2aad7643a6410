/*
 * A shot is built by the shooter constructor, which aims it along the shooter's look, and
 * setArrowHeading, which normalises and jitters that aim. Each tick then traces blocks along the
 * step, lets the server pick the nearest entity on that path, and either hurts it, stops at the
 * block, or moves on and turns to face its new velocity. Damage and knockback come from the
 * setters; only damage is written to NBT.
 */
package TF.entity;

import TF.TFDamageSource;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * The guns' bullet: flies from the shooter's eyes like EntityEnemyPabullet, but hurts whatever it
 * hits first (the shooter, and what rides it, only after 5 ticks), with knockback, and stops at a
 * block. It falls by gravity per tick and dies after 30 ticks in the air.
 */
public class EntityBullet extends Entity
{
	public Entity Master;
	protected int ticksInAir;
	protected float gravity;
	private int knockbackStrength;
	private double damage = 0D;

	public EntityBullet(World world)
	{
		super(world);
		func_70105_a(0.5F, 0.5F);
	}

	public EntityBullet(World world, EntityLivingBase shooter)
	{
		this(world);
		Master = shooter;
		// Starts at the shooter's eye height, facing the shooter's yaw and pitch.
		func_70012_b(shooter.field_70165_t, shooter.field_70163_u + shooter.func_70047_e(), shooter.field_70161_v, shooter.field_70177_z, shooter.field_70125_A);
		// Shifts 0.08 sideways and 0.12 down; at yaw 0, cos is 1 and sin 0, so only x drops by
		// 0.08.
		field_70165_t -= MathHelper.func_76134_b(field_70177_z / 180F * (float)Math.PI) * 0.08F;
		field_70163_u -= 0.12D;
		field_70161_v -= MathHelper.func_76126_a(field_70177_z / 180F * (float)Math.PI) * 0.08F;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
		// A unit vector from yaw and pitch; yaw 0 and pitch 0 give (0, 0, 1).
		field_70159_w = -MathHelper.func_76126_a(field_70177_z / 180F * (float)Math.PI) * MathHelper.func_76134_b(field_70125_A / 180F * (float)Math.PI);
		field_70179_y = MathHelper.func_76134_b(field_70177_z / 180F * (float)Math.PI) * MathHelper.func_76134_b(field_70125_A / 180F * (float)Math.PI);
		field_70181_x = -MathHelper.func_76126_a(field_70125_A / 180F * (float)Math.PI);
		setArrowHeading(field_70159_w, field_70181_x, field_70179_y, 1.0F, 1.0F);
	}

	@Override
	protected void func_70088_a()
	{
	}

	/** Direction, speed and spread, as EntityEnemyPabullet. */
	public void setArrowHeading(double x, double y, double z, float speed, float spread)
	{
		// The vector is divided by its length, so it must be nonzero.
		float length = MathHelper.func_76133_a(x * x + y * y + z * z);
		x = (x / length + field_70146_Z.nextGaussian() * 0.0075D * spread) * speed;
		y = (y / length + field_70146_Z.nextGaussian() * 0.0075D * spread) * speed;
		z = (z / length + field_70146_Z.nextGaussian() * 0.0075D * spread) * speed;
		field_70159_w = x;
		field_70181_x = y;
		field_70179_y = z;
		// Setting the previous angles too means the first frame draws no turn from stale angles.
		field_70126_B = field_70177_z = (float)(Math.atan2(x, z) * 180D / Math.PI);
		field_70127_C = field_70125_A = (float)(Math.atan2(y, MathHelper.func_76133_a(x * x + z * z)) * 180D / Math.PI);
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// The count rises before the test, so the shot moves at most 30 times.
		if (++ticksInAir > 30)
		{
			func_70106_y();
			return;
		}
		Vec3 from = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
		Vec3 to = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		MovingObjectPosition hit = field_70170_p.func_147447_a(from, to, false, true, false);
		if (hit != null)
		{
			// The path ends at the block, so entities beyond it cannot be hit.
			to = hit.field_72307_f;
		}
		if (!field_70170_p.field_72995_K)
		{
			Entity target = null;
			double nearest = 0.0D;
			// Candidates lie in the bounding box stretched by this tick's motion and grown one
			// block each way.
			List list = field_70170_p.func_72839_b(this, field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
			for (Object o : list)
			{
				Entity entity = (Entity)o;
				// The shooter, and whatever rides it, are skipped while ticksInAir is 1 to 4.
				if (!entity.func_70067_L() || (entity == Master || entity.field_70154_o == Master) && ticksInAir < 5)
				{
					continue;
				}
				// Each target's box is grown 0.3 to make hits easier.
				MovingObjectPosition intercept = entity.field_70121_D.func_72314_b(0.3D, 0.3D, 0.3D).func_72327_a(from, to);
				if (intercept != null && (target == null || from.func_72438_d(intercept.field_72307_f) < nearest))
				{
					target = entity;
					nearest = from.func_72438_d(intercept.field_72307_f);
				}
			}
			if (target != null)
			{
				onHitEntity(target);
				func_70106_y();
				return;
			}
		}
		if (hit != null)
		{
			func_70107_b(hit.field_72307_f.field_72450_a, hit.field_72307_f.field_72448_b, hit.field_72307_f.field_72449_c);
			func_70106_y();
			return;
		}
		func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		field_70181_x -= gravity;
		field_70177_z = (float)(Math.atan2(field_70159_w, field_70179_y) * 180D / Math.PI);
		field_70125_A = (float)(Math.atan2(field_70181_x, MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y)) * 180D / Math.PI);
	}

	protected DamageSource getDamageSource()
	{
		// With no Master, as after the world-only constructor, the bullet is named as its own
		// source.
		return TFDamageSource.causeBulletDamage(this, Master == null ? this : Master);
	}

	/** Deals the damage and the knockback, and clears the target's hurt time as the siblings do. */
	protected void onHitEntity(Entity entity)
	{
		entity.func_70097_a(getDamageSource(), (float)damage);
		// Clearing hurt resistance lets the next bullet in quick succession do damage too.
		entity.field_70172_ad = 0;
		float speed = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
		if (knockbackStrength > 0 && speed > 0.0F)
		{
			// Pushes along the horizontal heading; knockback 2 with motion x 0, z 1 adds 0.7 in z
			// and 0.1 up.
			entity.func_70024_g(field_70159_w * knockbackStrength * 0.35D / speed, 0.1D, field_70179_y * knockbackStrength * 0.35D / speed);
		}
	}

	@Override
	protected void func_70014_b(NBTTagCompound tag)
	{
		// Knockback, Master and ticksInAir are not saved; a reloaded bullet keeps only its damage.
		tag.func_74780_a("damage", damage);
	}

	@Override
	protected void func_70037_a(NBTTagCompound tag)
	{
		damage = tag.func_74769_h("damage");
	}

	public void setDamage(double damage)
	{
		this.damage = damage;
	}

	public double getDamage()
	{
		return damage;
	}

	public void setKnockbackStrength(int knockback)
	{
		knockbackStrength = knockback;
	}
}
