/*
 * Defines a tall ground enemy driven by goal and target task lists: it targets whoever hurt it, or
 * the nearest player, attacks on contact, and also runs two custom tasks, EntityAIAirStep and
 * EntityAIJampAttack. Attribute values, a +16 armor bonus, immunity to five damage types and an
 * extra knockback push on every landed hit shape its fights. On death, func_70609_aI runs the same
 * 70-tick explosion sequence as EntityTM45A, then spawns an experience orb worth 40 and removes
 * the entity.
 */
package TF.entity.monster;

import TF.TFCore;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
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

public class EntityTSF1 extends EntityMobTF{
	public int deathTicks;

    public EntityTSF1(World par1World){
        super(par1World);
        func_70105_a(2.1F, 4.1F);
        // Tasks run in order of their first argument, with lower numbers preferred;
        // EntityAIWatchClosest and EntityAILookIdle both sit at 5.
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIAirStep(this,10,5F,0.5F));
        this.field_70714_bg.func_75776_a(2, new EntityAIJampAttack(this,15,4.5F,1.1F,40F));
        this.field_70714_bg.func_75776_a(3, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
        this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(5, new EntityAIWatchClosest(this, EntityPlayer.class, 20.0F));
        this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
        // Retaliation against an attacker outranks picking the nearest player.
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
        // Experience carried by the orb that func_70609_aI spawns on tick 70.
        this.field_70728_aV = 40;
    }
   
    protected void func_70088_a(){
        super.func_70088_a();
    }
    
    protected void func_110147_ax(){
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(50D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.8D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.32D);;
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(15D);
    }

    /**
     * Returning true lets the task lists built in the constructor drive the mob.
     */
    protected boolean func_70650_aV(){
        return true;
    }

    /**
     * Returns the armor value, capped at 20.
     */
    public int func_70658_aO(){
        // +16 hits the cap of 20 as soon as the inherited value is 4 or more.
        int i = super.func_70658_aO() + 16;
        if (i > 20){
            i = 20;
        }
        return i;
    }

    protected String func_70639_aQ(){
    	return "tf:tfsay";
    }

    protected String func_70621_aR(){
        return "mob.irongolem.hit";
    }

    protected String func_70673_aS(){
    	return "tf:tfdeath";
    }

    protected void func_145780_a(int i,int n, int j, Block block){
        // The same step sound plays whatever the block or position.
        func_85030_a("tf:tfstep", 0.3F, 0.8F);
    }

    protected Item getDropItemId(){
    	return TFCore.rigidoplate;
    }

    protected void func_70628_a(boolean flag, int j){
        // nextInt(3+j)-1 ranges from -1 to 1+j, so with j 0 a leprecube drops only on a 1, a 1 in
        // 3 chance; rigidoplate drops 2 to 4+j times and pigiron 10 to 20+j times.
        int k = field_70146_Z.nextInt(3 + j) - 1;
        int l;

        for (l = 0; l < k; ++l)this.func_145779_a(TFCore.leprecube, 1);
        
        k = field_70146_Z.nextInt(3 + j) + 2;
        for (l = 0; l < k; ++l)this.func_145779_a(TFCore.rigidoplate, 1);
        
        k = field_70146_Z.nextInt(11 + j) + 10;
        for (l = 0; l < k; ++l)this.func_145779_a(TFCore.pigiron, 1);
    }

    protected void func_70600_l(int i)
    {
        this.func_145779_a(TFCore.junkbox, 1);
    }

    public boolean func_70097_a(DamageSource damagesource, float i){
    	// These five types deal no damage at all; every other type, arrows included, passes
    	// through unchanged, whereas EntityTM45A halves most types.
    	if(damagesource.field_76373_n=="grenade" || damagesource.field_76373_n=="cactus" || damagesource.field_76373_n=="fall" || damagesource.field_76373_n=="inFire" || damagesource.field_76373_n=="onFire")return false;
        return super.func_70097_a(damagesource, i);
    }
    
    public boolean func_70652_k(Entity par1Entity)
    {
        // The extra push below is applied only when the inherited attack reports a hit.
        boolean flag = super.func_70652_k(par1Entity);

        if (flag)
        {
            // The knockback direction is this mob's horizontal velocity normalised, times 0.42,
            // plus a 0.4 upward push. If the mob is standing still, power is 0 and only the
            // upward push is applied.
            float power=MathHelper.func_76133_a(this.field_70159_w*this.field_70159_w + this.field_70179_y*this.field_70179_y);
            if (power > 0.0F) par1Entity.func_70024_g(this.field_70159_w* 1.2D* 0.35D/power,0.4D , this.field_70179_y* 1.2D* 0.35D/power);
            else par1Entity.func_70024_g(0.0D, 0.4D, 0.0D);
        }
        return flag;
    }

    protected void func_70609_aI(){
		// Same schedule as EntityTM45A: large explosions with sound every 4th tick up to 48, then
		// huge explosion particles every tick from 50 to 70.
		deathTicks++;
		if(deathTicks >= 50 && deathTicks <= 70){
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
		// Server side only: on tick 70 the orb of 40 experience is spawned and the entity is
		// removed.
		if(deathTicks==70 && !this.field_70170_p.field_72995_K){
            this.field_70170_p.func_72838_d(new EntityXPOrb(field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70728_aV));
            func_70106_y();
        }
    }
}
