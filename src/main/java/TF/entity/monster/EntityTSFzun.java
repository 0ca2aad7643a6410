/*
 * A tameable ranged companion mob whose installer items add permanent upgrades and whose attack
 * fires a laser, a burst of beams and, once unlocked, a falling grenade. Each installer use in
 * func_70085_c raises one bonus counter, and those counters then feed the attribute setup, the
 * armor value, the damage filter, the potion filter, the per-tick heal and the attack routine. The
 * counters are saved to and read back from NBT under fixed keys. A byte in data-watcher slot 19
 * holds the flag read by func_70922_bv, and that flag drives the head-tilt easing used by
 * getInterestedAngle. On death, func_70609_aI plays a 60-step explosion sequence before dropping
 * XP and removing the entity.
 */
package TF.entity.monster;

import TF.TFCore;
import TF.entity.EntityFriendBeam;
import TF.entity.EntityFriendGrenade;
import TF.entity.EntityFriendLaser;
import TF.entity.EntityLay;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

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

public class EntityTSFzun extends EntityTameable implements IRangedAttackMob {
	/**
	 * Current eased value, moved 40% of the way toward 1 or 0 on each func_70071_h_ call.
	 */
	private float field_70926_e;
	/**
	 * Value of field_70926_e from the previous call, kept so getInterestedAngle can interpolate
	 * between two steps.
	 */
	private float field_70924_f;
	public int deathTicks;
	/**
	 * Set once, either on the side where field_72995_K is false in func_70636_d or on receipt of
	 * status byte 8; it stops byte 8 from being broadcast again.
	 */
	private boolean field_70928_h;
	/**
	 * Added to the base max health of 200; installer1 raises it to at most 200, so max health tops
	 * out at 400.
	 */
	private float bonusHealth = 0F;
	private int bonusArmor = 0;
	private int bonusAttack = 0;
	private int bonusAttackSpeed = 0;
	private float bonusMoveSpeed = 0F;
	/**
	 * Heal amount per heal step in func_70071_h_; installer6 raises it to at most 3.
	 */
	private int autoRepair = 0;
	/**
	 * Unlocks the grenade in func_82196_d; installer7 stops at 1, which sets the grenade's spread
	 * and speed.
	 */
	private int skill = 0;
	private int heatArmor = 0;
	private int poisonArmor = 0;
	private int uniqueArmor = 0;
    /**
     * Both held stacks are static, so one instance of each is shared by every entity of this
     * class.
     */
    private static final ItemStack defaultHeldItem = new ItemStack(TFCore.beamblaster,1);
    private static final ItemStack subHeldItem = new ItemStack(TFCore.beammagnum,1);

	public EntityTSFzun(World world) {
		super(world);
		this.func_70105_a(2.1F, 4.1F);
        this.func_70661_as().func_75491_a(true);

        // Lower numbers take precedence, so swimming and the sit behaviour in field_70911_d come
        // before movement, attack and following the owner.
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, this.field_70911_d);

