/*
 * Simulates a short-lived projectile that flies straight, strikes the nearest collidable entity or
 * a block on each tick's path, and then dies. The constructor that takes a shooter places the
 * bullet at the shooter's eye and aims it with setArrowHeading, which sets the per-tick step in
 * field_70159_w, field_70181_x and field_70179_y. Damage starts at 0 and stays there unless
 * setDamage is called. Each call to func_70071_h_ ray-traces blocks, searches entities on the
 * server side only, applies damage through TFDamageSource and advances the position, while the
 * client side draws a smoke trail. Entities of EntityMobTF stop the bullet without taking damage.
 */
package TF.entity;

import TF.TFDamageSource;
import TF.client.EntitySmokeColorFX;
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

public class EntityEnemyPabullet extends Entity {
	private int xTile;
	private int yTile;
	private int zTile;
	private int inTile;
	private boolean inGround;
	/**
	 * Set only by the shooter constructor and never written to NBT, so it is null after a reload
	 * or with the other constructors; the shooter is named as the damage cause.
	 */
	public Entity Master;
	public boolean doesArrowBelongToPlayer;
	/**
	 * Incremented once per flying tick; after it reaches 36 the next tick kills the bullet, so it
	 * flies at most 36 ticks.
	 */
	private int ticksInAir;
	private double damage = 0;

	/**
	 * Every constructor runs this first to reset the block-hit state: coordinates -1, not in the
	 * ground, zero air ticks.
	 */
	private void Init() {
		this.xTile = -1;
		this.yTile = -1;
		this.zTile = -1;
		this.inTile = 0;
		this.inGround = false;
		this.ticksInAir = 0;
		this.func_70105_a(0.5F, 0.5F);
	}

	public void setEntityDead() {
		super.func_70106_y();
	}

	public EntityEnemyPabullet(World par1World) {
		super(par1World);
		this.Init();
	}

	/**
	 * No shooter and no heading are set here, so the step stays zero until setArrowHeading is
	 * called.
	 */
	public EntityEnemyPabullet(World par1World, double par2, double par4,
			double par6) {
		super(par1World);
		this.Init();
		this.func_70107_b(par2, par4, par6);
		this.field_70129_M = 0.0F;
	}

	public EntityEnemyPabullet(World par1World,
			EntityLivingBase par2EntityLivingBase) {
		super(par1World);
		this.Init();
		this.field_70129_M = 0.0F;
		this.doesArrowBelongToPlayer = false;
		this.Master = par2EntityLivingBase;
		if (par2EntityLivingBase instanceof EntityPlayer) {
			this.doesArrowBelongToPlayer = true;
		}
		// Starts at the shooter's eye height with its yaw and pitch, then moves 0.08 sideways and
		// 0.12 down; for yaw 0 only x shifts, by -0.08.
		this.func_70012_b(par2EntityLivingBase.field_70165_t,
				par2EntityLivingBase.field_70163_u
						+ par2EntityLivingBase.func_70047_e(),
				par2EntityLivingBase.field_70161_v,
				par2EntityLivingBase.field_70177_z,
				par2EntityLivingBase.field_70125_A);
		this.field_70165_t -= MathHelper
				.func_76134_b(this.field_70177_z / 180.0F * (float) Math.PI) * 0.08F;
		this.field_70163_u -= 0.12D;
		this.field_70161_v -= MathHelper
				.func_76126_a(this.field_70177_z / 180.0F * (float) Math.PI) * 0.08F;
		this.func_70107_b(this.field_70165_t, this.field_70163_u,
				this.field_70161_v);
		// Unit direction from yaw and pitch: x = -sin(yaw)cos(pitch), z = cos(yaw)cos(pitch), y =
		// -sin(pitch); yaw 0 and pitch 0 give (0, 0, 1), which at speed 1.0 covers about one block
		// per tick.
		this.field_70159_w = (-MathHelper
				.func_76126_a(this.field_70177_z / 180.0F * (float) Math.PI))
				* MathHelper
						.func_76134_b(this.field_70125_A / 180.0F * (float) Math.PI);
		this.field_70179_y = MathHelper
				.func_76134_b(this.field_70177_z / 180.0F * (float) Math.PI)
				* MathHelper
						.func_76134_b(this.field_70125_A / 180.0F * (float) Math.PI);
		this.field_70181_x = (-MathHelper
				.func_76126_a(this.field_70125_A / 180.0F * (float) Math.PI));
		this.setArrowHeading(this.field_70159_w, this.field_70181_x,
				this.field_70179_y, 1.0F, 1.0F);
	}

