/*
 * Defines a heavy tank enemy that fires explosive shells at its target and drops a large haul of
 * items when destroyed. The constructor queues AI and targeting tasks, and the attribute setup
 * sets 300 health. func_82196_d reads that health to pick a wide seven-shell volley above 100 or
 * short three-shell bursts at or below it, and also adds a shotgun round at close range and a
 * melee hit when adjacent. On death, func_70609_aI counts ticks to run a two-stage explosion
 * effect and then removes the entity, occasionally leaving a boss in its place.
 */
package TF.entity.monster;

import TF.TFCore;
import TF.entity.EntityEnemyBullet;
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
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityTank2 extends EntityMobTF
implements IRangedAttackMob
{
	/**
	 * Counts calls to the death update; the thresholds 50 and 70 there decide which effects run
	 * and when the body is removed.
	 */
	public int deathTicks;
    public EntityTank2(World world)
    {
        super(world);
        this.func_70105_a(3.1F, 2.7F);
        // Lower priority numbers win when tasks compete for the same controls; priority 4 is
        // shared by watching players and idle looking.
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIMove(this,1,25,8));
        this.field_70714_bg.func_75776_a(2, new EntityAIGunAttack(this,1,1,50));
        this.field_70714_bg.func_75776_a(3, new EntityAIWander(this,  1.0D));
        this.field_70714_bg.func_75776_a(4, new EntityAIWatchClosest(this, EntityPlayer.class, 10.0F));
        this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
        // Retaliation against whoever hurt the tank takes precedence over picking the nearest
        // player.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, false));
        // Experience value of 50; the death update puts it into the orb it spawns.
        this.field_70728_aV=50;
    }

    @Override
    protected void func_70088_a()
    {
    	super.func_70088_a();
    }

    @Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // Follow range 50, full knockback resistance, 300 max health, speed 0.23 and attack damage
        // 200; the 100-health threshold in the ranged attack splits this pool into two phases.
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(50.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(200.0D);
    }

    protected boolean func_70650_aV()
    {
        return true;
    }


    @Override
    public int func_70658_aO()
    {
        // With the cap, the result is 20 whenever the inherited armor is zero or more, e.g. 5 + 20
        // = 25 is clamped to 20.
        int armor = super.func_70658_aO() + 20;
       if(armor>20){armor=20;}
        return armor;
    }

    protected String func_70639_aQ()
    {
        return "tf:tfsay";
    }

    protected String func_70621_aR()
    {
        return "mob.irongolem.hit";
    }

    protected String func_70673_aS()
    {
        return "tf:tfdeath";
    }

    protected void func_145780_a(int x, int y, int z, Block block)
    {
        this.func_85030_a("tf:tftank", 1.0F, 0.8F);
    }

    protected Item getDropItemId()
    {
        return TFCore.rigidoplate;
    }

    protected void func_70628_a(boolean recentlyHit, int looting)
    {
        // With looting 0, nextInt(5) - 3 ranges over -3..1, so only a roll of 4 gives one item: a
        // 1-in-5 chance, rising with looting.
        int count = this.field_70146_Z.nextInt(5+looting)-3;
        if (count > 0)
        {
            this.func_145779_a(TFCore.arsdight, 1);
        }
        count = this.field_70146_Z.nextInt(2+looting); int i=0;
        for(i = 0; i < count; ++i){
        this.func_145779_a(TFCore.leprecube, 1);
        }
        count = this.field_70146_Z.nextInt(3+looting); i=0;
        for(i = 0; i < count; ++i){
        this.func_145779_a(TFCore.rigidoplate, 1);
        }
        // Between 20 and 30 pig iron at looting 0, each dropped as a separate stack of one.
        count = this.field_70146_Z.nextInt(11+looting)+20;
        for (i = 0; i < count; ++i){
        this.func_145779_a(TFCore.pigiron, 1);
    }
    }

    protected void func_70600_l(int rareChance)
    {
        this.func_145779_a(TFCore.junkbox, 1);
    }

    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
    	// Immune to these sources, full damage from the listed special ones, half damage from everything else
    	if(  source.field_76373_n=="grenade"||  source.field_76373_n=="cactus"||   source.field_76373_n=="arrow"||   source.field_76373_n=="thrown"||   source.field_76373_n=="inFire" ||   source.field_76373_n=="onFire"  )
    	{return false;}
    	 else if(  source.field_76373_n=="penetrate"|| source.field_76373_n=="deadlypoison" ||  source.field_76373_n=="frigid" ||  source.field_76373_n=="gravity" || source.field_76373_n=="blast" || source.field_76373_n=="bullet"  || source.field_76373_n=="friend"   ||  source.field_76373_n=="lightning")
    	{
    	return super.func_70097_a(source, amount);	
    	}else
    	{
    	// Any other source deals half, e.g. a hit of 10 applies 5.
    	float att = amount*0.5F;	
    	return super.func_70097_a(source, att);	
    	}
    }

    @Override
    public void func_82196_d(EntityLivingBase target, float distanceFactor)
    {
		double dx = target.field_70165_t - this.field_70165_t;
		double dz = target.field_70161_v - this.field_70161_v;
		float dist=this.func_70032_d(target);
		// The 100-health split gives a slow wide volley while health is high and faster narrow
		// bursts once it is low.
		if(this.func_110143_aJ()>100){
			if(this.field_70724_aR==0)
			{	
				// Fan of shells, rotated around the direction to the target
				int[

	                   ] angles={
						0,-50,50,-100,100,-150,150
				};	
				int i=0;
				for(i=0;i<7;i++){
				EntityEnemyHebullet bullet = new EntityEnemyHebullet(this.field_70170_p, this);
				 bullet.setDamage(bullet.getDamage()+24D);
	    		double dy = target.field_70163_u-this.field_70163_u-0.7D;
	    		// (va3, va7) is the horizontal direction to the target rotated by the angle in
	    		// radians; adding it to (dx, dz) gives the heading, so angle 0 yields (2dx, 2dz)
	    		// straight at the target and the paired signs spread the shells symmetrically.
	    		double va3=dx*MathHelper.func_76134_b(angles[i])-dz*MathHelper.func_76126_a(angles[i]);
				double va7=dx*MathHelper.func_76126_a(angles[i])+dz*MathHelper.func_76134_b(angles[i]);
				double dis = (double)Math.sqrt(dx*dx+dz*dz);
				double l = dis*MathHelper.func_76134_b((float)dy);
	    		// dy is doubled to keep the vertical component in step with the doubled horizontal
	    		// one at angle 0.
	    		bullet.setArrowHeading(dx+va3,dy*2.0D,dz+va7, 3.0F, 0F);
				this.field_70170_p.func_72838_d(bullet);	
				}
				
				this.field_70170_p.func_72956_a(this, "random.explode", 1.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
				
				// Resetting the counter to 50 right after firing also means 50 % 8 != 0, so the
				// close-range shot below skips this call.
				if(this.field_70724_aR<=0)
				this.field_70724_aR=50;
			}
			}else if(this.func_110143_aJ()<=100)
			{
			// The check holds when the counter reads 10, 5 or 0, so a falling counter gives three
			// bursts before the reset to 80.
			if(this.field_70724_aR<=10&&this.field_70724_aR%5==0)
					{
				int[

	                   ] angles={
						0,-50,50
				};	
				int i=0;
				for(i=0;i<3;i++){
				EntityEnemyHebullet bullet = new EntityEnemyHebullet(this.field_70170_p, this);
				 bullet.setDamage(bullet.getDamage()+24D);
	    		double dy = target.field_70163_u-this.field_70163_u-0.7D;
	    		double va3=dx*MathHelper.func_76134_b(angles[i])-dz*MathHelper.func_76126_a(angles[i]);
				double va7=dx*MathHelper.func_76126_a(angles[i])+dz*MathHelper.func_76134_b(angles[i]);
				double dis = (double)Math.sqrt(dx*dx+dz*dz);
				double l = dis*MathHelper.func_76134_b((float)dy);
	    		bullet.setArrowHeading(dx+va3,dy*2.0D,dz+va7, 3.0F, 0F);
				this.field_70170_p.func_72838_d(bullet);	
				}
				
				this.field_70170_p.func_72956_a(this, "random.explode", 1.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
				
				if(this.field_70724_aR<=0)
				this.field_70724_aR=80;
					}
		}
			// Runs in both health phases; firing needs the counter to be a multiple of 8, e.g. 80
			// right after a low-health reset.
			if(dist<10.0F)
	        {
				
				if(this.field_70724_aR%8==0)
	            {
	            	EntityEnemyBullet bullet = new EntityEnemyBullet(this.field_70170_p, this);
	            	bullet.setDamage(bullet.getDamage()+6D);
	    		double dy = target.field_70163_u-this.field_70163_u-0.8D;
	    		bullet.setArrowHeading(dx,dy,dz, 2.5F, 6.0F);
					this.field_70170_p.func_72838_d(bullet);
					this.field_70170_p.func_72956_a(this, "tf:shotgun", 0.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
	            }
	            // Turns the tank to face the target: atan2 gives the angle in degrees from the x
	            // axis, and the 90 is subtracted to match the entity yaw convention.
	            this.field_70177_z = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
	        }
			// Inside 3 blocks it also hits the target directly with its 200 attack damage.
			if(dist<3.0F)
	        {
	            this.func_70652_k(target);
	        }
        	
    }

	public int func_70641_bl()
    {
        // Caps the group that spawns together in a chunk at one.
        return 1;
    }
    
    protected void func_70609_aI()
    {
    	this.deathTicks++;
        // Ticks 50 through 70 each add a large explosion particle at a random offset of up to 2
        // blocks horizontally and 1 vertically around a point 2 above the tank.
        if (this.deathTicks >= 50 && this.deathTicks <=70)
        {
            float f = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
            float f1 = (this.field_70146_Z.nextFloat() - 0.5F) * 2.0F;
            float f2 = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
            this.field_70170_p.func_72869_a("hugeexplosion", this.field_70165_t + (double)f, this.field_70163_u + 2 + (double)f1, this.field_70161_v + (double)f2, 0.0D, 0.0D, 0.0D);
        }
        // Before that, every fourth tick (4, 8, ... 48) adds a smaller explosion particle and an
        // explosion sound.
        if(this.deathTicks%4==0&&this.deathTicks<=50){
        float f = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
        float f1 = (this.field_70146_Z.nextFloat() - 0.5F) * 2.0F;
        float f2 = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
        this.field_70170_p.func_72869_a("largeexplode", this.field_70165_t + (double)f, this.field_70163_u + 2 + (double)f1, this.field_70161_v + (double)f2, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72956_a(this, "random.explode", 1.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
        }
        // Only the server spawns the boss and the orb and removes the tank, once, when the count
        // reaches exactly 70.
        if (this.deathTicks == 70 && !this.field_70170_p.field_72995_K)
        {
        	// Small chance to spawn a boss from the wreck
        	int roll=this.field_70146_Z.nextInt(60);
        	// nextInt(60) == 0 gives a 1-in-60 chance, and the boss appears only when the TFCore
        	// spawn flag is also set.
        	if (roll == 0)
        	{
        		if(TFCore.spawnMobTFBoss){
        		EntitySavinya1 entitylivingbase = new EntitySavinya1(this.field_70170_p);
                entitylivingbase.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70146_Z.nextFloat() * 360.0F, 0.0F);
                this.field_70170_p.func_72838_d(entitylivingbase);
        		}
        	} 
                this.field_70170_p.func_72838_d(new EntityXPOrb(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70728_aV));
        			
        	this.func_70106_y();
        }
    }

    }
