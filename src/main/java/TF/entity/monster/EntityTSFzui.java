/*
 * Defines a boss-style shotgun mob with 3000 set on its first attribute. Its attacks in
 * func_82196_d switch on field_70724_aR and grow as func_110143_aJ falls below 2000, 1500 and
 * 1000. Within 50 blocks it fires 12-bullet volleys and, in later phases, a poison grenade, a leap
 * and a self-applied effect. Within 15 blocks it makes random backward hops and, at low health,
 * pellet bursts. The other overrides fix held items, stats, immunities to certain damage names and
 * one potion id, and the loot; the death sequence matches the counted explosion schedule ending at
 * deathTicks 120.
 */
package TF.entity.monster;

import TF.TFCore;
import TF.entity.EntityEnemyBullet;
import TF.entity.EntityEnemyPabullet;
import TF.entity.EntityPoisonGrenade;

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
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityTSFzui extends EntityMobTF implements IBossDisplayData, IRangedAttackMob {

	/**
	 * Both held stacks are static, so every instance returns the same two ItemStack objects, and a
	 * change made through either getter shows on all of them.
	 */
	private static final ItemStack defaultHeldItem = new ItemStack(TFCore.a92, 1);
	private static final ItemStack subHeldItem = new ItemStack(TFCore.poisonlauncher, 1);
	public int deathTicks;

	public EntityTSFzui(World par1World) {
		super(par1World);
		this.func_70105_a(2.1F, 4.1F);
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(1, new EntityAIMove(this, 1.0D, 18F, 0F));
		// EntityAIMove and EntityAIStep are both registered at priority 1.
		this.field_70714_bg.func_75776_a(1, new EntityAIStep(this, 40, 3.5F, 0.3F));
		this.field_70714_bg.func_75776_a(2, new EntityAIGunAttack(this, 1.00F, 1, 50F));

		this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.00D));
		this.field_70714_bg.func_75776_a(4, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, false));

		// XP handed to the single orb at deathTicks 120.
		this.field_70728_aV = 300; 
	}

	protected void func_70088_a() {
		super.func_70088_a();
	}
	
	public ItemStack func_70694_bm()
    {
        return defaultHeldItem;
    }
	
	public ItemStack getSubHeldItem()
    {
        return subHeldItem;
    }

	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(50.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
		// The 3000 here is set independently of the 2000, 1500 and 1000 thresholds that
		// func_82196_d compares with func_110143_aJ.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(3000.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.350D);
	}

	protected boolean func_70650_aV() {
		return true;
	}

	public int func_70658_aO() {
		// Same rule as the inherited value plus 20 capped at 20: any inherited value of 0 or more
		// gives 20.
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
	 * One ak47custom always drops. With par2 = 0: poisonshell 0–2, rigidoplate 5–7, pigiron
	 * 200–210.
	 */
	protected void func_70628_a(boolean par1, int par2) {
		this.func_145779_a(TFCore.ak47custom, 1);
		int i;
        int count;
        
        count = this.field_70146_Z.nextInt(3 + par2);
        for (i = 0; i < count; ++i) {
        	this.func_145779_a(TFCore.poisonshell, 1);
        }
        count = this.field_70146_Z.nextInt(3 + par2) + 5;
        for (i = 0; i < count; ++i) {
        	this.func_145779_a(TFCore.rigidoplate, 1);
        }
        count = this.field_70146_Z.nextInt(11 + par2) + 200;
        for (i = 0; i < count; ++i) {
        	this.func_145779_a(TFCore.pigiron, 1);
        }
	}
	
	protected void func_70600_l(int par1)
	{
		// Drops one stack of the block Blocks.field_150484_ah, ignoring par1.
		this.func_70099_a(new ItemStack(Blocks.field_150484_ah, 1), 0.0F);
	}
	
	public boolean func_70097_a(DamageSource par1DamageSource, float par2)
    {
        // Returns false before super for the six listed names, including "deadlypoison"; other
        // sources go to the inherited handling.
        return par1DamageSource.field_76373_n == "grenade" ? false : 
        	   par1DamageSource.field_76373_n == "cactus" ? false : 
        	   par1DamageSource.field_76373_n == "fall" ? false : 
        	   par1DamageSource.field_76373_n == "deadlypoison" ? false : 
        	   par1DamageSource.field_76373_n == "inFire" ? false : 
        	   par1DamageSource.field_76373_n == "onFire" ? false : super.func_70097_a(par1DamageSource, par2);
    }
	
	/**
	 * Rejects any effect whose id equals field_76436_u's id; every other effect goes to the
	 * inherited check.
	 */
	@Override
	public boolean func_70687_e(PotionEffect effect)
    {
        return effect.func_76456_a() == Potion.field_76436_u.field_76415_H ? false : super.func_70687_e(effect);
    }

	public void func_82196_d(EntityLivingBase par1EntityLiving, float par2) {
    	// The offset and the distance f are computed once, and all volleys and leaps below use
    	// them.
    	double offsetX = par1EntityLiving.field_70165_t - this.field_70165_t, offsetZ = par1EntityLiving.field_70161_v - this.field_70161_v;
        float f = this.func_70032_d(par1EntityLiving);
        int volleyPeriod = 30;
        if(f < 50.0F){
        	// At or below 1500 the volley period drops from 30 to 20. From 360 down to 0 that
        	// means 13 volleys per cycle at 30 and 19 at 20.
        	if(this.func_110143_aJ() <= 1500.0F){volleyPeriod = 20;}
        	if ((this.field_70724_aR % volleyPeriod)==0) {
        		for(int i=0;i<12;++i){
        			EntityEnemyBullet bullet = new EntityEnemyBullet(this.field_70170_p, this);
        			bullet.setDamage(bullet.getDamage() + 11.0D);
        	        double offsetY = (par1EntityLiving.field_70163_u - this.field_70163_u)-1.5D-0.0D;
        	        this.field_70170_p.func_72838_d(bullet);
        	        // Each of the 12 bullets is spawned and then given speed 3.0 with inaccuracy
        	        // 18, so the volley scatters around one aim line.
        	        bullet.setArrowHeading(offsetX, offsetY, offsetZ, 3.0F, 18.0F);
        		}
                this.field_70170_p.func_72956_a(this, "tf:shotgun", 0.60F, 2.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
            // The wrap sits inside the volley branch; 0 is a multiple of either period, so a timer
            // at 0 fires a volley first and is then reset to 360.
            if(this.field_70724_aR <= 0){this.field_70724_aR = 360;}
            }
            if(this.func_110143_aJ() <= 2000.0F){
            	// At a timer of exactly 5 one poison grenade is thrown, aimed 0.5 below the target
            	// offset instead of 1.5.
            	if (this.field_70724_aR == 5) {
            		EntityPoisonGrenade grenade = new EntityPoisonGrenade(this.field_70170_p, this, false);
            		grenade.setDamage(grenade.getDamage() + 1.0D);
            		double offsetY = (par1EntityLiving.field_70163_u - this.field_70163_u)-0.5D-0.0D;
            		grenade.setArrowHeading(offsetX, offsetY, offsetZ, 3.0F, 6.0F);
            		this.field_70170_p.func_72838_d(grenade);
            		this.field_70170_p.func_72956_a(this, "tf:bazooka", 0.60F, 0.9F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
            	}
            	// At timer 100 the leap needs field_70122_E, but the 100-tick amplifier-6 effect
            	// is applied in either case.
            	if(this.field_70724_aR == 100){
            		// leap away from the target
            		if(this.field_70122_E){
            			double dx = par1EntityLiving.field_70165_t - this.field_70165_t;
            			double dz = par1EntityLiving.field_70161_v - this.field_70161_v;
            			float DI = MathHelper.func_76133_a((float)(dx*dx+dz*dz));
            			// The factor 0.5·2.8 = 1.4 times the unit direction plus a third of the
            			// current velocity, negated, moves the mob away from the target.
            			this.field_70159_w = -((dx/DI*0.5D*2.8D)+(this.field_70159_w*0.33D));
            			this.field_70179_y = -((dz/DI*0.5D*2.8D)+(this.field_70179_y*0.33D));
            			this.field_70181_x = 0.40D;
            		}
            		this.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 100, 6));
            	}
            }

        }
        // Under 15 blocks each call has a 1-in-50 roll; the hop also needs field_70122_E and lifts
        // by 0.45.
        if(f < 15F){
        	if(this.field_70146_Z.nextInt(50) == 0){
        		if(this.field_70122_E){
        			double dx = par1EntityLiving.field_70165_t - this.field_70165_t;
        			double dz = par1EntityLiving.field_70161_v - this.field_70161_v;
        			float DI = MathHelper.func_76133_a((float)(dx*dx+dz*dz));
        			this.field_70159_w = -((dx/DI*0.5D*2.8D)+(this.field_70159_w*0.33D));
        			this.field_70179_y = -((dz/DI*0.5D*2.8D)+(this.field_70179_y*0.33D));
        			this.field_70181_x = 0.45D;
        		}
        		// At 1000 health or below, the same roll fires 12 pellets at +20 damage with
        		// inaccuracy 12, whether or not the mob is grounded.
        		if(this.func_110143_aJ() <= 1000.0F){
        			for(int i=0;i<12;++i){
        				EntityEnemyPabullet pellet = new EntityEnemyPabullet(this.field_70170_p, this);
        				pellet.setDamage(pellet.getDamage() + 20.0D);
        				double offsetY = (par1EntityLiving.field_70163_u - this.field_70163_u)-1.6D-0.0D;
        				this.field_70170_p.func_72838_d(pellet);
        				pellet.setArrowHeading(offsetX, offsetY, offsetZ, 3.0F, 12.0F);
        			}
        			this.field_70170_p.func_72956_a(this, "tf:shotgun", 0.60F, 2.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
            	}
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
	 * The same schedule as the other boss: small bursts every 4 ticks up to 100, huge bursts from
	 * 100 to 120, and the orb at 120.
	 */
	protected void func_70609_aI() {
		this.deathTicks++;
		float f;
		float f1;
		float f2;
		
		if((this.deathTicks >= 100) && (this.deathTicks <= 120)) {
			f = (this.field_70146_Z.nextFloat() - 0.5F) * 8.0F;
			f1 = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
			f2 = (this.field_70146_Z.nextFloat() - 0.5F) * 8.0F;
			this.field_70170_p.func_72869_a("hugeexplosion", this.field_70165_t + (double)f, this.field_70163_u + 2.0D + (double)f1, this.field_70161_v + (double)f2, 0.0D, 0.0D, 0.0D);
		}
		
		if(((this.deathTicks % 4) == 0) && (this.deathTicks <= 100)) {
			f = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
			f1 = (this.field_70146_Z.nextFloat() - 0.5F) * 2.0F;
			f2 = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
			this.field_70170_p.func_72869_a("largeexplode", this.field_70165_t + (double)f, this.field_70163_u + 2.0D + (double)f1, this.field_70161_v + (double)f2, 0.0D, 0.0D, 0.0D);
			this.field_70170_p.func_72956_a(this, "random.explode", 1.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
		}
		
		// Only at exactly 120 and only when field_72995_K is false: one orb worth 300 XP is
		// spawned, then func_70106_y is called.
		if(this.deathTicks == 120 && !this.field_70170_p.field_72995_K) {
			this.field_70170_p.func_72838_d(new EntityXPOrb(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70728_aV));
			this.func_70106_y();
		}
	}
	
	/**
	 * An empty override, so the inherited body never runs for this mob.
	 */
	protected void func_70623_bb() {
	}
}
