/*
 * Defines a wide, low hostile ranged mob. It keeps the shared task layout with a movement argument
 * of 12 and a gun-attack reach of 18, and sets fixed attributes, an armour bonus of 8, sound keys,
 * its own step sound and scrap-based drops. func_82196_d uses the counter field_70724_aR to time
 * EntityEnemyHebullet rounds, each fired with an explosion sound. Grenade, cactus, inFire and
 * onFire damage is refused, while fall damage goes on to the superclass.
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

public class EntityTM07
extends EntityMobTF implements IRangedAttackMob
{
  public EntityTM07(World par1World)
  {
    super(par1World);
    this.func_70105_a(1.4F, 0.8F);
    this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
    this.field_70714_bg.func_75776_a(1, new EntityAIMove(this, 1.0D, 12.0F, 0.0F));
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
    func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
    // Same attribute set as its siblings, but with 40 in the third slot and 0.27 in the fourth.
    func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.5D);
    func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(40.0D);
    func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.27D);
  }
  
  protected boolean func_70650_aV()
  {
    return true;
  }
  
  public int func_70658_aO()
  {
    int i = super.func_70658_aO();
    // Adds 8 and caps at 20; an inherited 12 gives 20, and 14 gives 22, clamped to 20.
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
  
  protected void func_145780_a(int par1, int par2, int par3, Block par4)
  {
    // Every step plays the same sound at volume 0.15 and pitch 0.8, whatever block or position is
    // passed in.
    func_85030_a("tf:tftank", 0.15F, 0.8F);
  }
  
  protected Item getDropItemId()
  {
    return TFCore.scrap;
  }
  
  protected void func_70628_a(boolean par1, int par2)
  {
    // Two independent nextInt(3 + par2) rolls, first scrap_rubber, then scrap. Each yields 0 to 2
    // items when par2 is 0.
    int j = this.field_70146_Z.nextInt(3 + par2);
    int k;
    for (k = 0; k < j; k++) {
      func_145779_a(TFCore.scrap_rubber, 1);
    }
    j = this.field_70146_Z.nextInt(3 + par2);
    for (k = 0; k < j; k++) {
      func_145779_a(TFCore.scrap, 1);
    }
  }
  
  protected void func_70600_l(int par1)
  {
    func_145779_a(TFCore.junkbox, 1);
  }
  
  public boolean func_70097_a(DamageSource damage, float i)
  {
    // Reference comparison with ==. Fall is not in this list, so falls reach super.func_70097_a.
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
    // Fires at counter values that are at most 10 and multiples of 10. A counter passing 10 and
    // then 0 gives two rounds per cycle, and the round at 0 restarts the counter at 80. A negative
    // value that is not a multiple of 10 neither fires nor resets.
    if ((this.field_70724_aR <= 10) && (this.field_70724_aR % 10 == 0))
    {
      EntityEnemyHebullet bullet = new EntityEnemyHebullet(this.field_70170_p, this);
      // Adds 3 to the bullet's default damage.
      bullet.setDamage(bullet.getDamage() + 3.0D);
      double distY = target.field_70163_u - this.field_70163_u - 0.5D;
      // The pitch is 1 over a value in [0.8, 1.2), so it falls between about 0.83 and 1.25.
      this.field_70170_p.func_72956_a(this, "random.explode", 1.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
      this.field_70170_p.func_72838_d(bullet);
      bullet.setArrowHeading(distX, distY, distZ, 2.0F, 3.0F);
      if (this.field_70724_aR <= 0) {
        this.field_70724_aR = 80;
      }
    }
  }
}