	@Override
	protected void func_70088_a() {
	}

	/**
	 * Normalizes the direction, adds Gaussian noise with standard deviation 0.0075 times roughness
	 * to each axis, then multiplies by speed, so the spread grows with speed too. The direction
	 * must be nonzero, since its length is the divisor.
	 */
	public void setArrowHeading(double dX, double dY, double dZ, float speed,
			float roughness) {
		float distance = MathHelper.func_76133_a(dX * dX + dY * dY + dZ * dZ);
		dX /= distance;
		dY /= distance;
		dZ /= distance;
		dX += this.field_70146_Z.nextGaussian() * 0.0074999998323619366D
				* roughness;
		dY += this.field_70146_Z.nextGaussian() * 0.0074999998323619366D
				* roughness;
		dZ += this.field_70146_Z.nextGaussian() * 0.0074999998323619366D
				* roughness;
		dX *= speed;
		dY *= speed;
		dZ *= speed;
		this.field_70159_w = dX;
		this.field_70181_x = dY;
		this.field_70179_y = dZ;
		float distXZ = MathHelper.func_76133_a(dX * dX + dZ * dZ);
		this.field_70126_B = this.field_70177_z = (float) (Math.atan2(dX, dZ)
				* 180.0D / Math.PI);
		this.field_70127_C = this.field_70125_A = (float) (Math.atan2(dY,
				distXZ) * 180.0D / Math.PI);
	}

