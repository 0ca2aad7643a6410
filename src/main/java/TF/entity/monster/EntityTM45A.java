/*
 * Defines a large flying enemy that drifts between random waypoints, hunts a target found within
 * 80 blocks, and shoots from range. Each AI update in func_70626_be runs in a fixed order: it
 * nudges velocity toward a waypoint checked by isCourseTraversable, acquires, keeps or drops its
 * target, and calls func_70785_a when the target is visible. It then steers along a path, or hands
 * the tick to the superclass. func_70612_e applies damped flight and pulls the mob toward a
 * far-off target. func_70097_a filters damage by type, and func_70609_aI plays a 70-tick explosion
 * sequence before spawning experience and removing the entity.
 */
package TF.entity.monster;

import TF.TFCore;
import TF.entity.EntityEnemyBullet;
import TF.entity.EntityEnemyHebullet;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.item.Item;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityTM45A extends EntityMobTF{
	/**
	 * Path toward the current target, rebuilt in func_70626_be; set to null when the path is
	 * finished or when the superclass handles the update.
	 */
	private PathEntity pathToEntity;
	/**
	 * Counts calls to func_70609_aI; the death sequence keys off values from 4 to 70.
	 */
	public int deathTicks;
	/**
	 * Decremented every AI update; when it was already zero or below, it is refilled by 2 to 6 and
	 * a waypoint push is attempted.
	 */
	public int courseChangeCooldown;
	private Entity targetedEntity;
	/**
	 * Target point for idle drifting, rerolled within 16 blocks on each axis once it is reached or
	 * more than 60 blocks away.
	 */
	public double waypointX;
	public double waypointY;
	public double waypointZ;

    public EntityTM45A(World par1World)
    {
        super(par1World);
        func_70105_a(2.9F, 2.9F);
        field_70155_l = 60.0D;
        //immune to fire
        field_70178_ae = true;

        //experience drop
        field_70728_aV = 30;
    }

    protected void func_70088_a()
    {
        super.func_70088_a();
    }

    protected void func_110147_ax()
    {
        super.func_110147_ax();
        //kb
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
        //HP
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(150.0D);
        //move spd
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(1.0D);
    }
    
    protected Entity func_70782_k(){
        // The 80-block search radius matches the path search range f used in func_70626_be.
        return this.field_70170_p.func_72856_b(this, 80D);
    }

    /**
     * Returns the armor value, capped at 20.
     */
    public int func_70658_aO()
    {
        // Adds 10 before capping, so an inherited 4 gives 14, and an inherited 12 gives 22,
        // clamped to 20.
        int i = super.func_70658_aO() + 10;
        if(i > 20)i = 20;
        return i;
    }

    protected String func_70621_aR(){
    	return "mob.irongolem.hit";
    }

    protected String func_70673_aS(){
    	return "tf:tfdeath";
    }

    protected Item getDropItemId(){
    	return TFCore.rigidoplate;
    }

    protected void func_70628_a(boolean par1, int par2)
    {
        // par2 widens each random range: rigidoplate drops 4 to 6+par2 times and pigiron 10 to
        // 12+par2 times.
        int j=field_70146_Z.nextInt(3 + par2) + 4;
        int k;

        for(k = 0; k < j; ++k)
        {
            this.func_145779_a(TFCore.rigidoplate, 1);
        }
        
        j = field_70146_Z.nextInt(3 + par2) + 10;
        for(k = 0; k < j; ++k)
        {
            this.func_145779_a(TFCore.pigiron, 1);
        }
        
        // nextInt(5+par2)-3 is positive only for its top values; with par2 0 it ranges -3..1, so
        // arsdight drops 1 time in 5, and with par2 2 it drops 3 times in 7.
        j = field_70146_Z.nextInt(5 + par2) - 3;
        if(j>0)this.func_145779_a(TFCore.arsdight, 1);
    }

    protected void func_70600_l(int par1){
    	this.func_145779_a(TFCore.junkbox, 1);
    }

    public boolean func_70097_a(DamageSource par1DamageSource, float par2){
    	// Three tiers: the types listed here are ignored and return false with no damage, the next
    	// list takes full damage, and any other type is halved, so 10 becomes 5.
    	if(par1DamageSource.field_76373_n=="grenade" || par1DamageSource.field_76373_n=="cactus" || par1DamageSource.field_76373_n=="fall" || par1DamageSource.field_76373_n=="arrow" || par1DamageSource.field_76373_n=="inFire" || par1DamageSource.field_76373_n=="onFire")return false;
    	else if(par1DamageSource.field_76373_n=="penetrate" || par1DamageSource.field_76373_n=="deadlypoison" || par1DamageSource.field_76373_n=="frigid" || par1DamageSource.field_76373_n=="gravity" || par1DamageSource.field_76373_n=="blast" || par1DamageSource.field_76373_n=="bullet" || par1DamageSource.field_76373_n=="friend" || par1DamageSource.field_76373_n=="lightning"){
    		//these deal full damage
    		return super.func_70097_a(par1DamageSource,par2);
    	}else{
    		par2=par2*0.5F;
    		return super.func_70097_a(par1DamageSource,par2);
    	}
    }

    /**
     * Fires shells at range or shotgun bullets up close.
     */
    protected void func_70785_a(Entity par1Entity, float par2)
    {
        // Distance bands: strictly between 20 and 80 fires shells, and below 20 fires the shotgun;
        // a distance of exactly 20, or 80 and beyond, only leaves the mob's heading unchanged.
        if(par2 > 20.0F && par2 < 80.0F)
        {
            // d0 and d1 are the x and z offsets to the target; they are passed as the first and
            // third arguments of setArrowHeading.
            double d0 = par1Entity.field_70165_t - this.field_70165_t;
            double d1 = par1Entity.field_70161_v - this.field_70161_v;

            // Fires only when field_70724_aR is a multiple of 3 no higher than 42 (42, 39, ... 0),
            // so a falling counter gives up to 15 shells; at 0 or below it is reloaded to 150,
            // which pauses firing until it is back down to 42.
            if(this.field_70724_aR <= 42 && this.field_70724_aR%3== 0)
            {
                EntityEnemyHebullet entityArrow = new EntityEnemyHebullet(this.field_70170_p, this);
                entityArrow.setDamage(entityArrow.getDamage()+12.0D);
                // Aims one block below the height difference between target and mob.
                double d2 = par1Entity.field_70163_u - this.field_70163_u-1.0D;
                this.field_70170_p.func_72956_a(this, "random.explode", 1.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
                this.field_70170_p.func_72838_d(entityArrow);
                entityArrow.setArrowHeading(d0, d2, d1, 3.0F,5.0F);
                if(this.field_70724_aR <= 0)this.field_70724_aR = 150;
            }
            // Faces the target: atan2 of the z and x offsets, converted to degrees, minus 90 for
            // the yaw convention.
            this.field_70177_z = (float)(Math.atan2(d1, d0) * 180.0D / Math.PI) - 90.0F;
        }
        else if(par2 < 20.0F)
        {
            double d0 = par1Entity.field_70165_t - this.field_70165_t;
            double d1 = par1Entity.field_70161_v  - this.field_70161_v;
            // Same cadence as the shells but starting at 60: 60, 57, ... 0 gives up to 21 volleys.
            if(this.field_70724_aR <= 60&& this.field_70724_aR%3== 0)
            {
            	// Two bullets per volley, each with 8 added to its base damage.
            	for(int i=0;i<2;i++){
            		EntityEnemyBullet entityArrow = new EntityEnemyBullet(this.field_70170_p, this);
            		entityArrow.setDamage(entityArrow.getDamage()+8.0D);
            		double d2 = par1Entity.field_70163_u - this.field_70163_u-1.0D;
            		entityArrow.setArrowHeading(d0, d2, d1, 3.0F,4.0F);
                    this.field_70170_p.func_72838_d(entityArrow);
            	}
                this.field_70170_p.func_72956_a(this, "tf:shotgun", 0.5F,  1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
                if(this.field_70724_aR <= 0)this.field_70724_aR = 150;
            }
            
            this.field_70177_z = (float)(Math.atan2(d1, d0) * 180.0D / Math.PI) - 90.0F;
            // Setting field_70787_b here makes func_70626_be skip the path rebuild and strafe
            // around the target later in the same update.
            this.field_70787_b=true;
        }
    }

    /**
     * Doesn't trigger the blocks it walks on.
     */
    protected boolean func_70041_e_()
    {
        return false;
    }

    protected void func_70609_aI(){
		// Schedule: on ticks 4, 8, ... 48 (12 times) a large explosion with sound; on ticks 50 to
		// 70 (21 ticks) huge explosion particles every tick; 50 is not a multiple of 4, so the
		// phases never overlap.
		deathTicks++;
		if(deathTicks >= 50 && deathTicks <= 70){
		       // Random offsets of up to 2 blocks horizontally and 1 vertically, around a point 2
		       // blocks above the feet.
		       float a=(field_70146_Z.nextFloat()-0.5F)*4.0F;	
		       float b=(field_70146_Z.nextFloat()-0.5F)*2.0F;
		       float c=(field_70146_Z.nextFloat()-0.5F)*4.0F;
		       this.field_70170_p.func_72869_a("hugeexplosion", field_70165_t+a, field_70163_u+2.0D+b, field_70161_v+c, 0.0D, 0.0D, 0.0D);
		}
		if(deathTicks%4==0&&deathTicks<=50){
			   float a=(field_70146_Z.nextFloat()-0.5F)*4.0F;	
		       float b=(field_70146_Z.nextFloat()-0.5F)*2.0F;
		       float c=(field_70146_Z.nextFloat()-0.5F)*4.0F;
			   this.field_70170_p.func_72869_a("largeexplode", field_70165_t+a, field_70163_u+2.0D+b, field_70161_v+c, 0.0D, 0.0D, 0.0D);
			   this.field_70170_p.func_72956_a(this, "random.explode", 1.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
		}
		// Only the server spawns the orb and removes the entity, on tick 70, so experience is
		// granted once; the orb carries field_70728_aV, 30 here.
		if(deathTicks==70 && !this.field_70170_p.field_72995_K){
            this.field_70170_p.func_72838_d(new EntityXPOrb(field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70728_aV));
            func_70106_y();
        }
    }

    public int func_70641_bl()
    {
        return 1;
    }

    private boolean isCourseTraversable(double par1, double par3, double par5, double par7)
    {
        // Splits the straight line to the waypoint into par7 equal steps; par7 is the distance, so
        // each step is about one block.
        double d4 = (this.waypointX - this.field_70165_t) / par7;
        double d5 = (this.waypointY - this.field_70163_u) / par7;
        double d6 = (this.waypointZ - this.field_70161_v) / par7;
        AxisAlignedBB axisalignedbb = this.field_70121_D.func_72329_c();

        // Shifts a copy of the bounding box one step at a time and fails on the first collision; a
        // distance of 3.5 checks steps 1, 2 and 3, and a distance of 1 or less checks nothing and
        // passes.
        for (int i = 1; i < par7; ++i){
            axisalignedbb.func_72317_d(d4, d5, d6);
            if (!this.field_70170_p.func_72945_a(this, axisalignedbb).isEmpty())return false; 
        }
        return true;
    }
    
    /**
     * Overrides the fall handling due to flying
     */
	protected void func_70069_a(float par1){
    }

    protected void func_70064_a(double par1, boolean par3){
    }

    public void func_70612_e(float par1, float par2)
    {
        // 0.91 is the per-tick damping; f3 comes to about 0.216, so the movement input scale is
        // about 0.0216 when field_70122_E holds and 0.02 otherwise.
        float f2 = 0.91F;

        float f3 = 0.16277136F / (f2 * f2 * f2);
        float f4;

        this.func_70060_a(par1, par2, this.field_70122_E ? 0.1F * f3 : 0.02F);
        this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);

        if (this.field_70789_a !=null)
        {
            // yDifference is how far the mob sits above its target, and flyingSpeed is its
            // absolute value.
            float yDifference = (float) (field_70163_u - this.field_70789_a.field_70163_u);
            float flyingSpeed = MathHelper.func_76129_c(yDifference * yDifference);
            // More than 60 above the target, -yDifference/flyingSpeed is -1, so vertical speed
            // moves 40% of the way toward -0.5 each tick: from 0 it becomes -0.2. The guard also
            // keeps the divisor nonzero.
            if (yDifference>60) {
                field_70181_x += (-yDifference / flyingSpeed * 0.5 - field_70181_x) * 0.4;
            }else {
                this.field_70181_x *= f2;
            }

            float xDifference = (float) (this.field_70165_t - this.field_70789_a.field_70165_t);
            float zDifference = (float) (this.field_70161_v - this.field_70789_a.field_70161_v);
            float flyingXZSpeed = MathHelper.func_76129_c(xDifference * xDifference + zDifference * zDifference);
            // Beyond 50 blocks horizontally, velocity is steered toward the target: a target 60
            // blocks toward -x, with motion 0, gives a ratio of 1 and a new x motion of -0.8.
            if(flyingXZSpeed > 50){
                this.field_70159_w = -(xDifference/flyingXZSpeed - this.field_70159_w)*0.8;
                this.field_70179_y = -(zDifference/flyingXZSpeed - this.field_70179_y)*0.8;
            }
            else {
                this.field_70159_w *= f2;
                this.field_70179_y *= f2;
            }
        }else {
            this.field_70159_w *= f2;
            this.field_70181_x *= f2;
            this.field_70179_y *= f2;
        }

        // Limb animation: f4 is four times the horizontal distance moved since the last tick,
        // capped at 1, and the swing amount closes 40% of the gap each tick.
        this.field_70722_aY = this.field_70721_aZ;
        double d1 = this.field_70165_t - this.field_70169_q;
        double d0 = this.field_70161_v - this.field_70166_s;
        f4 = MathHelper.func_76133_a(d1 * d1 + d0 * d0) * 4.0F;

        if (f4 > 1.0F)f4 = 1.0F;

        this.field_70721_aZ += (f4 - this.field_70721_aZ) * 0.4F;
        this.field_70754_ba += this.field_70721_aZ;
    }

    public boolean func_70617_f_(){
        return false;
    }

    protected void func_70626_be(){
        double d0 = this.waypointX - this.field_70165_t;
        double d1 = this.waypointY - this.field_70163_u;
        double d2 = this.waypointZ - this.field_70161_v;
        // d3 is the squared distance to the waypoint.
        double d3 = d0 * d0 + d1 * d1 + d2 * d2;

        // 3600 is 60 squared, so a waypoint under 1 block or over 60 blocks away is replaced by a
        // random one within 16 blocks on each axis.
        if (d3 < 1.0D || d3 > 3600.0D){
            this.waypointX = this.field_70165_t + ((this.field_70146_Z.nextFloat() * 2.0F - 1.0F) * 16.0F);
            this.waypointY = this.field_70163_u + ((this.field_70146_Z.nextFloat() * 2.0F - 1.0F) * 16.0F);
            this.waypointZ = this.field_70161_v + ((this.field_70146_Z.nextFloat() * 2.0F - 1.0F) * 16.0F);
        }

        // The post-decrement compares the old value, so the push runs when the cooldown had
        // already reached zero or below.
        if (this.courseChangeCooldown-- <= 0){
            this.courseChangeCooldown += this.field_70146_Z.nextInt(5) + 2;
            // d3 becomes the real distance, so d0/d3, d1/d3 and d2/d3 form a unit vector and each
            // push adds 0.1 of speed toward the waypoint.
            d3 = MathHelper.func_76133_a(d3);

            if (this.isCourseTraversable(this.waypointX, this.waypointY, this.waypointZ, d3)){
                this.field_70159_w += (d0 / d3) * 0.1D;
                this.field_70181_x += (d1 / d3) * 0.1D;
                this.field_70179_y += (d2 / d3) * 0.1D;
            }else{
                // A blocked course puts the waypoint at the current position, which puts it near
                // zero distance, so the under-1 check usually replaces it on the next update.
                this.waypointX = this.field_70165_t;
                this.waypointY = this.field_70163_u;
                this.waypointZ = this.field_70161_v;
            }
        }
        
        // Reset on every update; func_70785_a may set it true below, before the path logic reads
        // it.
        this.field_70787_b=this.func_70780_i();
        float f=80F;

        // Three cases: with no target, look for one and path to it; with a live target, attack
        // only if it is visible, passing the distance for func_70785_a's bands; with a dead
        // target, clear it.
        if (this.field_70789_a== null){
            field_70789_a=this.func_70782_k();
            if (this.field_70789_a!= null)this.pathToEntity = this.field_70170_p.func_72865_a(this, this.field_70789_a, f, true, false, false, true);
        }else if(this.field_70789_a.func_70089_S()){
            float f1 = this.field_70789_a.func_70032_d(this);
            if(this.func_70685_l(this.field_70789_a)){
                this.func_70785_a(this.field_70789_a, f1);
            }
        }else this.field_70789_a=null;
        
        this.field_70170_p.field_72984_F.func_76319_b();
        // With a target and no attack this update, the path is rebuilt when missing or on a 1 in
        // 20 chance; otherwise the wander branch may call func_70779_j.
        if (!this.field_70787_b && this.field_70789_a!= null && (this.pathToEntity == null || this.field_70146_Z.nextInt(20)== 0)){
            this.pathToEntity = this.field_70170_p.func_72865_a(this, this.field_70789_a, f, true, false, false, true);
        }else if (!this.field_70787_b && (this.pathToEntity == null && this.field_70146_Z.nextInt(180)== 0 || this.field_70146_Z.nextInt(120) == 0 || this.field_70788_c > 0)&& this.field_70708_bq < 100){
            this.func_70779_j();
        }

        // i is the floor of the box bottom plus 0.5; path points above it trigger a jump further
        // down.
        int i = MathHelper.func_76128_c(this.field_70121_D.field_72338_b + 0.5D);
        boolean flag = this.func_70090_H();
        boolean flag1 = this.func_70058_J();
        this.field_70125_A = 0.0F;

        // On 1 update in 100, path following is skipped and the superclass update runs instead,
        // which also discards the path.
        if (this.pathToEntity != null && this.field_70146_Z.nextInt(100) != 0){
            this.field_70170_p.field_72984_F.func_76320_a("followpath");
            Vec3 vec3 = this.pathToEntity.func_75878_a(this);
            // Path points within twice the width count as reached; the distance uses the point's
            // own y, so only horizontal distance matters.
            double d4 = (this.field_70130_N * 2.0F);

            // Advances past reached points; once the path is finished, both vec3 and pathToEntity
            // become null and the loop ends.
            while (vec3 != null && vec3.func_72445_d(this.field_70165_t, vec3.field_72448_b, this.field_70161_v) < d4 * d4){
                this.pathToEntity.func_75875_a();
                if (this.pathToEntity.func_75879_b()){
                    vec3 = null; this.pathToEntity = null;
                }else vec3 = this.pathToEntity.func_75878_a(this);
            }
            
            this.field_70703_bu = false;
            if (vec3 != null){
                d0 = vec3.field_72450_a - this.field_70165_t;
                d2 = vec3.field_72449_c - this.field_70161_v;
                d1 = vec3.field_72448_b - i;
                float f1 = (float)(Math.atan2(d2, d0) * 180.0D / Math.PI) - 90.0F;
                // The turn toward the next point is clamped to 30 degrees either way per update,
                // so a 75-degree difference turns only 30.
                float f2 = MathHelper.func_76142_g(f1 - this.field_70177_z);
                this.field_70701_bs = (float)func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
                if (f2 > 30.0F)f2 = 30.0F;
                if (f2 < -30.0F)f2 = -30.0F;
                this.field_70177_z += f2;
                // While attacking, yaw snaps to the target and the forward speed is split into
                // strafe and forward parts by the angle between the old heading and the new one,
                // so the mob keeps following the path while facing the target.
                if (this.field_70787_b && this.field_70789_a!= null){
                    double d6 = this.field_70789_a.field_70165_t - this.field_70165_t;
                    double d5 = this.field_70789_a.field_70161_v - this.field_70161_v;
                    float f3 = this.field_70177_z;
                    this.field_70177_z = (float)(Math.atan2(d5, d6) * 180.0D / Math.PI) - 90.0F;
                    f2 = (f3 - this.field_70177_z + 90.0F) * (float)Math.PI / 180.0F;
                    this.field_70702_br = -MathHelper.func_76126_a(f2) * this.field_70701_bs * 1.0F;
                    this.field_70701_bs = MathHelper.func_76134_b(f2) * this.field_70701_bs * 1.0F;
                }

                if (d1 > 0.0D){
                    this.field_70703_bu = true;
                }
            }

            if(this.field_70789_a!= null){
                this.func_70625_a(this.field_70789_a, 30.0F, 30.0F);
            }

            // Also jumps when blocked sideways without a path, and with an 80% chance when flag or
            // flag1 holds.
            if (this.field_70123_F && !this.func_70781_l())
            {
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
