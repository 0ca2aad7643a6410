/*
 * Defines a large hostile mob that takes a target from the world within range 100, follows its own
 * path toward it, and attacks in three distance bands. Targets more than 15 above it draw heavy
 * bullets and an EntityLay beam, targets at ground level draw explosive shots, and targets up
 * close take a melee hit with knockback. func_70626_be runs each AI tick: it keeps or drops the
 * target, repaths, calls func_70785_a when the target is visible, and steers along pathToEntity.
 * The shared field_70724_aR counter times every ranged volley. On death it plays a 60-tick
 * explosion sequence before dropping its XP orb and removing itself.
 */
package TF.entity.monster;

import TF.TFCore;
import TF.entity.EntityEnemyBullet;
import TF.entity.EntityEnemyPabullet;
import TF.entity.EntityLay;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Keeps its own pathToEntity instead of the superclass path, so func_70626_be can steer it and
 * fall back to super.func_70626_be only when that path is null or on a 1-in-100 roll.
 */
public class EntityTSFkinzhal extends EntityMobTF {

    public EntityTSFkinzhal(final World world) {
        super(world);
        // A 3.1 by 3.1 hitbox; the width also sets how close a waypoint must be before
        // func_70626_be skips it (2 × 3.1 = 6.2).
        this.func_70105_a(3.1F, 3.1F);
        // field_70728_aV is the amount handed to the EntityXPOrb spawned at death tick 60.
        this.field_70728_aV = 50;
    }

    protected void func_70088_a() {
        super.func_70088_a();
    }

    protected void func_110147_ax() {
        super.func_110147_ax();
        // Base attribute values; field_111263_d (0.6) is read back on each path-following tick as
        // the forward speed in func_70626_be.
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(10.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.6D);
        this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(200.0D);
    }

    @Override
    protected Entity func_70782_k() {
        // The world searches for the closest candidate within 100 of this mob; a null result
        // leaves func_70626_be to try again next tick.
        double d0 = 100.0D;
        return this.field_70170_p.func_72856_b(this, d0);
    }

    /**
     * Returns the current armor value as determined by a call to InventoryPlayer.getTotalArmorValue
     */
    public int func_70658_aO() {
        // Adds 16 to the inherited armor and caps it at 20: inherited 2 gives 18, inherited 6
        // gives 22, which is clipped to 20.
        int i = super.func_70658_aO() + 16;
        if (i > 20) {
            i = 20;
        }

        return i;
    }

    /**
     * Returns the sound this mob makes while it's alive.
     */

    protected String func_70639_aQ() {
        return "tf:tfsay";
    }

    /**
     * Returns the sound this mob makes when it is hurt.
     */
    protected String func_70621_aR() {
        return "mob.irongolem.hit";
    }

    /**
     * Returns the sound this mob makes on death.
     */
    protected String func_70673_aS() {
        return "tf:tfdeath";
    }

    /**
     * Plays step sound at given x, y, z for the entity
     */
    protected void func_145780_a(final int x, final int y, final int z, final Block block) {
        // Every step plays the same sound at volume 1.0 and pitch 0.8, whatever block is
        // underfoot.
        this.func_85030_a("tf:tftank", 1.0F, 0.8F);
    }

    protected Item getDropItemId() {
        return TFCore.rigidoplate;
    }

    /**
     * par2 widens each random range by one per level: with par2 = 0 this drops 1–2 leprecube, 2–4
     * rigidoplate, 10–20 pigiron and 5–10 Items.field_151016_H, and with par2 = 2 the leprecube
     * count becomes 1–4. Each item is dropped as its own stack of one.
     */
    protected void func_70628_a(final boolean par1, final int par2) {
        int j;
        int k;

        j = this.field_70146_Z.nextInt(2 + par2) + 1;

        for (k = 0; k < j; ++k) {
            this.func_145779_a(TFCore.leprecube, 1);
        }

        j = this.field_70146_Z.nextInt(3 + par2) + 2;

        for (k = 0; k < j; ++k) {
            this.func_145779_a(TFCore.rigidoplate, 1);
        }

        j = this.field_70146_Z.nextInt(11 + par2) + 10;

        for (k = 0; k < j; ++k) {
            this.func_145779_a(TFCore.pigiron, 1);
        }

        j = this.field_70146_Z.nextInt(6 + par2) + 5;

        for (k = 0; k < j; ++k) {
            this.func_145779_a(Items.field_151016_H, 1);
        }
    }

    @Override
    protected void func_70600_l(final int looting) {
        this.func_145779_a(TFCore.junkbox, 1);
    }

    @Override
    /**
     * Checks if this entity is inside water; this one never counts as being in water. */
    public boolean func_70090_H() {
        return false;
    }

