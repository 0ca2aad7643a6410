/*
 * Implements a large boss mob whose attacks escalate as its health falls. Each ranged attack call
 * checks health against 400, 350, 200 and 100 and reads the counter field_70724_aR. Depending on
 * both, it adds shields with buffs for nearby EntityMobTF, EntityMecaCannon summons, a falling
 * barrage, a heavy cannon shot and faster bullets, then resets the counter to 200 once it has run
 * out. Incoming damage is filtered by type and quartered below 200 health, and despawning is
 * turned off. The death update plays a 120-step explosion sequence before releasing experience and
 * removing the entity.
 */
package TF.entity.monster;

import TF.TFCore;
import TF.entity.EntityEnemyCannon;
import TF.entity.EntityEnemyHebullet;
import TF.entity.EntityEnemyPabullet;
import TF.entity.EntityShield;

import java.util.List;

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
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntitySavinya1 extends EntityMobTF implements IRangedAttackMob, IBossDisplayData
{

	public EntitySavinya1(World par1World)
	{
		super(par1World);
		this.func_70105_a(4.1F, 4.1F);
		
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(1, new EntityAIMove(this, 1.0D, 20.0F, 0.0F));
		this.field_70714_bg.func_75776_a(2, new EntityAIGunAttack(this, 1.0D, 1, 50F));
		this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(4, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, false));
		
		// This value is later given to the experience orb spawned at the end of the death
		// sequence, so it sets the full experience payout.
		this.field_70728_aV = 200;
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
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(50.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(10.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(500.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.24D);
	}
	
	@Override
    protected boolean func_70650_aV()
    {
        return true;
    }

	@Override
    public int func_70658_aO()
    {
        // Adding 20 and then capping at 20 gives exactly 20 whenever the inherited value is zero
        // or more.
        int i = super.func_70658_aO() + 20;

        if (i > 20)
        {
            i = 20;
        }

        return i;
    }

	@Override
    protected String func_70639_aQ()
    {
        return "tf:mechasay";
    }

    @Override
	protected String func_70621_aR()
    {
        return "mob.irongolem.hit";
    }

    @Override
	protected String func_70673_aS()
    {
        return "tf:mechadeath";
    }

    @Override
	protected void func_145780_a(int par1, int par2, int par3, Block par4)
    {
    	this.func_85030_a("tf:tfstep", 0.15F, 1.0F);
    }
    
    protected Item getDropItemId()
    {
    	return TFCore.rigidoplate;
    }
    
    @Override
    protected void func_70628_a(boolean par1, int par2)
    {
    	int i;
    	int amount;
    	
    	// With par2 = 0 this drops 0 to 1 leprecube, 0 to 2 rigidoplate, 20 to 30 pigiron and 1 to
    	// 3 gears of damage value 2; each unit of par2 widens every range by one.
    	amount = field_70146_Z.nextInt(2+par2);
		for(i=0; i<amount; i++)
		{
			this.func_145779_a(TFCore.leprecube, 1);
		}
    	
    	amount = field_70146_Z.nextInt(3+par2);
    	for(i=0; i<amount; i++)
    	{
    		this.func_145779_a(TFCore.rigidoplate, 1);
    	}
    	
    	amount = 20+field_70146_Z.nextInt(11+par2);
    	for(i=0; i<amount; i++)
    	{
    		this.func_145779_a(TFCore.pigiron, 1);
    	}
    	
    	//tf gears
    	amount = field_70146_Z.nextInt(3+par2)+1;
    	for(i=0; i<amount; i++)
    	{
    		this.func_70099_a(new ItemStack(TFCore.tfgear, 1, 2), 0.0F);
    	}
    	
    	// Belialplate drops only when nextInt(4 + par2) returns 3 or more: one chance in four at
    	// par2 = 0, with one more winning value per unit of par2.
    	i = field_70146_Z.nextInt(4+par2)-2;
    	if (i > 0)
    	{
    		this.func_70099_a(new ItemStack(TFCore.belialplate, 1), 0.0F);
    	}
    }
    
    @Override
    protected void func_70600_l(int par1)
    {
    	this.func_70099_a(new ItemStack(Blocks.field_150484_ah, 1), 0.0F);
    }
    
    @Override
    public boolean func_70097_a(DamageSource par1DamageSource, float par2)
    {
    	// Both branches refuse the same five damage types by returning false. At 200 health or
    	// more any other damage passes unchanged; below 200 it is quartered first, so a 20-point
    	// hit arrives as 5.
    	if (this.func_110143_aJ() >= 200.0F)
    	{
    		if (par1DamageSource.field_76373_n == "grenade")
        		return false;
        	else if (par1DamageSource.field_76373_n == "cactus")
        		return false;
        	else if (par1DamageSource.field_76373_n == "fall")
        		return false;
        	else if (par1DamageSource.field_76373_n == "inFire")
        		return false;
        	else if (par1DamageSource.field_76373_n == "onFire")
        		return false;
        	else return super.func_70097_a(par1DamageSource, par2);
    	}
    	else 
    	{
    		par2 = par2/4.0F;
	    	if (par1DamageSource.field_76373_n == "grenade")
	    		return false;
	    	else if (par1DamageSource.field_76373_n == "cactus")
	    		return false;
	    	else if (par1DamageSource.field_76373_n == "fall")
	    		return false;
	    	else if (par1DamageSource.field_76373_n == "inFire")
	    		return false;
	    	else if (par1DamageSource.field_76373_n == "onFire")
	    		return false;
        	else return super.func_70097_a(par1DamageSource, par2);
    	}
    }
    
    @Override
    public void func_82196_d(EntityLivingBase target, float f)
    {
    	double d0 = target.field_70165_t - this.field_70165_t;//posX
        double d2 = target.field_70161_v - this.field_70161_v;//posZ
        //rof for pabullet, change this to change rate of fire!
        int r = 30;
        
        // At 350 health or less, bullets speed up from every 30th to every 10th counter value and
        // summoning becomes possible.
        if (this.func_110143_aJ() <= 350.0F)
        {
        	r = 10;
        	
        	//spawn mecannon
        	if (this.field_70724_aR <= 10)
        	{
        		// Summons happen only at counter values 10 and 0. A new EntityMecaCannon is added
        		// only while fewer than 6 lie in a box grown by 15, 10 and 15 blocks and the
        		// world's field_72995_K flag is false, so this check never adds a seventh.
        		if (this.field_70724_aR%10 == 0)
            	{
            		int i = this.field_70170_p.func_72872_a(EntityMecaCannon.class, this.field_70121_D.func_72314_b(15.0D, 10.0D, 15.0D)).size();
                    if (i < 6 && !field_70170_p.field_72995_K)
                    {
                        EntityMecaCannon entity = new EntityMecaCannon(field_70170_p);
                        entity.func_70012_b(field_70165_t, field_70163_u, field_70161_v, this.field_70146_Z.nextFloat() * 360F, 0.0F);
                        field_70170_p.func_72838_d(entity);
                    }
            	}
        	}
        }
        
        //cannon if below this HP
        if (this.func_110143_aJ() <= 100.0F)
        {
        	// Fires once per cycle, only at a counter of exactly 20, with 40 extra damage and
        	// aimed 1.7 below the target's feet offset.
        	if (this.field_70724_aR == 20)
        	{
        		EntityEnemyCannon enemyCannon = new EntityEnemyCannon(this.field_70170_p, this, false);
                enemyCannon.setDamage(enemyCannon.getDamage()+40.0D);
                double d1 = target.field_70163_u - this.field_70163_u - 1.7D;//posY
                enemyCannon.setArrowHeading(d0, d1, d2, 1.5F, 5.0F);
                this.field_70170_p.func_72838_d(enemyCannon);
                this.field_70170_p.func_72956_a(this, "tf:bazooka", 1.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
        	}
        }
        
        if (this.func_110143_aJ() <= 200.0F)
        {
        	// Every even counter value from 50 down to 0 spawns one bullet, up to 26 per cycle.
        	if (this.field_70724_aR <= 50)
        	{
        		if (this.field_70724_aR%2 == 0)
                {
                	EntityEnemyHebullet enemyHebullet = new EntityEnemyHebullet(this.field_70170_p, this);
                    enemyHebullet.setDamage(enemyHebullet.getDamage() + 15.0D);
                    
                    //drop from above, scattered around the target
                    enemyHebullet.field_70165_t = target.field_70165_t + 10.0D*(Math.random() - 0.5D);
                    // Math.random() - 0.5 spans -0.5 to 0.5, so each bullet starts up to 5 blocks
                    // off the target horizontally and 5 to 15 blocks above it, then is aimed
                    // straight down.
                    enemyHebullet.field_70161_v = target.field_70161_v + 10.0D*(Math.random() - 0.5D);
                    enemyHebullet.field_70163_u = target.field_70163_u + 10.0D + 10.0D*(Math.random() - 0.5D);
                    
                    double d1 = -1.0D;
                    
                    enemyHebullet.setArrowHeading(0, d1, 0.0D, 4.0F, 1F);
                    
                    this.field_70170_p.func_72838_d(enemyHebullet);
                }
        	}
    		// Counter values 54, 57 and so on up to 78 play a loud sound at volume 3 before the
    		// barrage starts at 50.
    		if (this.field_70724_aR < 80 && this.field_70724_aR > 50)
    		{
    			if (this.field_70724_aR%3 == 0)
    			{
    	            this.field_70170_p.func_72956_a(this, "tf:bazooka", 3.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
    			}
    		}
        }
    	
        // This check has no health condition and no upper bound, so a bullet fires on every
        // multiple of r at any health. Each bullet starts one block above this mob's Y and gets 10
        // extra damage.
        if (this.field_70724_aR%r == 0)
        {
        	EntityEnemyPabullet pabullet = new EntityEnemyPabullet(this.field_70170_p, this);
            pabullet.setDamage(pabullet.getDamage() + 10.0D);
            
            double d1 = target.field_70163_u - this.field_70163_u - 0.5D;
            
            this.field_70170_p.func_72956_a(this, "random.explode", 1.2F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
            
            pabullet.field_70163_u = this.field_70163_u + 1.0D;
            this.field_70170_p.func_72838_d(pabullet);
            
            pabullet.setArrowHeading(d0, d1, d2, 4.0F, 3.0F);        
        }
        
        // At 400 health or less, every 100th counter value spawns a shield here. It also gives a
        // 200-tick, amplifier 1 effect to each EntityMobTF in a box grown by 20 blocks, including
        // this mob.
        if (this.func_110143_aJ() <= 400.0F && this.field_70724_aR%100 == 0)
        {
        	EntityShield shield = new EntityShield(this.field_70170_p, this);
        	shield.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, 0.0F);

            this.field_70170_p.func_72838_d(shield);
            
            List list = this.field_70170_p.func_72872_a(EntityMobTF.class, this.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
            for (int b = 0; b < list.size(); b++)
            {
            	EntityMobTF entity = (EntityMobTF)list.get(b);
            	entity.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 200, 1));//10 sec resistance
            }
        }
        
        // Because this reset comes last, at counter 0 every earlier check sees 0, which is
        // divisible by every rate, before the counter jumps to 200.
        if (this.field_70724_aR <= 0)
        {
        	this.field_70724_aR = 200;
        }
    }
    
	@Override
    protected boolean func_70692_ba()
    {
        return false;
    }
	
	//no despawning
	@Override
	protected void func_70623_bb()
    {
    }
	
	//on death
	public int deathTicks = 0;
	
	/**
	 * Each call counts deathTicks up by one. Every fourth tick up to 100 adds a large explosion
	 * within 2 blocks and a sound, ticks 100 to 120 add huge explosions within 4 blocks, and tick
	 * 120 releases the orb and ends the entity.
	 */
	protected void func_70609_aI()
    {
        ++this.deathTicks;

        if (this.deathTicks >= 100 && this.deathTicks <= 120)
        {
        	float f;//x
        	float f1;//y
        	float f2;//z
        	//explosion on top, part of death animation
        	f = (this.field_70146_Z.nextFloat() - 0.5F) * 8.0F;
        	// The height spreads from -2 to +2 around a point 2 blocks above this mob's Y.
        	f1 = this.field_70146_Z.nextFloat() * 4.0F/*dy*/ - 2.0F;
        	f2 = (this.field_70146_Z.nextFloat() - 0.5F) * 8.0F;
        	this.field_70170_p.func_72869_a/*spawnParticle*/("hugeexplosion", this.field_70165_t + (double)f, this.field_70163_u + 2.0D + (double)f1, this.field_70161_v + (double)f2, 0.0D, 0.0D, 0.0D);
        }

        if (this.deathTicks%4 == 0 && this.deathTicks <= 100)
        {
        	float f;//x
        	float f1;//y
        	float f2;//z
        	f = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
        	f1 = this.field_70146_Z.nextFloat() * 2.0F/*dy*/ - 1.0F;
        	f2 = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
        	this.field_70170_p.func_72869_a/*spawnParticle*/("largeexplode", this.field_70165_t + (double)f, this.field_70163_u + 2.0D + (double)f1, this.field_70161_v + (double)f2, 0.0D, 0.0D, 0.0D);
        	this.field_70170_p.func_72956_a(this, "random.explode", 1.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
        }

        if (this.deathTicks == 120 && !this.field_70170_p.field_72995_K)
        {
        	if (!this.field_70170_p.field_72995_K)
        	{
        		// The orb carries field_70728_aV, which is 200 from the constructor.
        		this.field_70170_p.func_72838_d(new EntityXPOrb(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70728_aV));
        	}
        	this.func_70106_y();
        }
    }
}
