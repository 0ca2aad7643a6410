/*
 * A heavily armored tank mob, limited to one per chunk, that targets players and fights at three
 * ranges through its ranged-attack method. At any distance, the shared timer field_70724_aR
 * hitting zero fires one railgun laser while health is above 100, or a three-laser spread at 100
 * or below, and then resets the timer to 60. Within 10 blocks it also fires shotgun bullets
 * whenever the timer is a multiple of 8 and turns to face the target, and within 3 it melees as
 * well. Damage types are sorted into ignored, full and halved. Death plays a 70-tick explosion
 * sequence, after which the server spawns experience, removes the body and rarely spawns an
 * EntitySavinya1.
 */
package TF.entity.monster;

import TF.TFCore;
import TF.entity.EntityEnemyBullet;
import TF.entity.EntityEnemyLaser;

import net.minecraft.block.Block;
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

public class EntityTank1  extends EntityMobTF implements IRangedAttackMob{
        public EntityTank1(World par1World)
        {
                super(par1World);
                // Hitbox 3.1 wide and 2.8 high.
                func_70105_a(3.1F, 2.8F);
                this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
                this.field_70714_bg.func_75776_a(1, new EntityAIMove(this, 1.0D, 25.0F, 8F));
                this.field_70714_bg.func_75776_a(2, new EntityAIGunAttack(this, 1.0D, 1, 40.0F));
                this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0D));
                this.field_70714_bg.func_75776_a(4, new EntityAIWatchClosest(this, EntityPlayer.class, 10.0F));
                this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
                this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
                // Only players are chosen as targets, without a line-of-sight requirement, plus
                // whoever hurt it.
                this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, false));
                // Experience value 50, later handed to the orb spawned at the end of the death
                // sequence.
                field_70728_aV = 50;
        }
        @Override
        protected void func_70088_a()
        {
                super.func_70088_a();
        }
        @Override
        protected void func_110147_ax() {
                super.func_110147_ax();
                // Follow range 50, knockback resistance 1.0, max health 300, movement speed 0.23
                // and attack damage 200.
                this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(50.0D);
                this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
                this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(300.0D);
                this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.23D);
                this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(
                                200.0D);
        }
                protected boolean func_70650_aV() {
                        return true;
                }

                @Override
                public int func_70658_aO() {
                        // With a base armor of 0 the sum is already 20, and any higher base is
                        // clamped back to 20.
                        int i = super.func_70658_aO() + 20;

                        if (i > 20) {
                                i = 20;
                        }
                        return i;
                }

                protected String func_70639_aQ() {
                        return "tf:tfsay";
                }

                /**
                 * Returns the sound this mob makes when it is hurt.
                 */
                protected String func_70621_aR() {
                        return "mob.irongolem.hit";
                }

                protected String func_70673_aS() {
                        return "tf:tfdeath";
                }

                protected void func_145780_a(int i, int j, int k, Block block) {
                        this.func_85030_a("tf:tftank", 1.0F, 0.8F);
                }

                protected Item getDropItemId() {
                        return (TFCore.rigidoplate);
                }

                protected void func_70628_a(boolean par1, int par2)
                {
                        // Only a roll of at least 4 makes j positive, so with looting 0 one
                        // arsdight drops a fifth of the time; looting raises the odds but never
                        // the count above one.
                        int j = this.field_70146_Z.nextInt(5 + par2) - 3;
                        int k;

                        if (j > 0) {
                                this.func_145779_a(TFCore.arsdight, 1);
                        }

                        // Zero to 1 + looting leprecubes, then zero to 2 + looting rigidoplates.
                        int m = this.field_70146_Z.nextInt(2 + par2);

                        for (k = 0; k < m; ++k) {
                                this.func_145779_a(TFCore.leprecube, 1);
                        }

                        int n = this.field_70146_Z.nextInt(3 + par2);

                        for (k = 0; k < n; ++k) {
                                this.func_145779_a(TFCore.rigidoplate, 1);
                        }
                        
                        // A guaranteed 20 to 30 + looting pig iron.
                        int l = this.field_70146_Z.nextInt(11 + par2) + 20;

                        for (k = 0; k < l; ++k) {
                                this.func_145779_a(TFCore.pigiron, 1);
                        }
                }

                protected void func_70600_l(int par1)
                {       
                        this.func_145779_a(TFCore.junkbox, 1);
                }
                
                @Override
                public boolean func_70097_a(DamageSource par1DamageSource, float par2)
                {
                        // These types return false before reaching the superclass, so they deal no
                        // damage at all.
                        if (par1DamageSource.field_76373_n == "grenade" || par1DamageSource.field_76373_n == "cactus" || par1DamageSource.field_76373_n == "arrow" || par1DamageSource.field_76373_n == "thrown" || par1DamageSource.field_76373_n == "inFire" || par1DamageSource.field_76373_n == "onFire") {
                                return false;
                        }else if (par1DamageSource.field_76373_n == "penetrate" || par1DamageSource.field_76373_n == "deadlypoison" || par1DamageSource.field_76373_n == "frigid" || par1DamageSource.field_76373_n == "gravity" || par1DamageSource.field_76373_n == "blast" || par1DamageSource.field_76373_n == "bullet" || par1DamageSource.field_76373_n == "friend" || par1DamageSource.field_76373_n == "lightning"){
                                return super.func_70097_a(par1DamageSource, par2);
                        }else{
                        // Every other type is halved, e.g. a 12-point hit arrives as 6.
                        float f1 = par2 * 0.5F;
                        return super.func_70097_a(par1DamageSource, f1);
                        }
                }
                
        @Override
        public void func_82196_d(EntityLivingBase par1EntityLivingBase, float par2)
        {
                double d = par1EntityLivingBase.field_70165_t - this.field_70165_t;
                double d1 = par1EntityLivingBase.field_70161_v - this.field_70161_v;
                float dis = func_70032_d(par1EntityLivingBase);
        
                // Above 100 health a laser fires only on the exact tick the timer is zero.
                if (this.func_110143_aJ() > 100) {
                        if (this.field_70724_aR == 0) {
                                EntityEnemyLaser entityarrow = new EntityEnemyLaser(this.field_70170_p, this);
                                // Each laser deals 24 more than its own default damage.
                                entityarrow.setDamage(entityarrow.getDamage() + 24);
                                double d2 = par1EntityLivingBase.field_70163_u - this.field_70163_u - 0.8;
                                this.field_70170_p.func_72838_d(entityarrow);
                                entityarrow.setArrowHeading(d, d2, d1, 3.0F, 1.0F);
                                this.field_70170_p.func_72956_a(this, "tf:railgun", 1.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
                                if (this.field_70724_aR <= 0) {
                                        // Because the timer becomes 60 before the shotgun check
                                        // below, and 60 % 8 is 4, no bullet fires in the same call
                                        // as a laser.
                                        this.field_70724_aR = 60;
                                }
                        }       
                }else if(this.func_110143_aJ() <= 100 && this.field_70724_aR == 0){
                        // three-way spread shot when health is low
                        int ason[] = {
                                0, -100, 100 };
                        // Builds one laser per angle in ason.
                        for (int i = 0; i <= 2 ; i++) {
                        EntityEnemyLaser entityarrow = new EntityEnemyLaser(this.field_70170_p, this);
                        entityarrow.setDamage(entityarrow.getDamage() + 24);
                        double d2 = par1EntityLivingBase.field_70163_u - this.field_70163_u - 0.7;
                        // Rotates the horizontal offset (d, d1) by ason[i] and adds it to the
                        // offset; at angle 0, cos is 1 and sin is 0, so ev1 = d and ev2 = d1, and
                        // the heading becomes (2d, 2*d2, 2d1), aimed straight at the target.
                        double ev1 = (d * MathHelper.func_76134_b(ason[i])) - (d1 * MathHelper.func_76126_a(ason[i]));
                        double ev2 = (d * MathHelper.func_76126_a(ason[i])) + (d1 * MathHelper.func_76134_b(ason[i]));
                        // The vertical component is doubled to match the doubled horizontal one,
                        // and spread 0 keeps each laser on its computed line.
                        entityarrow.setArrowHeading(d + ev1, d2*2, d1 + ev2, 3.0F, 0.0F);
                        this.field_70170_p.func_72838_d(entityarrow);    
                        }
                        this.field_70170_p.func_72956_a(this, "tf:railgun", 1.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
                        if (this.field_70724_aR <= 0) {
                                this.field_70724_aR = 60;
                        }
                }
                if (dis < 10.0F) {

                        // As the timer counts down from 60, multiples of 8 allow bullets at 56, 48
                        // … 8, up to seven shots per cycle if called each tick.
                        if (this.field_70724_aR % 8 == 0) {
                        EntityEnemyBullet entityarrow = new EntityEnemyBullet(this.field_70170_p, this);
                        entityarrow.setDamage(entityarrow.getDamage() + 6);
                        double d2 = par1EntityLivingBase.field_70163_u - this.field_70163_u - 0.8;
                        // Speed 2.5 with a wide spread of 6.0, and 6 extra damage per bullet.
                        entityarrow.setArrowHeading(d, d2, d1, 2.5F, 6.0F);
                        this.field_70170_p.func_72838_d(entityarrow);
                        this.field_70170_p.func_72956_a(this, "tf:shotgun", 0.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
                        }
                        // Sets yaw from the horizontal offset; a target straight along +Z gives
                        // atan2(1, 0) = 90 degrees, minus 90, so yaw 0.
                        this.field_70177_z = (float) (Math.atan2(d1, d) * 180.0D / Math.PI) - 90.0F;
                }
                        if (dis < 3.0F) {
                                // The melee check sits outside the 10-block block, but any
                                // distance under 3 also passed that check.
                                this.func_70652_k(par1EntityLivingBase);
                        }
        }
        
        public int func_70641_bl() {
                // At most one tank per chunk during spawning.
                return 1;
        }
        
        /**
         * Counts calls of the death update below and drives its timeline.
         */
        public int deathTicks;
        
        /**
         * Replaces the default death handling with a 70-tick sequence: explosion sounds and
         * particles, then rewards and removal.
         */
        protected void func_70609_aI() {
                 this.deathTicks++;
                 // From tick 50 to 70 inclusive, huge explosion particles appear each tick within
                 // two blocks horizontally and one vertically of a point two blocks above the mob.
                 if ((this.deathTicks >= 50) && (this.deathTicks <= 70)) {
                   float f = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
                   float f1 = (this.field_70146_Z.nextFloat() - 0.5F) * 2.0F;
                   float f2 = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
                   this.field_70170_p.func_72869_a("hugeexplosion", 
                     this.field_70165_t + f, this.field_70163_u + 2.0D + f1, this.field_70161_v + f2,
                     0.0D, 0.0D, 0.0D);
                 }
                 // On every fourth tick up to 50 (4, 8 … 48) a large explosion particle and sound
                 // play at a similar random offset.
                 if ((this.deathTicks % 4 == 0) && (this.deathTicks <= 50)) {
                   float f = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
                   float f1 = (this.field_70146_Z.nextFloat() - 0.5F) * 2.0F;
                   float f2 = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
                   this.field_70170_p.func_72869_a("largeexplode", 
                     this.field_70165_t + f, this.field_70163_u + 2.0D + f1, this.field_70161_v + f2, 
                     0.0D, 0.0D, 0.0D);
                   this.field_70170_p.func_72956_a(this, "random.explode", 1.5F, 
                     1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
                 }
                 if (this.deathTicks == 70) {  
                   // Rewards, spawning and removal happen only on the server side, and only once
                   // at tick 70.
                   if (!this.field_70170_p.field_72995_K) {
                         int lottery = this.field_70146_Z.nextInt(60);
                         // One chance in 60, and only when the TFCore.spawnMobTFBoss flag is on,
                         // of spawning an EntitySavinya1 at the tank's position with a random yaw.
                         if (lottery == 0 && TFCore.spawnMobTFBoss) {
                         EntitySavinya1 boss = new EntitySavinya1(this.field_70170_p);
                         boss.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70146_Z.nextFloat() * 360.0F, 0.0F);
                         this.field_70170_p.func_72838_d(boss);
                         }
                         // The experience orb carries field_70728_aV, 50 as set in the
                         // constructor.
                         this.field_70170_p.func_72838_d(
                         new EntityXPOrb(this.field_70170_p, 
                         this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70728_aV));
                         func_70106_y();
                   }
             }
        }
}