    @Override
    /**
     * Basic mob attack. Default to touch of death in EntityCreature. Overridden by each mob to define their attack.
     */
    protected void func_70785_a(final Entity  enemy, final float floatan) {
        double enemyY = 0.0D;

        double Xdist = 0.0D;
        double Zdist = 0.0D;
        // Air band: the target is within 100 and more than 15 above this mob.
        if ((floatan < 100.0F) && (enemy.field_70163_u > this.field_70163_u + 15)) {
            Xdist = enemy.field_70165_t - this.field_70165_t;
            Zdist = enemy.field_70161_v - this.field_70161_v;

            // Fires a +50 bullet whenever field_70724_aR is a multiple of 8, including 0 and
            // negative multiples; if the counter is 0 or below at that moment it is reset to 300.
            if (this.field_70724_aR % 8 == 0) {
                final EntityEnemyBullet entityarrow = new EntityEnemyBullet(this.field_70170_p, this);
                entityarrow.setDamage(entityarrow.getDamage() + 50);
                // The aim height is the vertical gap to the target less 1.3, so the shot heads at
                // the raw offset from this mob, lowered by 1.3.
                enemyY = enemy.field_70163_u - this.field_70163_u - 1.3D;
                this.field_70170_p.func_72838_d(entityarrow);
                this.field_70170_p.func_72956_a(this, "tf:shotgun", 1.0F, 1.0F / ((this.field_70146_Z.nextFloat() * 0.4F) + 0.8F));
                entityarrow.setArrowHeading(Xdist, enemyY, Zdist, 6.0F, 3.0F);
                if (this.field_70724_aR <= 0) {
                    this.field_70724_aR = 300;
                }
            }

            // At counter values 5 and 8 a +200 shot goes out with a slow EntityLay alongside it;
            // at 8 this coincides with the light shot above, so three projectiles spawn that tick.
            if ((this.field_70724_aR == 5) || (this.field_70724_aR == 8)) {
                final EntityEnemyBullet entityarrow = new EntityEnemyBullet(this.field_70170_p, this);
                entityarrow.setDamage(entityarrow.getDamage() + 200);
                enemyY = enemy.field_70163_u - this.field_70163_u - 1.3D;

                entityarrow.setArrowHeading(Xdist, enemyY, Zdist, 7.0F, 3.0F);
                this.field_70170_p.func_72838_d(entityarrow);
                this.field_70170_p.func_72956_a(this, "tf:beam", 5.0F, 0.5F / ((this.field_70146_Z.nextFloat() * 0.4F) + 0.8F));
                this.field_70170_p.func_72956_a(this, "tf:cannon", 5.0F, 1.2F / ((this.field_70146_Z.nextFloat() * 0.4F) + 0.8F));
                final EntityLay entityarrows = new EntityLay(this.field_70170_p, this, false);
                entityarrows.setArrowHeading(Xdist, enemyY, Zdist, 0.05F, 0.0F);
                this.field_70170_p.func_72838_d(entityarrows);
            }

            // Turns toward the target using atan2 of the Z and X offsets in degrees, minus 90: a
            // target straight along +Z gives atan2 = 90, so the yaw is 0.
            this.field_70177_z = ((float)(Math.atan2(Zdist, Xdist) * 180.0D / Math.PI) - 90.0F);
        }

        // Ground band: the target is within 25 and at most 15 above. It fires an
        // EntityEnemyPabullet (+10 damage, wider spread 5) on multiples of 20, with the same reset
        // to 300 at 0 or below.
        if ((floatan < 25.0F) && (enemy.field_70163_u <= this.field_70163_u + 15)) {
            Xdist = enemy.field_70165_t - this.field_70165_t;
            Zdist = enemy.field_70161_v - this.field_70161_v;

            if (this.field_70724_aR % 20 == 0) {
                final EntityEnemyPabullet entityarrow = new EntityEnemyPabullet(this.field_70170_p, this);
                entityarrow.setDamage(entityarrow.getDamage() + 10);
                enemyY = enemy.field_70163_u - this.field_70163_u - 1.3D;
                this.field_70170_p.func_72838_d(entityarrow);
                this.field_70170_p.func_72956_a(this, "random.explode", 1.5F, 1.0F / ((this.field_70146_Z.nextFloat() * 0.4F) + 0.8F));
                entityarrow.setArrowHeading(Xdist, enemyY, Zdist, 3.0F, 5.0F);
                if (this.field_70724_aR <= 0) {
                    this.field_70724_aR = 300;
                }
            }

            this.field_70177_z = ((float)(Math.atan2(Zdist, Xdist) * 180.0D / Math.PI) - 90.0F);
        }

        // Below 4 the mob also strikes directly through func_70652_k, on top of any ground-band
        // shot fired earlier in the same call.
        if (floatan < 4.0F) {
            Xdist = enemy.field_70165_t - this.field_70165_t;
            Zdist = enemy.field_70161_v - this.field_70161_v;
            this.func_70652_k(enemy);

            // Knockback is applied on the server, where this attack runs. It pushes the target 2.5
            // along the horizontal line from this mob and keeps the target's current field_70181_x;
            // func_70016_h is client-only on the host, so the motion is set directly.
            if (!this.field_70170_p.field_72995_K) {
                // A target 3 to the east (Xdist 3, Zdist 0) gives angle 0, so its X motion becomes
                // 2.5 and its Z motion 0.
                final double dis5 = Math.atan2(Zdist, Xdist);
                enemy.field_70159_w = Math.cos(dis5) * 2.5D;
                enemy.field_70179_y = Math.sin(dis5) * 2.5D;
            }
        }
    }

