/*
 * Defines a hostile ranged mob. The constructor sets its size and registers swimming, movement,
 * gun-attack, wander and look tasks, plus three targeting tasks. The overrides that follow supply
 * fixed attribute values, an armour bonus, sound keys, drops and a filter on incoming damage.
 * Combat runs through func_82196_d, which reads the counter field_70724_aR to decide when to spawn
 * an EntityEnemyPabullet aimed at the target, and resets that counter at the end of a cycle.
 */
package TF.entity.monster;

import TF.TFCore;
import TF.entity.EntityEnemyPabullet;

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
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityTM04
extends EntityMobTF implements IRangedAttackMob
{
  public EntityTM04(World par1World)
  {
    super(par1World);
    this.func_70105_a(1.2F, 1.5F);
    // Tasks with lower numbers in field_70714_bg come first. The two tasks at priority 6 share a
    // level, as do the two targeting tasks at priority 2 below.
    this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
    this.field_70714_bg.func_75776_a(1, new EntityAIMove(this, 1.0D, 5.0F, 0.0F));
    this.field_70714_bg.func_75776_a(2, new EntityAIGunAttack(this, 1.0D, 1, 18.0F));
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
    // These four values are set after super.func_110147_ax() has run, so they are applied on top
    // of the superclass setup.
    func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
    func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.3D);
    func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
    func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
  }
  
  protected boolean func_70650_aV()
  {
    return true;
  }
  
  public int func_70658_aO()
  {
    // Adds 8 to the inherited value and caps the sum at 20; an inherited 15 gives 23, clamped to
    // 20, while 4 gives 12.
    int i = super.func_70658_aO();
    i += 8;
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
    // Each roll draws nextInt(3 + par2). With par2 = 0, it drops 0 to 2 pigiron, then
    // independently 0 to 2 scrap, and each extra point of par2 raises both upper bounds by one.
    int j = this.field_70146_Z.nextInt(3 + par2);
    int k;
    for (k = 0; k < j; k++) {
      func_145779_a(TFCore.pigiron, 1);
    }
    j = this.field_70146_Z.nextInt(3 + par2);
    for (k = 0; k < j; k++) {
      func_145779_a(TFCore.scrap, 1);
    }
  }
  
  /**
   * Drops exactly one junkbox per call and ignores par1.
   */
  protected void func_70600_l(int par1)
  {
    func_145779_a(TFCore.junkbox, 1);
  }
  
  public boolean func_70097_a(DamageSource damage, float i)
  {
    // The type string is compared by reference with ==. A match returns false at once, and the
    // superclass never sees the hit.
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
    double distX = target.field_70165_t - this.field_70165_t;
    double distZ = target.field_70161_v - this.field_70161_v;
    // Fires only at counter values that are at most 18 and multiples of 9. A counter stepping
    // through 18, 9 and 0 gives three shots, and the shot at 0 also restarts the cycle at 80. The
    // reset lives inside this branch, so a non-positive counter that is not a multiple of 9
    // neither fires nor resets.
    if ((this.field_70724_aR <= 18) && (this.field_70724_aR % 9 == 0))
    {
      EntityEnemyPabullet bullet = new EntityEnemyPabullet(this.field_70170_p, this);
      // Each round deals 4 more than the bullet's own default damage.
      bullet.setDamage(bullet.getDamage() + 4.0D);
      double distY = target.field_70163_u - this.field_70163_u - 0.5D;
      // The pitch is 1 divided by a value in [0.8, 1.2), so it lies between about 0.83 and 1.25.
      this.field_70170_p.func_72956_a(this, "tf:assalt", 2.3F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
      this.field_70170_p.func_72838_d(bullet);
      bullet.setArrowHeading(distX, distY, distZ, 2.0F, 3.0F);
      if (this.field_70724_aR <= 0) {
        this.field_70724_aR = 80;
      }
    }
  }
}