        if (!func_70906_o()) this.field_70714_bg.func_75776_a(2, new EntityAIMove(this,1.0D,20F,0F));
        if (!func_70906_o()) this.field_70714_bg.func_75776_a(3, new EntityAIGunAttack(this, 1.0D, 1,40F));
        this.field_70714_bg.func_75776_a(4, new EntityAIFollowOwner(this, 1.0D, 10.0F, 2.0F));
        this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTarget(this));
        this.field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTarget(this));
        this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true));
        // Target selection runs from the owner's attacker, to the owner's target, to whatever hurt
        // this mob, and last to any nearby EntityLiving that IMob.field_82192_a accepts.
        this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityLiving.class, 0, true, false, IMob.field_82192_a));
        // Every new instance starts with func_70903_f(false); only func_70085_c or spawnBabyAnimal
        // set it to true.
        this.func_70903_f(false);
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
        if (!func_70906_o())this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.000D);
        // Base movement value 0.31 plus 0.01 per move-speed level, so level 3 gives 0.34.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.31D+(double)bonusMoveSpeed*0.01D);
        // Max health is 200 plus bonusHealth; installer1 sets the same formula again whenever it
        // raises the bonus.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200D+(double)bonusHealth);
    }

    public boolean func_70650_aV() {
    	return true;
    }

    public int func_70658_aO() {
    	// Base 20 plus up to 3 from installer3 plus whatever the superclass adds, clamped to 24.
    	// For example, a superclass value of 0 with bonusArmor 3 gives 23, and a superclass value
    	// of 2 gives 25, which is cut to 24.
    	int armor = super.func_70658_aO() + 20 + bonusArmor;
    	if(armor > 24) armor = 24;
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

    protected void func_145780_a(int x, int y, int z, Block b) {
        this.func_85030_a("tf:tfstep", 0.15F, 0.8F);
    }

    /**
     * The superclass is initialised first so its own watcher slots exist; slot 19 then starts at
     * byte 0, which makes func_70922_bv false until func_70918_i(true) is called.
     */
    protected void func_70088_a() {
    	super.func_70088_a();
    	this.field_70180_af.func_75682_a(19, new Byte((byte)0));
    }

    /**
     * Returns false without passing damage on for the listed source types. heatArmor, poisonArmor
     * and uniqueArmor each reach only 1 through their installers, so each later branch is a switch
     * that one installer use turns on; any source that is not caught goes to the superclass.
     */
    public boolean func_70097_a(DamageSource s, float atk) {
    	if (s.field_76373_n == "friend"
    	||s.field_76373_n == "cactus"
    	||s.field_76373_n == "inFire"
    	||s.field_76373_n == "onFire"
    	||s.field_76373_n == "fall"
    	)return false;
    	else if(heatArmor > 0 && (s.field_76373_n == "lava" || s.field_76373_n == "fireball")) return false;
    	else if(poisonArmor > 0 && (s.field_76373_n == "wither" || s.field_76373_n == "starve" || s.field_76373_n == "deadlypoison")) return false;
    	else if(uniqueArmor > 0 && (s.field_76373_n == "generic" || s.field_76373_n == "indirectMagic" || s.field_76373_n == "magic"
    			|| s.field_76373_n == "anvil" || s.field_76373_n == "thorns"
    			|| s.field_76373_n == "frigid" || s.field_76373_n == "lightning" || s.field_76373_n == "gravity")) return false;
    	else return super.func_70097_a(s, atk);
    }

    public boolean func_70687_e(PotionEffect p) {
    	// Once poisonArmor or uniqueArmor has been installed, effects whose id matches one of the
    	// three listed Potion ids in that group are refused; any other effect falls through to the
    	// superclass check.
    	if(poisonArmor>0 && (p.func_76456_a() == Potion.field_76436_u.field_76415_H || p.func_76456_a() == Potion.field_82731_v.field_76415_H || p.func_76456_a() == Potion.field_76438_s.field_76415_H)) return false;
    	if(uniqueArmor>0 && (p.func_76456_a() == Potion.field_76433_i.field_76415_H || p.func_76456_a() == Potion.field_76421_d.field_76415_H || p.func_76456_a() == Potion.field_76437_t.field_76415_H)) return false;
    	return super.func_70687_e(p);
    }

    public void func_70636_d() {
        super.func_70636_d();
        // Only where field_72995_K is false, and only once, while the conditions hold and
        // field_70122_E is set: it sets field_70928_h and sends status byte 8, which func_70103_a
        // uses to set the same flag on the other side.
        if (!this.field_70170_p.field_72995_K && !this.field_70928_h && !this.func_70781_l() && this.field_70122_E) {
        	this.field_70928_h = true;
        	this.field_70170_p.func_72960_a(this, (byte)8);
        }
    }

    public void func_70071_h_() {
        super.func_70071_h_();
        // Saving the old value before the easing step is what gives getInterestedAngle its two
        // ends to interpolate.
        this.field_70924_f = this.field_70926_e;
        if (this.func_70922_bv()) {
            // Eases 40% of the remaining distance each call: starting at 0, the value goes 0.4,
            // then 0.64, then 0.784, approaching 1.
            this.field_70926_e += (1.0F - this.field_70926_e) * 0.4F;
        }
        else {
            this.field_70926_e += (0.0F - this.field_70926_e) * 0.4F;
        }
        if (this.func_70922_bv()) {
            this.field_70700_bx = 10;
        }

        // With autoRepair at 2, the mob heals 2 health each time field_70173_aa is a multiple of
        // 20; at 0 there is no healing.
        if(autoRepair>0){
        	if(field_70173_aa % 20 == 0) {
        		float healAmount = autoRepair;
        		this.func_70691_i(healAmount);
        	}
        }
    }

    /**
     * Returns the interpolated head-tilt angle (in radians).
     */
    @SideOnly(Side.CLIENT)
    public float getInterestedAngle(float partialTicks) {
        // Linear interpolation by partialTicks between the previous and current eased values,
        // scaled so that a full value of 1 gives 0.15π radians.
        return (this.field_70924_f + (this.field_70926_e - this.field_70924_f) * partialTicks) * 0.15F * (float)Math.PI;
    }

    public int func_70646_bf() {
        // Returns 20 when func_70906_o is true; otherwise it returns the superclass value.
        return this.func_70906_o() ? 20 : super.func_70646_bf();
    }

    /**
     * The action taken depends on the value of field_70724_aR when the method is called. At 0 the
     * laser fires. At 15, 10 and 5 beams fire. At 0 or below the counter is reset to coolTime.
     * With a skill level, 40 plays a sound and 30 drops a grenade.
     */
    public void func_82196_d(EntityLivingBase target, float atk){
        double dx = target.field_70165_t - this.field_70165_t;
        double dz = target.field_70161_v - this.field_70161_v;
        // Each attack-speed level takes 10 off the cooldown: level 0 gives 80 and the maximum
        // level 3 gives 50.
        int coolTime = 80 - (bonusAttackSpeed)*10;

        if (this.field_70724_aR == 0) {
            EntityFriendLaser laser = new EntityFriendLaser(this.field_70170_p, this);
            // Laser damage is the projectile's own base plus 20 plus bonusAttack; with four
            // installer2 uses (bonusAttack 8) that adds 28.
            laser.setDamage(laser.getDamage() + 20D + bonusAttack);
            // The laser spawns 2.8 above this mob's y, and dy aims from 1.8 above this mob's y
            // toward the target's y.
            laser.field_70163_u = this.field_70163_u + 2.8D;
            double dy = target.field_70163_u - this.field_70163_u - 1.8D;
            this.field_70170_p.func_72956_a(this, "tf:beam", 0.5F, (0.5F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F)));
            this.field_70170_p.func_72956_a(this, "tf:cannon", 0.5F, (1.2F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F)));
            laser.setArrowHeading(dx, dy, dz, 6.0F, 0.0F);
            this.field_70170_p.func_72838_d(laser);
            EntityLay ray = new EntityLay(this.field_70170_p, this,false);
            // The EntityLay is aimed along the same dx, dy, dz as the laser but at a speed of only
            // 0.01.
            ray.setArrowHeading(dx, dy, dz, 0.01F, 0.0F);
            this.field_70170_p.func_72838_d(ray);
        }
        // Matches only 15, 10 and 5, so at most three beams per cooldown; each adds 5 plus
        // bonusAttack and is fired with a spread of 5.0.
        if (this.field_70724_aR<=15 && this.field_70724_aR>=5 && this.field_70724_aR % 5 == 0){
            EntityFriendBeam beam = new EntityFriendBeam(this.field_70170_p, this);
            beam.setDamage(beam.getDamage() + 5D + bonusAttack);
            beam.field_70163_u = this.field_70163_u + 2.8D;
            double dy = target.field_70163_u - this.field_70163_u - 1.8D;
            this.field_70170_p.func_72956_a(this, "tf:beam", 0.5F, (0.9F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F)));
            beam.setArrowHeading(dx, dy, dz, 2.0F, 5.0F);
            this.field_70170_p.func_72838_d(beam);
        }
        // This runs after the laser check, so a call at 0 both fires and reloads; for example,
        // with bonusAttackSpeed 1 the counter becomes 70.
        if (this.field_70724_aR<=0) this.field_70724_aR = coolTime;

        
        if(skill>0){
            if (this.field_70724_aR==40){
                this.field_70170_p.func_72956_a(this, "tf:bazooka", 0.5F, (0.9F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F)));
            }
            
            if (this.field_70724_aR == 30) {
            	EntityFriendGrenade grenade = new EntityFriendGrenade(this.field_70170_p, this);
            	grenade.setDamage(grenade.getDamage() + 12D + bonusAttack);
                // The horizontal offset is scaled by (10 - 4·skill); with skill 1 that is 6 ×
                // (random − 0.5), so the grenade lands within ±3 of the target on x and z.
                grenade.field_70165_t = target.field_70165_t + (10F-(float)skill*4F)*(Math.random()-0.5D);
                grenade.field_70161_v = target.field_70161_v + (10F-(float)skill*4F)*(Math.random()-0.5D);
                // The height is (10 - 2·skill) above the target plus ±5 of random offset, so with
                // skill 1 the grenade starts 3 to 13 above the target and is sent straight down at
                // speed 3.5.
                grenade.field_70163_u = target.field_70163_u + (10F-(float)skill*2F) + 10*(Math.random()-0.5D);
                grenade.setArrowHeading(0D, -1D, 0D, 2.5F+(float)skill, 1.0F);
	            this.field_70170_p.func_72838_d(grenade);
            }
        }
    }

    public void func_70903_f(boolean b){
    	super.func_70903_f(b);
    }

    public boolean func_70085_c(EntityPlayer p)  {
    	ItemStack heldStack = p.field_71071_by.func_70448_g();
        // Installer items work only when func_70909_n is true; installer0 works only when it is
        // false. Each upgrade branch checks its own cap, so an item whose cap has been reached
        // falls through to the owner sit toggle below.
        if (this.func_70909_n()) {
            if(heldStack != null) {
            	if(heldStack.func_77973_b() == TFCore.installer1 && bonusHealth<200){
            		// The stack is reduced unless the player's field_75098_d capability is set;
            		// the matching check at the end of the branch empties the slot once the count
            		// reaches 0.
            		if (!p.field_71075_bZ.field_75098_d) heldStack.field_77994_a--;
            		// +20 per use while the bonus is below 100 and +5 after that: five uses reach
            		// 100, then twenty more reach 200, where the cap check stops further uses.
            		if(bonusHealth<100) bonusHealth += 20F;
            		else bonusHealth += 5F;
            		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200D+(double)bonusHealth);
            		// Heals 20 on top of raising the max so the new capacity is partly filled
            		// right away.
            		func_70691_i(20F);
                    this.field_70170_p.func_72956_a(this, "random.orb", 0.5F, (1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F)));
                    if (!this.field_70170_p.field_72995_K){
                    	float maxHealth = 200F+bonusHealth;
                    	p.func_145747_a(new ChatComponentText("My Health " + maxHealth));
                    }
                    if (heldStack.field_77994_a <= 0) p.field_71071_by.func_70299_a(p.field_71071_by.field_70461_c, null);
            		return true;
            	}
            	else if(heldStack.func_77973_b() == TFCore.installer2 && bonusAttack<8){
            		if (!p.field_71075_bZ.field_75098_d) heldStack.field_77994_a--;
            		// Steps of 2 from 0 to 8, so four uses; the reported figure 20+bonusAttack
            		// matches the laser's added damage.
            		bonusAttack+=2;
                    this.field_70170_p.func_72956_a(this, "random.orb", 0.5F, (1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F)));
                    if (!this.field_70170_p.field_72995_K){
                    	int attackDamage = 20+bonusAttack;
                    	p.func_145747_a(new ChatComponentText("My Attack Damage " + attackDamage));
                    }
                    if (heldStack.field_77994_a <= 0) p.field_71071_by.func_70299_a(p.field_71071_by.field_70461_c, null);
            		return true;
            	}
            	else if(heldStack.func_77973_b() == TFCore.installer3 && bonusArmor<3){
            		if (!p.field_71075_bZ.field_75098_d) heldStack.field_77994_a--;
            		bonusArmor++;
                    this.field_70170_p.func_72956_a(this, "random.orb", 0.5F, (1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F)));
                    if (!this.field_70170_p.field_72995_K){
                    	int armor = 20+bonusArmor;
                    	p.func_145747_a(new ChatComponentText("My Armor " + armor));
                    }
                    if (heldStack.field_77994_a <= 0) p.field_71071_by.func_70299_a(p.field_71071_by.field_70461_c, null);
            		return true;
            	}
            	else if(heldStack.func_77973_b() == TFCore.installer4 && bonusAttackSpeed<3){
            		if (!p.field_71075_bZ.field_75098_d) heldStack.field_77994_a--;
            		bonusAttackSpeed++;
                    this.field_70170_p.func_72956_a(this, "random.orb", 0.5F, (1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F)));
                    if (!this.field_70170_p.field_72995_K){
                    	int attackSpeedLevel = bonusAttackSpeed;
                    	p.func_145747_a(new ChatComponentText("My AttackSpeed Lv." + attackSpeedLevel));
                    }
                    if (heldStack.field_77994_a <= 0) p.field_71071_by.func_70299_a(p.field_71071_by.field_70461_c, null);
            		return true;
            	}
            	else if(heldStack.func_77973_b() == TFCore.installer5 && bonusMoveSpeed<3.0F){
            		if (!p.field_71075_bZ.field_75098_d) heldStack.field_77994_a--;
            		bonusMoveSpeed+=1F;
            		// Sets the movement attribute again with the same 0.31 + 0.01 per level
            		// formula used in func_110147_ax.
            		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.31D+bonusMoveSpeed*0.01F);
                    this.field_70170_p.func_72956_a(this, "random.orb", 0.5F, (1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F)));
                    if (!this.field_70170_p.field_72995_K){
                    	int moveSpeedLevel = (int)bonusMoveSpeed;
                    	p.func_145747_a(new ChatComponentText("My MoveSpeed Lv." + moveSpeedLevel));
                    }
                    if (heldStack.field_77994_a <= 0) p.field_71071_by.func_70299_a(p.field_71071_by.field_70461_c, null);
            		return true;
            	}
            	else if(heldStack.func_77973_b() == TFCore.installer6 && autoRepair<3){
            		if (!p.field_71075_bZ.field_75098_d) heldStack.field_77994_a--;
            		autoRepair++;
                    this.field_70170_p.func_72956_a(this, "random.orb", 0.5F, (1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F)));
                    if (!this.field_70170_p.field_72995_K){
                    	int repairLevel =autoRepair;
                    	p.func_145747_a(new ChatComponentText("AutoRepair Lv." + repairLevel));
                    }
                    if (heldStack.field_77994_a <= 0) p.field_71071_by.func_70299_a(p.field_71071_by.field_70461_c, null);
            		return true;
            	}
            	else if(heldStack.func_77973_b() == TFCore.installer7 && skill<1){
            		if (!p.field_71075_bZ.field_75098_d) heldStack.field_77994_a--;
                    skill++;
                    this.field_70170_p.func_72956_a(this, "random.orb", 0.5F, (1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F)));
                    if (!this.field_70170_p.field_72995_K){
                    	p.func_145747_a(new ChatComponentText("My Ability Release"));
                    }
                    if (heldStack.field_77994_a <= 0) p.field_71071_by.func_70299_a(p.field_71071_by.field_70461_c, null);
            		return true;
            	}
            	else if(heldStack.func_77973_b() == TFCore.installer8 && heatArmor<1){
            		if (!p.field_71075_bZ.field_75098_d) heldStack.field_77994_a--;
                    heatArmor++;
                    this.field_70170_p.func_72956_a(this, "random.orb", 0.5F, (1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F)));
                    if (!this.field_70170_p.field_72995_K){
                    	p.func_145747_a(new ChatComponentText("Heat Resistance Install"));
                    }
                    if (heldStack.field_77994_a <= 0) p.field_71071_by.func_70299_a(p.field_71071_by.field_70461_c, null);
            		return true;
            	}
            	else if(heldStack.func_77973_b() == TFCore.installer9 && poisonArmor<1){
            		if (!p.field_71075_bZ.field_75098_d) heldStack.field_77994_a--;
                    poisonArmor++;
                    this.field_70170_p.func_72956_a(this, "random.orb", 0.5F, (1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F)));
                    if (!this.field_70170_p.field_72995_K){
                    	p.func_145747_a(new ChatComponentText("Poison Resistance Install"));
                    }
                    if (heldStack.field_77994_a <= 0) p.field_71071_by.func_70299_a(p.field_71071_by.field_70461_c, null);
            		return true;
            	}
            	else if(heldStack.func_77973_b() == TFCore.installer10 && uniqueArmor<1){
            		if (!p.field_71075_bZ.field_75098_d) heldStack.field_77994_a--;
                    uniqueArmor++;
                    this.field_70170_p.func_72956_a(this, "random.orb", 0.5F, (1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F)));
                    if (!this.field_70170_p.field_72995_K){
                    	p.func_145747_a(new ChatComponentText("Unique Resistance Install"));
                    }
                    if (heldStack.field_77994_a <= 0) p.field_71071_by.func_70299_a(p.field_71071_by.field_70461_c, null);
            		return true;
            	}
            }
            // Reached when the player holds no item or an installer that does not apply; only
            // func_152114_e(p) passes, and the sit flag is flipped from the current func_70906_o
            // value with pathing and targets cleared.
            if (this.func_152114_e(p) && !this.field_70170_p.field_72995_K) {
            	this.field_70911_d.func_75270_a(!this.func_70906_o());
                this.field_70703_bu = false;
                this.func_70778_a((PathEntity)null);
                this.func_70784_b((Entity)null);
                this.func_70624_b((EntityLivingBase)null);
                if (this.func_70909_n()) {
                	String message = "OK, I stay here.";
                	// func_70906_o is read after the flip was requested, so the message is chosen
                	// from the value this call sees at that point.
                	if(this.func_70906_o()) message = "Sure, Follow My Master.";
                	p.func_145747_a(new ChatComponentText(message));
                }
            }
        } else if (heldStack != null && heldStack.func_77973_b() == TFCore.installer0) {
            if (!p.field_71075_bZ.field_75098_d) heldStack.field_77994_a--;
            if (heldStack.field_77994_a <= 0) p.field_71071_by.func_70299_a(p.field_71071_by.field_70461_c, null);
            if (!this.field_70170_p.field_72995_K) {
                if (this.field_70146_Z.nextInt(1) == 0) {
                    this.func_70903_f(true);
                    this.func_70778_a((PathEntity)null);
                    this.func_70624_b((EntityLivingBase)null);
                    this.field_70911_d.func_75270_a(true);
                    // The owner is stored as the player's UUID string; spawnBabyAnimal later
                    // copies this string to offspring.
                    this.func_152115_b(p.func_110124_au().toString());
                    this.func_70908_e(true);
                    // Status byte 7 goes to the success branch and byte 6 to the failure branch,
                    // matching func_70908_e(true) and func_70908_e(false).
                    this.field_70170_p.func_72960_a(this, (byte)7);
                }else {
                	this.func_70908_e(false);
                	this.field_70170_p.func_72960_a(this, (byte)6);
                }
            }
            return true;
        }
        return super.func_70085_c(p);
    }

    public void func_70014_b(NBTTagCompound n) {
        super.func_70014_b(n);
        // Health and MoveSpeed are stored as floats and the other counters as ints; func_70037_a
        // must read each key with the matching type.
        n.func_74776_a("Health", this.bonusHealth);
        n.func_74768_a("Armor", this.bonusArmor);
        n.func_74768_a("Attack", this.bonusAttack);
        n.func_74768_a("AttackSpeed", this.bonusAttackSpeed);
        n.func_74776_a("MoveSpeed", this.bonusMoveSpeed);
        n.func_74768_a("Repair", this.autoRepair);
        n.func_74768_a("Skill", this.skill);
        n.func_74768_a("HeatArmor", this.heatArmor);
        n.func_74768_a("PoisonArmor", this.poisonArmor);
        n.func_74768_a("UniqueArmor", this.uniqueArmor);
    }

    public void func_70037_a(NBTTagCompound n) {
        super.func_70037_a(n);
        // A key that is absent reads as zero, so data saved without these keys loads as an
        // un-upgraded mob.
        this.bonusHealth = n.func_74760_g("Health");
        this.bonusArmor = n.func_74762_e("Armor");
        this.bonusAttack = n.func_74762_e("Attack");
        this.bonusAttackSpeed = n.func_74762_e("AttackSpeed");
        this.bonusMoveSpeed = n.func_74760_g("MoveSpeed");
        this.autoRepair = n.func_74762_e("Repair");
        this.skill = n.func_74762_e("Skill");
        this.heatArmor = n.func_74762_e("HeatArmor");
        this.poisonArmor = n.func_74762_e("PoisonArmor");
        this.uniqueArmor = n.func_74762_e("UniqueArmor");
    }

    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte b){
        // Byte 8 is handled here and not passed to the superclass; it is the signal sent from
        // func_70636_d.
        if (b == 8) this.field_70928_h = true;
        else {
            super.func_70103_a(b);
        }
    }

    public int func_70641_bl() {
        // The value returned here is a constant 1.
        return 1;
    }

    public EntityTSFzun spawnBabyAnimal(EntityAgeable entityageable) {
    	EntityTSFzun baby = new EntityTSFzun(this.field_70170_p);
    	String ownerId = this.func_152113_b();
        // Ownership is copied only for a non-blank owner string; otherwise the baby keeps the
        // func_70903_f(false) set by its constructor.
        if (ownerId != null && ownerId.trim().length() > 0) {
        	baby.func_152115_b(ownerId);
            baby.func_70903_f(true);
        }

        return baby;
    }

    public void func_70918_i(boolean b){
    	// Writes 1 or 0 into watcher slot 19, the only value func_70922_bv reads.
    	if(b)this.field_70180_af.func_75692_b(19, (byte)1);
    	else this.field_70180_af.func_75692_b(19, (byte)0);
    }

    public boolean func_70878_b(EntityAnimal entityanimal) {
        if (entityanimal == this) return false;
        else if (!this.func_70909_n()) return false;
        else if(!(entityanimal instanceof EntityTSFzun)) return false;
        else {
        	EntityTSFzun partner = (EntityTSFzun)entityanimal;
            // Requires both mobs to pass func_70909_n and func_70880_s, and the partner must not
            // be func_70906_o.
            return !partner.func_70909_n() ? false : (partner.func_70906_o() ? false : this.func_70880_s() && partner.func_70880_s());
        }
    }

    public boolean func_70922_bv(){
    	if((int)this.field_70180_af.func_75683_a(19)==1) return true;
    	else return false;
    }

    protected boolean func_70692_ba(){
        // True only when func_70909_n is false and field_70173_aa has passed 2400.
        return !this.func_70909_n() && this.field_70173_aa > 2400;
    }

    public boolean func_142018_a(EntityLivingBase entity, EntityLivingBase owner) {
        // Returns false for creepers, ghasts, EntityTSFzun with func_70909_n true and the same
        // owner, players that the owner's func_96122_a rejects, and horses with func_110248_bS
        // true; it returns true for everything else.
        return !(entity instanceof EntityCreeper) && !(entity instanceof EntityGhast) ? (entity instanceof EntityTSFzun && ((EntityTSFzun)entity).func_70909_n() && ((EntityTSFzun)entity).func_70902_q() == owner ? false : (entity instanceof EntityPlayer && owner instanceof EntityPlayer && !((EntityPlayer)owner).func_96122_a((EntityPlayer)entity) ? false : !(entity instanceof EntityHorse) || !((EntityHorse)entity).func_110248_bS())) : false;
    }
    
    public EntityAgeable func_90011_a(EntityAgeable partner)
    {
        return this.spawnBabyAnimal(partner);
    }

    protected void func_70609_aI() {
    	++deathTicks;
        // Steps 50 to 60 each spawn one huge explosion particle, eleven in all, within ±2
        // horizontally and ±1 around 2 above the mob's y.
        if(deathTicks>=50 && deathTicks<=60){
	        float offsetX = (this.field_70146_Z.nextFloat()-0.5F)*4F;
	        float offsetY = (this.field_70146_Z.nextFloat()-0.5F)*2F;
	        float offsetZ = (this.field_70146_Z.nextFloat()-0.5F)*4F;
	        this.field_70170_p.func_72869_a("hugeexplosion", this.field_70165_t+offsetX, this.field_70163_u+2D+(double)offsetY, this.field_70161_v+offsetZ, 0.0D, 0.0D, 0.0D);
        }
        // Every fourth step up to 50 (4, 8, … 48, twelve in all) adds a large explosion particle
        // and a loud explode sound.
        if (deathTicks % 4 == 0 && deathTicks<=50) {
	        float offsetX = (this.field_70146_Z.nextFloat()-0.5F)*4F;
	        float offsetY = (this.field_70146_Z.nextFloat()-0.5F)*2F;
	        float offsetZ = (this.field_70146_Z.nextFloat()-0.5F)*4F;
	        this.field_70170_p.func_72869_a("largeexplode", this.field_70165_t+offsetX, this.field_70163_u+2D+(double)offsetY, this.field_70161_v+offsetZ, 0.0D, 0.0D, 0.0D);
	        this.field_70170_p.func_72956_a(this, "random.explode", 1.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
        }
        // At exactly step 60, and only where field_72995_K is false, the XP orb carries
        // field_70728_aV and func_70106_y ends the sequence; on the other side deathTicks keeps
        // counting without spawning.
        if(deathTicks==60 && !this.field_70170_p.field_72995_K){
        	this.field_70170_p.func_72838_d(new EntityXPOrb(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, field_70728_aV));
            func_70106_y();
        }
    }
}
