/*
 * Defines a large hostile mob that fights through the AI tasks registered in the constructor,
 * drops explosive shells on its target, leaps at it from mid range and strikes it up close with
 * extra knockback. func_82196_d is the ranged-attack entry point and runs a cycle keyed on
 * field_70724_aR: it resets the value to 200 at zero, fires shells in the lowest window and plays
 * tf:bazooka in a middle window, then leaps or calls func_70652_k depending on distance. It takes
 * no damage from five named damage types, caps its armor at 20 and drops item counts that widen
 * with looting. On death, func_70609_aI runs a 70-tick explosion sequence, then drops experience,
 * sometimes spawns an EntityTSFtake1, and removes itself.
 */
package TF.entity.monster;

import TF.TFCore;
import TF.entity.EntityEnemyHebullet;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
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

public class EntityTSFtake3 extends EntityMobTF implements IRangedAttackMob {
   /**
    * Counts calls to func_70609_aI from 0: small explosions at 4 to 48, huge explosions at 50 to
    * 70, removal at 70.
    */
   public int deathTicks;

    public EntityTSFtake3(World world) {
        super(world);
        this.func_70105_a(2.1F, 4.1F);
        // Two tasks share priority 5; EntityAIMove, EntityAIStep and EntityAIGunAttack take this
        // entity and their own tuning numbers.
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIMove(this, 1.0D, 0, 0));
        this.field_70714_bg.func_75776_a(2, new EntityAIStep(this, 40, 3.2F, 0.22F));
        this.field_70714_bg.func_75776_a(3, new EntityAIGunAttack(this, 1.0D, 1, 50.0F));
        this.field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1.0D));
        this.field_70714_bg.func_75776_a(5, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
        this.field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
        this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
        this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, false));
        // Experience value handed to the orb spawned at the end of func_70609_aI.
        this.field_70728_aV = 50;
    }

    protected void func_70088_a() {
        super.func_70088_a();
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(50.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.9D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.34000000417232513D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(18.0D);
    }

    protected boolean func_70650_aV() {
        return true;
    }

    public int func_70658_aO() {
        // Adds 16 to the inherited value and caps the sum at 20: an inherited 2 gives 18, while an
        // inherited 6 gives 20 rather than 22.
        int armor = super.func_70658_aO() + 16;
        if (armor > 20)
            armor = 20;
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

    protected void func_145780_a(int x, int y, int z, Block block) {
        this.func_85030_a("tf:tfstep", 0.3F, 0.8F);
    }

    protected Item getDropItemId() {
      return TFCore.rigidoplate;
    }

    protected void func_70628_a(boolean recentlyHit, int lootingLevel) {
        // nextInt(n) gives 0 to n-1, so with looting 0 this drops 1–2 leprecube, 3–5 rigidoplate
        // and 20–30 pigiron; each looting level raises every upper bound by one.
        int count = this.field_70146_Z.nextInt(2 + lootingLevel) + 1;

        int i;
        for(i = 0; i < count; ++i) {
           this.func_145779_a(TFCore.leprecube, 1);
        }

        count = this.field_70146_Z.nextInt(3 + lootingLevel) + 3;

        for(i = 0; i < count; ++i) {
           this.func_145779_a(TFCore.rigidoplate, 1);
        }

        count = this.field_70146_Z.nextInt(11 + lootingLevel) + 20;

        for(i = 0; i < count; ++i) {
            this.func_145779_a(TFCore.pigiron, 1);
        }
    }

    protected void func_70600_l(int lootingLevel) {
       // Always drops a single junkbox; lootingLevel is not used.
       this.func_145779_a(TFCore.junkbox, 1);
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        // A source whose field_76373_n matches one of five names returns false without calling
        // super, so those sources never reach the inherited damage handling.
        return source.field_76373_n == "grenade" ? false : (source.field_76373_n == "cactus" ? false : (source.field_76373_n == "fall" ? false : (source.field_76373_n == "inFire" ? false : (source.field_76373_n == "onFire" ? false : super.func_70097_a(source, amount)))));
    }

    public void func_82196_d(EntityLivingBase target, float distanceFactor) {
        float distance = this.func_70032_d(target);
        // Restarts the cycle at 200 once the value is zero or below; the windows below act on
        // whatever value the timer holds at this call.
        if(this.field_70724_aR <= 0)
           this.field_70724_aR = 200;

        EntityEnemyHebullet bullet;
        double offsetX;
        double offsetZ;
        // Each even value from 2 to 30 spawns one shell, so a cycle gives up to 15 shells when
        // this runs at every value; 0 never reaches here because of the reset above.
        if(this.field_70724_aR <= 30) {
            if(this.field_70724_aR % 2 == 0) {
                // Shells rain down from above around the target
                bullet = new EntityEnemyHebullet(this.field_70170_p, this);
                // Adds 10 to the bullet's own default damage.
                bullet.setDamage((double)bullet.getDamage() + 10D);
                if(target != null) {
                   // Spawn point lies within 5 of the target in X and Z and 5 to 15 above its
                   // feet, so the shells land scattered around it.
                   bullet.field_70165_t = target.field_70165_t + 10D * (Math.random() - 0.5D);
                   bullet.field_70161_v = target.field_70161_v + 10D * (Math.random() - 0.5D);
                   bullet.field_70163_u = target.field_70163_u + 10D + 10D * (Math.random() - 0.5D);
                   bullet.setArrowHeading(0D, -1D, 0D, 5.0F, 1.0F);
                }
                // The bullet is spawned even when target is null, at the position its constructor
                // gave it.
                this.field_70170_p.func_72838_d(bullet);
            }
        }
        // Multiples of 3 from 51 to 78 play the sound, ten times per cycle; pitch is 1 over a
        // value from 0.8 to 1.2, so roughly 0.83 to 1.25.
        if(this.field_70724_aR < 80 && this.field_70724_aR > 50) {
           if(this.field_70724_aR % 3 == 0) {
              this.field_70170_p.func_72956_a(this, "tf:bazooka", 1.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
           }
        }
        // The leap needs mid range, a 1-in-10 roll per call and field_70122_E set.
        if(distance > 2.5F && distance < 6.0F && this.field_70146_Z.nextInt(10) == 0) {
            if(this.field_70122_E) {
                // Leap towards the target
                offsetX = target.field_70165_t - this.field_70165_t;
                offsetZ = target.field_70161_v - this.field_70161_v;
                float horizontalDistance = MathHelper.func_76133_a(offsetX * offsetX + offsetZ * offsetZ);
                // Horizontal unit vector times 1.25 plus 30% of the current motion: a target 3 and
                // 4 away gives a horizontal distance of 5, so X becomes 0.75 and Z 1.0, each plus
                // 0.3 of the old value.
                this.field_70159_w = offsetX / (double)horizontalDistance * 0.5D * 2.5D + this.field_70159_w * 0.30000001192092896D;
                this.field_70179_y = offsetZ / (double)horizontalDistance * 0.5D * 2.5D + this.field_70179_y * 0.30000001192092896D;
                this.field_70181_x = 0.41D;
            }
        }

        // Below 2.5 the melee override runs; this range does not overlap the leap window.
        if(distance < 2.5F) {
            this.func_70652_k(target);
        }
    }

    public boolean func_70652_k(Entity target) {
        // The extra push is added only after the inherited hit succeeds.
        boolean hit = super.func_70652_k(target);
        if(hit) {
           // Pushes the target along this mob's horizontal motion with a fixed length of 0.875 and
           // 0.1 upward: moving 0.2 along X gives 0.2*0.875/0.2 = 0.875 on X. The speed check
           // skips the push when this mob stands still and there is no direction to divide by.
           float speed = MathHelper.func_76133_a(this.field_70159_w * this.field_70159_w + this.field_70179_y * this.field_70179_y);
           if(speed > 0.0F) {
              target.func_70024_g(this.field_70159_w * 2.5D * 0.35D / (double)speed, 0.1D, this.field_70179_y * 2.5D * 0.35D / (double)speed);
           }
        }
        return hit;
    }

    protected void func_70609_aI() {
       ++this.deathTicks;
       // Ticks 50 to 70 inclusive each add one hugeexplosion particle within 2 horizontally and 1
       // vertically of a point 2 above the feet.
       if(this.deathTicks >= 50 && this.deathTicks <= 70) {
          float offsetX = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
          float offsetY = (this.field_70146_Z.nextFloat() - 0.5F) * 2.0F;
          float offsetZ = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
          this.field_70170_p.func_72869_a("hugeexplosion", this.field_70165_t + (double)offsetX, this.field_70163_u + 2.0D + (double)offsetY, this.field_70161_v + (double)offsetZ, 0.0D, 0.0D, 0.0D);
       }

       // Every fourth tick from 4 to 48 adds a largeexplode particle and an explosion sound, 12 in
       // all.
       if(this.deathTicks % 4 == 0 && this.deathTicks <= 50) {
          float offsetX = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
          float offsetY = (this.field_70146_Z.nextFloat() - 0.5F) * 2.0F;
          float offsetZ = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
          this.field_70170_p.func_72869_a("largeexplode", this.field_70165_t + (double)offsetX, this.field_70163_u + 2.0D + (double)offsetY, this.field_70161_v + (double)offsetZ, 0.0D, 0.0D, 0.0D);
          this.field_70170_p.func_72956_a(this, "random.explode", 1.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
       }

       // Runs once, at tick 70, and only where field_72995_K is false.
       if(this.deathTicks == 70 && !this.field_70170_p.field_72995_K) {
          EntityXPOrb xpOrb;
          // The roll is made even when spawnMobTFBoss is off; only a roll of 0 with the flag set
          // spawns the EntityTSFtake1 here with a random yaw.
          int roll = this.field_70146_Z.nextInt(60);
          //1 in 60 chance to spawn a boss
          if(roll == 0 && TFCore.spawnMobTFBoss) {
             EntityTSFtake1 boss = new EntityTSFtake1(this.field_70170_p);
             boss.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70146_Z.nextFloat() * 360.0F, 0.0F);
             this.field_70170_p.func_72838_d(boss);
          }
          xpOrb = new EntityXPOrb(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70728_aV);
          this.field_70170_p.func_72838_d(xpOrb);
          // Removes this entity after the orb is added, ending the sequence.
          this.func_70106_y();
       }
    }
}