	/**
	 * Moves the bullet one tick, damaging the first entity in its path or
	 * sticking into a block; the bullet dies after 35 ticks in the air.
	 */
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		float moveSpeed;
		// Only while both previous angles are still 0 are yaw and pitch derived from the step.
		if (this.field_70127_C == 0.0F && this.field_70126_B == 0.0F) {
			moveSpeed = MathHelper.func_76133_a(this.field_70159_w
					* this.field_70159_w + this.field_70179_y * this.field_70179_y);
			this.field_70126_B = this.field_70177_z = (float) (Math.atan2(
					this.field_70159_w, this.field_70179_y) * 180.0D / Math.PI);
			this.field_70127_C = this.field_70125_A = (float) (Math.atan2(
					this.field_70181_x, moveSpeed) * 180.0D / Math.PI);
		}
		// The bullet counts as in the ground when the block at the remembered coordinates has a
		// func_72805_g value above 0 and its collision box contains the bullet's position.
		int tWorldMeta = this.field_70170_p.func_72805_g(this.xTile, this.yTile,
				this.zTile);
		Block tBlock = this.field_70170_p.func_147439_a(this.xTile, this.yTile,
				this.zTile);
		if (tWorldMeta > 0) {
			tBlock.func_149719_a(this.field_70170_p, this.xTile, this.yTile,
					this.zTile);
			AxisAlignedBB bulletBlockCollisioner = tBlock
					.func_149668_a(this.field_70170_p, this.xTile, this.yTile,
							this.zTile);
			if (bulletBlockCollisioner != null
					&& bulletBlockCollisioner.func_72318_a(Vec3.func_72443_a(
							this.field_70165_t, this.field_70163_u,
							this.field_70161_v))) {
				this.inGround = true;
			}
		}
		// inGround is never cleared, so a bullet that struck a block dies on the following tick
		// through the else branch.
		if (!this.inGround && this.ticksInAir <= 35) {
			++this.ticksInAir;
			Vec3 flightLength = Vec3.func_72443_a(this.field_70165_t,
					this.field_70163_u, this.field_70161_v);
			Vec3 futureLocation = Vec3.func_72443_a(this.field_70165_t
					+ this.field_70159_w, this.field_70163_u + this.field_70181_x,
					this.field_70161_v + this.field_70179_y);
			// On a block hit the segment end is pulled in to the hit point, so entities behind the
			// block cannot be chosen.
			MovingObjectPosition collisionHit = this.field_70170_p
					.func_147447_a(flightLength, futureLocation, false, true,
							false);
			flightLength = Vec3.func_72443_a(this.field_70165_t,
					this.field_70163_u, this.field_70161_v);
			futureLocation = Vec3.func_72443_a(this.field_70165_t
					+ this.field_70159_w, this.field_70163_u + this.field_70181_x,
					this.field_70161_v + this.field_70179_y);
			if (collisionHit != null) {
				futureLocation = Vec3.func_72443_a(
						collisionHit.field_72307_f.field_72450_a,
						collisionHit.field_72307_f.field_72448_b,
						collisionHit.field_72307_f.field_72449_c);
			}
			Entity targetHitByBullet = null;
			// Candidates come from the bullet's box swept by the step and grown by 1 on each side.
			List potentialTargetList = this.field_70170_p.func_72839_b(this,
					this.field_70121_D.func_72321_a(this.field_70159_w,
							this.field_70181_x, this.field_70179_y).func_72314_b(
							1.0D, 1.0D, 1.0D));
			double minimumCollisionRange = 0.0D;
			// Only the server side resolves entity hits; the client just moves the bullet and
			// draws the trail.
			if (!this.field_70170_p.field_72995_K) {
				for (int targets = 0; targets < potentialTargetList.size(); ++targets) {
					Entity potentialTarget = (Entity) potentialTargetList
							.get(targets);
					// The counter has already been incremented, so the shooter becomes hittable on
					// the fifth flying tick.
					if (potentialTarget.func_70067_L()
							&& (potentialTarget != this.Master || this.ticksInAir >= 5)) {
						// Each candidate's box is grown by 0.3 before the segment test, which
						// widens the target.
						float isPlayerBuffer = 0.3F;
						AxisAlignedBB boundingBox = potentialTarget.field_70121_D
								.func_72314_b((double) isPlayerBuffer,
										(double) isPlayerBuffer,
										(double) isPlayerBuffer);
						MovingObjectPosition collisionPointWithPlayer = boundingBox
								.func_72327_a(flightLength, futureLocation);
						if (collisionPointWithPlayer != null) {
							double distanceToCollisionPoint = flightLength
									.func_72438_d(collisionPointWithPlayer.field_72307_f);
							// A range of 0 means no hit yet; after that, only a closer hit point
							// replaces the target, so the nearest entity along the segment wins.
							if (distanceToCollisionPoint < minimumCollisionRange
									|| minimumCollisionRange == 0.0D) {
								targetHitByBullet = potentialTarget;
								minimumCollisionRange = distanceToCollisionPoint;
							}
						}
					}
				}
			}
			// An entity hit overrides any block hit from the ray trace.
			if (targetHitByBullet != null) {
				collisionHit = new MovingObjectPosition(targetHitByBullet);
			}
			if (collisionHit != null) {
				if (collisionHit.field_72308_g != null) {
					// mobs of this mod take no damage, the bullet just dies
					if (!(collisionHit.field_72308_g instanceof EntityMobTF)) {
						moveSpeed = MathHelper.func_76133_a(this.field_70159_w
								* this.field_70159_w + this.field_70181_x
								* this.field_70181_x + this.field_70179_y
								* this.field_70179_y);
						DamageSource tDamageType;
						// Without a shooter, the bullet itself is both the direct and the indirect
						// damage source.
						if (this.Master == null) {
							tDamageType = TFDamageSource.causeBulletDamage(
									this, this);
						} else {
							tDamageType = TFDamageSource.causeBulletDamage(
									this, this.Master);
						}
						// The stored double damage is cast to float here; the bullet dies right
						// after the hit.
						collisionHit.field_72308_g.func_70097_a(
								tDamageType, (float) this.damage);
						collisionHit.field_72308_g.field_70172_ad = 0;
						this.setEntityDead();
					} else
						this.func_70106_y();
				} else {
					// The step becomes the offset to the hit point and the position backs off 0.05
					// along it, so after the move below the bullet rests 0.05 short of the block:
					// a step of (0,0,1) with a hit 0.6 ahead ends 0.55 ahead.
					this.xTile = collisionHit.field_72311_b;
					this.yTile = collisionHit.field_72312_c;
					this.zTile = collisionHit.field_72309_d;
					this.inTile = this.field_70170_p.func_72805_g(this.xTile,
							this.yTile, this.zTile);
					this.field_70159_w = (float) (collisionHit.field_72307_f.field_72450_a - this.field_70165_t);
					this.field_70181_x = (float) (collisionHit.field_72307_f.field_72448_b - this.field_70163_u);
					this.field_70179_y = (float) (collisionHit.field_72307_f.field_72449_c - this.field_70161_v);
					moveSpeed = MathHelper.func_76133_a(this.field_70159_w
							* this.field_70159_w + this.field_70181_x
							* this.field_70181_x + this.field_70179_y
							* this.field_70179_y);
					this.field_70165_t -= this.field_70159_w / (double) moveSpeed * 0.05000000074505806D;
					this.field_70163_u -= this.field_70181_x / (double) moveSpeed * 0.05000000074505806D;
					this.field_70161_v -= this.field_70179_y / (double) moveSpeed * 0.05000000074505806D;
					this.inGround = true;
				}
			}
			// The old position is kept before advancing, because generateRandomParticles draws
			// along the difference.
			this.field_70169_q = this.field_70165_t;
			this.field_70167_r = this.field_70163_u;
			this.field_70166_s = this.field_70161_v;
			this.field_70165_t += this.field_70159_w;
			this.field_70163_u += this.field_70181_x;
			this.field_70161_v += this.field_70179_y;
			if (this.field_70170_p.field_72995_K) {
				this.generateRandomParticles();
			}
			float totalDistanceTraveled = MathHelper.func_76133_a(this.field_70159_w
					* this.field_70159_w + this.field_70179_y
					* this.field_70179_y);
			this.field_70177_z = (float) (Math.atan2(this.field_70159_w,
					this.field_70179_y) * 180.0D / Math.PI);
			this.field_70125_A = (float) (Math.atan2(this.field_70181_x,
					totalDistanceTraveled) * 180.0D / Math.PI);
			// Wraps the previous angles to within 180 degrees of the new ones, then moves each new
			// angle only 20% of the way; an old yaw of 170 and a new yaw of -170 turn the old into
			// -190 and give -186.
			while (this.field_70125_A - this.field_70127_C < -180.0F) {
				this.field_70127_C -= 360.0F;
			}
			while (this.field_70125_A - this.field_70127_C >= 180.0F) {
				this.field_70127_C += 360.0F;
			}
			while (this.field_70177_z - this.field_70126_B < -180.0F) {
				this.field_70126_B -= 360.0F;
			}
			while (this.field_70177_z - this.field_70126_B >= 180.0F) {
				this.field_70126_B += 360.0F;
			}
			this.field_70125_A = this.field_70127_C + (this.field_70125_A - this.field_70127_C)
					* 0.2F;
			this.field_70177_z = this.field_70126_B + (this.field_70177_z - this.field_70126_B)
					* 0.2F;
			this.func_70107_b(this.field_70165_t, this.field_70163_u,
					this.field_70161_v);
		} else {
			this.setEntityDead();
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt) {
		// Coordinates are stored as shorts and inTile as a byte, so larger values wrap; this
		// method writes only these six values.
		nbt.func_74777_a("xTile", (short) this.xTile);
		nbt.func_74777_a("yTile", (short) this.yTile);
		nbt.func_74777_a("zTile", (short) this.zTile);
		nbt.func_74774_a("inTile", (byte) this.inTile);
		nbt.func_74774_a("inGround", (byte) (this.inGround ? 1 : 0));
		nbt.func_74757_a("player", this.doesArrowBelongToPlayer);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt) {
		this.xTile = nbt.func_74765_d("xTile");
		this.yTile = nbt.func_74765_d("yTile");
		this.zTile = nbt.func_74765_d("zTile");
		// Masking with 255 reads the byte back as 0 to 255.
		this.inTile = nbt.func_74771_c("inTile") & 255;
		this.inGround = nbt.func_74771_c("inGround") == 1;
		this.doesArrowBelongToPlayer = nbt.func_74767_n("player");
	}