    /**
     * Counts calls to func_70609_aI from 0, so the first death tick sees 1.
     */
    public int deathTicks;

    @Override
    protected void func_70609_aI() {
        ++this.deathTicks;
        float effect;
        float effecti;
        float effectj;

        // Ticks 50 to 60 spawn one hugeexplosion per tick at a random point within ±2 horizontally
        // and 1 to 3 above the feet.
        if ((this.deathTicks >= 50) && (this.deathTicks <= 60)) {
            effect = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
            effecti = (this.field_70146_Z.nextFloat() - 0.5F) * 2.0F;
            effectj = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
            this.field_70170_p.func_72869_a("hugeexplosion", this.field_70165_t + effect, this.field_70163_u + 2.0D + effecti, this.field_70161_v + effectj, 0.0D, 0.0D, 0.0D);
        }
        // Before that, every fourth tick up to 50 (4, 8, …, 48, twelve times in all) adds a
        // largeexplode and an explosion sound.
        if ((this.deathTicks % 4 == 0) && (this.deathTicks <= 50)) {
            effect = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
            effecti = (this.field_70146_Z.nextFloat() - 0.5F) * 2.0F;
            effectj = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
            this.field_70170_p.func_72869_a("largeexplode", this.field_70165_t + effect, this.field_70163_u + 2.0D + effecti, this.field_70161_v + effectj, 0.0D, 0.0D, 0.0D);
            this.field_70170_p.func_72956_a(this, "random.explode", 1.5F, 1.0F / ((this.field_70146_Z.nextFloat() * 0.4F) + 0.8F));
        }

        // Only the server spawns the orb and removes the mob, at exactly tick 60; the client side
        // skips this step.
        if ((this.deathTicks == 60) && !this.field_70170_p.field_72995_K) {
            this.field_70170_p.func_72838_d(new EntityXPOrb(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70728_aV));
            this.func_70106_y();
        }
    }

    @Override
    public boolean func_70097_a(final DamageSource source, final float damage) {
        // Damage whose field_76373_n is grenade, cactus, thrown, arrow, inFire or onFire is
        // refused with false and never reaches the superclass. Any other source goes through the
        // superclass as usual.
        return source.field_76373_n == "grenade" ? false : source.field_76373_n == "cactus" ? false : source.field_76373_n == "thrown" ? false : source.field_76373_n == "arrow" ? false : source.field_76373_n == "inFire" ? false : source.field_76373_n == "onFire" ? false : super.func_70097_a(source, damage);
    }

