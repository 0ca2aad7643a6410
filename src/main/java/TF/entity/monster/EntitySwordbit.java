/*
 * Defines a melee mob built directly on EntityMob. The constructor sets its size, ranks contact
 * attacks on tameables, players and villagers above village movement and wandering, and adds
 * targeting for all three. The overrides set its stats, sounds and junkbox rare drop.
 */
package TF.entity.monster;

import TF.TFCore;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackOnCollide;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveThroughVillage;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntitySwordbit extends EntityMob
{

	public EntitySwordbit(World par1World)
	{
		super(par1World);
		this.func_70105_a(1.4F, 2.1F);
		
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		// Tameables rank above players, who rank above villagers, and only the villager task
		// passes true as its final flag.
		this.field_70714_bg.func_75776_a(1, new EntityAIAttackOnCollide(this, EntityTameable.class, 1.0D, false));
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackOnCollide(this, EntityPlayer.class, 1.0D, false));
		this.field_70714_bg.func_75776_a(3, new EntityAIAttackOnCollide(this, EntityVillager.class, 1.0D, true));
		this.field_70714_bg.func_75776_a(4, new EntityAIMoveTowardsRestriction(this, 1.0D));
		this.field_70714_bg.func_75776_a(5, new EntityAIMoveThroughVillage(this, 1.0D, false));
		this.field_70714_bg.func_75776_a(6, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(7, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(7, new EntityAILookIdle(this));
		// Retaliation is checked first; the three nearest-target tasks share priority 2, and only
		// the player one passes true as its last flag.
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityVillager.class, 0, false));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityTameable.class, 0, false));
		
		this.field_70728_aV = 3;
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
		// Sets four base values, including 8 on field_111264_e, which the ranged mobs in this
		// package leave alone.
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8.0D);
	}
	@Override
    protected boolean func_70650_aV()
    {
        return true;
    }
	@Override
    protected String func_70639_aQ()
    {
        return "tf:blade";
    }

    @Override
	protected String func_70621_aR()
    {
        // Hurt and death reuse the same library sound, so only the idle sound is custom.
        return "game.player.hurt";
    }

    @Override
	protected String func_70673_aS()
    {
        return "game.player.hurt";
    }
    
    //only drops if killed by player
    @Override
    protected void func_70600_l(int par1)
    {
    	this.func_145779_a(TFCore.junkbox, 1);
    }
}
