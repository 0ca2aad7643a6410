/*
 * Defines a ranged mechanical mob that builds its AI task lists in the constructor, sets attribute
 * base values, sounds and drops, and fires EntityEnemyHebullet shots from func_82196_d. Whenever
 * field_70724_aR is at or below zero, the attack call resets it to 100 and stores a random pattern
 * number from 0 to 2 under the weaponType key of getEntityData. Later calls read that key back and
 * fire only on the counter values the chosen pattern accepts. Damage from five named sources is
 * refused before the superclass sees it.
 */
package TF.entity.monster;

import TF.TFCore;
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
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityTM26B extends EntityMobTF implements IRangedAttackMob
{
    
    public EntityTM26B(World par1World)
    {
        super(par1World);
        this.func_70105_a(1.45F, 2.4F);
        // Tasks are registered with priority numbers 0 to 5. EntityAIStep takes 2, ahead of
        // EntityAIGunAttack at 3, and EntityAIWatchClosest and EntityAILookIdle share 5.
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIMove(this,1.0D,0.0F,0.0F));
        this.field_70714_bg.func_75776_a(2, new EntityAIStep(this,70,3.0F,0.2F));
        this.field_70714_bg.func_75776_a(3, new EntityAIGunAttack(this, 1.0D, 1, 40F));
        this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(5, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, false));
        this.field_70728_aV = 20;
    }
    
    protected void func_70088_a()
    {
        super.func_70088_a();
    }  
    
    protected void func_110147_ax()
    {
    	// super.func_110147_ax runs first, so the four base values set below replace any the
    	// superclass gave for the same attributes.
    	super.func_110147_ax();
    	this.func_110148_a( SharedMonsterAttributes.field_111265_b ).func_111128_a( 40.0D );
        this.func_110148_a( SharedMonsterAttributes.field_111266_c ).func_111128_a( 0.8D );
        this.func_110148_a( SharedMonsterAttributes.field_111267_a ).func_111128_a( 120.0D );
        this.func_110148_a( SharedMonsterAttributes.field_111263_d ).func_111128_a( 0.3D );
    }
    
    @Override
	protected boolean func_70650_aV(){
    	return true;
    }
    
    @Override
	public int func_70658_aO()
    {
        // Adds 12 to the superclass value and caps the sum at 20: a super value of 0 gives 12,
        // while 10 gives 22, which is clamped to 20.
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

    /**
     * Returns the sound this mob makes when it is hurt.
     */
    @Override
	protected String func_70621_aR()
    {
        return "tf:mechahurt";
    }

    /**
     * Returns the sound this mob makes on death.
     */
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
    
    /**
     * Returns the item the mob drops on death.
     */
	protected Item getDropItemId()
    {
        return TFCore.rigidoplate;
    }
    
    @Override
	protected void func_70628_a(boolean recentlyHit, int looting)
    {
        // Each count is nextInt(bound) plus an offset, and the loop drops one item per count; at
        // looting 0 this gives 1 to 3 pigiron.
        int j = this.field_70146_Z.nextInt(3 + looting) + 1;
        int k;

        for (k = 0; k < j; ++k)
        {
            this.func_145779_a(TFCore.pigiron, 1);
        }
        // Same range of 1 to 3+looting for the second item.
        j = this.field_70146_Z.nextInt(3 + looting) + 1;

        for (k = 0; k < j; ++k)
        {
            this.func_145779_a(Items.field_151016_H, 1);
        }
        // There is no +1 here, so rigidoplate can drop zero times: 0 to 2 at looting 0.
        j = this.field_70146_Z.nextInt(3 + looting);

        for (k = 0; k < j; ++k)
        {
            this.func_145779_a(TFCore.rigidoplate, 1);
        }
        
        // Subtracting 2 makes the range -2 to 1+looting. A zero or negative count skips the loop,
        // so at looting 0 mechaparts drops once, and only on a roll of 3, one chance in four.
        j = this.field_70146_Z.nextInt(4 + looting)-2;

        for (k = 0; k < j; ++k)
        {
            this.func_145779_a(TFCore.mechaparts, 1);
        }

    }
    
    @Override
	protected void func_70600_l(int par1)
    {
        // Drops one junkbox whatever par1 is.
        this.func_145779_a(TFCore.junkbox, 1);
    }
    
    /*
     * Immune to grenade, cactus, fall and fire damage
     */
    @Override
	public boolean func_70097_a(DamageSource par1DamageSource, float par2) 
    {
    	// The conditional chain stops at the first matching field_76373_n and returns false
    	// without calling super.func_70097_a, so none of the superclass handling runs for those
    	// five sources.
    	return par1DamageSource.field_76373_n == "grenade" ? false : par1DamageSource.field_76373_n == "cactus" ? false : par1DamageSource.field_76373_n == "fall" ? false : par1DamageSource.field_76373_n == "inFire" ? false : par1DamageSource.field_76373_n == "onFire" ? false : super.func_70097_a(par1DamageSource, par2);
    }
    
    @Override
	public void func_82196_d(EntityLivingBase target, float distanceFactor){
        /*
         * Play the launch sound.
         * Create a bullet and set its heading.
         */
    	
        double dX = target.field_70165_t - this.field_70165_t;
        // Only the horizontal offsets are shared; each pattern computes its own vertical offset.
        double dZ = target.field_70161_v - this.field_70161_v;
        // pick a new firing pattern at the start of each attack cycle
        if (this.field_70724_aR<=0){
			// The stored weaponType is read back just below, so a pattern chosen here can fire in
			// the same call: pattern 0 accepts 100, since 100 % 20 is 0.
			this.field_70724_aR = 100;
			// Kept in getEntityData rather than a local so the pattern survives between calls
			// until the next reset.
			this.getEntityData().func_74768_a("weaponType",this.field_70146_Z.nextInt(3));
		}
        int i = this.getEntityData().func_74762_e("weaponType");
			if (i==0){
				// Pattern 0 fires on counter values that are multiples of 20, such as 100, 80, 60,
				// 40 and 20.
				if (this.field_70724_aR%20==0){

					
					EntityEnemyHebullet bullet = new EntityEnemyHebullet(this.field_70170_p, this);
					// Every pattern adds 4 to whatever damage the new bullet starts with.
					bullet.setDamage(bullet.getDamage()+4.0D);
					// Aims half a unit below the height difference between target and shooter.
					double dY = target.field_70163_u-this.field_70163_u-0.5;
					this.field_70170_p.func_72956_a(this, "random.explode", 1.2F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
					this.field_70170_p.func_72838_d(bullet);
					bullet.setArrowHeading(dX, dY, dZ, 2.0F, 3.0F);
					
				}
			}else if (i==1){
				// Pattern 1 accepts only 26, 21, 16, 11, 6 and 1, a burst packed into the end of
				// the cycle.
				if (this.field_70724_aR<=26&&this.field_70724_aR%5==1){	
					
					EntityEnemyHebullet bullet = new EntityEnemyHebullet(this.field_70170_p, this);
					bullet.setDamage(bullet.getDamage()+4.0D);
					double dY = target.field_70163_u-this.field_70163_u-0.5;
					this.field_70170_p.func_72956_a(this, "random.explode", 1.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
					// The last heading argument is 4 here, against 3 for pattern 0 and 10 for
					// pattern 2.
					bullet.setArrowHeading(dX, dY, dZ, 2.0F, 4.0F);
					this.field_70170_p.func_72838_d(bullet);
				}
		}else if (i==2){
			// Pattern 2 accepts only the odd values 11, 9, 7, 5, 3 and 1.
			if (this.field_70724_aR<=12&&this.field_70724_aR%2==1){	
				
				EntityEnemyHebullet bullet = new EntityEnemyHebullet(this.field_70170_p, this);
				bullet.setDamage(bullet.getDamage()+4.0D);
				double dY = target.field_70163_u-this.field_70163_u-0.5;
				this.field_70170_p.func_72956_a(this, "random.explode", 1.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
				bullet.setArrowHeading(dX, dY, dZ, 2.0F, 10.0F);
				this.field_70170_p.func_72838_d(bullet);
			}
		}
    }

}
