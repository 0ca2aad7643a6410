/*
 * Defines a hostile ranged mob that switches among three weapons from one attack cycle to the
 * next. In func_82196_d, whenever the counter field_70724_aR is at or below 0, it restarts at 80
 * and a random index from 0 to 2 is written into the entity's NBT data under "weaponType". Every
 * call then reads that index back, so the choice holds across calls until the next reset. Type 0
 * fires a stream of EntityEnemyPabullet rounds, type 1 spaced EntityEnemyHebullet rounds, and type
 * 2 a single six-round burst. The rest sets attributes, an armour bonus of 6, sounds, a step sound
 * and three drop rolls.
 */
package TF.entity.monster;

import TF.TFCore;
import TF.entity.EntityEnemyHebullet;
import TF.entity.EntityEnemyPabullet;

import net.minecraft.block.Block;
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

public class EntityTM11
extends EntityMobTF implements IRangedAttackMob
{
  private int weaponType;
  
  public EntityTM11(World par1World)
  {
    super(par1World);
    this.func_70105_a(1.3F, 1.9F);
    this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
    // The movement task gets 15 and the gun-attack task a reach of 20.
    this.field_70714_bg.func_75776_a(1, new EntityAIMove(this, 1.0D, 15.0F, 0.0F));
    this.field_70714_bg.func_75776_a(2, new EntityAIGunAttack(this, 1.0D, 1, 20.0F));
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
    func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.5D);
    func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50.0D);
    func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.22D);
  }
  
  protected boolean func_70650_aV()
  {
    return true;
  }
  
  public int func_70658_aO()
  {
    int i = super.func_70658_aO();
    // Adds 6 and caps at 20; an inherited 10 gives 16, and 16 gives 22, clamped to 20.
    i += 6;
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
  
  protected void func_145780_a(int par1, int par2, int par3, Block par4)
  {
    // The step sound is fixed at volume 0.15 and pitch 1.0, ignoring the block and coordinates.
    func_85030_a("tf:tfstep", 0.15F, 1.0F);
  }
  
  protected Item getDropItemId()
  {
    return TFCore.scrap;
  }
  
  protected void func_70628_a(boolean par1, int par2)
  {
    // Three independent nextInt(3 + par2) rolls: pigiron, scrap and Items.field_151137_ax. With
    // par2 = 0, that is 0 to 6 items in all.
    int j = this.field_70146_Z.nextInt(3 + par2);
    int k;
    for (k = 0; k < j; k++) {
      func_145779_a(TFCore.pigiron, 1);
    }
    j = this.field_70146_Z.nextInt(3 + par2);
    for (k = 0; k < j; k++) {
      func_145779_a(TFCore.scrap, 1);
    }
    j = this.field_70146_Z.nextInt(3 + par2);
    for (k = 0; k < j; k++) {
      func_145779_a(Items.field_151137_ax, 1);
    }
  }
  
  protected void func_70600_l(int par1)
  {
    func_145779_a(TFCore.junkbox, 1);
  }
  
  public boolean func_70097_a(DamageSource damage, float i)
  {
    // Reference comparison with ==. Fall damage is not filtered, so it reaches the superclass.
    if (damage.field_76373_n == "grenade") {
      return false;
    }
    if (damage.field_76373_n == "cactus") {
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
    // The reset runs before any weapon branch, so the checks below only ever see a positive
    // counter. A new weapon is drawn only here.
    if (this.field_70724_aR <= 0)
    {
      // Each attack cycle picks one of three weapons at random
      this.field_70724_aR = 80;
      getEntityData().func_74768_a("weaponType", this.field_70146_Z.nextInt(3));
    }
    // NBTTagCompound.getInteger returns 0 for a missing key. Until the first reset writes
    // "weaponType", the mob therefore fires as type 0.
    int type = getEntityData().func_74762_e("weaponType");
    if (type == 0)
    {
      // Type 0 fires when the counter is at most 21 and leaves remainder 1 mod 5. That means 21,
      // 16, 11, 6 and 1, five rounds per cycle if the counter passes each value.
      if ((this.field_70724_aR > 21) || (this.field_70724_aR % 5 != 1)) {
        return;
      }
      EntityEnemyPabullet bullet = new EntityEnemyPabullet(this.field_70170_p, this);
      bullet.setDamage(bullet.getDamage() + 4.0D);
      double distY = target.field_70163_u - this.field_70163_u - 0.5D;
      // The numerator 0.9 over [0.8, 1.2) puts this pitch between 0.75 and about 1.13, lower than
      // the other weapons.
      this.field_70170_p.func_72956_a(this, "tf:assalt", 2.3F, 0.9F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
      bullet.setArrowHeading(distX, distY, distZ, 2.0F, 3.0F);
      this.field_70170_p.func_72838_d(bullet);
    }
    else if (type == 1)
    {
      // Type 1 needs remainder 1 mod 10, so only 21, 11 and 1 fire, three rounds per cycle.
      if ((this.field_70724_aR > 21) || (this.field_70724_aR % 10 != 1)) {
        return;
      }
      EntityEnemyHebullet bullet = new EntityEnemyHebullet(this.field_70170_p, this);
      bullet.setDamage(bullet.getDamage() + 3.0D);
      double distY = target.field_70163_u - this.field_70163_u - 0.5D;
      this.field_70170_p.func_72956_a(this, "random.explode", 1.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
      bullet.setArrowHeading(distX, distY, distZ, 2.0F, 3.0F);
      this.field_70170_p.func_72838_d(bullet);
    }
    else if ((type == 2) && (this.field_70724_aR == 1))
    {
      // Type 2 fires only when the counter is exactly 1. It spawns six EntityEnemyHebullet rounds
      // in one call, each with +3 damage and a last heading argument of 15 instead of 3. The sound
      // plays once after the loop, not once per round.
      for (int shot = 0; shot < 6; shot++)
      {
        EntityEnemyHebullet bullet = new EntityEnemyHebullet(this.field_70170_p, this);
        bullet.setDamage(bullet.getDamage() + 3.0D);
        double distY = target.field_70163_u - this.field_70163_u - 0.5D;
        bullet.setArrowHeading(distX, distY, distZ, 2.0F, 15.0F);
        this.field_70170_p.func_72838_d(bullet);
      }
      this.field_70170_p.func_72956_a(this, "random.explode", 1.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
    }
  }
}