    /**
     * main AI tick function, replaces updateEntityActionState
     */
    @Override
    protected void func_70626_be() {
        // field_70787_b is refreshed first, because later steps skip repathing and wandering and
        // switch to strafing while it is true.
        this.field_70787_b = this.func_70780_i();
        final float f = 20.0F;
        // Acquires a target when there is none and paths to it at range 20, attacks it while it is
        // alive and in sight, and drops it once it is dead.
        if (this.field_70789_a == null) {
            this.field_70789_a = this.func_70782_k();

            if (this.field_70789_a != null) {
                this.pathToEntity = this.field_70170_p.func_72865_a(this, this.field_70789_a, f, true, false, false, true);
            }
        } else if (this.field_70789_a.func_70089_S()) {
            // f1 is the straight-line distance that func_70785_a compares against its 100, 25 and
            // 4 bands.
            final float f1 = this.field_70789_a.func_70032_d(this);

            if (this.func_70685_l(this.field_70789_a)) {
                this.func_70785_a(this.field_70789_a, f1);
            }
        } else {
            this.field_70789_a = null;
        }

        this.field_70170_p.field_72984_F.func_76319_b();

        // Repaths to the target when there is no path or on a 1-in-20 roll; otherwise it may
        // wander through func_70779_j while field_70708_bq is below 100.
        if (!this.field_70787_b && (this.field_70789_a != null) && ((this.pathToEntity == null) || (this.field_70146_Z.nextInt(20) == 0))) {
            this.pathToEntity = this.field_70170_p.func_72865_a(this, this.field_70789_a, f, true, false, false, true);
        } else if (!this.field_70787_b && ((this.pathToEntity == null) && (this.field_70146_Z.nextInt(180) == 0) || (this.field_70146_Z.nextInt(120) == 0) || (this.field_70788_c > 0)) && (this.field_70708_bq < 100)) {
            this.func_70779_j();
        }

        // i is the floor of the hitbox bottom plus 0.5, the block level used to decide whether the
        // next waypoint needs a jump.
        final int i = MathHelper.func_76128_c(this.field_70121_D.field_72338_b + 0.5D);
        // func_70090_H is overridden to return false, so flag is always false and only flag1 can
        // trigger the liquid jump below.
        final boolean flag = this.func_70090_H();
        final boolean flag1 = this.func_70058_J();
        this.field_70125_A = 0.0F;

        // Follows the path on 99 of 100 ticks; on the hundredth, or with no path, the superclass
        // AI runs instead and the path is discarded.
        if ((this.pathToEntity != null) && (this.field_70146_Z.nextInt(100) != 0)) {
            this.field_70170_p.field_72984_F.func_76320_a("followpath");
            Vec3 vec3 = this.pathToEntity.func_75878_a(this);
            final double width2 = this.field_70130_N * 2;

            // Skips waypoints within 2 × width horizontally, because the distance uses the
            // waypoint's own Y. With width 3.1 that is 6.2, compared squared against 38.44, and
            // reaching the end clears the path.
            while ((vec3 != null) && (vec3.func_72445_d(this.field_70165_t, vec3.field_72448_b, this.field_70161_v) < (width2 * width2))) {
                this.pathToEntity.func_75875_a();

                if (this.pathToEntity.func_75879_b()) {
                    vec3 = null;
                    this.pathToEntity = null;
                } else {
                    vec3 = this.pathToEntity.func_75878_a(this);
                }
            }

            this.field_70703_bu = false;

            if (vec3 != null) {
                final double d2 = vec3.field_72450_a - this.field_70165_t;
                final double d4 = vec3.field_72449_c - this.field_70161_v;
                final double d0 = vec3.field_72448_b - i;

                final float f2 = (float)(Math.atan2(d4, d2) * 180.0D / Math.PI) - 90.0F;
                // The turn is wrapped to ±180 and then clamped to 30 degrees per tick: a waypoint
                // 90 degrees off turns the mob 30 now and the rest over the next ticks.
                float f3 = MathHelper.func_76142_g(f2 - this.field_70177_z);
                this.field_70701_bs = (float)this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();

                if (f3 > 30.0F) {
                    f3 = 30.0F;
                }

                if (f3 < -30.0F) {
                    f3 = -30.0F;
                }

                this.field_70177_z += f3;

                // While field_70787_b is set, the mob faces the target and splits its speed by the
                // angle between the path heading and the target. If both headings match, f3 is
                // π/2, so field_70702_br gets the full negative speed and forward speed is
                // multiplied by cos(π/2), which is about 0.
                if (this.field_70787_b && (this.field_70789_a != null)) {
                    final double d5 = this.field_70789_a.field_70165_t - this.field_70165_t;
                    final double d6 = this.field_70789_a.field_70161_v - this.field_70161_v;
                    final float f4 = this.field_70177_z;
                    this.field_70177_z = (float)(Math.atan2(d6, d5) * 180.0D / Math.PI) - 90.0F;
                    f3 = (f4 - this.field_70177_z + 90.0F) * 3.1415927F / 180.0F;
                    this.field_70702_br = (-MathHelper.func_76126_a(f3) * this.field_70701_bs * 1.0F);
                    this.field_70701_bs *= MathHelper.func_76134_b(f3) * 1.0F;
                }

                // Jumps when the waypoint's Y is above level i.
                if (d0 > 0.0D) {
                    this.field_70703_bu = true;
                }
            }

            if (this.field_70789_a != null) {
                this.func_70625_a(this.field_70789_a, 30.0F, 30.0F);
            }

            // Also jumps when blocked sideways while func_70781_l is false, and with an 80% chance
            // per tick while flag1 reports liquid.
            if (this.field_70123_F && !this.func_70781_l()) {
                this.field_70703_bu = true;
            }

            if ((this.field_70146_Z.nextFloat() < 0.8F) && (flag || flag1)) {
                this.field_70703_bu = true;
            }

            this.field_70170_p.field_72984_F.func_76319_b();
        } else {
            super.func_70626_be();
            this.pathToEntity = null;
        }
    }

    /**
     * The path this class steers by; it is cleared when its end is reached or when the superclass
     * AI runs instead.
     */
    private PathEntity pathToEntity;
}
