/*
 * Defines a boss-style ranged mob whose attack pattern is keyed to field_70724_aR, which
 * func_82196_d reads and resets to 500 when it reaches 0 or below. Within 50 blocks it fires
 * fanned volleys of explosive bullets, a five-shell cannon fan and a self-applied effect. Once
 * func_110143_aJ is 200 or less it adds a stream of single bullets and a backward leap. The
 * constructor registers the movement, attack and targeting tasks; the other overrides fix stats,
 * sounds, armor, damage immunities and loot. After death, func_70609_aI counts deathTicks through
 * 120 ticks of explosions and then releases the XP stored in field_70728_aV.
 */
package TF.entity.monster;

import TF.TFCore;
import TF.entity.EntityEnemyCannon;
import TF.entity.EntityEnemyHebullet;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityTSFwada2 extends EntityMobTF implements IBossDisplayData, IRangedAttackMob {

	/**
	 * Starts at 0 and is raised once per func_70609_aI call; its value alone schedules the death
	 * particles, the sounds and the final orb at 120.
	 */
	public int deathTicks;

	public EntityTSFwada2(World par1World) {
		super(par1World);
		this.func_70105_a(2.1F, 4.1F);
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(1, new EntityAIMove(this, 1.0D, 20F, 0F));

		this.field_70714_bg.func_75776_a(2, new EntityAIGunAttack(this, 1.00F, 1, 50F));
		this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.00D));
		this.field_70714_bg.func_75776_a(4, new EntityAIWatchClosest(this, EntityPlayer.class, 20.0F));
		this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, false));

		// XP carried by the one orb spawned at deathTicks 120.
		this.field_70728_aV = 200; 
	}

	protected void func_70088_a() {
		super.func_70088_a();
	}
	
	protected void func_110147_ax() {
		super.func_110147_ax();
		// Base values for four shared attributes; the 400 here is set independently of the 200
		// health threshold tested in func_82196_d.
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(50.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(400.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.240D);
	}

	protected boolean func_70650_aV() {
		return true;
	}

	public int func_70658_aO() {
		// Adds 20 to the inherited value and caps the sum at 20, so any inherited value of 0 or
		// more yields exactly 20.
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

	protected void func_145780_a(int par1, int par2, int par3, Block par4) {
		this.func_85030_a("tf:tfstep", 0.3F, 0.8F);
	}

	protected Item getDropItemId() {
		return TFCore.rigidoplate;
	}

	/**
	 * par2 widens each random range. With par2 = 0: leprecube 0–1, rigidoplate 0–2, pigiron always
	 * 20–30 (nextInt(11) + 20).
	 */
	protected void func_70628_a(boolean par1, int par2) {
		int i;
        int count;
        
        count = this.field_70146_Z.nextInt(2 + par2);
        for (i = 0; i < count; ++i) {
        	this.func_145779_a(TFCore.leprecube, 1);
        }
        count = this.field_70146_Z.nextInt(3 + par2);
        for (i = 0; i < count; ++i) {
        	this.func_145779_a(TFCore.rigidoplate, 1);
        }
        count = this.field_70146_Z.nextInt(11 + par2) + 20;
        for (i = 0; i < count; ++i) {
        	this.func_145779_a(TFCore.pigiron, 1);
        }
        // nextInt(4 + par2) - 2 is positive only for results of 3 or more, so at most one
        // belialplate drops: 1 in 4 with par2 = 0, 2 in 5 with par2 = 1.
        count = this.field_70146_Z.nextInt(4 + par2) - 2;
        if (count > 0) {
        	this.func_145779_a(TFCore.belialplate, 1);
        }
	}
	
	/**
	 * Drops one bugcube whatever par1 is.
	 */
	protected void func_70600_l(int par1) {
		this.func_145779_a(TFCore.bugcube, 1);
	}
	
	public boolean func_70097_a(DamageSource par1DamageSource, float par2)
    {
        // For the six listed damage names this returns false before super is reached, so those
        // hits have no effect; every other source gets the inherited handling.
        return par1DamageSource.field_76373_n == "grenade" ? false : 
        	   par1DamageSource.field_76373_n == "cactus" ? false : 
        	   par1DamageSource.field_76373_n == "fall" ? false : 
        	   par1DamageSource.field_76373_n == "drown" ? false : 
        	   par1DamageSource.field_76373_n == "inFire" ? false : 
        	   par1DamageSource.field_76373_n == "onFire" ? false : super.func_70097_a(par1DamageSource, par2);
    }

	/**
	 * Everything here is keyed to the value of the attack timer, so each branch fires on specific
	 * ticks of the cycle. offsetX/offsetZ are the horizontal offset to the target.
	 */
	public void func_82196_d(EntityLivingBase par1EntityLiving, float par2) {
    	// The horizontal offset and the distance f are measured once per call, and every branch
    	// below aims with them.
    	double offsetX = par1EntityLiving.field_70165_t - this.field_70165_t, offsetZ = par1EntityLiving.field_70161_v - this.field_70161_v;
        float f = this.func_70032_d(par1EntityLiving);
        if(f < 50.0F){
        	// Needs a timer above 100 that is also a multiple of 30, so only 120, 150, …, 480
        	// qualify: at most 13 fan volleys per 500-value cycle.
        	if((this.field_70724_aR > 100)&&((this.field_70724_aR % 30)==0)){
        		// Each entry is passed directly as the angle for one bullet; 0 gives the centre
        		// shot, and each ± pair spreads symmetrically.
        		int[] array = {0,-50,50,-100,100};
        		for(int i=0;i<5;++i){
        			EntityEnemyHebullet bullet = new EntityEnemyHebullet(this.field_70170_p, this);
        			bullet.setDamage(bullet.getDamage() + 18.0D);
        			double offsetY = (par1EntityLiving.field_70163_u - this.field_70163_u)-1.5D-0.0D;
        			// Rotates the horizontal offset by the entry's angle. The heading below adds
        			// this rotation to the unrotated offset, so entry 0 gives twice the offset,
        			// aimed straight at the target.
        			double spreadX = offsetX * MathHelper.func_76134_b((float)array[i]) - offsetZ * MathHelper.func_76126_a((float)array[i]);
        			double spreadZ = offsetX * MathHelper.func_76126_a((float)array[i]) + offsetZ * MathHelper.func_76134_b((float)array[i]);
        	        double horizontalDist = Math.sqrt(offsetX * offsetX + offsetZ * offsetZ);
        	        double projectedDist = horizontalDist * MathHelper.func_76134_b((float)offsetY);
        	        // offsetY is doubled too, so the centre shot keeps the raw offset's slope;
        	        // speed 3.0, inaccuracy 0.
        	        bullet.setArrowHeading(offsetX+spreadX, offsetY*2D, offsetZ+spreadZ, 3.0F, 0.0F);
        	        this.field_70170_p.func_72838_d(bullet);
        		}
        		this.field_70170_p.func_72956_a(this, "random.explode", 1.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
            }
        	// Runs once per cycle, at a timer of exactly 20: the same five-angle fan, but with
        	// cannon shells at +50 damage and half the speed.
        	if(this.field_70724_aR == 20){//扇状
        		int[] array = {0,-50,50,-100,100};
        		for(int i=0;i<5;++i){
        			EntityEnemyCannon cannon = new EntityEnemyCannon(this.field_70170_p, this,false);
        			cannon.setDamage(cannon.getDamage() + 50.0D);
        			double offsetY = (par1EntityLiving.field_70163_u - this.field_70163_u)-1.5D-0.0D;
        			double spreadX = offsetX * MathHelper.func_76134_b((float)array[i]) - offsetZ * MathHelper.func_76126_a((float)array[i]);
        			double spreadZ = offsetX * MathHelper.func_76126_a((float)array[i]) + offsetZ * MathHelper.func_76134_b((float)array[i]);
        	        double horizontalDist = Math.sqrt(offsetX * offsetX + offsetZ * offsetZ);
        	        double projectedDist = horizontalDist * MathHelper.func_76134_b((float)offsetY);
        	        cannon.setArrowHeading(offsetX+spreadX, offsetY*2D, offsetZ+spreadZ, 1.5F, 0.0F);
        	        this.field_70170_p.func_72838_d(cannon);
        		}
        		this.field_70170_p.func_72956_a(this, "tf:bazooka", 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
        	}
            if(this.field_70724_aR == 100){
            	// At timer 100 the mob gives itself a 100-tick effect at amplifier 6; the
            	// low-health leap at 110 comes ten values earlier.
            	this.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 100, 6));
            }
            // Wraps the timer: 0 or below becomes 500, and the checks above start a new cycle.
            if(this.field_70724_aR <= 0){this.field_70724_aR = 500;}
            if(this.func_110143_aJ() <= 200.0F){
            	// The wrap runs first, so a timer of 0 is already 500 here. The even values 60,
            	// 58, …, 2 therefore give 30 single bullets, each with inaccuracy 6.
            	if((this.field_70724_aR <= 60)&&((this.field_70724_aR % 2)==0)){
            		EntityEnemyHebullet bullet = new EntityEnemyHebullet(this.field_70170_p, this);
            		bullet.setDamage(bullet.getDamage() + 20.0D);
        			double offsetY = (par1EntityLiving.field_70163_u - this.field_70163_u)-1.5D-0.0D;
        	        bullet.setArrowHeading(offsetX, offsetY, offsetZ, 3.0F, 6.0F);
        	        this.field_70170_p.func_72838_d(bullet);
        	        this.field_70170_p.func_72956_a(this, "random.explode", 1.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
            	}
            	// leap away from the target
            	if((this.field_70724_aR == 110)&&(this.field_70122_E)){
        			double dx = par1EntityLiving.field_70165_t - this.field_70165_t;
        			double dz = par1EntityLiving.field_70161_v - this.field_70161_v;
        			float DI = MathHelper.func_76133_a((float)(dx*dx+dz*dz));
        			// dx/DI is the unit direction to the target; adding a third of the current
        			// velocity and negating the sum pushes the mob away. For a target 10 blocks
        			// east, x velocity becomes -(1.45 + 0.33·vx).
        			this.field_70159_w = -((dx/DI*0.5D*2.9D)+(this.field_70159_w*0.33D));
        			this.field_70179_y = -((dz/DI*0.5D*2.9D)+(this.field_70179_y*0.33D));
        			this.field_70181_x = 0.40D;
            	}
            }
        }
        if(f < 20F){
        	// Under 20 blocks each call has a 1-in-40 chance, when field_70122_E is set, of a
        	// similar hop with factor 1.5 and 0.3 carry-over, whatever the timer or health.
        	if((this.field_70146_Z.nextInt(40) == 0)&&(this.field_70122_E)){
        		double dx = par1EntityLiving.field_70165_t - this.field_70165_t;
            	double dz = par1EntityLiving.field_70161_v - this.field_70161_v;
            			float DI = MathHelper.func_76133_a((float)(dx*dx+dz*dz));
            			this.field_70159_w = -((dx/DI*0.5D*3.0D)+(this.field_70159_w*0.3D));
            			this.field_70179_y = -((dz/DI*0.5D*3.0D)+(this.field_70179_y*0.3D));
            			this.field_70181_x = 0.40D;
        		}
        }
    }

	public int func_70641_bl() {
		return 1;
	}

	protected boolean func_70692_ba() {
		return false;
	}

	/**
	 * The same deathTicks schedule drives three stages: small bursts every 4 ticks up to 100, huge
	 * bursts from 100 to 120, and the orb at 120.
	 */
	protected void func_70609_aI() {
		this.deathTicks++;
		float f;
		float f1;
		float f2;
		
		// One huge explosion particle per tick for ticks 100–120 (21 in all), scattered ±4
		// horizontally and ±2 vertically around a point 2 above the position.
		if((this.deathTicks >= 100) && (this.deathTicks <= 120)) {
			f = (this.field_70146_Z.nextFloat() - 0.5F) * 8.0F;
			f1 = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
			f2 = (this.field_70146_Z.nextFloat() - 0.5F) * 8.0F;
			this.field_70170_p.func_72869_a("hugeexplosion", this.field_70165_t + (double)f, this.field_70163_u + 2.0D + (double)f1, this.field_70161_v + (double)f2, 0.0D, 0.0D, 0.0D);
		}
		
		// Ticks 4, 8, …, 100 (25 in all) each get a burst with half that scatter plus an explosion
		// sound; tick 100 gets both kinds.
		if(((this.deathTicks % 4) == 0) && (this.deathTicks <= 100)) {
			f = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
			f1 = (this.field_70146_Z.nextFloat() - 0.5F) * 2.0F;
			f2 = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
			this.field_70170_p.func_72869_a("largeexplode", this.field_70165_t + (double)f, this.field_70163_u + 2.0D + (double)f1, this.field_70161_v + (double)f2, 0.0D, 0.0D, 0.0D);
			this.field_70170_p.func_72956_a(this, "random.explode", 1.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
		}
		
		// Runs only at exactly 120 and only when field_72995_K is false: one orb with the whole
		// field_70728_aV is spawned, then func_70106_y is called.
		if(this.deathTicks == 120 && !this.field_70170_p.field_72995_K) {
			this.field_70170_p.func_72838_d(new EntityXPOrb(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70728_aV));
			this.func_70106_y();
		}
	}
	
	/**
	 * An empty override, so the inherited body of this method never runs for this mob.
	 */
	protected void func_70623_bb() {
	}
}
