/*
 * A large flying hostile mob that drifts between random waypoints, acquires a target within 70
 * blocks, follows a path toward it and fires bursts of beams while the target is under 60 blocks
 * away. func_70626_be drives the behaviour: it rerolls and checks the waypoint, nudges the
 * velocity fields toward it, manages the target and path, and calls func_70785_a to shoot.
 * func_70612_e then moves the mob, damps velocity and pulls it back when it is far from the
 * target. The damage filter ignores some damage types, passes others in full and halves the rest.
 * On death a 70-step explosion effect runs before the mob drops experience and removes itself.
 */
package TF.entity.monster;

import TF.TFCore;
import TF.entity.EntityEnemyBeam2;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityTSFSky3 extends EntityMobTF {
	/**
	 * One static stack is shared by every instance and returned by func_70694_bm.
	 */
	private static final ItemStack defaultHeldItem = new ItemStack(TFCore.beamblaster, 1);
	/**
	 * Built toward the target with the same 70-block range as the target lookup. It is cleared
	 * once the path reports it is finished, and whenever func_70626_be falls back to the
	 * superclass.
	 */
	private PathEntity pathToEntity;
	/**
	 * Counted up by func_70609_aI; at exactly 70 the experience orb is spawned and the entity is
	 * removed.
	 */
	public int deathTicks;
	/**
	 * The waypoint check runs when the value is 0 or below before it is decremented. The check
	 * then adds 2 to 6, so the next check comes 2 to 6 calls later. For example, 0 becomes -1,
	 * plus 4 gives 3, and the calls at 3, 2 and 1 are skipped.
	 */
	public int courseChangeCooldown;
	private Entity targetedEntity;
	/**
	 * Stays within 16 blocks per axis of where it was rolled, and is rerolled when closer than 1
	 * block or farther than 60.
	 */
	public double waypointX;
	public double waypointY;
	public double waypointZ;


	public EntityTSFSky3(World par1World) {
		super(par1World);
		func_70105_a(2.4F, 2.6F);
		this.field_70178_ae = true;
		// Used at death as the value of the spawned experience orb.
		this.field_70728_aV = 40;
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
	}

	@Override
	public ItemStack func_70694_bm() {
		return defaultHeldItem;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(350.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(1.00D);
	}

	protected Entity func_70782_k() {
		// The 70-block range matches pathRange, so any target found here is also in range for path
		// building.
		return this.field_70170_p.func_72856_b(this, 70.0D);
	}

	@Override
	public int func_70658_aO() {
		// Capped at 20, so any non-negative base value yields exactly 20. For example, a base of 5
		// gives 25, which is clamped to 20.
		int armor = super.func_70658_aO() + 20;

		if (armor > 20) {
			armor = 20;
		}

		return armor;
	}

	protected String func_70639_aQ() {
		return "tf:tfsay";
	}

	protected String func_70621_aR() {
		return "mob.irongolem.hit";
	}

	protected String func_70673_aS() {
		return "tf:tfdeath";
	}

	protected Item getDropItemId() {
		return TFCore.rigidoplate;
	}

	protected void func_70628_a(boolean par1, int par2) {
		// With par2 = 0 this drop logic gives 1–2 leprecube, 3–5 rigidoplate and 20–30 pigiron.
		// arsdight drops only when nextInt(5) returns 4 (1 in 5), and belialplate only on 6 from
		// nextInt(7) (1 in 7). A larger par2 widens each range; par2 = 2 raises the arsdight
		// chance to 3 in 7.
		int count = this.field_70146_Z.nextInt(2 + par2) + 1;
		int i;

		for (i = 0; i < count; ++i) {
			func_145779_a(TFCore.leprecube, 1);
		}

		count = this.field_70146_Z.nextInt(3 + par2) + 3;

		for (i = 0; i < count; ++i) {
			func_145779_a(TFCore.rigidoplate, 1);
		}
		count = this.field_70146_Z.nextInt(11 + par2) + 20;

		for (i = 0; i < count; ++i) {
			func_145779_a(TFCore.pigiron, 1);
		}
		count = this.field_70146_Z.nextInt(5 + par2) - 3;
		if (count > 0) {
			func_145779_a(TFCore.arsdight, 1);
		}
		count = this.field_70146_Z.nextInt(7 + par2) - 5;
		if (count > 0) {
			func_145779_a(TFCore.belialplate, 1);
		}
	}

	protected void func_70600_l(int spawnLvl) {
		// spawnLvl is ignored, so exactly one junkbox is dropped.
		func_145779_a(TFCore.junkbox, 1);
	}

	@Override
	public boolean func_70097_a(DamageSource damage, float amount) {
		// Immune to these damage types
		if (damage.field_76373_n == "grenade" || damage.field_76373_n == "cactus" || damage.field_76373_n == "fall" || damage.field_76373_n == "arrow" || damage.field_76373_n == "inFire" || damage.field_76373_n == "onFire") {
			// Returns before the superclass call, so these hits have no effect at all.
			return false;
		}
		if (damage.field_76373_n == "penetrate"  || damage.field_76373_n == "deadlypoison" || damage.field_76373_n == "frigid" || damage.field_76373_n == "gravity"
        || damage.field_76373_n == "blast" || damage.field_76373_n == "bullet" || damage.field_76373_n == "friend" || damage.field_76373_n == "lightning"){
			return super.func_70097_a(damage, amount);
		}
		// Everything else deals half damage
		amount = amount * 0.5F;
		return super.func_70097_a(damage, amount);
	}

	protected void func_70785_a(Entity target, float z) {
		// z is the distance to the target passed in by func_70626_be, so shooting only happens
		// within 60 blocks.
		if (z < 60.0F) {
			double dx = target.field_70165_t - this.field_70165_t;
			double dz = target.field_70161_v - this.field_70161_v;

			// A beam fires for each multiple of 6 from 0 to 60 that field_70724_aR takes, which is
			// 11 values in all.
			if (this.field_70724_aR <= 60 && this.field_70724_aR % 6 == 0) {
				EntityEnemyBeam2 beam = new EntityEnemyBeam2(this.field_70170_p, this);
				// Each beam deals 20 more than the EntityEnemyBeam2 default.
				beam.setDamage(beam.getDamage() + 20D);
				// Aims 1 block lower than the straight height difference to the target.
				double dy = target.field_70163_u - this.field_70163_u - 1D;
				// The pitch is 0.8 divided by a value in 0.8–1.2, so it falls between about 0.67
				// and 1.0.
				this.field_70170_p.func_72956_a(this, "tf:beam", 1.0F, 0.8F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
				beam.setArrowHeading(dx, dy, dz, 2.5F, 8.0F);
				this.field_70170_p.func_72838_d(beam);
			}

			// The check runs after the firing test, so a counter of 0 still fires once before it
			// is reset to 120.
			if (this.field_70724_aR <= 0) {
				this.field_70724_aR = 120;
			}
		}
	}

	protected boolean func_70041_e_() {
		return false;
	}

	protected void func_70609_aI() {

		this.deathTicks++;

		// Steps 50 to 70 spawn one hugeexplosion each (21 in all), offset up to ±2 on x and z and
		// ±1 around 2 blocks above the entity.
		if (this.deathTicks >= 50 && this.deathTicks <= 70) {
			float offsetX = (field_70146_Z.nextFloat() - 0.5F) * 4.0F;
			float offsetY = (field_70146_Z.nextFloat() - 0.5F) * 2.0F;
			float offsetZ = (field_70146_Z.nextFloat() - 0.5F) * 4.0F;
			this.field_70170_p.func_72869_a("hugeexplosion", this.field_70165_t + offsetX, this.field_70163_u + 2.0D + offsetY, this.field_70161_v + offsetZ, 0.0D, 0.0D, 0.0D);
		}
		// Every 4th step up to 50 (4, 8, …, 48, 12 in all) spawns a largeexplode with an explosion
		// sound.
		if (this.deathTicks % 4 == 0 && this.deathTicks <= 50) {
			float offsetX = (field_70146_Z.nextFloat() - 0.5F) * 4.0F;
			float offsetY = (field_70146_Z.nextFloat() - 0.5F) * 2.0F;
			float offsetZ = (field_70146_Z.nextFloat() - 0.5F) * 4.0F;
			this.field_70170_p.func_72869_a("largeexplode", this.field_70165_t + offsetX, this.field_70163_u + 2.0D + offsetY, this.field_70161_v + offsetZ, 0.0D, 0.0D, 0.0D);
			this.field_70170_p.func_72956_a(this, "random.explode", 1.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));

		}
		// Runs only when field_72995_K is false. Because the counter passes 70 only once, the orb
		// and removal happen a single time.
		if (this.deathTicks == 70 && !this.field_70170_p.field_72995_K) {
			this.field_70170_p.func_72838_d(new EntityXPOrb(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70728_aV));
			this.func_70106_y();
		}
	}

	public int func_70641_bl() {
		return 1;
	}

	private boolean isCourseTraversable(double par1, double par3, double par5, double par7) {
		// The first three arguments are unused; the waypoint fields are read directly. par7 is the
		// distance, so each step moves the box 1/par7 of the way. For example, a distance of 10
		// tests 9 positions, from 1/10 to 9/10 of the course.
		double stepX = (this.waypointX - this.field_70165_t) / par7;
		double stepY = (this.waypointY - this.field_70163_u) / par7;
		double stepZ = (this.waypointZ - this.field_70161_v) / par7;
		AxisAlignedBB box = this.field_70121_D.func_72329_c();

		// A distance of 1 or less runs no steps and counts as traversable.
		for (int i = 1; (double) i < par7; ++i) {
			box.func_72317_d(stepX, stepY, stepZ);

			if (!this.field_70170_p.func_72945_a(this, box).isEmpty()) {
				return false;
			}
		}

		return true;
	}

	protected void func_70069_a(float par1) {
	}

	protected void func_70064_a(double par1, boolean par3) {
	}

	@Override
	public void func_70612_e(float par1, float par2) {
		float friction = 0.98F;
		// 0.98³ = 0.941192, so accelFactor ≈ 0.1729 and the speed when field_70122_E is set is
		// about 0.0173, against 0.02 otherwise.
		float accelFactor = 0.16277136F / (friction * friction * friction);
		float speed;

		if (this.field_70122_E) {
			speed = 0.1F * accelFactor;
		} else {
			speed = 0.02F;
		}

		this.func_70060_a(par1, par2, speed);
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);

		if (this.field_70789_a != null) {
			float diffY = (float) (this.field_70163_u - this.field_70789_a.field_70163_u);
			// This is simply |diffY|.
			float distY = MathHelper.func_76129_c(diffY * diffY);

			// diffY / distY is always ±1 here. When more than 60 above the target, v becomes 0.6v
			// − 0.2, so v = 0 gives −0.2.
			if (diffY > 60.0D) {
				this.field_70181_x += (-(double) (diffY / distY) * 0.5D - this.field_70181_x) * 0.4D;
			} else {
				this.field_70181_x *= friction;
			}

			float diffX = (float) (this.field_70165_t - this.field_70789_a.field_70165_t);
			float diffZ = (float) (this.field_70161_v - this.field_70789_a.field_70161_v);
			float distXZ = MathHelper.func_76129_c(diffX * diffX + diffZ * diffZ);

			// Beyond 50 blocks horizontally, w becomes 0.9·w − 0.9·diffX/distXZ. For a target 100
			// blocks toward +x with w = 0, that gives 0.9 toward the target.
			if (distXZ > 50.0D) {
				this.field_70159_w = -(diffX / distXZ - this.field_70159_w) * 0.9D;
				this.field_70179_y = -(diffZ / distXZ - this.field_70179_y) * 0.9D;
			} else {
				this.field_70159_w *= friction;
				this.field_70179_y *= friction;
			}
		} else {
			this.field_70159_w *= friction;
			this.field_70181_x *= friction;
			this.field_70179_y *= friction;
		}

		this.field_70722_aY = this.field_70721_aZ;
		// The limb value is 4 times the horizontal distance moved since
		// field_70169_q/field_70166_s, capped at 1 and eased 40% of the way each call. Moving 0.1
		// gives 0.4, so a value of 0 rises to 0.16.
		double movedX = this.field_70165_t - this.field_70169_q;
		double movedZ = this.field_70161_v - this.field_70166_s;
		float swing = MathHelper.func_76133_a(movedX * movedX + movedZ * movedZ) * 4.0F;

		if (swing > 1.0F) {
			swing = 1.0F;
		}

		this.field_70721_aZ += (swing - this.field_70721_aZ) * 0.4F;
		this.field_70754_ba += this.field_70721_aZ;
	}

	@Override
	public boolean func_70617_f_() {
		return false;
	}

	@Override
	protected void func_70626_be() {
		double dx = this.waypointX - this.field_70165_t;
		double dy = this.waypointY - this.field_70163_u;
		double dz = this.waypointZ - this.field_70161_v;
		// This is squared, so the bounds 1 and 3600 mean 1 and 60 blocks.
		double distance = dx * dx + dy * dy + dz * dz;

		if (distance < 1.0D || distance > 3600.0D) {
			this.waypointX = this.field_70165_t + (double) ((this.field_70146_Z.nextFloat() * 2.0F - 1.0F) * 16.0F);
			this.waypointY = this.field_70163_u + (double) ((this.field_70146_Z.nextFloat() * 2.0F - 1.0F) * 16.0F);
			this.waypointZ = this.field_70161_v + (double) ((this.field_70146_Z.nextFloat() * 2.0F - 1.0F) * 16.0F);
		}

		if (this.courseChangeCooldown-- <= 0) {
			this.courseChangeCooldown += this.field_70146_Z.nextInt(5) + 2;
			distance = (double) MathHelper.func_76133_a(distance);

			// A clear course adds 0.1 along the unit vector toward the waypoint. A blocked course
			// moves the waypoint onto the mob, whose distance of 0 then forces a reroll on the
			// next call.
			if (this.isCourseTraversable(this.waypointX, this.waypointY, this.waypointZ, distance)) {
				this.field_70159_w += dx / distance * 0.1D;
				this.field_70181_x += dy / distance * 0.1D;
				this.field_70179_y += dz / distance * 0.1D;
			} else {
				this.waypointX = this.field_70165_t;
				this.waypointY = this.field_70163_u;
				this.waypointZ = this.field_70161_v;
			}
		}


		this.field_70787_b = this.func_70780_i();
		float pathRange = 70.0F;

	       // With no target, one is looked up and a path is built. A live target is attacked only
	       // when func_70685_l passes, and a target that is no longer alive is dropped.
	       if (this.field_70789_a == null) {
	            this.field_70789_a = this.func_70782_k();
	            if (this.field_70789_a != null) {
	                this.pathToEntity = this.field_70170_p.func_72865_a(this, this.field_70789_a, pathRange, true, false, false, true);
	            }
	        } else if (this.field_70789_a.func_70089_S()) {
	            float targetDistance = this.field_70789_a.func_70032_d(this);

	            if (this.func_70685_l(this.field_70789_a)) {
	                this.func_70785_a(this.field_70789_a, targetDistance);
	            }
	        } else {
	            this.field_70789_a = null;
	        }

	        this.field_70170_p.field_72984_F.func_76319_b();

	        // The path to a target is rebuilt when missing, or at random 1 call in 20. Otherwise
	        // func_70779_j may run, subject to the random odds and field_70708_bq below 100.
	        if (!this.field_70787_b && this.field_70789_a != null && (this.pathToEntity == null || this.field_70146_Z.nextInt(20) == 0)) {
	            this.pathToEntity = this.field_70170_p.func_72865_a(this, this.field_70789_a, pathRange, true, false, false, true);
	        } else if (!this.field_70787_b && (this.pathToEntity == null && this.field_70146_Z.nextInt(180) == 0 || this.field_70146_Z.nextInt(120) == 0 || this.field_70788_c > 0) && this.field_70708_bq < 100) {
	            this.func_70779_j();
	        }

	        int footY = MathHelper.func_76128_c(this.field_70121_D.field_72338_b + 0.5D);
	        boolean inWater = this.func_70090_H();
	        boolean inLava = this.func_70058_J();
	        this.field_70125_A = 0.0F;

	        // Path following runs 99 calls in 100; the rest defer to the superclass and drop the
	        // path.
	        if (this.pathToEntity != null && this.field_70146_Z.nextInt(100) != 0) {
	            this.field_70170_p.field_72984_F.func_76320_a("followpath");
	            Vec3 pathPoint = this.pathToEntity.func_75878_a(this);
	            double reachDistance = (double) (this.field_70130_N * 2.0F);

	            // Distance is measured at the point's own height, so only horizontal closeness
	            // lets a point count as reached and be skipped.
	            while (pathPoint != null && pathPoint.func_72445_d(this.field_70165_t, pathPoint.field_72448_b, this.field_70161_v) < reachDistance * reachDistance) {
	                this.pathToEntity.func_75875_a();

	                if (this.pathToEntity.func_75879_b()) {
	                    pathPoint = null;
	                    this.pathToEntity = null;
	                } else {
	                    pathPoint = this.pathToEntity.func_75878_a(this);
	                }
	            }

	            this.field_70703_bu = false;

	            if (pathPoint != null) {
	                double pathDx = pathPoint.field_72450_a - this.field_70165_t;
	                double pathDz = pathPoint.field_72449_c - this.field_70161_v;
	                double pathDy = pathPoint.field_72448_b - (double) footY;
	                float targetYaw = (float) (Math.atan2(pathDz, pathDx) * 180.0D / Math.PI) - 90.0F;
	                // Turning is limited to 30 degrees per call; a target yaw 100 degrees away
	                // turns the mob by 30.
	                float yawDelta = MathHelper.func_76142_g(targetYaw - this.field_70177_z);
	                // The attribute was set to 1.0 in func_110147_ax.
	                this.field_70701_bs = (float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();

	                if (yawDelta > 30.0F) {
	                    yawDelta = 30.0F;
	                }

	                if (yawDelta < -30.0F) {
	                    yawDelta = -30.0F;
	                }

	                this.field_70177_z += yawDelta;

	                if (this.field_70787_b && this.field_70789_a != null) {
	                    double targetDx = this.field_70789_a.field_70165_t - this.field_70165_t;
	                    double targetDz = this.field_70789_a.field_70161_v - this.field_70161_v;
	                    float oldYaw = this.field_70177_z;
	                    this.field_70177_z = (float) (Math.atan2(targetDz, targetDx) * 180.0D / Math.PI) - 90.0F;
	                    // The forward value is split by the angle between the old and new yaw plus
	                    // 90 degrees. If the yaw does not change, the angle is 90 degrees, which
	                    // puts the full value into field_70702_br (negated) and about 0 into
	                    // field_70701_bs.
	                    yawDelta = (oldYaw - this.field_70177_z + 90.0F) * (float) Math.PI / 180.0F;
	                    this.field_70702_br = -MathHelper.func_76126_a(yawDelta) * this.field_70701_bs * 1.0F;
	                    this.field_70701_bs = MathHelper.func_76134_b(yawDelta) * this.field_70701_bs * 1.0F;
	                }

	                // Set when the next path point lies above footY, the floor of the box bottom
	                // plus 0.5.
	                if (pathDy > 0.0D) {
	                    this.field_70703_bu = true;
	                }
	            }

	            if (this.field_70789_a != null) {
	                this.func_70625_a(this.field_70789_a, 30.0F, 30.0F);
	            }

	            if (this.field_70123_F && !this.func_70781_l()) {
	                this.field_70703_bu = true;
	            }

	            // Set 80% of the time while inWater or inLava is true.
	            if (this.field_70146_Z.nextFloat() < 0.8F && (inWater || inLava)) {
	                this.field_70703_bu = true;
	            }
	            this.field_70170_p.field_72984_F.func_76319_b();
	        } else {
	            super.func_70626_be();
	            this.pathToEntity = null;
	        }
	    }
	}
