/*
 * Defines a tameable creature that fights with launched projectiles and can be upgraded one item
 * at a time by its owner. Right-clicking with installer items from TFCore raises bonus fields,
 * which feed the attribute, armor, damage, fire-delay and immunity checks and are kept in NBT.
 * When untamed it fights on its own through the move and gun goals. When tamed, a player can ride
 * it, steering from their facing and shooting grenades and then bullets while they swing. Its
 * death plays out over 60 ticks of explosion effects before it drops experience and is removed.
 */
package TF.entity.monster;

import TF.TFCore;
import TF.entity.EntityBullet;
import TF.entity.EntityFriendGrenade;
import TF.entity.EntityGrenade;
import TF.entity.EntityShield;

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
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntitySavinyan extends EntityTameable implements IRangedAttackMob
{
    /**
     * Smoothed value eased 40% per tick toward 1 while func_70922_bv() is true and toward 0
     * otherwise; field_70924_f holds last tick's value so getInterestedAngle can interpolate
     * between the two.
     */
    private float field_70926_e;
    private float field_70924_f;
    public int deathTicks;
    /**
     * Set at most once, on the server by func_70636_d and on the client when status byte 8 arrives
     * in func_70103_a, so both sides agree.
     */
    private boolean field_70928_h;

    /**
     * Extra max health on top of 200; install steps are +20 below 100 and +5 after that, and
     * install stops once it reaches 300.
     */
    private float bonusHealth;
    /**
     * Each install step adds 1 and installs stop at 3, but func_70658_aO caps total armor at 24.
     */
    private int bonusArmor;
    /**
     * Install steps add 2 from 0, so it reaches 6 and installs stop there; it is added to the gun
     * grenade's damage.
     */
    private int bonusAttack;
    /**
     * Levels 0 to 3, each taking 10 ticks off the 80-tick fire delay in func_82196_d.
     */
    private int bonusAttackSpeed;
    /**
     * Levels 0 to 3, each adding 0.01 to the 0.27 base movement speed attribute.
     */
    private float bonusMoveSpeed;
    /**
     * Healed every 20 ticks by this many points; install stops at 2.
     */
    private int autoRepair;
    /**
     * The four fields from skill to uniqueArmor act as flags: installs stop at 1, and the code
     * only checks them for > 0.
     */
    private int skill;
    private int heatArmor;
    private int poisonArmor;
    private int uniqueArmor;

    /**
     * Counts down by 1 every other tick; a rider's grenade sets it to 40, so 80 ticks pass before
     * the next grenade, and bullets fire only while it is above 0.
     */
    private int coolTime;

    public EntitySavinyan(World par1World)
    {
        // Sets the size and path-navigation flag, then registers AI goals with priorities; lower
        // numbers are tried first and both look goals share priority 6.
        super(par1World);
        this.func_70105_a(1.7F, 3.1F);
        this.func_70661_as().func_75491_a(true);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, this.field_70911_d);

        // Decided once at construction; the move and gun goals are never added later, so an entity
        // built while func_70906_o() is true never gets them.
        if (!this.func_70906_o())
        {
            this.field_70714_bg.func_75776_a(2, new EntityAIMove(this, 1.0D, 20.0F, 0.0F));
            this.field_70714_bg.func_75776_a(3, new EntityAIGunAttack(this, 1.0D, 1, 40.0F));
        }

        this.field_70714_bg.func_75776_a(4, new EntityAIFollowOwner(this, 1.0D, 10.0F, 2.0F));
        this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
        // The target goals run in order: answer whoever hurt the owner, attack what the owner
        // attacked, retaliate, then hunt the nearest living entity that matches
        // IMob.field_82192_a.
        this.field_70715_bh.func_75776_a(1, new EntityAIOwnerHurtByTarget(this));
        this.field_70715_bh.func_75776_a(2, new EntityAIOwnerHurtTarget(this));
        this.field_70715_bh.func_75776_a(3, new EntityAIHurtByTarget(this, true));
        this.field_70715_bh.func_75776_a(4, new EntityAINearestAttackableTarget(this, EntityLiving.class, 0, true, false, IMob.field_82192_a));

        // Starts untamed; the interaction handler tames it with installer0.
        this.func_70903_f(false);
    }

    protected void func_110147_ax()
    {
        // The parent sets up the attributes first; these calls only change their base values.
        super.func_110147_ax();

        if (!this.func_70906_o())
        {
            this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
        }

        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
        // With bonusMoveSpeed 3 this gives 0.27 + 0.03 = 0.30, the same formula the move-speed
        // install uses.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.27D + this.bonusMoveSpeed * 0.01D);
        // Gives 200 plus bonusHealth, for example 200 + 300 = 500 at the install limit.
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200.0D + this.bonusHealth);
    }

    @Override
    public boolean func_70650_aV()
    {
        return true;
    }

    @Override
    public int func_70658_aO()//防御力調整
    {
        // Adds a flat 20 and the installed bonus to the parent's value, then clamps at 24; with a
        // parent value of 2 and bonusArmor 3 the sum is 25, so 24 is returned.
        int armor = super.func_70658_aO() + 20 + this.bonusArmor;
        return armor > 24 ? 24 : armor;
    }

    protected String func_70639_aQ()//人間語
    {
        return "tf:tfsay";
    }

    protected String func_70621_aR()//攻撃を受けた時のsound
    {
        return "mob.irongolem.hit";
    }

    protected String func_70673_aS()//死亡時メソッド
    {
        return "tf:tfdeath";
    }

    protected void func_145780_a(int x, int y, int z, Block block)
    {
        // The step sound is played at volume 0.15 and pitch 0.8, whatever block is stepped on.
        this.func_85030_a("tf:tfstep", 0.15F, 0.8F);
    }

    protected void func_70088_a()
    {
        // Registers watcher slot 20 as an int read by getHorseWatchableBoolean and slot 19 as a
        // byte read and written by func_70922_bv and func_70918_i.
        super.func_70088_a();
        this.field_70180_af.func_75682_a(20, Integer.valueOf(0));
        this.field_70180_af.func_75682_a(19, new Byte((byte)0));
    }

    //ダメージ処理
    public boolean func_70097_a(DamageSource par1DamageSource, float par2)
    {
        // Damage type names are compared with == and != against string literals, so a match needs
        // the same string instance. Damage of the first five types is always refused. The heat,
        // poison and unique flags then each refuse their own group of types, and any other damage
        // reaches the parent handler unless it came from the current rider.
        if(par1DamageSource.field_76373_n != "friend" && par1DamageSource.field_76373_n != "cactus" && par1DamageSource.field_76373_n != "inFire" && par1DamageSource.field_76373_n != "onFire" && par1DamageSource.field_76373_n != "fall")
        {
            if (this.heatArmor > 0 && ((par1DamageSource.field_76373_n == "lava" || par1DamageSource.field_76373_n == "fireball")))
            {
                return false;
            }
            else if (this.poisonArmor > 0 && (par1DamageSource.field_76373_n == "wither" || par1DamageSource.field_76373_n == "starve" || par1DamageSource.field_76373_n == "deadlypoison"))
            {
                return false;
            }
            else if (this.uniqueArmor > 0 && (par1DamageSource.field_76373_n == "generic" || par1DamageSource.field_76373_n == "indirectMagic" || par1DamageSource.field_76373_n == "magic"
                	|| par1DamageSource.field_76373_n == "anvil" || par1DamageSource.field_76373_n == "thorns" || par1DamageSource.field_76373_n == "frigid" || par1DamageSource.field_76373_n == "lightning" || par1DamageSource.field_76373_n == "gravity"))
            {
                return false;
            }
            else
            {
                Entity attacker = par1DamageSource.func_76346_g();

                // Refuses damage whose source entity equals the rider, so projectiles fired while
                // riding, whose owner is this entity's rider chain, or a rider's own hits, don't
                // hurt the mount.
                if (this.field_70153_n != null && this.field_70153_n.equals(attacker))
                {
                    return false;
                }
                else
                {
                    return super.func_70097_a(par1DamageSource, par2);
                }
            }
        }
        else
        {
            return false;
        }
    }

    @Override
    public boolean func_70687_e(PotionEffect par1PotionEffect)//毒無効化
    {
        // Returns false only for the three potion ids covered by an installed flag; every other
        // case is decided by the parent.
        return this.poisonArmor > 0 && (par1PotionEffect.func_76456_a() == Potion.field_76436_u.field_76415_H || par1PotionEffect.func_76456_a() == Potion.field_82731_v.field_76415_H || par1PotionEffect.func_76456_a() == Potion.field_76438_s.field_76415_H)
        		|| this.uniqueArmor > 0 && (par1PotionEffect.func_76456_a() == Potion.field_76433_i.field_76415_H || par1PotionEffect.func_76456_a() == Potion.field_76421_d.field_76415_H || par1PotionEffect.func_76456_a() == Potion.field_76437_t.field_76415_H) ? false : super.func_70687_e(par1PotionEffect);
    }

    @Override
    public void func_70636_d()
    {
        // The parent's update runs first. Then, once on the server, when standing on ground and
        // func_70781_l() is false, the flag is set and status byte 8 is broadcast so clients set
        // it too.
        super.func_70636_d();

        if (!this.field_70170_p.field_72995_K && !this.field_70928_h && !this.func_70781_l() && this.field_70122_E)
        {
            this.field_70928_h = true;
            this.field_70170_p.func_72960_a(this, (byte)8);
        }
    }

    public void func_70071_h_()
    {
        super.func_70071_h_();
        // Saves last tick's value before easing; for example, from 0 with the flag on, the value
        // goes 0.4, then 0.64, then 0.784.
        this.field_70924_f = this.field_70926_e;

        if (this.func_70922_bv())
        {
            this.field_70926_e += (1.0F - this.field_70926_e) * 0.4F;
        }
        else
        {
            this.field_70926_e += (0.0F - this.field_70926_e) * 0.4F;
        }

        if (this.func_70922_bv())
        {
            // Set to 10 on each tick while the slot 19 byte is 1.
            this.field_70700_bx = 10;
        }

        //体力回復
        if (this.autoRepair > 0 && this.field_70173_aa % 20 == 0)
        {
            // Reached every 20th tick of field_70173_aa; with autoRepair 2 that heals 2 points
            // once per 20 ticks.
            float healPoint = this.autoRepair;
            this.func_70691_i(healPoint);
        }

        if (this.coolTime > 0 && this.field_70173_aa % 2 == 0)
        {
            --this.coolTime;
        }
    }

    @SideOnly(Side.CLIENT)
    public float getInterestedAngle(float par1)
    {
        // Blends the previous and current eased values by the partial tick, then scales by 0.15π;
        // a fully eased value of 1 gives about 0.471 radians.
        return (this.field_70924_f + (this.field_70926_e - this.field_70924_f) * par1) * 0.15F * (float)Math.PI;
    }

    @Override
    public int func_70646_bf()
    {
        // Returns a fixed 20 whenever func_70906_o() is true; otherwise the parent decides.
        return this.func_70906_o() ? 20 : super.func_70646_bf();
    }

    @Override
    public void func_82196_d(EntityLivingBase par1EntityLivingBase, float par2)//発射処理
    {
        // Aims on the horizontal offsets to the target. The delay is 80 - 10 × bonusAttackSpeed,
        // giving 80 at level 0 down to 50 at level 3.
        double d0 = par1EntityLivingBase.field_70165_t - this.field_70165_t;
        double d2 = par1EntityLivingBase.field_70161_v - this.field_70161_v;
        //発射間隔
        int delay = 80 - this.bonusAttackSpeed * 10;

        // Fires only when the counter is exactly 0; the next check then reloads it with the delay,
        // so shots are spaced by the delay.
        if (this.field_70724_aR == 0)
        {
            EntityFriendGrenade grenade = new EntityFriendGrenade(this.field_70170_p, this);
            // Adds a base 14 plus bonusAttack to the grenade's own damage, up to 20 extra at
            // bonusAttack 6; the chat line in the interaction handler reports 14 + bonusAttack.
            grenade.setDamage(grenade.getDamage() + 14D + (float)this.bonusAttack);
            // The grenade starts 2.5 above the feet, and its vertical aim is the target's feet
            // height minus this entity's, minus 1.
            grenade.field_70163_u = this.field_70163_u + 2.5D;
            double d1 = par1EntityLivingBase.field_70163_u - this.field_70163_u - 1.0D;
            this.field_70170_p.func_72956_a(this, "tf:bazooka", 0.5F, 0.9F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
            this.field_70170_p.func_72838_d(grenade);
            // Heading is set after spawning, with speed 2.0 and spread 5.0.
            grenade.setArrowHeading(d0, d1, d2, 2.0F, 5.0F);
        }

        if (this.field_70724_aR <= 0)
        {
            this.field_70724_aR = delay;
        }
        //バリア
        if (this.skill > 0 && this.field_70724_aR == 1 && this.field_70146_Z.nextInt(10) == 0)
        {
            // Only when skill is installed and the counter is exactly 1 on this call, with a 1 in
            // 10 chance from nextInt(10). The shield spawns at the entity's position, and every
            // player within a box grown by 20 in each direction gets a 400-tick effect at
            // amplifier 1.
            EntityShield shield = new EntityShield(this.field_70170_p, this);
            shield.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, 0.0F);
            this.field_70170_p.func_72838_d(shield);
            List list = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(20D, 20D, 20D));

            for (int i = 0; i < list.size(); ++i)
            {
                EntityPlayer entityPlayer = (EntityPlayer)list.get(i);
                entityPlayer.func_70690_d(new PotionEffect(Potion.field_76429_m.field_76415_H, 400, 1));
            }
        }
    }

    public void func_70903_f(boolean par1)//手懐けフラグ変更
    {
        // Only forwards to the parent; the constructor and the taming code both call it.
        super.func_70903_f(par1);
    }

    //右クリック処理
    public boolean func_70085_c(EntityPlayer par1EntityPlayer)
    {
        // Tamed entities check each installer in turn. The first one that matches, is under its
        // limit and is held will use up one item unless the player's field_75098_d capability flag
        // is set. It then raises its bonus, plays a sound, reports the new value in chat on the
        // server only, clears the hand slot when the stack reaches 0 and returns true.
        ItemStack heldItem = par1EntityPlayer.field_71071_by.func_70448_g();//手に持っているアイテム

        if (this.func_70909_n())
        {
            // The limit check uses the value before the increase, so 295 still passes and ends at
            // 300; the attribute is reset from the new total, and 20 health is healed at once.
            if (heldItem != null && heldItem.func_77973_b() == TFCore.installer1 && this.bonusHealth < 300.0F)//体力up
            {
                if (!par1EntityPlayer.field_71075_bZ.field_75098_d)
                {
                    --heldItem.field_77994_a;
                }

                if (this.bonusHealth < 100.0F)
                {
                    this.bonusHealth += 20.0F;
                }
                else
                {
                    this.bonusHealth += 5.0F;
                }

                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200.0D + this.bonusHealth);
                this.func_70691_i(20.0F);
                this.field_70170_p.func_72956_a(this, "random.orb", 0.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));

                if (!this.field_70170_p.field_72995_K)
                {
                    // Reports 200 + bonusHealth, the same total just written to the attribute.
                    float health = 200.0F + this.bonusHealth;
                    par1EntityPlayer.func_145747_a(new ChatComponentText("My Health " + health));
                }

                if (heldItem.field_77994_a <= 0)
                {
                    // Empties the hotbar slot at the current item index so no zero-size stack
                    // stays in the inventory.
                    par1EntityPlayer.field_71071_by.func_70299_a(par1EntityPlayer.field_71071_by.field_70461_c, null);
                }

                return true;
            }
            else if (heldItem != null && heldItem.func_77973_b() == TFCore.installer2 && this.bonusAttack < 6)//攻撃up
            {
                if (!par1EntityPlayer.field_71075_bZ.field_75098_d)
                {
                    --heldItem.field_77994_a;
                }

                // Goes 0, 2, 4, 6; once at 6 the < 6 check sends this item to the later branches.
                this.bonusAttack += 2;
                this.field_70170_p.func_72956_a(this, "random.orb", 0.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));

                if (!this.field_70170_p.field_72995_K)
                {
                    // Matches the flat 14 added in func_82196_d.
                    int attack = 14 + this.bonusAttack;
                    par1EntityPlayer.func_145747_a(new ChatComponentText("My Attack Damage " + attack));
                }

                if (heldItem.field_77994_a <= 0)
                {
                    par1EntityPlayer.field_71071_by.func_70299_a(par1EntityPlayer.field_71071_by.field_70461_c, null);
                }

                return true;
            }
            else if (heldItem != null && heldItem.func_77973_b() == TFCore.installer3 && this.bonusArmor < 3)//Armorup
            {
                if (!par1EntityPlayer.field_71075_bZ.field_75098_d)
                {
                    --heldItem.field_77994_a;
                }

                ++this.bonusArmor;
                this.field_70170_p.func_72956_a(this, "random.orb", 0.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));

                if (!this.field_70170_p.field_72995_K)
                {
                    // Shows 20 + bonusArmor before the cap in func_70658_aO, so a parent armor
                    // value could make the real total differ.
                    int armor = 20 + this.bonusArmor;
                    par1EntityPlayer.func_145747_a(new ChatComponentText("My Armor " + armor));
                }

                if (heldItem.field_77994_a <= 0)
                {
                    par1EntityPlayer.field_71071_by.func_70299_a(par1EntityPlayer.field_71071_by.field_70461_c, null);
                }

                return true;
            }
            else if (heldItem != null && heldItem.func_77973_b() == TFCore.installer4 && this.bonusAttackSpeed < 3)//攻撃速度
            {
                if (!par1EntityPlayer.field_71075_bZ.field_75098_d)
                {
                    --heldItem.field_77994_a;
                }

                ++this.bonusAttackSpeed;
                this.field_70170_p.func_72956_a(this, "random.orb", 0.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));

                if (!this.field_70170_p.field_72995_K)
                {
                    int attackSpeed = this.bonusAttackSpeed;
                    par1EntityPlayer.func_145747_a(new ChatComponentText("My AttackSpeed Lv." + attackSpeed));
                }

                if (heldItem.field_77994_a <= 0)
                {
                    par1EntityPlayer.field_71071_by.func_70299_a(par1EntityPlayer.field_71071_by.field_70461_c, null);
                }

                return true;
            }
            else if (heldItem != null && heldItem.func_77973_b() == TFCore.installer5 && this.bonusMoveSpeed < 3.0F)//移動速度
            {
                if (!par1EntityPlayer.field_71075_bZ.field_75098_d)
                {
                    --heldItem.field_77994_a;
                }

                this.bonusMoveSpeed += 1.0F;
                // Recomputes from the new level, the same way func_110147_ax does, so repeated
                // installs don't stack errors; level 3 gives 0.30.
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.27D + this.bonusMoveSpeed * 0.01F);
                this.field_70170_p.func_72956_a(this, "random.orb", 0.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));

                if (!this.field_70170_p.field_72995_K)
                {
                    // bonusMoveSpeed only moves in whole steps of 1.0, so the cast loses nothing.
                    int moveSpeed = (int)this.bonusMoveSpeed;
                    par1EntityPlayer.func_145747_a(new ChatComponentText("My MoveSpeed Lv." + moveSpeed));
                }

                if (heldItem.field_77994_a <= 0)
                {
                    par1EntityPlayer.field_71071_by.func_70299_a(par1EntityPlayer.field_71071_by.field_70461_c, null);
                }

                return true;
            }
            else if (heldItem != null && heldItem.func_77973_b() == TFCore.installer6 && this.autoRepair < 2)//自動修復
            {
                if (!par1EntityPlayer.field_71075_bZ.field_75098_d)
                {
                    --heldItem.field_77994_a;
                }

                ++this.autoRepair;
                this.field_70170_p.func_72956_a(this, "random.orb", 0.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));

                if (!this.field_70170_p.field_72995_K)
                {
                    int repair = this.autoRepair;
                    par1EntityPlayer.func_145747_a(new ChatComponentText("AutoRepair Lv." + repair));
                }

                if (heldItem.field_77994_a <= 0)
                {
                    par1EntityPlayer.field_71071_by.func_70299_a(par1EntityPlayer.field_71071_by.field_70461_c, null);
                }

                return true;
            }
            else if (heldItem != null && heldItem.func_77973_b() == TFCore.installer7 && this.skill < 1)//skillRelease
            {
                if (!par1EntityPlayer.field_71075_bZ.field_75098_d)
                {
                    --heldItem.field_77994_a;
                }

                ++this.skill;
                this.field_70170_p.func_72956_a(this, "random.orb", 0.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));

                if (!this.field_70170_p.field_72995_K)
                {
                    par1EntityPlayer.func_145747_a(new ChatComponentText("My Ability Release"));
                }

                if (heldItem.field_77994_a <= 0)
                {
                    par1EntityPlayer.field_71071_by.func_70299_a(par1EntityPlayer.field_71071_by.field_70461_c, null);
                }

                return true;
            }
            else if (heldItem != null && heldItem.func_77973_b() == TFCore.installer8 && this.heatArmor < 1)//熱無効化
            {
                if (!par1EntityPlayer.field_71075_bZ.field_75098_d)
                {
                    --heldItem.field_77994_a;
                }

                ++this.heatArmor;
                this.field_70170_p.func_72956_a(this, "random.orb", 0.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));

                if (!this.field_70170_p.field_72995_K)
                {
                    par1EntityPlayer.func_145747_a(new ChatComponentText("Heat Resistance Install"));
                }

                if (heldItem.field_77994_a <= 0)
                {
                    par1EntityPlayer.field_71071_by.func_70299_a(par1EntityPlayer.field_71071_by.field_70461_c, null);
                }

                return true;
            }
            else if (heldItem != null && heldItem.func_77973_b() == TFCore.installer9 && this.poisonArmor < 1)//毒無効化
            {
                if (!par1EntityPlayer.field_71075_bZ.field_75098_d)
                {
                    --heldItem.field_77994_a;
                }

                ++this.poisonArmor;
                this.field_70170_p.func_72956_a(this, "random.orb", 0.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));

                if (!this.field_70170_p.field_72995_K)
                {
                    par1EntityPlayer.func_145747_a(new ChatComponentText("Poison Resistance Install"));
                }

                if (heldItem.field_77994_a <= 0)
                {
                    par1EntityPlayer.field_71071_by.func_70299_a(par1EntityPlayer.field_71071_by.field_70461_c, null);
                }

                return true;
            }
            else if (heldItem != null && heldItem.func_77973_b() == TFCore.installer10 && this.uniqueArmor < 1)//特殊無効化
            {
                if (!par1EntityPlayer.field_71075_bZ.field_75098_d)
                {
                    --heldItem.field_77994_a;
                }

                ++this.uniqueArmor;
                this.field_70170_p.func_72956_a(this, "random.orb", 0.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));

                if (!this.field_70170_p.field_72995_K)
                {
                    par1EntityPlayer.func_145747_a(new ChatComponentText("Unique Resistance Install"));
                }

                if (heldItem.field_77994_a <= 0)
                {
                    par1EntityPlayer.field_71071_by.func_70299_a(par1EntityPlayer.field_71071_by.field_70461_c, null);
                }

                return true;
            }
            else if (heldItem != null && !this.field_70170_p.field_72995_K && (this.field_70153_n == null || this.field_70153_n == par1EntityPlayer))//手懐け乗車
            {
                // Any other held item mounts the player, on the server only, when no one rides or
                // this same player already rides. An empty hand skips this branch and reaches the
                // sit toggle.
                par1EntityPlayer.func_70078_a(this);
                return true;
            }
            else if (this.func_152114_e(par1EntityPlayer) && !this.field_70170_p.field_72995_K)//待機指令
            {
                // Flips the sit goal to the opposite of func_70906_o(), then clears jumping, path,
                // entity target and attack target so the entity stops where it is. This branch
                // doesn't return, so control goes on to the parent call at the end.
                this.field_70911_d.func_75270_a(!this.func_70906_o());
                this.field_70703_bu = false;
                this.func_70778_a((PathEntity)null);
                this.func_70784_b((Entity)null);
                this.func_70624_b((EntityLivingBase)null);

                // The message is chosen from func_70906_o() after the toggle; the func_70906_o()
                // value is read right after func_75270_a, so the wording depends on whether that
                // call has already updated it.
                if (this.func_70909_n())
                {
                    String chat;

                    if (this.func_70906_o())
                    {
                        chat = "Sure, Follow My Master.";
                    }
                    else
                    {
                        chat = "OK, I stay here.";
                    }

                    par1EntityPlayer.func_145747_a(new ChatComponentText(chat));
                }
            }
        }
        else if (heldItem != null && heldItem.func_77973_b() == TFCore.installer0)//手懐け開始
        {
            // For an untamed entity, installer0 is consumed on both sides, but the outcome is only
            // decided on the server.
            if (!par1EntityPlayer.field_71075_bZ.field_75098_d)
            {
                --heldItem.field_77994_a;
            }

            if (heldItem.field_77994_a <= 0)
            {
                par1EntityPlayer.field_71071_by.func_70299_a(par1EntityPlayer.field_71071_by.field_70461_c, null);
            }

            if (!this.field_70170_p.field_72995_K)
            {
                // nextInt(1) always returns 0, so this branch is always taken and taming always
                // succeeds.
                if (this.field_70146_Z.nextInt(1) == 0)//手懐け確率
                {
                    this.func_70903_f(true);
                    this.func_70778_a((PathEntity)null);
                    this.func_70624_b((EntityLivingBase)null);
                    this.field_70911_d.func_75270_a(true);
                    // Stores the player's UUID as a string as the owner, then broadcasts status
                    // byte 7; the unreached else branch would broadcast 6.
                    this.func_152115_b(par1EntityPlayer.func_110124_au().toString());
                    this.func_70908_e(true);
                    this.field_70170_p.func_72960_a(this, (byte)7);
                }
                else
                {
                    this.func_70908_e(false);
                    this.field_70170_p.func_72960_a(this, (byte)6);
                }
            }

            return true;
        }

        // Reached for untamed entities without installer0, and after the sit toggle.
        return super.func_70085_c(par1EntityPlayer);
    }

    private boolean getHorseWatchableBoolean(int par1)
    {
        // ANDs the slot 20 int with the given mask; the mask 20 is binary 10100, so the result is
        // true if bit 2 or bit 4 is set.
        return (this.field_70180_af.func_75679_c(20) & par1) != 0;
    }

    public boolean isRearing()
    {
        return this.getHorseWatchableBoolean(20);
    }

    protected boolean func_70610_aX()
    {
        // Returns true while ridden or rearing, which gives the rider full control in place of the
        // AI.
        return this.field_70153_n != null || this.isRearing();
    }

    @Override
    public void func_70612_e(float par1, float par2)//操縦時メソッド
    {
        // While ridden, the rider controls the entity; otherwise the step height and jump factor
        // go back to 0.5 and 0.02 and the parent moves it.
        if(this.field_70153_n != null && this.field_70153_n instanceof EntityLivingBase)
        {
            // Yaw follows the rider exactly and pitch is halved; strafe input is halved and
            // backward input is quartered, so full reverse moves at 25%.
            this.field_70126_B = this.field_70177_z = this.field_70153_n.field_70177_z;
            this.field_70125_A = this.field_70153_n.field_70125_A * 0.5F;
            this.func_70101_b(this.field_70177_z, this.field_70125_A);
            this.field_70759_as = this.field_70761_aq = this.field_70177_z;
            par1 = ((EntityLivingBase)this.field_70153_n).field_70702_br * 0.5F;
            par2 = ((EntityLivingBase)this.field_70153_n).field_70701_bs;

            if (par2 <= 0.0F)
            {
                par2 *= 0.25F;
            }

            // Rearing on the ground cancels all input for this tick.
            if (this.field_70122_E && this.isRearing())
            {
                par1 = 0.0F;
                par2 = 0.0F;
            }

            // A step height of 3 lets the ridden entity walk straight up three-block ledges.
            this.field_70138_W = 3.0F;//踏み台
            this.field_70747_aH = this.func_70689_ay() * 0.1F;

            //飛び道具処理
            if(this.field_70153_n instanceof EntityPlayer)
            {
                // A swinging rider with no cooldown fires a grenade and starts the 40 cooldown.
                // Later swings while the cooldown runs fire bullets on every third tick, so the
                // first swing gets the grenade and holding on gets bullets.
                if(this.coolTime <= 0 && ((EntityPlayer)this.field_70153_n).field_82175_bq)
                {
                	EntityGrenade grenade = new EntityGrenade(this.field_70170_p, this, 0);
	                grenade.setDamage(grenade.getDamage() + 20D);//火力調整
        	        this.field_70170_p.func_72956_a(this, "tf:bazooka", 0.6F, 0.9F / (field_70146_Z.nextFloat() * 0.4F + 0.8F));
                	grenade.field_70163_u = this.field_70163_u + this.func_70047_e() + 1.0D;
	                // Builds a unit vector from the rider's yaw and pitch: x =
	                // -sin(yaw)·cos(pitch), z = cos(yaw)·cos(pitch), y = -sin(pitch). Yaw 0 and
	                // pitch 0 give (0, 0, 1).
	                grenade.field_70159_w = (double)(-MathHelper.func_76126_a(this.field_70153_n.field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(this.field_70153_n.field_70125_A / 180.0F * (float)Math.PI));
        	        grenade.field_70179_y = (double)(MathHelper.func_76134_b(this.field_70153_n.field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(this.field_70153_n.field_70125_A / 180.0F * (float)Math.PI));
	                grenade.field_70181_x = (double)(-MathHelper.func_76126_a(this.field_70153_n.field_70125_A / 180.0F * (float)Math.PI));
        	        grenade.setArrowHeading(grenade.field_70159_w, grenade.field_70181_x, grenade.field_70179_y, 3.0F, 2.0F);

	                // The sound plays on both sides, but the projectile is only added to the world
	                // on the server, so there is no duplicate on the client.
	                if (!this.field_70170_p.field_72995_K)
                	{
                		this.field_70170_p.func_72838_d(grenade);
                	}

	                this.coolTime = 40;
                }
                else if (this.field_70173_aa % 3 == 0 && this.coolTime > 0 && ((EntityPlayer)this.field_70153_n).field_82175_bq)
                {
                	EntityBullet bullet = new EntityBullet(this.field_70170_p, this);
        	        // A bullet gets 4 extra damage against the grenade's 20, and it starts at eye
        	        // height while the grenade starts 1 above it.
        	        bullet.setDamage(bullet.getDamage() + 4D);
	                this.field_70170_p.func_72956_a(this, "tf:ak", 0.4F, 0.5F / (field_70146_Z.nextFloat() * 0.4F + 0.8F));
                	bullet.field_70163_u = this.field_70163_u + this.func_70047_e();
	                bullet.field_70159_w = (double)(-MathHelper.func_76126_a(this.field_70153_n.field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(this.field_70153_n.field_70125_A / 180.0F * (float)Math.PI));
        	        bullet.field_70179_y = (double)(MathHelper.func_76134_b(this.field_70153_n.field_70177_z / 180.0F * (float)Math.PI) * MathHelper.func_76134_b(this.field_70153_n.field_70125_A / 180.0F * (float)Math.PI));
	                bullet.field_70181_x = (double)(-MathHelper.func_76126_a(this.field_70153_n.field_70125_A / 180.0F * (float)Math.PI));
        	        bullet.setArrowHeading(bullet.field_70159_w, bullet.field_70181_x, bullet.field_70179_y, 3.0F, 2.0F);

	                if (!this.field_70170_p.field_72995_K)
                	{
                		this.field_70170_p.func_72838_d(bullet);
                	}
                }
            }

            // Only the server sets the speed from the movement attribute and applies the motion;
            // clients still run the limb animation below.
            if (!this.field_70170_p.field_72995_K)
            {
                this.func_70659_e((float)this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
                super.func_70612_e(par1, par2);
            }

            this.field_70722_aY = this.field_70721_aZ;
            double dx = this.field_70165_t - this.field_70169_q;
            double dz = this.field_70161_v - this.field_70166_s;
            // Limb swing comes from horizontal distance moved × 4, capped at 1; a move of 0.1
            // gives 0.4. The swing amount then eases 40% toward that value.
            float swing = MathHelper.func_76133_a(dx * dx + dz * dz) * 4.0F;

            if (swing > 1.0F)
            {
                swing = 1.0F;
            }

            this.field_70721_aZ += (swing - this.field_70721_aZ) * 0.4F;
            this.field_70754_ba += this.field_70721_aZ;
        }
        else
        {
            this.field_70138_W = 0.5F;
            this.field_70747_aH = 0.02F;
            super.func_70612_e(par1, par2);
        }
    }

    //NBTに記述するデータ
    public void func_70014_b(NBTTagCompound par1NBTTagCompound)
    {
        // The keys must match those read in func_70037_a; Health and MoveSpeed are floats and the
        // rest are ints.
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

    //NBTからデータを読み込む
    public void func_70037_a(NBTTagCompound par1NBTTagCompound)
    {
        // Keys that are absent, as in older saves, read back as zero, which is the same as no
        // installs. The health and speed attributes are not recomputed here.
        super.func_70037_a(par1NBTTagCompound);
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

    @SideOnly(Side.CLIENT)
    public void func_70103_a(byte par1)
    {
        // Byte 8 is the flag broadcast from func_70636_d; every other status byte goes to the
        // parent.
        if (par1 == 8)
        {
            this.field_70928_h = true;
        }
        else
        {
            super.func_70103_a(par1);
        }
    }

    public int func_70641_bl()
    {
        return 1;
    }

    public EntitySavinyan spawnBabyAnimal(EntityAgeable par1EntityAgeable)
    {
        // The child takes the owner id only when it isn't null or blank, and then starts tamed;
        // otherwise it starts untamed.
        EntitySavinyan savinyanBaby = new EntitySavinyan(this.field_70170_p);
        String ownerId = this.func_152113_b();

        if (ownerId != null && ownerId.trim().length() > 0)
        {
            savinyanBaby.func_152115_b(ownerId);
            savinyanBaby.func_70903_f(true);
        }

        return savinyanBaby;
    }

    public void func_70918_i(boolean par1)
    {
        if (par1)
        {
            // Writes slot 19 as 1 or 0, which func_70922_bv reads and which drives the easing in
            // func_70071_h_.
            this.field_70180_af.func_75692_b(19, (byte)1);
        }
        else
        {
            this.field_70180_af.func_75692_b(19, (byte)0);
        }
    }

    public boolean func_70878_b(EntityAnimal par1EntityAnimal)//繁殖可能チェック
    {
        // Breeding is only allowed between two different tamed entities of this class, the mate
        // must return false from func_70906_o(), and both must pass func_70880_s().
        if (par1EntityAnimal == this)
        {
            return false;
        }
        else if (!this.func_70909_n())
        {
            return false;
        }
        else if (!(par1EntityAnimal instanceof EntitySavinyan))
        {
            return false;
        }
        else
        {
            EntitySavinyan mate = (EntitySavinyan)par1EntityAnimal;
            return !mate.func_70909_n() ? false :
                   (mate.func_70906_o() ? false : this.func_70880_s() && mate.func_70880_s());
        }
    }

    public boolean func_70922_bv()
    {
        return this.field_70180_af.func_75683_a(19) == 1;
    }

    protected boolean func_70692_ba()//消滅条件
    {
        // Only untamed entities can be removed this way, and only after field_70173_aa passes 2400
        // ticks, which is 2 minutes at 20 ticks per second.
        return !this.func_70909_n() && this.field_70173_aa > 2400;
    }

    public boolean func_142018_a(EntityLivingBase par1EntityLivingBase, EntityLivingBase par2EntityLivingBase)//無差別攻撃防止
    {
        // Creepers and ghasts are never chosen, and neither is another tamed entity of this class
        // whose owner is par2.
        if (!(par1EntityLivingBase instanceof EntityCreeper) && !(par1EntityLivingBase instanceof EntityGhast))
        {
            if (par1EntityLivingBase instanceof EntitySavinyan)
            {
                EntitySavinyan taratect = (EntitySavinyan)par1EntityLivingBase;

                if (taratect.func_70909_n() && taratect.func_70902_q() == par2EntityLivingBase)
                {
                    return false;
                }
            }

            // A player is refused when par2 is a player whose func_96122_a returns false for them;
            // a horse is refused when func_110248_bS() is true; anything else is allowed.
            return par1EntityLivingBase instanceof EntityPlayer && par2EntityLivingBase instanceof EntityPlayer && !((EntityPlayer)par2EntityLivingBase).func_96122_a((EntityPlayer)par1EntityLivingBase) ? false : !(par1EntityLivingBase instanceof EntityHorse) || !((EntityHorse)par1EntityLivingBase).func_110248_bS();
        }
        else
        {
            return false;
        }
    }

    public EntityAgeable func_90011_a(EntityAgeable par1EntityAgeable)
    {
        return this.spawnBabyAnimal(par1EntityAgeable);
    }

    //死亡時メソッド
    protected void func_70609_aI()//Savinyanは時間かかる
    {
        // Counts up on each call. Huge explosion particles appear from tick 50 to 60, and large
        // explosions with sound appear on every 4th tick up to 48, which is 12 bursts.
        ++this.deathTicks;

        if (this.deathTicks >= 50 && this.deathTicks <= 60)
        {
            // Random offsets place effects within ±2 blocks horizontally and ±1 vertically around
            // a point 2 above the feet.
            float offsetX = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
            float offsetY = (this.field_70146_Z.nextFloat() - 0.5F) * 2.0F;
            float offsetZ = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
            this.field_70170_p.func_72869_a("hugeexplosion", this.field_70165_t + offsetX, this.field_70163_u + 2.0D + offsetY, this.field_70161_v + offsetZ, 0.0D, 0.0D, 0.0D);
        }

        if (this.deathTicks % 4 == 0 && this.deathTicks <= 50)
        {
            float offsetX = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
            float offsetY = (this.field_70146_Z.nextFloat() - 0.5F) * 2.0F;
            float offsetZ = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
            this.field_70170_p.func_72869_a("largeexplode", this.field_70165_t + offsetX, this.field_70163_u + 2.0D + offsetY, this.field_70161_v + offsetZ, 0.0D, 0.0D, 0.0D);
            this.field_70170_p.func_72956_a(this, "random.explode", 1.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
        }

        // At tick 60 the server drops one experience orb worth field_70728_aV and removes the
        // entity; clients only show the effects.
        if (this.deathTicks == 60 && !this.field_70170_p.field_72995_K)
        {
            this.field_70170_p.func_72838_d(new EntityXPOrb(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70728_aV));
            this.func_70106_y();
        }
    }
}
