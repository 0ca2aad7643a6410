/*
 * Provides a laser projectile that reuses EntityFriendBeam for construction and flight and
 * replaces only its detonation. The three constructors pass their arguments straight to the
 * parent. setEntityDead runs the same damage pass as the grenade but with a much smaller reach.
 */
package TF.entity;

import TF.TFDamageSource;

import java.util.List;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class EntityFriendLaser
  extends EntityFriendBeam
{
  public EntityFriendLaser(World par1World)
  {
    super(par1World);
  }
  
  public EntityFriendLaser(World par1World, double par2, double par4, double par6)
  {
    super(par1World, par2, par4, par6);
  }
  
  public EntityFriendLaser(World par1World, EntityLivingBase par2EntityLivingBase)
  {
    super(par1World, par2EntityLivingBase);
  }
  
  /**
   * Removes the beam, makes a zero-strength func_72876_a call, and hurts every non-tameable
   * EntityLiving within the box grown by 2, crediting FB_Master when it is set and otherwise the
   * beam itself.
   */
  public void setEntityDead()
  {
    super.func_70106_y();
    this.field_70170_p.func_72876_a(null, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, false);
    List lst = this.field_70170_p.func_72872_a(EntityLiving.class, this.field_70121_D.func_72314_b(2.0D, 2.0D, 2.0D));
    
    for (int i = 0; i < lst.size(); i++)
    {
      EntityLiving entity = (EntityLiving)lst.get(i);
      DamageSource dmgSrc;
      if (this.FB_Master == null) {
        dmgSrc = TFDamageSource.causeFriendDamage(this);
      } else {
        dmgSrc = TFDamageSource.causeFriendDamage(this.FB_Master);
      }
      if (!(entity instanceof EntityTameable))
      {
        entity.func_70097_a(dmgSrc, (float)this.damage);
        entity.field_70172_ad = 0;
      }
    }
  }
  
  public void func_70106_y()
  {
    super.func_70106_y();
  }
}
