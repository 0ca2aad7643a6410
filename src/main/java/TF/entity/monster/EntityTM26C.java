/*
 * Defines a mechanical mob that shares the sounds, armor cap, damage filter and drop shape of
 * EntityTM26B, but uses the ranged-attack callback func_82196_d to move and strike rather than
 * shoot. A cycle counter in field_70724_aR is reset to 200 once it reaches zero or below. Each
 * call then chooses between a long leap, a slowed stand-still, a final lunge, a short hop and a
 * direct hit by comparing the counter with f, the value func_70032_d gives for the target. The
 * func_70652_k override adds knockback along this mob's own horizontal motion whenever the
 * superclass reports a hit.
 */
package TF.entity.monster;

import TF.TFCore;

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
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityTM26C extends EntityMobTF implements IRangedAttackMob
{
    
    public EntityTM26C(World par1World)
    {
        super(par1World);
        this.func_70105_a(1.45F, 2.4F);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIMove(this,1.0D,0.0F,0.0F));
        // There is no EntityAIStep here, so EntityAIGunAttack sits at priority 2, and the watch
        // and idle tasks share priority 4.
        this.field_70714_bg.func_75776_a(2, new EntityAIGunAttack(this, 1.0D, 1, 40F));
        this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(4, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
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
    	super.func_110147_ax();
    	// Same base values as EntityTM26B except field_111263_d at 0.34, plus field_111264_e set
    	// to 8.
    	this.func_110148_a( SharedMonsterAttributes.field_111265_b ).func_111128_a( 40.0D );
        this.func_110148_a( SharedMonsterAttributes.field_111266_c ).func_111128_a( 0.8D );
        this.func_110148_a( SharedMonsterAttributes.field_111267_a ).func_111128_a( 120.0D );
        this.func_110148_a( SharedMonsterAttributes.field_111263_d ).func_111128_a( 0.34D );
        this.func_110148_a( SharedMonsterAttributes.field_111264_e ).func_111128_a( 8.0D );
    }
    
    @Override
	protected boolean func_70650_aV(){
    	return true;
    }
    
    @Override
	public int func_70658_aO()
    {
        // Superclass value plus 12, capped at 20, as in EntityTM26B.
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
    
    @Override
	public boolean func_70097_a(DamageSource par1DamageSource, float par2) 
    {
    	// Same five-source filter as EntityTM26B: the first match returns false and skips
    	// super.func_70097_a.
    	return par1DamageSource.field_76373_n == "grenade" ? false : par1DamageSource.field_76373_n == "cactus" ? false : par1DamageSource.field_76373_n == "fall" ? false : par1DamageSource.field_76373_n == "inFire" ? false : par1DamageSource.field_76373_n == "onFire" ? false : super.func_70097_a(par1DamageSource, par2);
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
        int j = this.field_70146_Z.nextInt(3 + looting) + 1;
        int k;

        for (k = 0; k < j; ++k)
        {
            this.func_145779_a(TFCore.pigiron, 1);
        }
        // This roll has no +1 and a smaller bound, so Items.field_151043_k drops 0 to 1+looting
        // times, that is none or one at looting 0.
        j = this.field_70146_Z.nextInt(2 + looting);

        for (k = 0; k < j; ++k)
        {
            this.func_145779_a(Items.field_151043_k, 1);
        }
        j = this.field_70146_Z.nextInt(3 + looting);

        for (k = 0; k < j; ++k)
        {
            this.func_145779_a(TFCore.rigidoplate, 1);
        }
        
        // Range -2 to 1+looting; zero or negative counts skip the loop.
        j = this.field_70146_Z.nextInt(4 + looting)-2;

        for (k = 0; k < j; ++k)
        {
            this.func_145779_a(TFCore.mechaparts, 1);
        }

    }
    
    @Override
	protected void func_70600_l(int par1)
    {
        this.func_145779_a(TFCore.junkbox, 1);
    }

    @Override
	public void func_82196_d(EntityLivingBase target, float distanceFactor){
        /*
         * Leap at distant targets, hold still when close late in the cycle,
         * lunge when the cycle ends and hop in at short range.
         */
    	
        float f = this.func_70032_d(target);
        if (this.field_70724_aR<=0){
			// The cycle here is 200, twice the 100 used by EntityTM26B.
			this.field_70724_aR = 200;
		}
        // The long leap needs f strictly between 20 and 40, a one-in-20 roll and field_70122_E
        // true. The horizontal push is the unit direction to the target times 1.75 (0.5 x 3.5),
        // plus 30% of the current motion; a target 30 units along +x with no prior motion gives
        // field_70159_w 1.75 and field_70179_y 0.
        if(f>20&&f<40&&this.field_70146_Z.nextInt(20)==0){
			if(this.field_70122_E){
				double d0 = target.field_70165_t - this.field_70165_t;
		        double d1 = target.field_70161_v - this.field_70161_v;
		        this.field_70181_x = 0.42D;
		        float f2 = MathHelper.func_76133_a(d0 * d0 + d1 * d1);
		        this.field_70159_w = d0 / f2 * 0.5D * 3.5D + this.field_70159_w * 0.3D;
		        this.field_70179_y = d1 / f2 * 0.5D * 3.5D + this.field_70179_y * 0.3D;   
			}
        }else if(f<20&&this.field_70724_aR<=50){
			// This else-if is reached whenever the leap test fails. With f under 20 and the
			// counter at 50 or less, the mob gets a PotionEffect of Potion.field_76421_d with
			// duration 40 and amplifier 6, and its horizontal motion fields are zeroed.
			PotionEffect slowness = new PotionEffect(Potion.field_76421_d.field_76415_H, 40, 6);
			this.func_70690_d(slowness);
			this.field_70159_w = 0;
			this.field_70179_y = 0;
		}
        // The final lunge at counter 1 has no field_70122_E check and no distance test, and it
        // uses factor 5. It runs after the stand-still branch, so when f is under 20 that branch
        // has already zeroed the motion and the 0.3 carry-over adds nothing: a target 3 units
        // along +z gives field_70179_y 5.
        if(this.field_70724_aR==1){
			double d0 = target.field_70165_t - this.field_70165_t;
	        double d1 = target.field_70161_v - this.field_70161_v;
			this.field_70181_x = 0.42D;
	        float f2 = MathHelper.func_76133_a(d0 * d0 + d1 * d1);
	        this.field_70159_w = d0 / f2 * 1D * 5D + this.field_70159_w * 0.3D;
	        this.field_70179_y = d1 / f2 * 1D * 5D + this.field_70179_y * 0.3D;   
		}
        // The short hop needs f between 2 and 6, a one-in-10 roll, the counter above 50 and
        // field_70122_E. It uses factor 1.25 and upward 0.41, and its counter test keeps it from
        // running in the same call as the stand-still or the lunge.
        if (f>2&&f<6&&this.field_70146_Z.nextInt(10)==0&&this.field_70724_aR>50){
			if(this.field_70122_E){
				double d0 = target.field_70165_t - this.field_70165_t;
		        double d1 = target.field_70161_v - this.field_70161_v;
		        this.field_70181_x = 0.41D;
		        float f2 = MathHelper.func_76133_a(d0 * d0 + d1 * d1);
		        this.field_70159_w = d0 / f2 * 0.5D * 2.5D + this.field_70159_w * 0.3D;
		        this.field_70179_y = d1 / f2 * 0.5D * 2.5D + this.field_70179_y * 0.3D;   
			}
        }
        // The direct func_70652_k call depends only on f being under 3, not on the movement
        // branches above, so a hop and a hit can happen in one call.
        if (f<3){
        	this.func_70652_k(target);
        }
    }
    
    @Override
	public boolean func_70652_k(Entity par1Entity)
    {
        // Knockback is applied only when the superclass call returns true, and that result is
        // returned unchanged.
        boolean flag = super.func_70652_k(par1Entity);

        if (flag)
        {
            // f1 is this mob's horizontal speed, used to normalize the push.
            float f1 = (float)MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);

            // knock the target back along this mob's horizontal motion, if it has any
            if (f1 > 0.0F)
            {
                // The push has horizontal length 0.35 whatever the speed, plus 0.1 upward: motion
                // (3, 4) gives f1 5 and a push of (0.21, 0.1, 0.28).
                par1Entity.func_70024_g(this.field_70159_w * 1.0D * 0.35D / (double)f1, 0.1D, this.field_70179_y * 1.0D * 0.35D / (double)f1);
            }
        }
        

        return flag;
    }
}