	@Override
	public void func_70100_b_(EntityPlayer player) {
	}

	@Override
	public float func_70053_R() {
		return 0.0F;
	}

	public void setDamage(double par1) {
		this.damage = par1;
	}

	public double getDamage() {
		return this.damage;
	}

	@SideOnly(Side.CLIENT)
	protected void generateRandomParticles() {
		// The offsets point from the new position back to the old one, so the ten particles at
		// fractions 0 to 0.9 trail along the last step, each 0.1 higher; a step of (0,0,1) puts
		// them at z, z-0.1, ..., z-0.9.
		double deltaXPosition = this.field_70169_q - this.field_70165_t;
		double deltaYPosition = this.field_70167_r - this.field_70163_u;
		double deltaZPosition = this.field_70166_s - this.field_70161_v;
		if (this.field_70170_p.field_72995_K) {
			for (int tTracer = 0; tTracer < 10; tTracer++) {
				float tTracerDistance = 0.1F * tTracer;
				EntitySmokeColorFX bulletTracer = new EntitySmokeColorFX(
						this.field_70170_p, this.field_70165_t + deltaXPosition
								* tTracerDistance, this.field_70163_u + 0.1D
								+ deltaYPosition * tTracerDistance,
						this.field_70161_v + deltaZPosition * tTracerDistance,
						0.0D, 0.0D, 0.0D, 0.0F, 0.0F, 0.0F);
				FMLClientHandler.instance().getClient().field_71452_i
						.func_78873_a(bulletTracer);
			}
		}
	}
}
