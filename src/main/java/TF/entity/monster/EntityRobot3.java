/*
 * Defines a tameable robot that fights with bursts of bullets and gains permanent upgrades when
 * its owner uses installer items on it. An untamed robot is tamed by an installer0 item; after
 * that, installer1 to installer10 each raise one bonus field up to its cap. Those bonus fields
 * feed the attribute setup, the armor value, the bullet damage and fire rate, healing over time
 * and the damage and potion filters. They are written to and read from NBT so upgrades survive
 * reloads. A synced watcher byte at index 19 drives the client-side head-tilt easing, and entity
 * state 8 marks that the robot has landed.
 */
package TF.entity.monster;

import TF.TFCore;
import TF.entity.EntityFriendBullet;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIFollowOwner;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtByTarget;
import net.minecraft.entity.ai.EntityAIOwnerHurtTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityGhast;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityHorse;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentText;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityRobot3 extends EntityTameable implements IRangedAttackMob
{
    /** Current head tilt interest, eased toward the interested state each tick */
    private float field_70926_e;

    /** Head tilt interest of the previous tick, used for interpolation */
    private float field_70924_f;
    /**
     * Counts calls to func_70609_aI after death; it sets the timing of the explosion effects and
     * of the final removal at 70.
     */
    public int deathTicks;

    /**
     * Set once the robot has landed; synced to the client through entity state 8.
     */
    private boolean field_70928_h;
    /**
     * Extra maximum health: +20 per install below 100, then +5 per install, and no more installs
     * once it reaches 200, so the value runs 0, 20, ... 100, 105, ... 200.
     */
    private float bonusHealth;
    /**
     * Added to armor in func_70658_aO; +2 per install, and installs stop once it reaches 4.
     */
    private int bonusArmor;
    /**
     * Added to bullet damage and to the skill damage; +2 per install, and installs stop once it
     * reaches 6.
     */
    private int bonusAttack;
    /**
     * Level 0 to 3; each level takes 10 off the 70-tick reload used in func_82196_d.
     */
    private int bonusAttackSpeed;
    /**
     * Level 0 to 3, kept as a float; each level adds 0.01 to the movement-speed base of 0.31.
     */
    private float bonusMoveSpeed;
    /**
     * Level 0 to 2; health restored every 20 ticks in func_70071_h_.
     */
    private int autoRepair;
    /**
     * Set to 1 to enable the area pulse in func_82196_d; each of the three fields after it is
     * likewise 0 or 1 and unlocks a set of ignored damage types or potions.
     */
    private int skill;
    private int heatArmor;
    private int poisonArmor;
    private int uniqueArmor;

    /**
     * Sets a 2.1 by 4.1 hitbox and registers the AI. The movement and gun-attack tasks are added
     * only when func_70906_o() is false at construction. Target tasks run in order: whoever hurt
     * the owner, whatever the owner hurt, whoever hurt the robot, then the nearest living entity
     * that passes the IMob.field_82192_a selector. It finishes by calling func_70903_f(false), so
     * a new robot starts untamed.
     */
    public EntityRobot3(World par1World)
    {
        super(par1World);
        this.func_70105_a(2.1F, 4.1F);
        this.func_70661_as().func_75491_a(true);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, this.field_70911_d);
        if (!this.func_70906_o()){
        this.field_70714_bg.func_75776_a(2, new EntityAIMove(this, 1.0D, 20.0F, 0.0F));
        this.field_70714_bg.func_75776_a(3, new EntityAIGunAttack(this, 1.0D, 1, 40.0F));
        }
        this.field_70714_bg.func_75776_a(4, new EntityAIFollowOwner(this, 1.0D, 10.0F, 2.0F));
        this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTarget(this));
        this.field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTarget(this));
        this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true));
        this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityLiving.class, 0, true, false, IMob.field_82192_a));
        this.func_70903_f(false);
    }

    /**
     * Sets the base attributes, including the installed upgrade bonuses.
     */
      protected void func_110147_ax() {
            super.func_110147_ax();
    	if (!this.func_70906_o()) {
            func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
    	}
            func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.9D);
            func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.31D + bonusMoveSpeed*0.01D);
            func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100D + bonusHealth);
    }

    /**
     * Returns true if the newer Entity AI code should be run
     */
    public boolean func_70650_aV()
    {
        return true;
    }

    /**
     * Adds a flat 16 plus bonusArmor to the inherited value and caps the result at 20. For
     * example, with an inherited value of 2 and bonusArmor 4 the sum is 22, which is returned as
     * 20.
     */
    public int func_70658_aO()
    {
    	int i = super.func_70658_aO() + 16 + bonusArmor;
    	if(i > 20){i=20;}
        return i;
    }

    protected String func_70639_aQ()
    {
        return "tf:tfsay";
    }

   protected String func_70621_aR() {
	return "mob.irongolem.hit";
}
    /**
     * Returns the sound this mob makes on death.
     */
    protected String func_70673_aS()
    {
        return "tf:tfdeath";
    }

    /**
     * Plays the same step sound at volume 0.15 and pitch 0.8 whatever block is under the robot.
     */
    protected void func_145780_a(int par1, int par2, int par3, Block par4)
    {
        this.func_85030_a("tf:tfstep", 0.15F, 0.8F);
    }

    /**
     * Registers watcher slot 19 as a byte starting at 0; func_70918_i writes it and func_70922_bv
     * reads it, so the slot must exist before either is called.
     */
    protected void func_70088_a()
    {
        super.func_70088_a();
        this.field_70180_af.func_75682_a(19, new Byte((byte)0));
    }

    /**
     * Returning false here rejects the hit before the superclass sees it, so no damage is applied.
     * Fire, cactus, fall and friendly damage types are always ignored. Further groups of type
     * strings are ignored only while the matching resistance field is above 0.
     */
    public boolean func_70097_a(DamageSource source, float amount)
    {
       if(source.field_76373_n=="friend"||source.field_76373_n=="cactus"||source.field_76373_n=="inFire"||source.field_76373_n=="onFire"||source.field_76373_n=="fall")
    	return false;
       if(heatArmor>0&&(source.field_76373_n=="lava"||source.field_76373_n=="fireball"))
       	return false;
       if(poisonArmor>0&&(source.field_76373_n=="wither"||source.field_76373_n=="starve"||source.field_76373_n=="deadlypoison"))
       	return false;
       if(uniqueArmor>0&&(source.field_76373_n=="generic"||source.field_76373_n=="indirectMagic"||source.field_76373_n=="magic"||source.field_76373_n=="anvil"||source.field_76373_n=="thorns"||source.field_76373_n=="frigid"||source.field_76373_n=="lightning"||source.field_76373_n=="gravity"))
           	return false;
       return super.func_70097_a(source, amount);
    }
    /**
     * Refuses three potion ids while poisonArmor is set and three more while uniqueArmor is set;
     * any other effect goes to the superclass.
     */
    public boolean func_70687_e(PotionEffect Effect)
    {
    	if(poisonArmor>0&&(Effect.func_76456_a()==Potion.field_76436_u.field_76415_H||Effect.func_76456_a()==Potion.field_82731_v.field_76415_H||Effect.func_76456_a()==Potion.field_76438_s.field_76415_H))
           	return false;
    	if(uniqueArmor>0&&(Effect.func_76456_a()==Potion.field_76433_i.field_76415_H||Effect.func_76456_a()==Potion.field_76421_d.field_76415_H||Effect.func_76456_a()==Potion.field_76437_t.field_76415_H))
           	return false;
    	return super.func_70687_e(Effect);
    }

    /**
     * Called frequently so the entity can update its state every tick as required. For example, zombies and skeletons
     * use this to react to sunlight and start to burn.
     */
    public void func_70636_d()
    {
        super.func_70636_d();

        // Runs on the server only and at most once, when the robot is on the ground and
        // func_70781_l() is false; the state-8 event tells clients to set the same flag.
        if (!this.field_70170_p.field_72995_K && !this.field_70928_h && !this.func_70781_l() && this.field_70122_E)
        {
            this.field_70928_h = true;
            this.field_70170_p.func_72960_a(this, (byte)8);
        }
    }

    /**
     * Called to update the entity's position/logic.
     */
    public void func_70071_h_()
    {
        super.func_70071_h_();
        // Saves last tick's value before updating so getInterestedAngle can blend between the two
        // across a frame.
        this.field_70924_f = this.field_70926_e;

        if (this.func_70922_bv())
        {
            // Eases 40% of the remaining distance each tick: starting from 0 the value goes 0.4,
            // then 0.64, then 0.784, moving toward 1 while the watcher byte is set and back toward
            // 0 otherwise.
            this.field_70926_e += (1.0F - this.field_70926_e) * 0.4F;
        }
        else
        {
            this.field_70926_e += (0.0F - this.field_70926_e) * 0.4F;
        }

        if (this.func_70922_bv())
        {
            this.field_70700_bx = 10;
        }
        // Heals autoRepair health once every 20 ticks of field_70173_aa; at level 2 that is 2
        // health per 20 ticks.
        if(autoRepair>0&&this.field_70173_aa%20==0){
        	float j = autoRepair;
        	this.func_70691_i(j);
        }
    }

    /**
     * Interpolated head tilt angle
     */
    @SideOnly(Side.CLIENT)
    public float getInterestedAngle(float par1)
    {
        // Blends the previous and current tilt by the partial tick par1 and scales by 0.15π, so
        // the fully interested angle is about 0.47 radians.
        return (this.field_70924_f + (this.field_70926_e - this.field_70924_f) * par1) * 0.15F * (float)Math.PI;
    }

    /**
     * The speed it takes to move the entityliving's rotationPitch through the faceEntity method.
     */
    public int func_70646_bf()
    {
        // Uses 20 while func_70906_o() is true; otherwise the inherited value.
        return this.func_70906_o() ? 20 : super.func_70646_bf();
    }
        /**
         * Works from the field_70724_aR counter. A bullet is fired whenever the counter is 8, 4 or
         * 0, which gives a three-shot burst per cycle. The counter is then reset to rate once it
         * reaches 0 or below.
         */
        public void func_82196_d(EntityLivingBase target, float par2)
    {
		// Horizontal offsets to the target; the vertical offset is worked out per shot from the
		// raised muzzle height.
		double par1Entity = target.field_70165_t-field_70165_t;
		double par5Entity = target.field_70161_v-field_70161_v;
    	// Reload length in ticks: 70 with no upgrade, down to 40 at attack-speed level 3.
    	int rate = 70-bonusAttackSpeed*10;

        if (this.field_70724_aR <= 8&&this.field_70724_aR%4==0)
        {
            EntityFriendBullet entityfirebullet = new EntityFriendBullet(this.field_70170_p, this, true);
            // Each bullet deals its own base damage plus 8 plus bonusAttack; with bonusAttack at
            // its cap of 6 that is base plus 14.
            entityfirebullet.setDamage(entityfirebullet.getDamage() + 8D + (float) bonusAttack);
            // Raises the bullet 2.8 above the robot's feet. The aim subtracts 1.8 from the height
            // difference so the shot angles from roughly that raised point toward the target.
            entityfirebullet.field_70163_u = this.field_70163_u + 2.8D;
            double par3Entity = target.field_70163_u - this.field_70163_u - 1.8;
            this.field_70170_p.func_72956_a(this, "tf:ak", 0.5F, 0.5F/(this.field_70146_Z.nextFloat()*0.4F+0.8F));
            entityfirebullet.setArrowHeading(par1Entity, par3Entity, par5Entity, 2.0F, 6.0F);
            this.field_70170_p.func_72838_d(entityfirebullet);
        }
        if (this.field_70724_aR <= 0)
        {
        	this.field_70724_aR = rate;
        }
        // Skill: damages and provokes every mob within 20 blocks
        if (skill>0&&field_70724_aR==8){
        	List list = this.field_70170_p.func_72872_a(EntityMob.class, this.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
        		for (int i1 = 0; i1 < list.size(); i1++){
        			EntityMob mobs = (EntityMob)list.get(i1);
                    mobs.func_70097_a(DamageSource.func_76358_a(this), 1f+(float)bonusAttack);
                    mobs.func_70624_b(this);
                    mobs.func_130011_c(this);
        		}
        }
    }

    public void func_70903_f(boolean par1)
    {
        super.func_70903_f(par1);
    }

       /**
     * Called when a player interacts with a mob. e.g. gets milk from a cow, gets into the saddle on a pig.
     */
    public boolean func_70085_c(EntityPlayer par1EntityPlayer)
    {
    	ItemStack itemstack = par1EntityPlayer.field_71071_by.func_70448_g();
    	if (this.func_70909_n())
        {
    		// The health step drops from 20 to 5 once bonusHealth reaches 100. After the update
    		// the new maximum is applied at once and the robot is healed by 20.
    		if (itemstack!=null&&itemstack.func_77973_b()==TFCore.installer1&&bonusHealth<200){
                if (!par1EntityPlayer.field_71075_bZ.field_75098_d)
                {
                    --itemstack.field_77994_a;
                }
                if(bonusHealth<100){
                    bonusHealth+=20f;
                }else{
                    bonusHealth+=5f;
                }
                func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100D + bonusHealth);
                this.func_70691_i(20f);
                this.field_70170_p.func_72956_a(this, "random.orb", 0.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
                if (!this.field_70170_p.field_72995_K){
    	        float t = 100 + bonusHealth;
                par1EntityPlayer.func_145747_a(new ChatComponentText("My Max Health "+t));
                }
                // Clears the selected hotbar slot when the stack is used up, so an empty stack
                // does not stay in the player's hand.
                if (itemstack.field_77994_a <= 0){
	            	par1EntityPlayer.field_71071_by.func_70299_a(par1EntityPlayer.field_71071_by.field_70461_c, null);
	            }
	            return true;
    	    }
    		if (itemstack!=null&&itemstack.func_77973_b()==TFCore.installer2&&bonusAttack<6){
                if (!par1EntityPlayer.field_71075_bZ.field_75098_d)
                {
                    --itemstack.field_77994_a;
                }
                bonusAttack+=2;
	            this.field_70170_p.func_72956_a(this, "random.orb", 0.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
	            if (!this.field_70170_p.field_72995_K){
    	        int t = 8 + bonusAttack;
                par1EntityPlayer.func_145747_a(new ChatComponentText("My Attack Damage "+t));
                }
                if (itemstack.field_77994_a <= 0){
	            	par1EntityPlayer.field_71071_by.func_70299_a(par1EntityPlayer.field_71071_by.field_70461_c, null);
	            }
	            return true;
    	    }
    		if (itemstack!=null&&itemstack.func_77973_b()==TFCore.installer3&&bonusArmor<4){
                if (!par1EntityPlayer.field_71075_bZ.field_75098_d)
                {
                    --itemstack.field_77994_a;
                }
                bonusArmor+=2;
	            this.field_70170_p.func_72956_a(this, "random.orb", 0.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
	            if (!this.field_70170_p.field_72995_K){
    	        int t = 16 + bonusArmor;
                par1EntityPlayer.func_145747_a(new ChatComponentText("My Armor "+t));
                }
                if (itemstack.field_77994_a <= 0){
	            	par1EntityPlayer.field_71071_by.func_70299_a(par1EntityPlayer.field_71071_by.field_70461_c, null);
	            }
	            return true;
    	    }
    		if (itemstack!=null&&itemstack.func_77973_b()==TFCore.installer4&&bonusAttackSpeed<3){
                if (!par1EntityPlayer.field_71075_bZ.field_75098_d)
                {
                    --itemstack.field_77994_a;
                }
                bonusAttackSpeed+=1;
	            this.field_70170_p.func_72956_a(this, "random.orb", 0.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
	            if (!this.field_70170_p.field_72995_K){
    	        int t = bonusAttackSpeed;
                par1EntityPlayer.func_145747_a(new ChatComponentText("My AttackSpeed "+("Lv."+t)));
                }
                if (itemstack.field_77994_a <= 0){
	            	par1EntityPlayer.field_71071_by.func_70299_a(par1EntityPlayer.field_71071_by.field_70461_c, null);
	            }
	            return true;
    	    }
    		if (itemstack!=null&&itemstack.func_77973_b()==TFCore.installer5&&bonusMoveSpeed<3f){
                if (!par1EntityPlayer.field_71075_bZ.field_75098_d)
                {
                    --itemstack.field_77994_a;
                }
                bonusMoveSpeed+=1f;
                // Reapplies the speed attribute right away; for example, level 2 gives 0.31 + 0.02
                // = 0.33.
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.31D + bonusMoveSpeed*0.01F);
                this.field_70170_p.func_72956_a(this, "random.orb", 0.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
                if (!this.field_70170_p.field_72995_K){
    	        int t = (int)bonusMoveSpeed;
                par1EntityPlayer.func_145747_a(new ChatComponentText("My MoveSpeed "+("Lv."+t)));
                }
                if (itemstack.field_77994_a <= 0){
	            	par1EntityPlayer.field_71071_by.func_70299_a(par1EntityPlayer.field_71071_by.field_70461_c, null);
	            }
	            return true;
    	    }
    		if (itemstack!=null&&itemstack.func_77973_b()==TFCore.installer6&&autoRepair<2){
                if (!par1EntityPlayer.field_71075_bZ.field_75098_d)
                {
                    --itemstack.field_77994_a;
                }
                autoRepair+=1;
	            this.field_70170_p.func_72956_a(this, "random.orb", 0.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
	            if (!this.field_70170_p.field_72995_K){
    	        int t = autoRepair;
                par1EntityPlayer.func_145747_a(new ChatComponentText("AutoRepair "+("Lv."+t)));
                }
                if (itemstack.field_77994_a <= 0){
	            	par1EntityPlayer.field_71071_by.func_70299_a(par1EntityPlayer.field_71071_by.field_70461_c, null);
	            }
	            return true;
    	    }
    		if (itemstack!=null&&itemstack.func_77973_b()==TFCore.installer7&&skill<1){
                if (!par1EntityPlayer.field_71075_bZ.field_75098_d)
                {
                    --itemstack.field_77994_a;
                }
                skill+=1;
	            this.field_70170_p.func_72956_a(this, "random.orb", 0.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
	            if (!this.field_70170_p.field_72995_K){
                par1EntityPlayer.func_145747_a(new ChatComponentText("My Ability Release"));
                }
                if (itemstack.field_77994_a <= 0){
	            	par1EntityPlayer.field_71071_by.func_70299_a(par1EntityPlayer.field_71071_by.field_70461_c, null);
	            }
	            return true;
    	    }
    		if (itemstack!=null&&itemstack.func_77973_b()==TFCore.installer8&&heatArmor<1){
                if (!par1EntityPlayer.field_71075_bZ.field_75098_d)
                {
                    --itemstack.field_77994_a;
                }
                heatArmor+=1;
	            this.field_70170_p.func_72956_a(this, "random.orb", 0.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
	            if (!this.field_70170_p.field_72995_K){
                par1EntityPlayer.func_145747_a(new ChatComponentText("Heat Resistance Install"));
                }
                if (itemstack.field_77994_a <= 0){
	            	par1EntityPlayer.field_71071_by.func_70299_a(par1EntityPlayer.field_71071_by.field_70461_c, null);
	            }
	            return true;
    	    }
    		if (itemstack!=null&&itemstack.func_77973_b()==TFCore.installer9&&poisonArmor<1){
                if (!par1EntityPlayer.field_71075_bZ.field_75098_d)
                {
                    --itemstack.field_77994_a;
                }
                poisonArmor+=1;
	            this.field_70170_p.func_72956_a(this, "random.orb", 0.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
	            if (!this.field_70170_p.field_72995_K){
                par1EntityPlayer.func_145747_a(new ChatComponentText("Poison Resistance Install"));
                }
                if (itemstack.field_77994_a <= 0){
	            	par1EntityPlayer.field_71071_by.func_70299_a(par1EntityPlayer.field_71071_by.field_70461_c, null);
	            }
	            return true;
    	    }
    		if (itemstack!=null&&itemstack.func_77973_b()==TFCore.installer10&&uniqueArmor<1){
                if (!par1EntityPlayer.field_71075_bZ.field_75098_d)
                {
                    --itemstack.field_77994_a;
                }
                uniqueArmor+=1;
	            this.field_70170_p.func_72956_a(this, "random.orb", 0.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
	            if (!this.field_70170_p.field_72995_K){
                par1EntityPlayer.func_145747_a(new ChatComponentText("Unique Resistance Install"));
                }
                if (itemstack.field_77994_a <= 0){
	            	par1EntityPlayer.field_71071_by.func_70299_a(par1EntityPlayer.field_71071_by.field_70461_c, null);
	            }
	            return true;
    	    }
    		// Clears the current path, attack target and the other target reference so a robot
    		// that has just been told to sit does not carry on moving or fighting. The chat text
    		// is chosen from func_70906_o() after the toggle.
    		if (this.func_152114_e(par1EntityPlayer) && !this.field_70170_p.field_72995_K)
            {
                this.field_70911_d.func_75270_a(!this.func_70906_o());
                this.field_70703_bu = false;
                this.func_70778_a((PathEntity)null);
                this.func_70784_b((Entity)null);
                this.func_70624_b((EntityLivingBase)null);
                if(this.func_70909_n()){
                String chat;
                if(this.func_70906_o()){
                chat = "Sure, Follow My Master.";
                }else{
                chat = "OK, I stay here.";
                }
                par1EntityPlayer.func_145747_a(new ChatComponentText(chat));
                }
            }
        }else if (itemstack!=null&&itemstack.func_77973_b()==TFCore.installer0) {
            if (!par1EntityPlayer.field_71075_bZ.field_75098_d)
                --itemstack.field_77994_a;
            if (itemstack.field_77994_a <= 0)
                par1EntityPlayer.field_71071_by.func_70299_a(par1EntityPlayer.field_71071_by.field_70461_c, null);
            if (!this.field_70170_p.field_72995_K){
                // nextInt(1) can only return 0, so every use of installer0 on the server tames the
                // robot and sends state 7; the state-6 branch does not run.
                if (this.field_70146_Z.nextInt(1)==0)
                {
                    this.func_70903_f(true);
                    func_70778_a((PathEntity)null);
                    func_70624_b((EntityLivingBase)null);
                    this.field_70911_d.func_75270_a(true);
                    // Records the interacting player's UUID string as owner; func_152114_e later
                    // compares against it to decide who may toggle sitting.
                    func_152115_b(par1EntityPlayer.func_110124_au().toString());
                    func_70908_e(true);
                    this.field_70170_p.func_72960_a(this, (byte)7);
                }
                else
                {
                	func_70908_e(false);
                    this.field_70170_p.func_72960_a(this, (byte)6);
                }
            }
            return true;
        }
        return super.func_70085_c(par1EntityPlayer);
    }

    /**
     * Stores every bonus under its own key next to the inherited data. health and move speed are
     * stored as floats and the rest as ints, and func_70037_a must read them back with the same
     * types.
     */
    public void func_70014_b(NBTTagCompound par1NBTTagCompound)
    {
        super.func_70014_b(par1NBTTagCompound);
        par1NBTTagCompound.func_74776_a("Health", this.bonusHealth);
        par1NBTTagCompound.func_74768_a("Armor", this.bonusArmor);
        par1NBTTagCompound.func_74768_a("Attack", this.bonusAttack);
        par1NBTTagCompound.func_74768_a("AttackSpeed", this.bonusAttackSpeed);
        par1NBTTagCompound.func_74776_a("MoveSpeed", this.bonusMoveSpeed);
        par1NBTTagCompound.func_74768_a("Repair", this.autoRepair);
        par1NBTTagCompound.func_74768_a("Skill", this.skill);
        par1NBTTagCompound.func_74768_a("HeatArmor", this.heatArmor);
        par1NBTTagCompound.func_74768_a("PoisonArmor", this.poisonArmor);
        par1NBTTagCompound.func_74768_a("UniqueArmor", this.uniqueArmor);
    }

    public void func_70037_a(NBTTagCompound par1NBTTagCompound)
    {
        super.func_70037_a(par1NBTTagCompound);
        // NBT getters return 0 for absent keys, so a robot saved without these tags loads with no
        // upgrades.
        this.bonusHealth = par1NBTTagCompound.func_74760_g("Health");
        this.bonusArmor = par1NBTTagCompound.func_74762_e("Armor");
        this.bonusAttack = par1NBTTagCompound.func_74762_e("Attack");
        this.bonusAttackSpeed = par1NBTTagCompound.func_74762_e("AttackSpeed");
        this.bonusMoveSpeed = par1NBTTagCompound.func_74760_g("MoveSpeed");
        this.autoRepair = par1NBTTagCompound.func_74762_e("Repair");
        this.skill = par1NBTTagCompound.func_74762_e("Skill");
        this.heatArmor = par1NBTTagCompound.func_74762_e("HeatArmor");
        this.poisonArmor = par1NBTTagCompound.func_74762_e("PoisonArmor");
        this.uniqueArmor = par1NBTTagCompound.func_74762_e("UniqueArmor");
    }

    /**
     * Handler for {@link World#setEntityState}
     */
    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte par1)
    {
        // Only state 8 is handled here, setting the landed flag on the client; any other state,
        // including the 6 and 7 sent on taming, is passed to the superclass.
        if (par1 == 8)
        {
            this.field_70928_h = true;
        }
        else
        {
            super.func_70103_a(par1);
        }
    }

    /**
     * This function is used when two same-species animals in 'love mode' breed to generate the new baby animal.
     */
    public EntityRobot3 spawnBabyAnimal(EntityAgeable par1EntityAgeable)
    {
        // Creates a new robot in the same world; it inherits the owner string and becomes tamed
        // only when this robot's owner string is non-blank.
        EntityRobot3 entitywolf = new EntityRobot3(this.field_70170_p);
        String s = this.func_152113_b();

        if (s != null && s.trim().length() > 0)
        {
            entitywolf.func_152115_b(s);
            entitywolf.func_70903_f(true);
        }

        return entitywolf;
    }

    public void func_70918_i(boolean par1)
    {
        if (par1)
        {
            // Writes slot 19, which func_70922_bv reads back to drive the head tilt and the
            // field_70700_bx assignment in func_70071_h_.
            this.field_70180_af.func_75692_b(19, (byte)1);
        }
        else
        {
            this.field_70180_af.func_75692_b(19, (byte)0);
        }
    }

    /**
     * Returns true if the mob is currently able to mate with the specified mob.
     */
    public boolean func_70878_b(EntityAnimal par1EntityAnimal)
    {
        // Mating needs two distinct robots. Both must be tamed, the partner must not be
        // func_70906_o(), and func_70880_s() must be true for both; any other case returns false.
        if (par1EntityAnimal == this)
        {
            return false;
        }
        else if (!this.func_70909_n())
        {
            return false;
        }
        else if (!(par1EntityAnimal instanceof EntityRobot3))
        {
            return false;
        }
        else
        {
            EntityRobot3 entitywolf = (EntityRobot3)par1EntityAnimal;
            return !entitywolf.func_70909_n() ?  false : (entitywolf.func_70906_o() ? false : this.func_70880_s() && entitywolf.func_70880_s());
        }
    }

    public boolean func_70922_bv()
    {
        return this.field_70180_af.func_75683_a(19) == 1;
    }

    /**
     * Determines if an entity can be despawned, used on idle far away entities
     */
    protected boolean func_70692_ba()
    {
        return false;
    }

    /**
     * Returns whether this robot may attack the given target on behalf of its owner.
     */
    public boolean func_142018_a(EntityLivingBase target, EntityLivingBase attacker)
    {
        // Refuses creepers, ghasts, robots tamed by this same attacker, players that the attacking
        // player may not hurt according to func_96122_a, and horses for which func_110248_bS() is
        // true. Every other target is allowed.
        if (!(target instanceof EntityCreeper) && !(target instanceof EntityGhast))
        {
            if (target instanceof EntityRobot3)
            {
                EntityRobot3 entitywolf = (EntityRobot3)target;

                if (entitywolf.func_70909_n() && entitywolf.func_70902_q() == attacker)
                {
                    return false;
                }
            }

            return target instanceof EntityPlayer && attacker instanceof EntityPlayer && !((EntityPlayer)attacker).func_96122_a((EntityPlayer)target) ? false : !(target instanceof EntityHorse) || !((EntityHorse)target).func_110248_bS();
        }
        else
        {
            return false;
        }
    }

    /**
     * This function is used when two same-species animals in 'love mode' breed to generate the new baby animal.
     */
    public EntityAgeable func_90011_a(EntityAgeable par1EntityAgeable)
    {
        return this.spawnBabyAnimal(par1EntityAgeable);
    }
    protected void func_70609_aI()
    {   ++this.deathTicks;
	// From tick 50 to 70 inclusive, one huge explosion particle per tick appears at a random point
	// up to 2 blocks out sideways and 1 block vertically around a spot 2 above the feet.
	if (this.deathTicks>=50&&deathTicks<=70){
        float offsetX = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
	    float offsetY = (this.field_70146_Z.nextFloat() - 0.5F) * 2.0F;
        float offsetZ = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
        this.field_70170_p.func_72869_a("hugeexplosion", this.field_70165_t + (double)offsetX, this.field_70163_u + 2.0D + (double)offsetY, this.field_70161_v + (double)offsetZ, 0.0D, 0.0D, 0.0D);
	}
        // On ticks 4, 8, ... 48 (twelve times) a large explosion particle and an explosion sound
        // play, before the huge-explosion phase starts.
        if (this.deathTicks % 4 == 0 &&deathTicks<=50)
        {
	    float offsetX = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
	    float offsetY = (this.field_70146_Z.nextFloat() - 0.5F) * 2.0F;
        float offsetZ = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
	    this.field_70170_p.func_72869_a("largeexplode", this.field_70165_t + (double)offsetX, this.field_70163_u + 2.0D + (double)offsetY, this.field_70161_v + (double)offsetZ, 0.0D, 0.0D, 0.0D);
        this.field_70170_p.func_72956_a(this, "random.explode", 1.5F, 1/(this.field_70146_Z.nextFloat()*0.4F+0.8F));
        }
        // At tick 70 the server drops an experience orb worth field_70728_aV and removes the
        // entity; this is the only place the death sequence ends.
        if (this.deathTicks == 70 && !this.field_70170_p.field_72995_K){
	    this.field_70170_p.func_72838_d(new EntityXPOrb(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70728_aV));
        this.func_70106_y();
        }
    }

}
