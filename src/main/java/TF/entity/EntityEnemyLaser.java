/*
 * Defines a projectile that a living shooter fires. It flies straight, leaves a glowing trail on
 * the client, and blows up when it strikes something or after about 30 ticks. Each func_70071_h_
 * tick traces the step against blocks and, on the server, against entities. It then either damages
 * the nearest entity that is not an EntityMobTF and explodes, or stops at a block and explodes on
 * the next tick. The direct hit and the area blast in setExplosion both use Master and damage;
 * damage starts at 0, so setDamage must be called before the laser strikes for either to hurt.
 */
package TF.entity;

import TF.TFDamageSource;
import TF.client.EntityGlowFX;
import TF.client.ParticleTex;
import TF.entity.monster.EntityMobTF;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityEnemyLaser extends Entity{
	/**
	 * Coordinates of the block last struck. They stay -1 until a block hit in func_70071_h_ sets
	 * them, and each tick the func_72805_g value read there decides whether the embedding test
	 * runs.
	 */
	private int xTile;
	private int yTile;
	private int zTile;
	/**
	 * Both this and inData are set from the same func_72805_g value at the struck block; beyond
	 * that they are only saved and loaded.
	 */
	private int inTile;
	private int inData;
	/**
	 * Once true, the next tick kills the laser through setEntityDead.
	 */
	private boolean inGround;
	/**
	 * The shooter. When set, it is credited in both damage sources, and it is ignored as a hit
	 * target for the first five ticks; it is not saved to NBT.
	 */
	public Entity Master;
	/**
	 * True only when the shooter is an EntityPlayer; it is saved under "player".
	 */
	public boolean	doesArrowBelongToPlayer;
	/**
	 * Ticks of flight. Past 30 the laser dies, and from 2 the client trail is drawn.
	 */
	private int ticksInAir;
	private float expower;
	/**
	 * Damage of a direct hit; the area blast deals half. For example, setDamage(8) gives 8 on the
	 * hit and 4 to each entity in the blast.
	 */
	private double damage=0;

	/**
	 * Run by every constructor: it resets the block-hit state and flight counter and sets a 0.5 by
	 * 0.5 size through func_70105_a.
	 */
	private void Init()
	{
		xTile = -1;
		yTile = -1;
		zTile = -1;
		inTile = 0;
		inData = 0;
		inGround = false;
		ticksInAir = 0;
		expower=1.5F;
		func_70105_a(0.5F, 0.5F);
	}

	/**
	 * Kills the entity, then makes a zero-strength explosion for sound and effect and applies the
	 * area damage.
	 */
	public void setEntityDead(){

		// Calls the Entity version directly, so this class's func_70106_y override and its
		// hugeexplosion particle are not run from here.
		super.func_70106_y();
			field_70170_p.func_72876_a(null, field_70165_t, field_70163_u, field_70161_v,0, false);
			setExplosion();

	}

	/**
	 * Hits every EntityLivingBase whose box meets this one grown by 5 blocks on each axis, for
	 * half of damage. The list is not filtered, so the shooter in range is hit too. Grenade damage
	 * is credited to Master, or to the laser itself when Master is null.
	 */
	public void setExplosion(){
		List entitylist = field_70170_p.func_72872_a(EntityLivingBase.class, field_70121_D.func_72314_b(5, 5, 5));

        for (int i = 0; i < entitylist.size(); ++i)
        {
            EntityLivingBase entityliving = (EntityLivingBase)entitylist.get(i);
            DamageSource ds;
            if(Master==null){
            	ds=TFDamageSource.causeGrenadeDamage(this);

            }
            else{
            	ds=TFDamageSource.causeGrenadeDamage(Master);
            }
            entityliving.func_70097_a(ds,((float)damage)*0.5F);
        }



	}

	/**
	 * Adds the hugeexplosion particle before the usual death; reached only when func_70106_y is
	 * called on this entity, not from setEntityDead.
	 */
	public void func_70106_y()
	{
		field_70170_p.func_72869_a("hugeexplosion", field_70165_t, field_70163_u, field_70161_v, 0, 0, 0);
		super.func_70106_y();
	}

	public EntityEnemyLaser(World w)
	{
		super(w);
		Init();
	}

	/**
	 * Places the laser at a point with no shooter, so Master stays null and damage is credited to
	 * the laser; no velocity is set here.
	 */
	public EntityEnemyLaser(World w, double x, double y, double z)
	{
		super(w);
		Init();

		func_70107_b(x, y, z);
		field_70129_M=0;
	}

	/**
	 * Starts at the shooter's eye height, facing its yaw and pitch, moved 0.08 sideways and 0.12
	 * down. It turns that yaw and pitch into a unit direction for setArrowHeading with speed 1 and
	 * spread 1; yaw 0, pitch 0 gives direction (0, 0, 1) and a start 0.08 lower on x.
	 */
	public EntityEnemyLaser(World w, EntityLivingBase e)
	{
		super(w);
		Init();

		field_70129_M=0;
		doesArrowBelongToPlayer = false;
		Master=e;
		if((e) instanceof EntityPlayer)
		{
			doesArrowBelongToPlayer = true;
		}
		func_70012_b(e.field_70165_t, e.field_70163_u + e.func_70047_e(), e.field_70161_v, e.field_70177_z, e.field_70125_A);
		field_70165_t -= MathHelper.func_76134_b((field_70177_z / 180F) * 3.1415927F) * 0.08F;
		field_70163_u -= 0.12D;
		field_70161_v -= MathHelper.func_76126_a((field_70177_z / 180F) * 3.1415927F) * 0.08F;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
		field_70159_w = -MathHelper.func_76126_a((field_70177_z / 180F) * 3.1415927F) * MathHelper.func_76134_b((field_70125_A / 180F) * 3.1415927F);
		field_70179_y = MathHelper.func_76134_b((field_70177_z / 180F) * 3.1415927F) * MathHelper.func_76134_b((field_70125_A / 180F) * 3.1415927F);
		field_70181_x = -MathHelper.func_76126_a((field_70125_A / 180F) * 3.1415927F);
		setArrowHeading(field_70159_w, field_70181_x, field_70179_y, 1.0F, 1.0F);
	}

	protected void func_70088_a() {}

	/**
	 * Normalizes (d, d1, d2) and adds Gaussian noise of deviation 0.0075 times f1 to each axis. It
	 * then scales the result by f to get the velocity and points the current and previous yaw and
	 * pitch along it. With f = 1 the laser moves about one block per tick.
	 */
	public void setArrowHeading(double d, double d1, double d2, float f, float f1)
	{
		float f2 = MathHelper.func_76133_a((d * d) + (d1 * d1) + (d2 * d2));
		d /= f2;
		d1 /= f2;
		d2 /= f2;
		d += field_70146_Z.nextGaussian() * 0.0074999998323619366D * f1;
		d1 += field_70146_Z.nextGaussian() * 0.0074999998323619366D * f1;
		d2 += field_70146_Z.nextGaussian() * 0.0074999998323619366D * f1;
		d *= f;
		d1 *= f;
		d2 *= f;
		field_70159_w = d;
		field_70181_x = d1;
		field_70179_y = d2;
		float f3 = MathHelper.func_76133_a((d * d) + (d2 * d2));
		field_70126_B = field_70177_z = (float)((Math.atan2(d, d2) * 180D) / Math.PI);
		field_70127_C = field_70125_A = (float)((Math.atan2(d1, f3) * 180D) / Math.PI);
	}

	public void func_70071_h_()
	{
		super.func_70071_h_();
		// Fills the rotation from the velocity while both previous angles are still zero, as on a
		// laser that never went through setArrowHeading.
		if (field_70127_C == 0.0F && field_70126_B == 0.0F)
		{
			float f = MathHelper.func_76133_a((field_70159_w * field_70159_w) + (field_70179_y * field_70179_y));
			field_70126_B = field_70177_z = (float)((Math.atan2(field_70159_w, field_70179_y) * 180D) / Math.PI);
			field_70127_C = field_70125_A = (float)((Math.atan2(field_70181_x, f) * 180D) / Math.PI);
		}
		int i = field_70170_p.func_72805_g(xTile, yTile, zTile);
		Block block = field_70170_p.func_147439_a(xTile, yTile, zTile);
		// The embedding test runs only where the stored block's func_72805_g value is above zero.
		if (i > 0)
		{
			block.func_149719_a(field_70170_p, xTile, yTile, zTile);
			AxisAlignedBB axisalignedbb = block.func_149668_a(field_70170_p, xTile, yTile, zTile);
			if ((axisalignedbb != null) && (axisalignedbb.func_72318_a(Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v))))
			{
				inGround = true;
			}
		}
		// ticksInAir is checked before it is incremented, so the laser moves on 31 ticks and dies
		// on the 32nd.
		if (inGround || ticksInAir > 30)
		{
			// Death here goes through setEntityDead, which explodes with strength 0 and applies
			// the area damage; the subclass func_70106_y then also spawns the
			// hugeexplosion particle.
			setEntityDead();
			return;
		}
		ticksInAir++;
		Vec3 vec3d = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
		Vec3 vec3d1 = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		// Traces this tick's step against blocks. On a hit, the segment used for entities is cut
		// at the hit point, so nothing behind the block is struck.
		MovingObjectPosition movingobjectposition = field_70170_p.func_147447_a(vec3d, vec3d1, false, true, false);
		vec3d = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
		vec3d1 = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		if (movingobjectposition != null)
		{
			vec3d1 = Vec3.func_72443_a(movingobjectposition.field_72307_f.field_72450_a, movingobjectposition.field_72307_f.field_72448_b, movingobjectposition.field_72307_f.field_72449_c);
		}
		Entity entity = null;
		// Candidates come from the box swept by the velocity, grown by one block. Each is then
		// tested against the segment with its own box grown by 0.3.
		List list = field_70170_p.func_72839_b(this, field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
		double d = 0.0D;
		// Only the server picks an entity hit; the client handles block hits alone.
		if (!field_70170_p.field_72995_K)
		{
			for (int l = 0; l < list.size(); l++)
			{
				Entity entity1 = (Entity)list.get(l);
				// Skips entities whose func_70067_L is false, and skips Master during the first
				// five ticks so the shot does not strike its shooter at launch.
				if ((!entity1.func_70067_L()) || ((entity1 == Master) && (ticksInAir < 5)))
				{
					continue;
				}
				float f5 = 0.3F;
				AxisAlignedBB axisalignedbb1 = entity1.field_70121_D.func_72314_b(f5, f5, f5);
				MovingObjectPosition movingobjectposition1 = axisalignedbb1.func_72327_a(vec3d, vec3d1);
				if (movingobjectposition1 != null)
				{
					double d1 = vec3d.func_72438_d(movingobjectposition1.field_72307_f);
					// d == 0 means nothing has been chosen yet, so the first intercept is taken
					// and later ones replace it only when nearer.
					if ((d1 < d) || (d == 0.0D))
					{
						entity = entity1;
						d = d1;
					}
				}
			}

		}
		if (entity != null)
		{
			// An entity hit takes the place of any block hit.
			movingobjectposition = new MovingObjectPosition(entity);
		}
		if (movingobjectposition != null) {
			if (movingobjectposition.field_72308_g != null) {
				// An EntityMobTF target is neither damaged nor stops the laser, which flies on
				// through it.
				if (!(movingobjectposition.field_72308_g instanceof EntityMobTF)) {
					float f3 = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w
							+ this.field_70181_x * this.field_70181_x + this.field_70179_y
							* this.field_70179_y);

					Entity e=null;
					DamageSource ds;
					if(Master==null){
						ds=TFDamageSource.causeBulletDamage(this,this);}else{
							ds=TFDamageSource.causeBulletDamage(this,Master);
						}
						// Bullet damage of the full damage value, credited to Master or, without
						// one, to the laser.
						movingobjectposition.field_72308_g.func_70097_a(ds,(float)damage);
						// Clearing the hurt-resistance timer lets the area damage of setEntityDead
						// land on the same target without the usual invulnerability window.
						movingobjectposition.field_72308_g.field_70172_ad = 0;
						field_70170_p.func_72869_a("hugeexplosion", field_70165_t, field_70163_u, field_70161_v, 0, 0, 0);
						setEntityDead();
				}
			}
			else
			{
				// On a block hit, the code records the block and sets the velocity to the exact
				// offset to the hit point. It then backs off 0.05 along that offset so the move
				// below ends just short of the surface. From x = 10 hitting at x = 10.6, the
				// velocity becomes 0.6, the position 9.95, and the laser lands at 10.55.
				xTile = movingobjectposition.field_72311_b;
				yTile = movingobjectposition.field_72312_c;
				zTile = movingobjectposition.field_72309_d;
				inTile = field_70170_p.func_72805_g(xTile, yTile, zTile);
				inData = field_70170_p.func_72805_g(xTile, yTile, zTile);
				field_70159_w = (float)(movingobjectposition.field_72307_f.field_72450_a - field_70165_t);
				field_70181_x = (float)(movingobjectposition.field_72307_f.field_72448_b - field_70163_u);
				field_70179_y = (float)(movingobjectposition.field_72307_f.field_72449_c - field_70161_v);
				float f2 = MathHelper.func_76133_a((field_70159_w * field_70159_w) + (field_70181_x * field_70181_x) + (field_70179_y * field_70179_y));
				field_70165_t -= (field_70159_w / f2) * 0.05000000074505806D;
				field_70163_u -= (field_70181_x / f2) * 0.05000000074505806D;
				field_70161_v -= (field_70179_y / f2) * 0.05000000074505806D;
				inGround = true;
			}
		}
		// Saves the previous position before moving; the trail is drawn between it and the new
		// position.
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		field_70165_t += field_70159_w;
		field_70163_u += field_70181_x;
		field_70161_v += field_70179_y;
		if (field_70170_p.field_72995_K)
		{
			generateRandomParticles((byte) 1);

		}
		float f1 = MathHelper.func_76133_a((field_70159_w * field_70159_w) + (field_70179_y * field_70179_y));
		field_70177_z = (float)((Math.atan2(field_70159_w, field_70179_y) * 180D) / Math.PI);
		// The loops shift each previous angle by 360 until it lies within 180 of the new one, then
		// each angle moves 20% of the way. For yaw 170 to -170, the previous yaw becomes -190 and
		// the yaw ends at -186.
		for (field_70125_A = (float)((Math.atan2(field_70181_x, f1) * 180D) / Math.PI); (field_70125_A - field_70127_C) < -180F; field_70127_C -= 360F) {}
		for (; (field_70125_A - field_70127_C) >= 180F; field_70127_C += 360F) {}
		for (; (field_70177_z - field_70126_B) < -180F; field_70126_B -= 360F) {}
		for (; (field_70177_z - field_70126_B) >= 180F; field_70126_B += 360F) {}
		field_70125_A = field_70127_C + (field_70125_A - field_70127_C) * 0.2F;
		field_70177_z = field_70126_B + (field_70177_z - field_70126_B) * 0.2F;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
	}

	/**
	 * Saves the struck block and the flags. damage, ticksInAir and Master are not written, so
	 * after loading they start from their constructor values.
	 */
	public void func_70014_b(NBTTagCompound nbttagcompound)
	{
		nbttagcompound.func_74777_a("xTile", (short)xTile);
		nbttagcompound.func_74777_a("yTile", (short)yTile);
		nbttagcompound.func_74777_a("zTile", (short)zTile);
		nbttagcompound.func_74774_a("inTile", (byte)inTile);
		nbttagcompound.func_74774_a("inData", (byte)inData);
		nbttagcompound.func_74774_a("inGround", (byte)(inGround ? 1 : 0));
		nbttagcompound.func_74757_a("player", doesArrowBelongToPlayer);
	}

	public void func_70037_a(NBTTagCompound nbttagcompound)
	{
		xTile = nbttagcompound.func_74765_d("xTile");
		yTile = nbttagcompound.func_74765_d("yTile");
		zTile = nbttagcompound.func_74765_d("zTile");
		// Masking gives 0..255, undoing Java's signed byte for values above 127.
		inTile = nbttagcompound.func_74771_c("inTile") & 0xff;
		inData = nbttagcompound.func_74771_c("inData") & 0xff;
		inGround = nbttagcompound.func_74771_c("inGround") == 1;
		doesArrowBelongToPlayer = nbttagcompound.func_74767_n("player");
	}

	/**
	 * Empty override: a call with a player does nothing.
	 */
	public void func_70100_b_(EntityPlayer entityplayer)
	{
	}

	public float func_70053_R()
	{
		return 0.0F;
	}

	public void setDamage(double double1)
	{
		damage = double1;
	}

	public double getDamage()
	{
		return damage;
	}

	/**
	 * From the second tick of flight, places 25 glow particles along the vector from the new
	 * position back toward the previous one, offset 0.25 on x and z, at fractions 0 to 2.4 of it.
	 * A move of +1 on x gives trailX = -0.75, so the particles run up to 1.8 behind.
	 */
	@SideOnly(Side.CLIENT)
	protected void generateRandomParticles(byte b)
	{
		double randX = field_70165_t + (field_70146_Z.nextFloat() - 0.5) * 6.0;
		double randY = field_70163_u + 0.5 + field_70146_Z.nextFloat() * 40.0;
		double randZ = field_70161_v + (field_70146_Z.nextFloat() - 0.5) * 6.0;
		double randOffset = field_70146_Z.nextFloat() - 0.5;
		double randY2 = field_70163_u + 0.5 + (field_70146_Z.nextFloat() - 0.5) * 5.0;
		double trailX = field_70169_q - (field_70165_t - 0.25);
		double trailY = field_70167_r - field_70163_u;
		double trailZ = field_70166_s - (field_70161_v - 0.25);
		if (field_70170_p.field_72995_K && b == 1 && ticksInAir >= 2)
			for (int i = 0; i < 25; ++i)
			{
				float multi = (float)(0.1f * (float)i);
				EntityGlowFX fx = new EntityGlowFX(field_70170_p, field_70165_t + trailX * (double)multi, field_70163_u + 0.1 + trailY * (double)multi, field_70161_v + trailZ * (double)multi, 0, 0, 0);
				fx.func_110125_a(ParticleTex.getInstance().getIcon("tf:lay"));
				// Each particle goes straight to the client's field_71452_i.
				FMLClientHandler.instance().getClient().field_71452_i.func_78873_a(fx);
			}
	}
}
