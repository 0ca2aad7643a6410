/*
 * A large flying hostile mob that wanders between random waypoints, picks up a target within 80
 * blocks, steers toward it and fires bullet volleys chosen by range. Each tick func_70626_be moves
 * the waypoint fields (checked by isCourseTraversable), finds or drops the target held in
 * field_70789_a, and calls func_70785_a to shoot. pathToEntity is shared between the repath and
 * path-following steps. func_70612_e then turns the stored motion into movement, pulling the mob
 * back toward the target when it drifts too far, and func_70609_aI plays a timed explosion
 * sequence before removal. Damage is filtered by type name, and drops scale with the looting
 * argument.
 */
package TF.entity.monster;

import TF.TFCore;
import TF.entity.EntityEnemyBullet;
import TF.entity.EntityEnemyHebullet;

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

public class EntityHeli extends EntityMobTF {

	private static final ItemStack defaultHeldItem = new ItemStack(TFCore.a89, 1);
	/**
	 * Path toward the current target; it is rebuilt by func_70626_be, advanced while following it,
	 * and cleared when finished or when the parent AI runs instead.
	 */
	private PathEntity pathToEntity;
	/**
	 * Counts calls to func_70609_aI; its value picks the explosion effects and the tick on which
	 * the mob is removed.
	 */
	public int deathTicks = 0;
	/**
	 * Ticks left before the next waypoint push; it is decremented each AI tick and refilled with
	 * 2–6 once it reaches zero or below.
	 */
	public int courseChangeCooldown = 0;
	private Entity targetedEntity;

	/**
	 * Current wander destination; it is re-rolled when closer than 1 block or farther than 60, and
	 * reset to the mob's own position when the course is blocked.
	 */
	public double waypointX;
	public double waypointY;
	public double waypointZ;

	public EntityHeli(World par1World) {
		super(par1World);
		// Hitbox 2.4 wide and 2.6 tall; path following skips points closer than twice this width.
		func_70105_a(2.4F, 2.6F);
		field_70155_l = 60.0;
		field_70178_ae = true;
		// Experience value, later paid out as a single orb at death tick 70.
		field_70728_aV = 30;
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
	}

