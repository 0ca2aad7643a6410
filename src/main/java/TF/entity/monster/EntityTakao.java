/*
 * A hostile two-by-two mechanical mob that runs on the entity AI task system: it swims, moves,
 * wanders, drifts toward villages and targets players and villagers. It attacks by firing
 * EntityEnemyPabullet shots in short bursts. The constructor registers the tasks and the attribute
 * hook sets its stats, while the drop hooks pay out pig iron, rigidoplate and a vanilla item,
 * scaled by the looting level. The shared attack timer field_70724_aR paces the bursts. Damage of
 * type "grenade" is ignored entirely.
 */
package TF.entity.monster;

import TF.TFCore;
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

public class EntityTakao extends EntityMobTF implements IRangedAttackMob{
        
        public EntityTakao(World par1World) {
                super(par1World);
                func_70105_a(2.0F, 2.0F);
                // Lower numbers take precedence, so swimming at 0 keeps the mob afloat ahead of
                // the custom move and gun tasks; the two look tasks share priority 6.
                this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
                this.field_70714_bg.func_75776_a(1, new EntityAIMove(this, 1.0D, 15.0F, 0F));
                this.field_70714_bg.func_75776_a(2, new EntityAIGunAttack(this, 1.0D, 1, 20.0F));
                this.field_70714_bg.func_75776_a(3, new EntityAIMoveTowardsRestriction(this, 1.0D));
                this.field_70714_bg.func_75776_a(4, new EntityAIMoveThroughVillage(this, 1.0D, false));
                this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
                this.field_70714_bg.func_75776_a(6, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
                this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
                // Retaliation against whoever hurt it comes first; the player target passes true
                // as its sight-check flag while the villager target passes false, so villagers can
                // be picked without line of sight.
                this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
                this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, true));
                this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityVillager.class, 0, false));
                // Experience value 10; the raised render distance weight and the disabled frustum
                // check keep the mob drawn from farther away and when its box is off-screen.
                field_70728_aV = 10;
                field_70155_l = 60.0D;
                field_70158_ak = true;
            }
        
        @Override
        protected void func_70088_a() {
                super.func_70088_a();
        }
        @Override
        protected void func_110147_ax() {
                super.func_110147_ax();
                // Follow range 40, knockback resistance 0.3, max health 50 and movement speed 0.3.
                func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
                func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.3D);
                func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50.0D);
                func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
        }
                /**
                 * Returning true makes the living update drive the task lists built in the
                 * constructor.
                 */
                protected boolean func_70650_aV() {
                        return true;
                }

                @Override
                public int func_70658_aO() {
                        // Adds 8 to the inherited armor value and caps it at 20, e.g. a base of 15
                        // gives 23, clamped to 20.
                        int i = super.func_70658_aO() + 8;

                        if (i > 20) {
                                i = 20;
                        }
                        return i;
                }

                protected String func_70639_aQ() {
                        return "tf:mechasay";
                }

                protected String func_70621_aR() {
                        return "tf:mechahurt";
                }

                protected String func_70673_aS() {
                        return "tf:mechadeath";
                }

                protected void func_145780_a(int i, int j, int k, Block block) {
                        this.func_85030_a("tf:tfstep", 0.15F, 1.0F);
                }

                protected Item getDropItemId() {
                        return (TFCore.rigidoplate);
                }
                
                protected void func_70628_a(boolean par1, int par2)
                {
                        // The second argument is the looting level; with looting 0 this yields 1
                        // to 3 pig iron, and each looting level widens the upper bound by one.
                        int j = this.field_70146_Z.nextInt(3 + par2) + 1;
                        int k;

                        for (k = 0; k < j; ++k)
                        {
                                this.func_145779_a(TFCore.pigiron, 1);
                        }
                        
                        // Zero to 2 + looting of the vanilla item.
                        int l = this.field_70146_Z.nextInt(3 + par2);
                        
                        for (k = 0; k < l; ++k) {
                                this.func_145779_a(Items.field_151016_H, 1);
                        }
                        
                        // The minus one lets the count go negative, which skips the loop; with
                        // looting 0 the values -1, 0 and 1 give one rigidoplate a third of the
                        // time.
                        int n = this.field_70146_Z.nextInt(3 + par2) - 1;
                        
                        for (k = 0; k < n; ++k) {
                                this.func_145779_a(TFCore.rigidoplate, 1);
                        }       
                }
                
                protected void func_70600_l(int par1)
                {       
                        // Rare drop: a single junkbox.
                        this.func_145779_a(TFCore.junkbox, 1);
                }
                
                @Override
                public boolean func_70097_a(DamageSource par1DamageSource, float par2)
                {
                        // A hit of this type returns false before reaching the superclass, so it
                        // applies no damage.
                        if (par1DamageSource.field_76373_n == "grenade") {
                                return false;
                        }else{
                                return super.func_70097_a(par1DamageSource, par2);
                        }
                }
        
        @Override
        public void func_82196_d(EntityLivingBase par1EntityLivingBase, float par2)
        {
                double d = par1EntityLivingBase.field_70165_t - this.field_70165_t;
                double d1 = par1EntityLivingBase.field_70161_v - this.field_70161_v;
                
                // Fires only when the timer is at or below 15 and a multiple of 5, i.e. at 15, 10,
                // 5 and 0, giving up to four shots per cycle if the attack is invoked on each of
                // those ticks.
                if(this.field_70724_aR <= 15 && this.field_70724_aR%5 == 0){
                EntityEnemyPabullet entityarrow = new EntityEnemyPabullet(this.field_70170_p, this);
                // Each bullet deals 5 more than its own default damage.
                entityarrow.setDamage(entityarrow.getDamage() + 5);
                // Aims half a block below the vertical offset to the target.
                double d2 = par1EntityLivingBase.field_70163_u - this.field_70163_u - 0.5;
                // Pitch is 1 divided by a value in 0.8 to 1.2, so roughly 0.83 to 1.25.
                this.field_70170_p.func_72956_a(this, "random.explode", 1.2F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
                this.field_70170_p.func_72838_d(entityarrow);
                // Speed 2.0 with spread 3.0 along the horizontal and vertical offsets to the
                // target.
                entityarrow.setArrowHeading(d, d2, d1, 2.0F, 3F);
                
                        if (this.field_70724_aR <= 0) {
                                // Once the burst reaches zero the timer is refilled to 80,
                                // starting the next wait before shots resume at 15.
                                this.field_70724_aR = 80;
                        }
                }
        }
}
