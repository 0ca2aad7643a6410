/*
 * A thrown poison bomb: built from a thrower, it flies along the thrower's look direction under
 * drag and gravity, stops at the first block its path meets, and then sits there for 300 ticks,
 * applying affect to every living entity near it on each tick. The tick method runs both phases
 * and switches between them on inGround. Damage defaults to 0 and comes only from setDamage. The
 * landing block's position, metadata and id, plus the landed state, are written to NBT and read
 * back.
 */
package TF.entity;

import TF.TFDamageSource;
import TF.client.EntitySmogFX;
import TF.client.ParticleTex;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityBombPoison extends Entity {
	/**
	 * Block coordinates start at -1 until a block is hit. The tick compares the block and metadata
	 * found here with inTile and inData to tell whether the landing block is still in place.
	 */
	private int xTile;
	private int yTile;
	private int zTile;
	private int inData;
	protected boolean inGround;
	public boolean doesArrowBelongToPlayer;
	/**
	 * Thrower: named as the source of the poison damage, and skipped as a flight target for the
	 * first 5 airborne ticks.
	 */
	public Entity FB_Master;
	private int ticksInAir;
	private Block inTile;
	private int ticksInGround;
	/**
	 * Amount passed to func_70097_a by affect on every landed tick, so it is damage per tick, not
	 * per throw.
	 */
	private double damage = 0;

	/**
	 * Shared by every constructor, so a fresh, spawned or loaded bomb always starts in flight with
	 * no block recorded.
	 */
	private void Init() {
		xTile = -1;
		yTile = -1;
		zTile = -1;
		inData = 0;
		inGround = false;
		ticksInAir = 0;
		func_70105_a(0.25f, 0.25f);
	}

	public void setEntityDead() {
		super.func_70106_y();
	}

	public void func_70106_y() {
		super.func_70106_y();
	}

	public EntityBombPoison(World world) {
		super(world);
		Init();
	}

	public EntityBombPoison(World world, double x, double y, double z) {
		super(world);
		Init();
		this.func_70107_b(x, y, z);
		this.field_70129_M = 0.0F;
	}

	/**
	 * Starts at the thrower's eye height, shifted 0.08 sideways by yaw and 0.12 down. The motion
	 * is a unit vector from yaw and pitch; for yaw 0 and pitch 0 it is (0, 0, 1), before
	 * setArrowHeading adds jitter.
	 */
	public EntityBombPoison(World world, EntityLivingBase entityliving) {
		super(world);
		Init();
		this.field_70129_M = 0.0F;

		this.doesArrowBelongToPlayer = false;

		FB_Master = entityliving;
		this.doesArrowBelongToPlayer = entityliving instanceof EntityPlayer;
		func_70012_b(entityliving.field_70165_t, entityliving.field_70163_u
				+ entityliving.func_70047_e(), entityliving.field_70161_v,
				entityliving.field_70177_z, entityliving.field_70125_A);
		this.field_70165_t -= MathHelper
				.func_76134_b(this.field_70177_z / 180.0F * 3.1415927F) * 0.08F;
		this.field_70163_u -= 0.12;
		this.field_70161_v -= MathHelper
				.func_76126_a(this.field_70177_z / 180.0F * 3.1415927F) * 0.08F;
		this.func_70107_b(this.field_70165_t, this.field_70163_u,
				this.field_70161_v);
		this.field_70159_w = (-MathHelper
				.func_76126_a(this.field_70177_z / 180.0F * 3.1415927F) * MathHelper
				.func_76134_b(this.field_70125_A / 180.0F * 3.1415927F));
		this.field_70179_y = (MathHelper
				.func_76134_b(this.field_70177_z / 180.0F * 3.1415927F) * MathHelper
				.func_76134_b(this.field_70125_A / 180.0F * 3.1415927F));
		this.field_70181_x = (-MathHelper
				.func_76126_a(this.field_70125_A / 180.0F * 3.1415927F));
		setArrowHeading(this.field_70159_w, this.field_70181_x,
				this.field_70179_y, 1.0F, 1.0F);
	}

	protected void func_70088_a() {
	}

	/** What the landed bomb does each tick to a living entity near it; the other bombs change only this. */
	protected void affect(EntityLivingBase entity) {
		entity.func_70097_a(
				TFDamageSource.causePoisonDamage(FB_Master),
				(float) damage);
		entity.func_70690_d(new PotionEffect(
				Potion.field_76436_u.field_76415_H, 100, 0));
	}

	/**
	 * Normalises the direction, adds Gaussian noise of 0.0075 times inaccuracy per axis, and then
	 * scales by velocity. Yaw and pitch come from the result, and the previous rotation is set
	 * equal to them so the first frame does not swing.
	 */
	public void setArrowHeading(double x, double y, double z,
			float velocity, float inaccuracy) {
		float length = MathHelper.func_76133_a(x * x + y * y + z
				* z);
		x /= length;
		y /= length;
		z /= length;
		x += this.field_70146_Z.nextGaussian() * 0.0074999998323619366D
				* inaccuracy;
		y += this.field_70146_Z.nextGaussian() * 0.0074999998323619366D
				* inaccuracy;
		z += this.field_70146_Z.nextGaussian() * 0.0074999998323619366D
				* inaccuracy;
		x *= velocity;
		y *= velocity;
		z *= velocity;
		this.field_70159_w = x;
		this.field_70181_x = y;
		this.field_70179_y = z;
		float horizontal = MathHelper.func_76133_a(x * x + z * z);
		this.field_70126_B = (this.field_70177_z = (float) (Math.atan2(x,
				z) * 180.0D / Math.PI));
		this.field_70127_C = (this.field_70125_A = (float) (Math.atan2(y,
				horizontal) * 180.0D / Math.PI));
		this.ticksInGround = 0;
	}

	/**
	 * Called to update the entity's position/logic.
	 */
	public void func_70071_h_() {
		super.func_70071_h_();
		// A bomb spawned without a heading still has a zero previous rotation, so its rotation is
		// derived once from its motion.
		if ((this.field_70127_C == 0.0F) && (this.field_70126_B == 0.0F)) {
			float horizontalSpeed = MathHelper.func_76133_a(this.field_70159_w
					* this.field_70159_w + this.field_70179_y
					* this.field_70179_y);
			this.field_70126_B = (this.field_70177_z = (float) (Math.atan2(
					this.field_70159_w, this.field_70179_y) * 180.0D / Math.PI));
			this.field_70127_C = (this.field_70125_A = (float) (Math.atan2(
					this.field_70181_x, horizontalSpeed) * 180.0D / Math.PI));
		}

		int metadata = this.field_70170_p.func_72805_g(this.xTile, this.yTile,
				this.zTile);
		Block block = this.field_70170_p.func_147439_a(this.xTile, this.yTile,
				this.zTile);
		float speed;
		// The stored block's box is tested against the current position only when that block's
		// metadata is nonzero; a position inside it counts as landed.
		if (metadata > 0) {
			block.func_149719_a(this.field_70170_p, this.xTile, this.yTile,
					this.zTile);

			AxisAlignedBB blockBox = block.func_149668_a(this.field_70170_p,
					this.xTile, this.yTile, this.zTile);

			if ((blockBox != null)
					&& (blockBox.func_72318_a(Vec3.func_72443_a(this.field_70165_t,
							this.field_70163_u, this.field_70161_v)))) {
				this.inGround = true;
			}
		}

		if (this.inGround) {

			// Every living entity inside the bomb's box grown by 2.5 in each direction is
			// affected, once per landed tick.
			@SuppressWarnings("unchecked")
			List<EntityLivingBase> nearby = this.field_70170_p
					.func_72872_a(EntityLivingBase.class,
							this.field_70121_D.func_72314_b(2.5D, 2.5D, 2.5D));

			for (int i = 0; i < nearby.size(); i++) {
				affect(nearby.get(i));
			}

			// Lets do this client side
			if (this.field_70170_p.field_72995_K)
				this.generateRandomParticles();

			int currentData = this.field_70170_p.func_72805_g(this.xTile, this.yTile,
					this.zTile);

			// While the same block and metadata remain, the landed time counts up, and at 300
			// ticks the bomb removes itself. If they change, the bomb drops back into flight with
			// each motion axis scaled by a random factor below 0.2.
			if ((block == this.inTile) && (currentData == this.inData)) {
				this.ticksInGround += 1;

				if (this.ticksInGround == 300)
					this.setEntityDead();

			} else {
				this.inGround = false;
				this.field_70159_w *= this.field_70146_Z.nextFloat() * 0.2F;
				this.field_70181_x *= this.field_70146_Z.nextFloat() * 0.2F;
				this.field_70179_y *= this.field_70146_Z.nextFloat() * 0.2F;
				this.ticksInGround = 0;
				this.ticksInAir = 0;
			}
		} else {

			// Past 200 airborne ticks the update returns here, so the bomb stops moving.
			if ((this.inGround) || (this.ticksInAir > 200))
				return;

			this.ticksInAir += 1;
			Vec3 start = Vec3.func_72443_a(this.field_70165_t,
					this.field_70163_u, this.field_70161_v);
			Vec3 end = Vec3.func_72443_a(this.field_70165_t + this.field_70159_w,
					this.field_70163_u + this.field_70181_x, this.field_70161_v
							+ this.field_70179_y);

			// Block ray trace over this tick's motion. When it hits, the segment end is clipped to
			// the hit point so only entities before the block are considered.
			MovingObjectPosition hit = this.field_70170_p
					.func_147447_a(start, end, false, true, false);

			start = Vec3.func_72443_a(this.field_70165_t, this.field_70163_u,
					this.field_70161_v);
			end = Vec3.func_72443_a(this.field_70165_t + this.field_70159_w,
					this.field_70163_u + this.field_70181_x, this.field_70161_v
							+ this.field_70179_y);
			if (hit != null) {
				end = Vec3.func_72443_a(hit.field_72307_f.field_72450_a,
						hit.field_72307_f.field_72448_b,
						hit.field_72307_f.field_72449_c);
			}

			Entity hitEntity = null;
			@SuppressWarnings("unchecked")
			List<Entity> candidates = this.field_70170_p.func_72839_b(this,
					this.field_70121_D.func_72321_a(this.field_70159_w,
							this.field_70181_x, this.field_70179_y)
							.func_72314_b(1.0D, 1.0D, 1.0D));

			// Zero marks that no entity has been found yet; after that only a strictly nearer
			// intercept replaces the current one.
			double closestDistance = 0.0D;

			// Entity hits are only resolved on the server
			if (!this.field_70170_p.field_72995_K) {
				for (int index = 0; index < candidates.size(); index++) {
					Entity candidate = candidates.get(index);

					if (candidate.func_70067_L()) {
						if ((candidate != this.FB_Master) || (this.ticksInAir >= 5)) {
							// Candidate boxes are grown by 0.3, so the bomb hits entities it only
							// grazes.
							float expand = 0.3F;
							AxisAlignedBB box = candidate.field_70121_D
									.func_72314_b(expand, expand, expand);
							MovingObjectPosition intercept = box.func_72327_a(start,
									end);

							if (intercept != null) {
								double distance = start.func_72438_d(intercept.field_72307_f);

								if ((distance < closestDistance) || (closestDistance == 0.0D)) {
									hitEntity = candidate;
									closestDistance = distance;
								}
							}
						}
					}
				}
			}

			// An entity hit overrides the block hit found by the ray trace.
			if (hitEntity != null) {
				hit = new MovingObjectPosition(hitEntity);
			}
			if (hit != null)
				if (hit.field_72308_g != null) {
					// Hitting an entity does no damage here. The bomb stops horizontally and
					// rebounds vertically at a tenth of its speed, reversed.
					this.field_70159_w = 0.0D;
					this.field_70181_x *= -0.10000000149011612D;
					this.field_70179_y = 0.0D;
				} else {
					this.xTile = hit.field_72311_b;
					this.yTile = hit.field_72312_c;
					this.zTile = hit.field_72309_d;
					this.inData = this.field_70170_p.func_72805_g(this.xTile,
							this.yTile, this.zTile);
					// Motion becomes the offset to the hit point, and the position backs off 0.05
					// along it. After the position update below, the bomb rests 0.05 short of the
					// hit point; from 2 blocks away along x it moves 1.95.
					this.field_70159_w = ((float) (hit.field_72307_f.field_72450_a - this.field_70165_t));
					this.field_70181_x = ((float) (hit.field_72307_f.field_72448_b - this.field_70163_u));
					this.field_70179_y = ((float) (hit.field_72307_f.field_72449_c - this.field_70161_v));

					speed = MathHelper.func_76133_a(this.field_70159_w
							* this.field_70159_w + this.field_70181_x
							* this.field_70181_x + this.field_70179_y
							* this.field_70179_y);
					this.field_70165_t -= this.field_70159_w / speed * 0.05000000074505806D;
					this.field_70163_u -= this.field_70181_x / speed * 0.05000000074505806D;
					this.field_70161_v -= this.field_70179_y / speed * 0.05000000074505806D;
					this.inGround = true;

					// Pitch is 1 divided by a value in 0.9 to 1.1, so roughly 0.91 to 1.11.
					func_85030_a("random.explode", 1.0F,
							1.0F / (this.field_70146_Z.nextFloat() * 0.2F + 0.9F));
					this.inTile = this.field_70170_p.func_147439_a(
							this.xTile, this.yTile, this.zTile);

					// Air is excluded; any other block is passed this bomb through
					// func_70149670_a's call.
					if (this.inTile.func_149688_o() != net.minecraft.block.material.Material.field_151579_a)
						this.inTile.func_149670_a(this.field_70170_p,
								this.xTile, this.yTile, this.zTile, this);
				}

			// The previous position is saved before advancing, so the trail below and the
			// previous-position fields span exactly this tick's move.
			this.field_70169_q = this.field_70165_t;
			this.field_70167_r = this.field_70163_u;
			this.field_70166_s = this.field_70161_v;
			this.field_70165_t += this.field_70159_w;
			this.field_70163_u += this.field_70181_x;
			this.field_70161_v += this.field_70179_y;

			// These offsets point from the new position back to the old one. The 10 smoke
			// particles at steps 0 to 0.9 form a trail over the path just flown, 0.1 above it.
			double xMotion = field_70169_q - field_70165_t, yMotion = field_70167_r - field_70163_u, zMotion = field_70166_s - field_70161_v;

			for (int jj = 0; (jj < 10); jj++) {
				float step = 0.1F * jj;
				field_70170_p.func_72869_a("smoke", (field_70165_t + xMotion
						* step), field_70163_u + 0.1D + yMotion
						* step, (field_70161_v + zMotion * step), 0, 0.0D,
						0.0D);
			}

			speed = MathHelper.func_76133_a(this.field_70159_w
					* this.field_70159_w + this.field_70179_y
					* this.field_70179_y);
			this.field_70177_z = ((float) (Math.atan2(this.field_70159_w,
					this.field_70179_y) * 180.0D / Math.PI));

			// Wraps the previous pitch and yaw to within 180 degrees of the new values, then moves
			// only 20% of the way. From a previous yaw of -170 to a new one of 170, the previous
			// becomes 190 and the result 186, so the bomb does not spin the long way round.
			for (this.field_70125_A = ((float) (Math.atan2(this.field_70181_x,
					speed) * 180.0D / Math.PI)); this.field_70125_A
					- this.field_70127_C < -180.0F; this.field_70127_C -= 360.0F)
				;
			while (this.field_70125_A - this.field_70127_C >= 180.0F)
				this.field_70127_C += 360.0F;

			while (this.field_70177_z - this.field_70126_B < -180.0F)
				this.field_70126_B -= 360.0F;

			while (this.field_70177_z - this.field_70126_B >= 180.0F)
				this.field_70126_B += 360.0F;

			this.field_70125_A = (this.field_70127_C + (this.field_70125_A - this.field_70127_C)
					* 0.2F);
			this.field_70177_z = (this.field_70126_B + (this.field_70177_z - this.field_70126_B)
					* 0.2F);

			// Each tick, drag of 0.99 is applied to all axes, then 0.03 of downward speed is
			// added.
			float friction = 0.99F;

			this.field_70159_w *= friction;
			this.field_70181_x *= friction;
			this.field_70179_y *= friction;
			this.field_70181_x -= 0.03D;

			func_70107_b(field_70165_t, field_70163_u, field_70161_v);
		}
	}

	/**
	 * Coordinates and the landed time are stored as shorts; metadata, the landed flag and the
	 * block id are stored as bytes. Damage, the thrower and the airborne time are not written.
	 */
	public void func_70014_b(NBTTagCompound tag) {
		tag.func_74777_a("xTile", (short) this.xTile);
		tag.func_74777_a("yTile", (short) this.yTile);
		tag.func_74777_a("zTile", (short) this.zTile);
		tag.func_74774_a("inData", (byte) this.inData);
		tag.func_74774_a("inGround",
				(byte) (this.inGround ? 1 : 0));
		tag.func_74757_a("player",
				this.doesArrowBelongToPlayer);
		tag.func_74777_a("life",
				(short) this.ticksInGround);
		tag.func_74774_a("inTile",
				(byte) Block.func_149682_b(this.inTile));
	}

	/**
	 * (abstract) Protected helper method to read subclass entity data from NBT.
	 */
	public void func_70037_a(NBTTagCompound tag) {
		this.xTile = tag.func_74765_d("xTile");
		this.yTile = tag.func_74765_d("yTile");
		this.zTile = tag.func_74765_d("zTile");
		// Masking with 0xFF reads the signed stored byte back as 0 to 255.
		this.inData = (tag.func_74771_c("inData") & 0xFF);
		this.inGround = (tag.func_74771_c("inGround") == 1);
		this.doesArrowBelongToPlayer = tag.func_74767_n("player");
		this.ticksInGround = tag.func_74765_d("life");
		this.inTile = Block.func_149729_e(tag
				.func_74771_c("inTile") & 0xFF);
	}

	/**
	 * Called by a player entity when they collide with an entity
	 */
	public void func_70100_b_(EntityPlayer player) {
	}

	public float func_70053_R() {
		return 0.0F;
	}

	/**
	 * Set this before the bomb lands; affect reads it on every landed tick.
	 */
	public void setDamage(double value) {
		damage = value;
	}

	public double getDamage() {
		return damage;
	}

	@SideOnly(Side.CLIENT)
	protected void generateRandomParticles() {

		// Picks a random point up to 3 blocks out horizontally around the position offset by 0.5,
		// and 1 to 2 blocks up.
		double dist = Math.abs(field_70146_Z.nextDouble() * 3);

		double spawnangle = field_70146_Z.nextDouble() * Math.PI * 2;

		double posX = field_70165_t + 0.5D + (dist * Math.sin(spawnangle));
		double posY = field_70163_u + 1D + field_70146_Z.nextDouble();
		double posZ = field_70161_v + 0.5D + (dist * Math.cos(spawnangle));

		double velY = 0.03;

		// Only one call in six spawns a particle: a smog puff rising at 0.03 with the tf:gas icon,
		// added straight to the client's field_71452_i.
		if (field_70170_p.field_72995_K && field_70170_p.field_73012_v.nextInt(6) == 0) {

			EntitySmogFX fx = new EntitySmogFX(field_70170_p, posX, posY, posZ, 0, velY, 0);

			fx.func_110125_a(ParticleTex.getInstance().getIcon("tf:gas"));

			FMLClientHandler.instance().getClient().field_71452_i.func_78873_a(fx);

		}
	}

}
