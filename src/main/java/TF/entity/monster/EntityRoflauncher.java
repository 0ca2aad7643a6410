/*
 * Defines a ranged hostile mob built on EntityMobTF. The constructor sets its size and adds
 * movement, stepping, gun-attack and idle AI tasks plus targeting tasks, and the overrides fix its
 * stats, sounds, loot and immunity. The ranged attack is where the behaviour shifts: each call
 * reads current health and the counter field_70724_aR. It fires bullets on multiples of a rate
 * value, adds rockets once health is under 40, and resets the counter to 120 once it is zero or
 * below.
 */
package TF.entity.monster;

import TF.TFCore;
import TF.entity.EntityEnemyPabullet;
import TF.entity.EntityEnemyRocket;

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
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityRoflauncher extends EntityMobTF implements IRangedAttackMob
{

	public EntityRoflauncher(World par1World)
	{
		super(par1World);
		this.func_70105_a(0.8F, 1.8F);
		
		// Lower priority numbers take precedence, so swimming comes first and the gun attack ranks
		// above wandering; watching and idle looking share priority 5.
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(1, new EntityAIMove(this, 1.0D, 15.0F, 0.0F));
		this.field_70714_bg.func_75776_a(2, new EntityAIStep(this, 70, 3.0F, 0.2F));
		this.field_70714_bg.func_75776_a(3, new EntityAIGunAttack(this, 1.0D, 1, 40F));
		this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(5, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, false));
		
		this.field_70728_aV = 30;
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
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.4D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
	}
	
	@Override
    protected boolean func_70650_aV()
    {
        return true;
    }
	
	@Override
    public int func_70658_aO()
    {
        // Adds 12 to the inherited value and caps at 20: a base of 4 gives 16, a base of 10 gives
        // 20 rather than 22.
        int i = super.func_70658_aO() + 12;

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
    	// The coordinate and block arguments are ignored, so the same quiet sound (volume 0.15,
    	// pitch 1) plays whatever the block.
    	this.func_85030_a("tf:tfstep", 0.15F, 1.0F);
    }
    
    protected Item getDropItemId()
    {
    	return TFCore.rigidoplate;
    }
    
    @Override
    protected void func_70628_a(boolean par1, int par2)
    {
    	Integer amount;
    	Integer i;
    	
    	// nextInt(n) returns 0 to n-1, so with par2 = 0 this drops 5 to 7 pigiron, 1 to 5 of the
    	// second item and 0 to 2 rigidoplate, each as a stack of one; every unit of par2 widens
    	// each range by one.
    	amount = 5+field_70146_Z.nextInt(3+par2);
    	for(i=0; i<amount; i++)
    		this.func_145779_a(TFCore.pigiron, 1);
    	
    	amount = 1+field_70146_Z.nextInt(5+par2);
    	for(i=0; i<amount; i++)
    		this.func_145779_a(Items.field_151016_H, 1);
    	
    	amount = field_70146_Z.nextInt(3+par2);
    	for(i=0; i<amount; i++)
    		this.func_145779_a(TFCore.rigidoplate, 1);
    }
    
    //only drops if killed by player
    @Override
    protected void func_70600_l(int par1)
    {
    	this.func_145779_a(TFCore.junkbox, 1);
    }
    
    @Override
    public boolean func_70097_a(DamageSource par1DamageSource, float par2)
    {
    	// A "grenade" damage type returns false before the inherited handling is reached; every
    	// other source passes through with its amount unchanged.
    	if (par1DamageSource.field_76373_n == "grenade")
    		return false;
    	else return super.func_70097_a(par1DamageSource, par2);
    }
    
    @Override
    public void func_82196_d(EntityLivingBase target, float f)
    {
    	double d0 = target.field_70165_t - this.field_70165_t;//posX
        double d2 = target.field_70161_v - this.field_70161_v;//posZ
        //rof for pabullet, change this to change rate of fire!
        int r = 30;
        
        boolean flag = true;
        
        // Low-health phase: r drops from 30 to 10, and rockets fire at counter values 45, 42 and
        // so on down to 0, up to 16 per cycle if each value is seen.
        if (this.func_110143_aJ() < 40.0F)
        {
        	r = 10;
        	if (this.field_70724_aR <= 45 && this.field_70724_aR%3 == 0)
        	{
        		EntityEnemyRocket rocket = new EntityEnemyRocket(this.field_70170_p, this, false);
        		
                double d1 = target.field_70163_u - this.field_70163_u - 0.5D;//posY
                this.field_70170_p.func_72956_a(this, "random.explode", 1.2F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
                
                this.field_70170_p.func_72838_d(rocket);
                
                rocket.setArrowHeading(d0, d1, d2, 0.5F, 5.0F);
                
                // The reset matters for the check below: at counter 0 a rocket fires, the counter
                // becomes 120, and the bullet check then passes too, since 120 is at most 120 and
                // divisible by 10.
                if (this.field_70724_aR <= 0)
                {
                	this.field_70724_aR = 120;
                }
        	}
        	
        	this.field_70787_b = flag;
        	this.field_70177_z = (float)(Math.atan2(d2, d0) * 180D / Math.PI) - 90.0F;
        }
        
        // With r = 30, bullets fire at counter values 120, 90, 60, 30 and 0; with r = 10, every
        // tenth value fires. Each bullet gets 6 damage on top of its own default.
        if (this.field_70724_aR <= 120 && this.field_70724_aR%r == 0)
        {
        	EntityEnemyPabullet pabullet = new EntityEnemyPabullet(this.field_70170_p, this);
            pabullet.setDamage(pabullet.getDamage() + 6.0D);
            
            double d1 = target.field_70163_u - this.field_70163_u - 0.5D;
            
            this.field_70170_p.func_72956_a(this, "random.explode", 1.2F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
            
            this.field_70170_p.func_72838_d(pabullet);
            
            pabullet.setArrowHeading(d0, d1, d2, 4.0F, 3.0F);
            
            if (this.field_70724_aR <= 0)
            {
            	this.field_70724_aR = 120;
            }
        }
        
        // atan2 gives the angle from the X axis in degrees, and subtracting 90 turns it into this
        // yaw; a target straight along +Z (d0 = 0, d2 > 0) gives 90 - 90 = 0.
        this.field_70177_z = (float)(Math.atan2(d2, d0) * 180D / Math.PI) - 90.0F;
    }
}
