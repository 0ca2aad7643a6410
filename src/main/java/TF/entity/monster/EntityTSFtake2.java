/*
 * Defines a 300-health mob that fires streams of laser shots, aiming tighter beyond 20 blocks and
 * with wider spread closer in. When a target comes within 15 blocks, it sometimes hops backward.
 * The ranged method reloads the attack timer to 180 and fires only on the timer's low even values,
 * so shots arrive in bursts. On death, a 70-tick explosion sequence ends server side with one
 * experience orb. One time in 70, and only when TFCore.spawnMobTFBoss is set, an EntityTSFtake1
 * boss also spawns in its place.
 */
package TF.entity.monster;

import TF.TFCore;
import TF.entity.EntityEnemyPabullet;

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
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityTSFtake2 extends EntityMobTF implements IRangedAttackMob//Double
{
	private PathEntity pathToEntity;
	/**
	 * Counts calls to the death update; it paces the explosions and triggers removal at 70.
	 */
	public int deathTicks;

    public EntityTSFtake2(World par1World) {
    	super(par1World);
        this.func_70105_a(2.1F, 4.1F);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        // Both movement tasks share priority 1, ahead of the gun attack at 2; watching and idle
        // looking share the lowest priority, 4.
        this.field_70714_bg.func_75776_a(1, new EntityAIMove(this, 1.0D, 25.0F, 0.0F));
        this.field_70714_bg.func_75776_a(1, new EntityAIStep(this, 40, 3.2F, 0.22F));
        this.field_70714_bg.func_75776_a(2, new EntityAIGunAttack(this, 1.0D, 1, 50.0F));
        this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(4, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, false));
        // Experience value handed to the orb at the end of the death sequence.
        this.field_70728_aV = 50;
    }

    protected void func_70088_a() {
        super.func_70088_a();
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        // Follow range 50 matches the outer limit in the ranged method; health 300, knockback
        // resistance 0.9 and speed 0.30 are all lower than the boss's values.
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(50.0D);//*AI用射程
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.90D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.30D);
    }

    protected boolean func_70650_aV() {
        return true;
    }

    public int func_70658_aO() {
        // Adds 16 to the inherited armor, capped at 20: a base of 3 gives 19, while 5 would give
        // 21 and is cut to 20.
        int i = super.func_70658_aO() + 16;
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
        // The +1 and +3 offsets guarantee drops; with par2 of 0 this gives 1–2 leprecubes, 3–5
        // rigidoplates and 20–30 pig iron, and a larger par2 widens each range.
        int j = this.field_70146_Z.nextInt(2 + par2) + 1;
        int k;
        for (k = 0; k < j; ++k) {
            this.func_145779_a(TFCore.leprecube, 1);
        }
        j = this.field_70146_Z.nextInt(3 + par2) + 3;
        for (k = 0; k < j; ++k) {
            this.func_145779_a(TFCore.rigidoplate, 1);
        }
        j = this.field_70146_Z.nextInt(11 + par2) + 20;//鉄インゴット
        for (k = 0; k < j; ++k) {
            this.func_145779_a(TFCore.pigiron, 1);
        }
    }

    protected void func_70600_l(int par1) {
        this.func_145779_a(TFCore.junkbox, 1);
    }
    
    public boolean func_70097_a(DamageSource par1DamageSource, float par2)
    {
    	// These damage types are refused by returning false; all other sources go to the inherited
    	// handler.
    	if(par1DamageSource.field_76373_n == "grenade")return false;
    	if(par1DamageSource.field_76373_n == "cactus")return false;
    	if(par1DamageSource.field_76373_n == "fall")return false;
    	if(par1DamageSource.field_76373_n == "inFire")return false;
    	if(par1DamageSource.field_76373_n == "onFire")return false;
    	return super.func_70097_a(par1DamageSource, par2);
    }
    
    public void func_82196_d(EntityLivingBase target, float par2)
    {
        double d = target.field_70165_t - this.field_70165_t;
        double d1 = target.field_70161_v - this.field_70161_v;
        float sc = this.func_70032_d(target);
        
        // The reload runs before the firing checks, so they never see 0: after each reload, shots
        // fall on even values from 60 down to 2, up to 30 per cycle.
        if (this.field_70724_aR <= 0){
			field_70724_aR = 180;
		}
        // A distance of exactly 20 falls into neither branch, and 50 or more fires nothing. The
        // far shot flies at speed 4 with spread 2, aimed 1.7 below the height difference, with 6
        // extra damage.
        if(20 < sc && sc < 50)
        {
        	if (this.field_70724_aR <= 60 && this.field_70724_aR % 2 == 0)
        	{
        		EntityEnemyPabullet pabullet = new EntityEnemyPabullet(field_70170_p, this);
    			pabullet.setDamage(pabullet.getDamage()+6);
    			double d2 = target.field_70163_u - this.field_70163_u-1.7D;
    			this.field_70170_p.func_72956_a(this, "tf:shotgun", 1.5F, 1.0F/(this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
    			pabullet.setArrowHeading(d, d2, d1, 4.0f, 2);
    			this.field_70170_p.func_72838_d(pabullet);
        	}
        }
        else if(sc < 20){
    		// Closer in, the shot is slower (3) and wider (spread 8), aimed 1.5 below, and its
    		// sound is quieter.
    		if (this.field_70724_aR <= 60 && this.field_70724_aR % 2 == 0){
    			EntityEnemyPabullet pabullet = new EntityEnemyPabullet(field_70170_p, this);
    			pabullet.setDamage(pabullet.getDamage()+6);
    			double d2 = target.field_70163_u - this.field_70163_u -1.5D;
    			pabullet.setArrowHeading(d, d2, d1, 3.0f, 8);
    			this.field_70170_p.func_72838_d(pabullet);
    			this.field_70170_p.func_72956_a(this, "tf:shotgun", 0.5F, 1.0F/(this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
    		}
        }
        // Within 15 blocks, one grounded call in 40 hops backward at 1.55 times the unit vector,
        // keeps 0.3 of the old velocity, and rises 0.42.
        if(sc < 15 && this.field_70146_Z.nextInt(40) == 0){
        	if(this.field_70122_E){
	        	double moveX = target.field_70165_t - this.field_70165_t;
		        double moveZ = target.field_70161_v - this.field_70161_v;
		        float coareff = MathHelper.func_76133_a(moveX * moveX + moveZ * moveZ);
		        this.field_70159_w = -(moveX / coareff * 0.5D * 3.1D + this.field_70159_w * 0.3D);
		        this.field_70179_y = -(moveZ / coareff * 0.5D * 3.1D + this.field_70179_y * 0.3D);
		        this.field_70181_x = 0.42D;
			}
        }
    }
    
    protected void func_70609_aI() {
        ++this.deathTicks;
        // From tick 50 to 70, huge explosion particles are scattered ±2 horizontally and ±1
        // vertically.
        if (this.deathTicks >= 50 && this.deathTicks <= 70)
        {
        	float f = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
        	float f1 = (this.field_70146_Z.nextFloat() - 0.5F) * 2.0F;
        	float f2 = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
            this.field_70170_p.func_72869_a("hugeexplosion", this.field_70165_t + f, this.field_70163_u + 2.0D + f1, this.field_70161_v + f2, 0.0D, 0.0D, 0.0D);
        }

        // Every 4th tick up to 50 (4 to 48, 12 bursts) gives a blast with sound; 70 is not a
        // multiple of 4, so it reaches the else branch.
        if (this.deathTicks % 4 == 0 && this.deathTicks <= 50)
        {
           	float f = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
        	float f1 = (this.field_70146_Z.nextFloat() - 0.5F) * 2.0F;
        	float f2 = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
            this.field_70170_p.func_72869_a("largeexplode", this.field_70165_t + f, this.field_70163_u + 2.0D + f1, this.field_70161_v + f2, 0.0D, 0.0D, 0.0D);
            this.field_70170_p.func_72956_a(this, "random.explode", 1.5F, 1.0F/(this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
        }
        else if (this.deathTicks == 70 && !field_70170_p.field_72995_K)
        {
            	// A roll of 0 from nextInt(70) is a one-in-70 chance; the boss then appears at
            	// this mob's position with a random yaw.
            	int i = this.field_70146_Z.nextInt(70);
                if (i == 0 && TFCore.spawnMobTFBoss)
                {
                    EntityTSFtake1 tfBoss = new EntityTSFtake1(field_70170_p);
					tfBoss.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70146_Z.nextFloat() * 360.0F, 0.0F);
					field_70170_p.func_72838_d(tfBoss);
                }
            
			// One orb carries the full 50 experience, then the entity is marked dead.
			EntityXPOrb entityxporb = new EntityXPOrb(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70728_aV);
			this.field_70170_p.func_72838_d(entityxporb);
			this.func_70106_y();
        }
    }
}