	@Override
	public ItemStack func_70694_bm(){
		return defaultHeldItem;
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// Three base attributes: 1.0, 150 and 1.0; the last is read as the path-following speed,
		// but that value is overwritten with 3.0 right after.
		func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(150D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(1.0D);
	}

	protected Entity func_70782_k() {
		// The 80-block search range matches the path search range used in func_70626_be.
		return field_70170_p.func_72856_b(this, 80.0D);
	}

	/**
	 * 防御値（最大20）
	 */
	public int func_70658_aO(){
		// Adds 10 to the inherited value and caps it at 20, so an inherited 12 gives 22, clipped
		// to 20.
		int i = super.func_70658_aO() + 10;
		if(i>20) i=20;
		return i;
	}

	protected String func_70621_aR(){
		return "mob.irongolem.hit";
	}

	protected String func_70673_aS()
	{
		return "tf:tfdeath";
	}


	protected Item getDropItemId(){
		return TFCore.rigidoplate;
	}

	protected void func_70628_a(boolean par1, int par2) {
		int j;
		int k;
		// Looting-style scaling: with par2 = 0 this drops 4–6 plates, since nextInt(3) is 0–2;
		// each level of par2 widens the upper bound by one.
		j = this.field_70146_Z.nextInt(3 + par2) + 4;
		for (k = 0; k < j; ++k) {
			this.func_145779_a(TFCore.rigidoplate, 1);
		}
		// Same scheme with a base of 10, so 10–12 pig iron at par2 = 0.
		j = this.field_70146_Z.nextInt(3 + par2) + 10;
		for (k = 0; k < j; ++k) {
			this.func_145779_a(TFCore.pigiron, 1);
		}
		// The roll can be negative, so the item is rare: with par2 = 0 the range is -3..1 and only
		// 1 in 5 rolls drops it; with par2 = 2 it is -3..3 and 3 in 7 rolls drop.
		j = this.field_70146_Z.nextInt(5 + par2)-3;
		if(j>0)this.func_145779_a(TFCore.arsdight, 1);
	}

	protected void func_70600_l(int par1)
	{
		this.func_145779_a(TFCore.junkbox, 1);
	}

	/**
	 * Called when the mob's health is reduced from an external source. Args: damageAmount
	 */
	public boolean func_70097_a(DamageSource par1DamageSource, float par2) {
		boolean flag;
        // Damage types in this first group are ignored entirely, so the mob takes no fire, fall,
        // arrow or cactus damage.
        if(par1DamageSource.field_76373_n == "grenade" || par1DamageSource.field_76373_n == "cactus" || par1DamageSource.field_76373_n == "fall" || par1DamageSource.field_76373_n == "arrow" || par1DamageSource.field_76373_n == "inFire" || par1DamageSource.field_76373_n == "onFire"){
        	return false;
        }else if(par1DamageSource.field_76373_n == "penetrate" || par1DamageSource.field_76373_n == "deadlypoison" || par1DamageSource.field_76373_n == "frigid" || par1DamageSource.field_76373_n == "gravity" || par1DamageSource.field_76373_n == "blast" || par1DamageSource.field_76373_n == "bullet" || par1DamageSource.field_76373_n == "friend" || par1DamageSource.field_76373_n == "lightning"){
        	return super.func_70097_a(par1DamageSource, par2);
        }else{
        	// Unlisted damage types are halved, so 10 incoming becomes 5 before the inherited
        	// handling runs.
        	par2 *= 0.5F;
            flag = super.func_70097_a(par1DamageSource, par2);
        	return flag;
        }
    }

	@Override
	protected void func_70785_a(Entity par1Entity, float par2) {
		// Mid range (strictly between 20 and 70): whenever the counter field_70724_aR is at or
		// below 24 and a multiple of 12 (24, 12, 0), a burst of six high-explosive rounds is
		// fired, each with +15 damage. A distance of exactly 20, or 70 and above, fires nothing.
		if(20.0F<par2&&par2<70.0F){
			double dx = par1Entity.field_70165_t - this.field_70165_t;
			double dz = par1Entity.field_70161_v - this.field_70161_v;
			if(this.field_70724_aR <= (24)){
				if(this.field_70724_aR % 12 == 0){
					int i = 0;
					while(i<6){
						EntityEnemyHebullet hebullet = new EntityEnemyHebullet(this.field_70170_p, this);
						hebullet.setDamage(hebullet.getDamage() + 15D);
				        // Aims one block below the height difference between the target and the
				        // mob.
				        double dy = par1Entity.field_70163_u - this.field_70163_u-1;
				        this.field_70170_p.func_72956_a(this, "random.explode", 1.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
				        this.field_70170_p.func_72838_d(hebullet);
				        hebullet.setArrowHeading(dx, dy, dz, 3.0F, 5.0F);
				        i++;
					}
			        // The counter is only refilled to 150 once it reaches zero, so the bursts at
			        // 24 and 12 happen first.
			        if(field_70724_aR <= 0) {
			        	this.field_70724_aR = 150;
			        }
				}
			}
			this.field_70177_z = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
		}else if(par2 < 20.0F){
			double dx = par1Entity.field_70165_t - this.field_70165_t;
			double dz = par1Entity.field_70161_v - this.field_70161_v;
			if(this.field_70724_aR <= (60)){
				if(this.field_70724_aR % 12 == 0){
					int i = 0;
					while(i<8){
						EntityEnemyBullet bullet = new EntityEnemyBullet(this.field_70170_p, this);
						bullet.setDamage(bullet.getDamage() + 8D);
				        double dy = par1Entity.field_70163_u - this.field_70163_u-1;
				        bullet.setArrowHeading(dx, dy, dz, 3.0F, 4.0F);
				        this.field_70170_p.func_72838_d(bullet);
				        i++;
					}
			        this.field_70170_p.func_72956_a(this, "tf:shotgun", 0.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
			        if(field_70724_aR <= 0) {
			        	this.field_70724_aR = 150;
			        }
				}
			}
			this.field_70177_z = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
			// Setting this flag makes func_70626_be skip repathing and strafe while facing the
			// target.
			this.field_70787_b = true;
		}
	}

	protected boolean func_70041_e_()
	{
		return false;
	}

	/**
	 * 0     -50   Pre-death
	 * 50 -  70    explosion
	 * 70          killed.
	 */
	protected void func_70609_aI(){
		// Ticks 4, 8 … 48 give twelve small blasts with sound; ticks 50–80 spawn a large explosion
		// particle every call. Tick 50 is not a multiple of 4, so the two phases do not overlap.
		deathTicks++;
		if (this.deathTicks >= 50 && this.deathTicks <= 80)
        {
            // Offsets spread the particles ±2 blocks horizontally and ±1 vertically around a point
            // 2 blocks above the mob.
            float offsetX = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
            float offsetY = (this.field_70146_Z.nextFloat() - 0.5F) * 2.0F;
            float offsetZ = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
            this.field_70170_p.func_72869_a("hugeexplosion", this.field_70165_t + (double)offsetX, this.field_70163_u + 2.0D + (double)offsetY, this.field_70161_v + (double)offsetZ, 0.0D, 0.0D, 0.0D);
        }
        if(deathTicks%4 == 0 && deathTicks <= 50){
        	float offsetX = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
            float offsetY = (this.field_70146_Z.nextFloat() - 0.5F) * 2.0F;
            float offsetZ = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
        	this.field_70170_p.func_72869_a("largeexplode", this.field_70165_t + (double)offsetX, this.field_70163_u + 2.0D + (double)offsetY, this.field_70161_v + (double)offsetZ, 0.0D, 0.0D, 0.0D);
            this.field_70170_p.func_72956_a(this, "random.explode", 1.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
        }
        // The orb and removal are done only where field_72995_K is false, so they happen once, at
        // tick 70, before the large-explosion phase ends.
        if(this.deathTicks == 70 && !this.field_70170_p.field_72995_K){
        	this.field_70170_p.func_72838_d(new EntityXPOrb(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v,this.field_70728_aV));
            this.func_70106_y();
        }
	}

	/**
	 * Maximum number of this mob spawned in one chunk.
	 */
	public int func_70641_bl()
	{
		return 1;
	}

	/**
	 * True if after a move forward from startX, startY, startZ by xo, yo, zo the following boxes all are clear
	 * of clipping
	 */
	private boolean isCourseTraversable(double targetX, double targetY, double targetZ, double distance) {
		// Steps come from the waypoint fields rather than the target arguments. Each unit step
		// shifts a copy of the hitbox, so a distance of 10 checks 9 positions, and a distance of 1
		// or less checks none and returns true.
		double stepX = (this.waypointX - this.field_70165_t) / distance;
		double stepY = (this.waypointY - this.field_70163_u) / distance;
		double stepZ = (this.waypointZ - this.field_70161_v) / distance;
		AxisAlignedBB box = this.field_70121_D.func_72329_c();

		for (int step = 1; step < distance; ++step) {
			box.func_72317_d(stepX, stepY, stepZ);
			if (!this.field_70170_p.func_72945_a(this, box).isEmpty()) {
				return false;
			}
		}

		return true;
	}

	/**
	 * 落下により地面に衝突したことの処理
	 */
	protected void func_70069_a(float par1)
	{
		// Deliberately empty, so fall impacts have no effect.
		;
	}

	protected void func_70064_a(double par1, boolean par3)
	{
		;
	}

	/**
	 * 移動処理
	 */
	public void func_70612_e(float strafe, float forward)
	{
		float f1;

			f1 = 0.91F;

			// 0.91 cubed is about 0.7536, so f2 is about 0.216, and the acceleration is about
			// 0.0216 when field_70122_E is set and 0.02 otherwise.
			float f2 = 0.16277136F / (f1 * f1 * f1);
			this.func_70060_a(strafe, forward, this.field_70122_E ? 0.1F * f2 : 0.02F);

			this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
			if(this.field_70789_a != null){
				// dist2 is |dist|, so dist/dist2 is just the sign, +1 when the mob is above the
				// target.
				float dist=(float)(this.field_70163_u-this.field_70789_a.field_70163_u);
				float dist2=MathHelper.func_76129_c(dist*dist);
				float dist3=60f;
				if(dist>dist3){
					// More than 60 blocks above the target, vertical motion is pulled toward 0.5
					// and subtracted: with motion 0 this gives -0.2, a descent.
					this.field_70181_x-=(double)(dist/dist2*0.5-this.field_70181_x)*0.4;
				}else{
					this.field_70181_x*=(double)f1;
				}
				float dist4=(float)(this.field_70165_t-this.field_70789_a.field_70165_t);
				float dist5=(float)(this.field_70161_v-this.field_70789_a.field_70161_v);
				float dist6=MathHelper.func_76129_c(dist4*dist4+dist5*dist5);
				float dist7=50f;
				if(dist6>dist7){
					// Beyond 50 blocks horizontally, motion is replaced by the negated unit offset
					// blended with the old motion. A target 100 blocks in -x with motion 0 gives
					// +0.8 toward it.
					this.field_70159_w=-(double)(dist4/dist6-this.field_70159_w)*0.8;
					this.field_70179_y=-(double)(dist5/dist6-this.field_70179_y)*0.8;
				}else{
					this.field_70159_w*=f1;
					this.field_70179_y*=f1;
				}
			}else{
				this.field_70159_w*=f1;
				this.field_70181_x*=f1;
				this.field_70179_y*=f1;
			}

			this.field_70722_aY = this.field_70721_aZ;
			double d1 = this.field_70165_t - this.field_70169_q;
			double d0 = this.field_70161_v - this.field_70166_s;
			// Limb animation: horizontal displacement times 4 is capped at 1 and eased 40% toward
			// that value each call.
			float f4 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;

			if (f4 > 1.0F) {
				f4 = 1.0F;
			}

			this.field_70721_aZ += (f4 - this.field_70721_aZ) * 0.4F;
			this.field_70754_ba += this.field_70721_aZ;

    }

	/**
	 * Never counts as being on a ladder.
	 */
	public boolean func_70617_f_() {
		return false;
	}

	/**
	 * Per-tick movement, targeting and path following.
	 */
	protected void func_70626_be() {
		double dx = this.waypointX - this.field_70165_t;
		double dy = this.waypointY - this.field_70163_u;
		double dz = this.waypointZ - this.field_70161_v;
		double squareDistSq = dx * dx + dy * dy + dz * dz;
		// 3600 is 60 squared, so a new random waypoint within ±16 on each axis is chosen when the
		// current one is reached or too far away.
		if (squareDistSq < 1.0D || squareDistSq > 3600.0D) {
			this.waypointX = this.field_70165_t + (double) ((this.field_70146_Z.nextFloat() * 2.0F - 1.0F) * 16.0F);
			this.waypointY = this.field_70163_u + (double) ((this.field_70146_Z.nextFloat() * 2.0F - 1.0F) * 16.0F);
			this.waypointZ = this.field_70161_v + (double) ((this.field_70146_Z.nextFloat() * 2.0F - 1.0F) * 16.0F);
		}

		// The post-decrement means that a cooldown of 0 passes, becomes -1, and is then refilled
		// to 1–5.
		if (this.courseChangeCooldown-- <= 0) {
			this.courseChangeCooldown += this.field_70146_Z.nextInt(5) + 2;
			squareDistSq = (double) MathHelper.func_76133_a(squareDistSq);
			// When the course is clear, a 0.1 push is added along the normalized offset. When
			// blocked, the waypoint is set to the current position, which makes the next tick roll
			// a fresh one.
			if (this.isCourseTraversable(this.waypointX, this.waypointY, this.waypointZ, squareDistSq)) {
				this.field_70159_w += dx / squareDistSq * 0.1D;
				this.field_70181_x += dy / squareDistSq * 0.1D;
				this.field_70179_y += dz / squareDistSq * 0.1D;
			} else {
				this.waypointX = this.field_70165_t;
				this.waypointY = this.field_70163_u;
				this.waypointZ = this.field_70161_v;
			}
		}

		this.field_70787_b = this.func_70780_i();
		float f = 80.0F;

		if (this.field_70789_a == null)
		{
			this.field_70789_a = this.func_70782_k();

			if (this.field_70789_a != null)
			{
				this.pathToEntity = this.field_70170_p.func_72865_a(this, this.field_70789_a, f, true, false, false, true);
			}
		}else if (this.field_70789_a.func_70089_S()){
			float f1 = this.field_70789_a.func_70032_d(this);
			if (this.func_70685_l(this.field_70789_a)){
				this.func_70785_a(this.field_70789_a, f1);
			}
		}else{
			this.field_70789_a = null;
		}

		this.field_70170_p.field_72984_F.func_76319_b();

		// While not flagged for strafing, the path is rebuilt if missing or on a 1 in 20 chance;
		// otherwise a wander may be started under the random and field_70708_bq conditions.
		if (!this.field_70787_b && this.field_70789_a != null && (this.pathToEntity == null || this.field_70146_Z.nextInt(20) == 0)){
			this.pathToEntity = this.field_70170_p.func_72865_a(this, this.field_70789_a, f, true, false, false, true);
		}else if (!this.field_70787_b && (this.pathToEntity == null && this.field_70146_Z.nextInt(180) == 0 || this.field_70146_Z.nextInt(120) == 0 || this.field_70788_c > 0) && this.field_70708_bq < 100){
			this.func_70779_j();
		}

		int i = MathHelper.func_76128_c(this.field_70121_D.field_72338_b + 0.5D);
		boolean flag = this.func_70090_H();
		boolean flag1 = this.func_70058_J();
		this.field_70125_A = 0.0F;

		// Path following runs on 99 of 100 ticks; the rest, or no path, fall back to the parent AI
		// and drop the path.
		if (this.pathToEntity != null && this.field_70146_Z.nextInt(100) != 0)
		{
			this.field_70170_p.field_72984_F.func_76320_a("followpath");
			Vec3 vec3 = this.pathToEntity.func_75878_a(this);

			// Points within twice the width horizontally are consumed (the point's own height is
			// used, so y is ignored) until a farther point or the end of the path is reached.
			for (double d01 = (double) (this.field_70130_N * 2.0F); vec3 != null && vec3.func_72445_d(this.field_70165_t, vec3.field_72448_b, this.field_70161_v) < d01 * d01;){
				this.pathToEntity.func_75875_a();
				if (this.pathToEntity.func_75879_b()){
					vec3 = null;
					this.pathToEntity = null;
				}else{
					vec3 = this.pathToEntity.func_75878_a(this);
				}
			}

			this.field_70703_bu = false;

			if (vec3 != null)
			{
				double d11 = vec3.field_72450_a - this.field_70165_t;
				double d21 = vec3.field_72449_c - this.field_70161_v;
				double d31 = vec3.field_72448_b - (double) i;
				float f2 = (float) (Math.atan2(d21, d11) * 180.0D / Math.PI) - 90.0F;
				// Turning is limited to 30 degrees per tick toward the next point.
				float f3 = MathHelper.func_76142_g(f2 - this.field_70177_z);
				this.field_70701_bs = (float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
				if (f3 > 30.0F){
					f3 = 30.0F;
				}
				if (f3 < -30.0F){
					f3 = -30.0F;
				}

				this.field_70701_bs = 3.0F;
				this.field_70177_z += f3;

				if (this.field_70787_b && this.field_70789_a != null)
				{
					double d4 = this.field_70789_a.field_70165_t - this.field_70165_t;
					double d5 = this.field_70789_a.field_70161_v - this.field_70161_v;
					float f4 = this.field_70177_z;
					this.field_70177_z = (float) (Math.atan2(d5, d4) * 180.0D / Math.PI) - 90.0F;
					// While strafing, the mob faces the target and splits the speed of 3 into
					// sideways and forward parts using the angle between the old and new yaw.
					f3 = (f4 - this.field_70177_z + 90.0F) * 3.1415927F / 180.0F;
					this.field_70702_br = -MathHelper.func_76126_a(f3) * this.field_70701_bs * 1.0F;
					this.field_70701_bs = MathHelper.func_76134_b(f3) * this.field_70701_bs * 1.0F;
				}

				if (d31 > 0.0D){
					this.field_70703_bu = true;
				}
			}

			if (this.field_70789_a != null)
			{
				this.func_70625_a(this.field_70789_a, 30.0F, 30.0F);
			}

			// A jump is flagged when the next point is higher, after a horizontal collision, or on
			// 80% of ticks while the in-liquid checks are true.
			if (this.field_70123_F && !this.func_70781_l()){
				this.field_70703_bu = true;
			}

			if (this.field_70146_Z.nextFloat() < 0.8F && (flag || flag1)){
				this.field_70703_bu = true;
			}

			this.field_70170_p.field_72984_F.func_76319_b();
		}else{
			super.func_70626_be();
			this.pathToEntity = null;
		}

	}

}
