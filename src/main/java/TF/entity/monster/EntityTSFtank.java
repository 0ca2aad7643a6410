/*
 * Defines a large hostile mob that drives itself from func_70626_be instead of registered AI
 * tasks. Each call picks or drops a target through func_70782_k, fires at it through func_70785_a
 * when it is visible, keeps a path toward it in pathToEntity, and steers along that path by
 * turning, strafing around the target and jumping. func_70785_a chooses heavy six-shell volleys
 * for targets high above and smaller volleys for nearby targets, both timed by multiples of 30 on
 * field_70724_aR, and flings anything within 4 away. It ignores six named damage types, caps armor
 * at 20, and on death runs a 120-tick explosion sequence before dropping experience and removing
 * itself.
 */
package TF.entity.monster;

import TF.TFCore;
import TF.entity.EntityEnemyHebullet;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.item.Item;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityTSFtank extends EntityMobTF {

   /**
    * Path toward field_70789_a; it is rebuilt when null or on a 1-in-20 roll, and cleared when it
    * ends or when the inherited update runs instead.
    */
   private PathEntity pathToEntity;
   /**
    * Counts death calls: small explosions at 4 to 100, huge explosions at 100 to 120, removal at
    * 120.
    */
   public int deathTicks;

    public EntityTSFtank(World world) {
        super(world);
        this.func_70105_a(3.1F, 3.1F);
        // No tasks are registered; movement and attacks come from func_70626_be.
        this.field_70728_aV = 50;
    }

    protected void func_70088_a() {
        super.func_70088_a();
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(10.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300.0D);
        // Read back in func_70626_be as the forward input while following a path.
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(200.0D);
    }

    protected Entity func_70782_k() {
        // Target lookup that func_70626_be uses when field_70789_a is null, with a range argument
        // of 100.
        return this.field_70170_p.func_72856_b(this, 100.0D);
    }

    public int func_70658_aO() {
        // Adds 18 and caps the sum at 20: an inherited 1 gives 19, while an inherited 3 gives 20.
        int armor = super.func_70658_aO() + 18;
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
        this.func_85030_a("tf:tftank", 1.0F, 0.8F);
    }

    protected Item getDropItemId() {
      return TFCore.rigidoplate;
    }

    protected void func_70628_a(boolean recentlyHit, int lootingLevel) {
        // Unlike the drops elsewhere, the first two counts have no +1 and can be zero: 0 to
        // 1+looting leprecube, 0 to 2+looting rigidoplate, then 20 to 30+looting pigiron.
        int count = this.field_70146_Z.nextInt(2 + lootingLevel);
        int i;
        for(i = 0; i < count; ++i) 
           this.func_145779_a(TFCore.leprecube, 1);
        count = this.field_70146_Z.nextInt(3 + lootingLevel);
        for(i = 0; i < count; ++i) 
           this.func_145779_a(TFCore.rigidoplate, 1);
        count = this.field_70146_Z.nextInt(11 + lootingLevel) + 20;
        for(i = 0; i < count; ++i) 
            this.func_145779_a(TFCore.pigiron, 1);
    }

    protected void func_70600_l(int lootingLevel) {
       // Always drops a single bugcube; lootingLevel is not used.
       this.func_145779_a(TFCore.bugcube, 1);
    }

    public boolean func_70097_a(DamageSource source, float amount) {
        // Six names are refused here, thrown and arrow among them; any other source goes to super.
        return source.field_76373_n == "grenade" ? false : (source.field_76373_n == "cactus" ? false : (source.field_76373_n == "thrown" ? false : (source.field_76373_n == "arrow" ? false : (source.field_76373_n == "inFire" ? false : (source.field_76373_n == "onFire" ? false : super.func_70097_a(source, amount))))));
    }

    protected void func_70785_a(Entity target, float distance) {
       // Horizontal offsets to the target, reused for aiming every shell and for the yaw.
       double dx = target.field_70165_t - this.field_70165_t;
       double dz = target.field_70161_v - this.field_70161_v;
       double dy;
       EntityEnemyHebullet bullet;
       int shotCount;

       // Targets far above get a volley of heavy shells
       if(distance < 100.0F && target.field_70163_u > this.field_70163_u + 15D) {
            // Fires only when the timer is a multiple of 30, 0 included; the reset to 500 sits
            // inside this branch, so it happens only on a firing call where the timer is 0 or
            // below.
            if(this.field_70724_aR % 30 == 0) {
                for(shotCount = 0; shotCount < 6; ++shotCount) {
                    bullet = new EntityEnemyHebullet(this.field_70170_p, this);
                    // Each shell adds 200 to its default damage and is aimed 1.5 below the height
                    // difference at speed 7 with spread 8.
                    bullet.setDamage((double)bullet.getDamage() + 200D);
                    dy = target.field_70163_u - this.field_70163_u - 1.5D;
                    this.field_70170_p.func_72838_d(bullet);
                    bullet.setArrowHeading(dx, dy, dz, 7.0F, 8.0F);
                }
                this.field_70170_p.func_72956_a(this, "random.explode", 1.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
                if(this.field_70724_aR <= 0)
                   this.field_70724_aR = 500;
            }
            // Faces the target: dx 0 and dz 1 give atan2 of 90 degrees, minus 90, so the yaw is 0.
            this.field_70177_z = (float)(Math.atan2(dz, dx) * 180D / Math.PI) - 90.0F;
        }
        // The height test is the reverse of the branch above, so a single call fires at most one
        // kind of volley.
        if(distance < 30.0F && target.field_70163_u <= this.field_70163_u + 15D) {
            shotCount = 4;
            // Doubles the volley to 8 shells once func_110143_aJ is 100 or less.
            if(this.func_110143_aJ() <= 100.0F)
               shotCount = 8;
            if(this.field_70724_aR % 30 == 0) {
                for(int shot = 0; shot < shotCount; ++shot) {
                    bullet = new EntityEnemyHebullet(this.field_70170_p, this);
                    bullet.setDamage((double)bullet.getDamage() + 20D);
                    // Lighter shells with 20 added damage, aimed 1.2 below the height difference
                    // at speed 6.
                    dy = target.field_70163_u - this.field_70163_u - 1.2D;
                    this.field_70170_p.func_72838_d(bullet);
                    bullet.setArrowHeading(dx, dy, dz, 6.0F, 8.0F);
                }
                this.field_70170_p.func_72956_a(this, "random.explode", 1.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
                if(this.field_70724_aR <= 0)
                   this.field_70724_aR = 500;
            }
            this.field_70177_z = (float)(Math.atan2(dz, dx) * 180D / Math.PI) - 90.0F;
        }

        // Inside 4, the melee hit runs on every call, followed by the fling below.
        if(distance < 4.0F) {
           this.func_70652_k(target);
           if(!this.field_70170_p.field_72995_K) {
              // A target at dx 3 and dz 0 gives an angle of 0, so its motion becomes 2.5 on X and
              // 0 on Z.
              double angle = Math.atan2(dz, dx);
              // Pushes the target 2.5 away along the line from this entity and keeps its vertical
              // motion. This only runs while field_72995_K is false; func_70016_h is client-only on
              // the host, so the motion is set directly.
              target.field_70159_w = Math.cos(angle) * 2.5D;
              target.field_70179_y = Math.sin(angle) * 2.5D;
           }
        }
    }

    public int func_70641_bl() {
       return 1;
    }

    protected void func_70609_aI() {
       ++this.deathTicks;
       // Ticks 100 to 120 spread huge explosions twice as wide as the small ones: within 4
       // horizontally and 2 vertically.
       if(this.deathTicks >= 100 && this.deathTicks <= 120) {
          float offsetX = (this.field_70146_Z.nextFloat() - 0.5F) * 8.0F;
          float offsetY = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
          float offsetZ = (this.field_70146_Z.nextFloat() - 0.5F) * 8.0F;
          this.field_70170_p.func_72869_a("hugeexplosion", this.field_70165_t + (double)offsetX, this.field_70163_u + 2.0D + (double)offsetY, this.field_70161_v + (double)offsetZ, 0.0D, 0.0D, 0.0D);
       }

       // Every fourth tick from 4 to 100 adds a particle and an explosion sound, 25 in all.
       if(this.deathTicks % 4 == 0 && this.deathTicks <= 100) {
          float offsetX = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
          float offsetY = (this.field_70146_Z.nextFloat() - 0.5F) * 2.0F;
          float offsetZ = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
          this.field_70170_p.func_72869_a("largeexplode", this.field_70165_t + (double)offsetX, this.field_70163_u + 2.0D + (double)offsetY, this.field_70161_v + (double)offsetZ, 0.0D, 0.0D, 0.0D);
          this.field_70170_p.func_72956_a(this, "random.explode", 1.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
       }

       // At tick 120, and only where field_72995_K is false, drops a field_70728_aV orb and
       // removes the entity; there is no spawn roll here.
       if(this.deathTicks == 120 && !this.field_70170_p.field_72995_K) {
          EntityXPOrb xpOrb;
          xpOrb = new EntityXPOrb(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70728_aV);
          this.field_70170_p.func_72838_d(xpOrb);
          this.func_70106_y();
       }
    }

    /**
     * Replaces the inherited update: handles the target, attacks, repaths and steers, and gives
     * control back to the inherited update on one call in 100 or when there is no path.
     */
    protected void func_70626_be() {

        int feetY;

    	// Refreshed first because it decides below between repathing and wandering, and whether
    	// steering strafes around the target.
    	this.field_70787_b = this.func_70780_i();

        float f = 20F;
       // A newly found target gets a path with range 20 but is not attacked until a later call; a
       // target failing func_70089_S is dropped.
       if(this.field_70789_a == null) {
          this.field_70789_a = this.func_70782_k();
          if(this.field_70789_a != null) {
             this.pathToEntity = this.field_70170_p.func_72865_a(this, this.field_70789_a, f, true, false, false, true);
          }
       } else if(!this.field_70789_a.func_70089_S()) {
          this.field_70789_a = null;
       } else {
          float distance = this.field_70789_a.func_70032_d(this);
          // func_70785_a runs only when func_70685_l reports the target as visible.
          if(this.func_70685_l(this.field_70789_a)) {
             this.func_70785_a(this.field_70789_a, distance);
          }
       }

        this.field_70170_p.field_72984_F.func_76319_b();

        // Rebuilds the path when there is none or on a 1-in-20 roll, so the path keeps up with a
        // moving target.
        if (!this.field_70787_b && this.field_70789_a != null && (this.pathToEntity == null || this.field_70146_Z.nextInt(20) == 0))
        {
        	this.pathToEntity = this.field_70170_p.func_72865_a(this, this.field_70789_a, f, true, false, false, true);
        }
        else if (!this.field_70787_b && (this.pathToEntity == null && this.field_70146_Z.nextInt(180) == 0 || this.field_70146_Z.nextInt(120) == 0 || this.field_70788_c > 0) && this.field_70708_bq < 100)
        {
            // Reached only when the repath branch did not run, and only while field_70708_bq is
            // below 100.
            func_70779_j();
        }

        // Block row of the feet, the floor of the box bottom plus 0.5; waypoint height is compared
        // with it to decide whether to jump.
        feetY = MathHelper.func_76128_c(this.field_70121_D.field_72338_b + 0.5);
        boolean flag = this.func_70090_H();
        boolean flag1 = this.func_70058_J();
        this.field_70125_A = 0.0F;

        if (this.pathToEntity != null && this.field_70146_Z.nextInt(100) != 0)
        {
            this.field_70170_p.field_72984_F.func_76320_a("followpath");
            Vec3 waypoint = this.pathToEntity.func_75878_a(this);
            // Twice the width, 6.2 for this 3.1 box; the loop measures with the waypoint's own
            // height, so only horizontal distance decides which points are skipped.
            double minDistance = (double)(this.field_70130_N * 2.0F);

            // Skip path points that are already reached
            while (waypoint != null && waypoint.func_72445_d(this.field_70165_t, waypoint.field_72448_b, this.field_70161_v) < minDistance * minDistance)
            {
                this.pathToEntity.func_75875_a();

                // At the end of the path both the waypoint and the path become null, and the loop
                // stops on its next check.
                if (this.pathToEntity.func_75879_b())
                {
                    waypoint = null;
                    this.pathToEntity = null;
                    continue;
                }
                waypoint = this.pathToEntity.func_75878_a(this);
            }

            // Jump is cleared on each call and set again only by the checks below.
            this.field_70703_bu = false;
            double dx;

            if (waypoint != null)
            {
                dx = waypoint.field_72450_a - this.field_70165_t;
                double dz = waypoint.field_72449_c - this.field_70161_v;
                double dy = waypoint.field_72448_b - (double)feetY;
                float targetYaw = (float)(Math.atan2(dz, dx) * 180.0D / Math.PI) - 90.0F;
                float yawChange = MathHelper.func_76142_g(targetYaw - this.field_70177_z);
               // Forward input starts from the speed attribute, 0.6, before any strafe split.
               this.field_70701_bs = (float)this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();

               // Turn at most 30 degrees per tick
               if (yawChange > 30.0F)
                  yawChange = 30.0F;

               if (yawChange < -30.0F)
                  yawChange = -30.0F;

               this.field_70177_z += yawChange;

                // Face the target and split the speed into strafe and forward parts
                if (this.field_70787_b && this.field_70789_a != null) {
                    dx = this.field_70789_a.field_70165_t - this.field_70165_t;
                    dz = this.field_70789_a.field_70161_v - this.field_70161_v;
                    targetYaw = this.field_70177_z;
                    this.field_70177_z = (float)(Math.atan2(dz, dx)* 180.0D / Math.PI) - 90.0F;
                    // Radians of the old heading minus the target direction plus 90 degrees. If
                    // the old heading is 90 degrees less than the target direction, the angle is 0
                    // and all of the speed goes forward; if they are equal, the angle is 90
                    // degrees, giving strafe = -speed and forward 0, so the tank moves sideways.
                    yawChange = 3.141592653589793F * (targetYaw - this.field_70177_z + 90.0F) / 180.0F;

                    this.field_70702_br = -MathHelper.func_76126_a(yawChange) * this.field_70701_bs * 1;
                    this.field_70701_bs = MathHelper.func_76134_b(yawChange) * this.field_70701_bs * 1;

                }
               // Jump when the next path point is higher
               if (dy > 0.0D)
               {
                  this.field_70703_bu = true;
               }
            }

            if (this.field_70789_a != null)
            {
                // Called with limits of 30 and 30 after the path turn, so the target can pull the
                // yaw again.
                this.func_70625_a(this.field_70789_a, 30.0F, 30.0F);
            }

            // Jump when blocked so it does not get stuck
            if (this.field_70123_F && !this.func_70781_l())
            {
                this.field_70703_bu = true;
            }

            // flag and flag1 are the func_70090_H and func_70058_J results taken before path
            // following; either one gives an 80% chance to jump.
            if (this.field_70146_Z.nextFloat() < 0.8F && (flag || flag1))
            {
               this.field_70703_bu = true;
            }

            this.field_70170_p.field_72984_F.func_76319_b();
        }
        else
        {
            super.func_70626_be();
            // Clearing the path makes a later call rebuild it before following resumes.
            this.pathToEntity = null;
        }
    }

}
