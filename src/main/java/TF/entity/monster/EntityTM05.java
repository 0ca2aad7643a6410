/*
 * Defines a hostile mob whose attack is a self-destruct rather than a projectile. It uses the same
 * task layout as a ranged mob, but gives EntityAIGunAttack a reach of 3. When func_82196_d finds
 * the counter field_70724_aR at exactly 1, it plays an explosion sound and calls func_70106_y.
 * This class overrides func_70106_y to run the superclass version first, then spawn a particle and
 * hit every living entity within 5 blocks with 15 grenade damage. Because the blast sits in that
 * override, any call of func_70106_y on this entity sets it off.
 */
package TF.entity.monster;

import TF.TFCore;
import TF.TFDamageSource;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMoveThroughVillage;
import net.minecraft.entity.ai.EntityAIMoveTowardsRestriction;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityTM05
extends EntityMobTF implements IRangedAttackMob
{
  public int deathTicks;
  
  public EntityTM05(World par1World)
  {
    super(par1World);
    this.func_70105_a(0.9F, 1.3F);
    this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
    // The movement task gets 0 for both float arguments, where the sibling ranged classes pass a
    // positive value in the first.
    this.field_70714_bg.func_75776_a(1, new EntityAIMove(this, 1.0D, 0.0F,0.0F));
    this.field_70714_bg.func_75776_a(2, new EntityAIGunAttack(this, 1.0D, 1, 3F));
    this.field_70714_bg.func_75776_a(3, new EntityAIMoveTowardsRestriction(this, 1.0D));
    this.field_70714_bg.func_75776_a(4, new EntityAIMoveThroughVillage(this, 1.0D, false));
    this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
    this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
    this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
    this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
    this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
    this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityVillager.class, 0, false));
    this.field_70728_aV = 10;
  }
  
  protected void func_70088_a()
  {
    super.func_70088_a();
  }
  
  protected void func_110147_ax()
  {
    super.func_110147_ax();
    func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
    func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.3D);
    func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(25.0D);
    func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.32D);
  }
  
  protected boolean func_70650_aV()
  {
    return true;
  }
  
  public int func_70658_aO()
  {
    int i = super.func_70658_aO();
    // Adds 4 to the inherited value and caps it at 20; an inherited 10 gives 14, and 18 gives 22,
    // clamped to 20.
    i += 4;
    if (i > 20) {
      i = 20;
    }
    return i;
  }
  
  protected String func_70639_aQ()
  {
    return "tf:mechasay";
  }
  
  protected String func_70621_aR()
  {
    return "tf:mechahurt";
  }
  
  protected String func_70673_aS()
  {
    return "tf:mechadeath";
  }
  
  protected Item getDropItemId()
  {
    return TFCore.scrap;
  }
  
  protected void func_70628_a(boolean par1, int par2)
  {
    // Two independent nextInt(3 + par2) rolls: first Items.field_151016_H, then scrap. Each yields
    // 0 to 2 items when par2 is 0.
    int j = this.field_70146_Z.nextInt(3 + par2);
    int k;
    for (k = 0; k < j; k++) {
      func_145779_a(Items.field_151016_H, 1);
    }
    j = this.field_70146_Z.nextInt(3 + par2);
    for (k = 0; k < j; k++) {
      func_145779_a(TFCore.scrap, 1);
    }
  }
  
  protected void func_70600_l(int par1)
  {
    // One junkbox per call, whatever par1 is.
    func_145779_a(TFCore.junkbox, 1);
  }
  
  public boolean func_70097_a(DamageSource damage, float i)
  {
    // Reference comparison with ==; a matching type is refused before the superclass is reached.
    if (damage.field_76373_n == "grenade") {
      return false;
    }
    if (damage.field_76373_n == "cactus") {
      return false;
    }
    if (damage.field_76373_n == "fall") {
      return false;
    }
    if (damage.field_76373_n == "inFire") {
      return false;
    }
    if (damage.field_76373_n == "onFire") {
      return false;
    }
    return super.func_70097_a(damage, i);
  }
  
  public void func_82196_d(EntityLivingBase target, float range)
  {
    // Detonation needs the counter to equal exactly 1 during a call. The check comes before the
    // reset, and a counter of 1 is positive, so one call cannot both explode and restart.
    if (this.field_70724_aR == 1)
    {
      this.field_70170_p.func_72956_a(this, "random.explode", 1.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
      func_70106_y();
    }
    // A counter at 0 or below only restarts at 10 without exploding. If it later reads 1, the next
    // call detonates.
    if (this.field_70724_aR <= 0) {
      this.field_70724_aR = 10;
    }
  }
  
  public void func_70106_y()
  {
    super.func_70106_y();
    // Self-destruct: explode and damage every living entity close by
    this.field_70170_p.func_72869_a("hugeexplosion", this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0D, 0.0D, 0.0D);
    // The search box is this entity's bounding box grown by 5 on every axis, so reach is measured
    // from its edges, not its centre.
    List nearby = this.field_70170_p.func_72872_a(EntityLivingBase.class, this.field_70121_D.func_72314_b(5.0D, 5.0D, 5.0D));
    for (int i = 0; i < nearby.size(); i++)
    {
      EntityLivingBase entity = (EntityLivingBase)nearby.get(i);
      // Every entity in the box takes a flat 15 from a new grenade source, with no falloff by
      // distance.
      entity.func_70097_a(TFDamageSource.causeGrenadeDamage(this), 15.0F);
      // Cleared after the damage call rather than before, so whatever value that call leaves in
      // field_70172_ad does not carry over.
      entity.field_70172_ad = 0;
    }
  }
}
