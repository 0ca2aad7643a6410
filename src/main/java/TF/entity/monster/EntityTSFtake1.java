/*
 * Defines a large ranged boss mob with 600 health whose ranged-attack method picks its move from
 * the target's distance, its own health and the attack timer. Those moves are a laser shot, a
 * low-health shotgun burst, backward hops with shell volleys, forward lunges and melee. The
 * constructor registers movement, gun-attack and targeting AI, and attribute setup fixes follow
 * range, knockback resistance, health, speed and damage. The attack timer is shared state: the
 * ranged method reads it to pace each pattern and reloads it when it runs out. On death a 120-tick
 * explosion sequence runs before the experience set in the constructor is released as one orb.
 */
package TF.entity.monster;

import TF.TFCore;
import TF.entity.EntityEnemyBullet;
import TF.entity.EntityEnemyHebullet;
import TF.entity.EntityEnemyPabullet;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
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

public class EntityTSFtake1 extends EntityMobTF implements IBossDisplayData, IRangedAttackMob
{
	/**
	 * Counts calls to the death update; it drives the explosion timeline and the removal at 120.
	 */
	public int deathTicks;

    public EntityTSFtake1(World par1World) {
    	super(par1World);
        this.func_70105_a(2.1F, 4.1F);
        // Lower priority numbers win when tasks compete, so swimming comes first, then the custom
        // move, step and gun-attack tasks, with wandering and looking as fallbacks.
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIMove(this, 1.0D, 15.0F, 10.0F));
        this.field_70714_bg.func_75776_a(2, new EntityAIStep(this, 40, 3.5F, 0.3F));
        this.field_70714_bg.func_75776_a(3, new EntityAIGunAttack(this, 1.0D, 1, 50.0F));
        this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(5, new EntityAIWatchClosest(this, EntityPlayer.class, 20.0F));
        this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
        // Striking back at whoever hurt it takes precedence over seeking the nearest player.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, false));
        // Experience value, released all at once as a single orb at the end of the death sequence.
        this.field_70728_aV = 300;
    }

    protected void func_70088_a() {
        super.func_70088_a();
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        // Follow range 50 matches the 50-block limit in the ranged method; knockback resistance
        // 1.0 cancels knockback; the 600 health is the scale for the 400 and 250 thresholds used
        // there.
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(50.0D);//*AI用射程
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.00D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(600D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.35D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(20D);
    }

    protected boolean func_70650_aV() {
        return true;
    }

    public int func_70658_aO() {
        // Adds 18 to the inherited armor and caps it at 20: a base of 0 gives 18, while 4 would
        // give 22 and is cut to 20.
        int i = super.func_70658_aO() + 18;
        if (i > 20) {
            i = 20;
        }
        return i;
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

    protected void func_145780_a(int x, int y, int z, Block block) {
        this.func_85030_a("tf:tfstep", 0.3F, 0.8F);
    }

    protected Item getDropItemId() {
        return TFCore.rigidoplate;
    }

    protected void func_70628_a(boolean par1, int par2) {
        // par2 raises the upper bound of every roll; with par2 of 0 this gives 0–1 leprecubes, 0–2
        // rigidoplates and 20–30 pig iron.
        int j = this.field_70146_Z.nextInt(2 + par2);
        int k;
        for (k = 0; k < j; ++k) {
            this.func_145779_a(TFCore.leprecube, 1);
        }
        j = this.field_70146_Z.nextInt(3 + par2);
        for (k = 0; k < j; ++k) {
            this.func_145779_a(TFCore.rigidoplate, 1);
        }
        j = this.field_70146_Z.nextInt(11 + par2) + 20;
        for (k = 0; k < j; ++k) {
            this.func_145779_a(TFCore.pigiron, 1);
        }
        // Subtracting 2 makes the belialplate a chance drop: with par2 of 0, nextInt(4) must
        // return 3 (one in four); with par2 of 3, any roll from 3 to 6 counts (four in seven).
        j = this.field_70146_Z.nextInt(4 + par2) - 2;
        if (j > 0) {
            this.func_145779_a(TFCore.belialplate, 1);
        }
    }

    protected void func_70600_l(int par1) {
        this.func_145779_a(TFCore.bugcube, 1);
    }
    
    public boolean func_70097_a(DamageSource par1DamageSource, float par2)
    {
    	// These damage types are refused by returning false before the inherited handling runs;
    	// every other source falls through to it.
    	if(par1DamageSource.field_76373_n == "grenade")return false;
    	if(par1DamageSource.field_76373_n == "cactus")return false;
    	if(par1DamageSource.field_76373_n == "fall")return false;
    	if(par1DamageSource.field_76373_n == "inFire")return false;
    	if(par1DamageSource.field_76373_n == "onFire")return false;
    	return super.func_70097_a(par1DamageSource, par2);
    }
    
    public void func_82196_d(EntityLivingBase target, float par2)
    {
        // Horizontal offsets to the target, shared by every projectile below; vertical aim is
        // worked out per shot.
        double d = target.field_70165_t - this.field_70165_t;
        double d1 = target.field_70161_v - this.field_70161_v;
        float sc = this.func_70032_d(target);
        
        
        if(sc < 50){
        	// Within 50 blocks, a laser fires whenever the timer is a multiple of 10, with 12
        	// added to the bullet's base damage.
        	if (this.field_70724_aR % 10 == 0){
        		{
        			//レーザー
        			EntityEnemyPabullet pabullet = new EntityEnemyPabullet(field_70170_p, this);
        			pabullet.setDamage(pabullet.getDamage()+12);
        			double d2 = target.field_70163_u - this.field_70163_u -1.6D;
        			this.field_70170_p.func_72956_a(this, "random.explode", 1.2F, 1.0F/(this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
        			this.field_70170_p.func_72838_d(pabullet);
        			pabullet.setArrowHeading(d, d2, d1, 3.0f, 5);//速度、偏差
        			// Reloads to 400 once the timer reaches zero or below; the check comes after
        			// the shot, so a timer of exactly 0 still fires before reloading.
        			if (field_70724_aR <= 0){
        				field_70724_aR = 400;
        			}
        		}}
    		// At 250 or less of the 600 health, a second phase adds patterns keyed to exact timer
    		// values.
    		if (this.func_110143_aJ() <= 250) {
    			// Timer values 42, 39, … 0 (15 values) each fire six spread bullets with 15 extra
    			// damage apiece.
    			if (this.field_70724_aR <= 42 && this.field_70724_aR % 3 == 0) {
    				for (int i = 0 ; i<6 ; i++){//散弾
            			EntityEnemyBullet bullet = new EntityEnemyBullet(field_70170_p, this);
            			bullet.setDamage(bullet.getDamage()+15);
            			double d2 = target.field_70163_u - this.field_70163_u -1.5D;
            			bullet.setArrowHeading(d, d2, d1, 3.0f, 20);//速度、偏差
            			field_70170_p.func_72838_d(bullet);}
            		this.field_70170_p.func_72956_a(this, "tf:shotgun", 1.2F, 1.0F/(this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
            		}
	    		// At exactly 100 it leaps away: the horizontal velocity becomes the negated sum of
	    		// the unit vector to the target times 1.7 and a third of the old velocity. A
	    		// target 3 away on x and 4 on z gives distance 5 and motionX −(0.6×1.7) = −1.02
	    		// before the carried part. It then applies slowness with amplifier 6 for 100
	    		// ticks.
	    		if(this.field_70724_aR == 100){
	    			double moveX = target.field_70165_t - this.field_70165_t;
	    	        double moveZ = target.field_70161_v - this.field_70161_v;
	    	        float coareff = MathHelper.func_76133_a(moveX * moveX + moveZ * moveZ);
	    	        this.field_70159_w = -(moveX / coareff * 0.5D * 3.4D + this.field_70159_w * 0.33D);
	    	        this.field_70179_y = -(moveZ / coareff * 0.5D * 3.4D + this.field_70179_y * 0.33D);
	    	        this.field_70181_x = 0.4D;
	    	        this.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 100, 6));
	    		}
        	}
        }
        // Within 10 blocks, one call in 60 on average triggers a back hop at 1.4 times the unit
        // vector, only when on the ground. At 400 health or less it also fires five
        // EntityEnemyHebullet shells with 20 extra damage, even in mid-air.
        if(sc < 10 && this.field_70146_Z.nextInt(60) == 0){
        	if(this.field_70122_E){
        	double moveX = target.field_70165_t - this.field_70165_t;
	        double moveZ = target.field_70161_v - this.field_70161_v;
	        float coareff = MathHelper.func_76133_a(moveX * moveX + moveZ * moveZ);
	        this.field_70159_w = -(moveX / coareff * 0.5D * 2.8D + this.field_70159_w * 0.33D);
	        this.field_70179_y = -(moveZ / coareff * 0.5D * 2.8D + this.field_70179_y * 0.33D);
	        this.field_70181_x = 0.45D;}
        	if(this.func_110143_aJ() <= 400 ){
	        for (int i = 0 ; i<5 ; i++){//散弾
    			EntityEnemyHebullet hebullet = new EntityEnemyHebullet(field_70170_p, this);
    			hebullet.setDamage(hebullet.getDamage()+20);
    			double d2 = target.field_70163_u - this.field_70163_u -1.5D;
    			field_70170_p.func_72838_d(hebullet);
    			hebullet.setArrowHeading(d, d2, d1, 3.0f, 20);}
    		this.field_70170_p.func_72956_a(this, "random.explode", 1.5F, 1.0F/(this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
        	}
        }
        // Between 2.5 and 6 blocks, one grounded call in ten lunges toward the target (not
        // negated) at 1.25 times the unit vector plus 0.3 of the current velocity.
        if(sc > 2.5F && sc < 6 && this.field_70146_Z.nextInt(10) == 0){
        	if(this.field_70122_E){
        	double moveX = target.field_70165_t - this.field_70165_t;
	        double moveZ = target.field_70161_v - this.field_70161_v;
	        float coareff = MathHelper.func_76133_a(moveX * moveX + moveZ * moveZ);
	        this.field_70159_w = moveX / coareff * 0.5D * 2.5D + this.field_70159_w * 0.3D;
	        this.field_70179_y = moveZ / coareff * 0.5D * 2.5D + this.field_70179_y * 0.3D;
	        this.field_70181_x = 0.41D;}
        }
        // Closer than 2.5 blocks it uses melee, through the knockback-adding override below.
        if(sc < 2.5F){this.func_70652_k(target);}
    }
	
	//***********************attackEntityAsMob*******************************
    public boolean func_70652_k(Entity par1Entity)
    {
        boolean flag = super.func_70652_k(par1Entity);
        if (flag) {
            // Knockback is added only on a landed hit. Its direction is this mob's own horizontal
            // motion, normalised and scaled by roughly 0.9, plus 0.15 upward; when standing still,
            // the speed check avoids dividing by zero and leaves only the upward push.
            double kb = 0.35D;
            float speed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);

            par1Entity.func_70024_g(speed > 0.0F ? this.field_70159_w*2.54D*kb/speed : 0.0D, 0.15D, speed > 0.0F ? this.field_70179_y*2.5D*kb/speed : 0.0D);
        }
        return flag;
    }
    
    public int func_70641_bl()
    {
        // Caps natural spawning at one of these per chunk.
        return 1;
    }
    
	//***********************attackEntityAsMob*******************************
    
    protected void func_70609_aI() {
        ++this.deathTicks;
        float f,f1,f2;
        // From tick 100 to 120, huge explosion particles are scattered ±4 horizontally and ±2
        // vertically around a point 2 above the feet.
        if (this.deathTicks >= 100 && this.deathTicks <= 120)
        {
        	f = (this.field_70146_Z.nextFloat() - 0.5F) * 8.0F;	
        	f1 = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
        	f2 = (this.field_70146_Z.nextFloat() - 0.5F) * 8.0F;
            this.field_70170_p.func_72869_a("hugeexplosion", this.field_70165_t + f, this.field_70163_u + 2.0D + f1, this.field_70161_v + f2, 0.0D, 0.0D, 0.0D);
        }
        // Every 4th tick up to 100 (25 bursts) gives a smaller blast with sound; tick 120 fails
        // this test because it exceeds 100, so it reaches the else branch.
        if (this.deathTicks % 4 == 0 && this.deathTicks <= 100)
        {
        	f = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;	
        	f1 = (this.field_70146_Z.nextFloat() - 0.5F) * 2.0F;
        	f2 = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
            this.field_70170_p.func_72869_a("largeexplode", this.field_70165_t + f, this.field_70163_u + 2.0D + f1, this.field_70161_v + f2, 0.0D, 0.0D, 0.0D);
            this.field_70170_p.func_72956_a(this, "random.explode", 1.5F, 1.0F/(this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
        }
        else if (this.deathTicks == 120 && !field_70170_p.field_72995_K)
        {
				// Server side only: the whole experience value becomes one orb and the entity is
				// marked dead, ending the sequence.
				EntityXPOrb entityxporb = new EntityXPOrb(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70728_aV);
				this.field_70170_p.func_72838_d(entityxporb);
				this.func_70106_y();
        }
        
        
    }
    /**
     * An empty despawn routine plus canDespawn returning false keep this boss in the world.
     */
    protected void func_70623_bb() {}
    @Override
    protected boolean func_70692_ba()
    {
         return false;
    }
}
