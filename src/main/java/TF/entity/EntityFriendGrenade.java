/*
 * Implements a thrown projectile that moves in a straight line, since this tick code never changes
 * its velocity in flight, and ends in an area blast that damages living mobs nearby. The shooter
 * constructor aims it from the shooter's eye along the shooter's angles, and setArrowHeading
 * normalizes and jitters that velocity. Each tick func_70071_h_ ray-traces blocks, finds the
 * closest entity on the path on the server side, and then applies a direct hit, records a block
 * hit, or detonates through setEntityDead once grounded or out of flight time. The damage field
 * feeds both the direct hit and the blast, credited to FB_Master when set and otherwise to the
 * grenade itself.
 */
package TF.entity;

import TF.TFDamageSource;
import TF.client.EntitySmokeColorFX;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityFriendGrenade extends Entity {

    /**
     * Block coordinates of the last block hit; -1 means none yet.
     */
    private int xTile;
    private int yTile;
    private int zTile;
    private int inTile;
    private int inData;
    private boolean inGround;
    /**
     * Shooter, or null for grenades made by the world or position constructors; it is the damage
     * source when set and is ignored by entity hits for its first few flight ticks.
     */
    public Entity FB_Master;
    public boolean doesArrowBelongToPlayer;
    private int ticksInAir;
    /**
     * Used for both the direct hit and each blast victim; stays 0 unless setDamage is called.
     */
    protected double damage = 0.0D;

    /**
     * Removes the grenade, makes a zero-strength func_72876_a call at its position, then hurts
     * every EntityLiving whose box meets the grenade's box grown by 8 on each axis. Tameable mobs
     * are skipped, and field_70172_ad is zeroed after each hit. This calls the base Entity removal
     * directly, so the particle burst in this class's func_70106_y is not shown here.
     */
    public void setEntityDead() {
        super.func_70106_y();
        field_70170_p.func_72876_a((Entity) null, field_70165_t, field_70163_u, field_70161_v, 0.0F, false);
        List lst = field_70170_p.func_72872_a(EntityLiving.class, field_70121_D.func_72314_b(8.0D, 8.0D, 8.0D));

        for (int i = 0; i < lst.size(); ++i) {
            EntityLiving entity = (EntityLiving) lst.get(i);
            DamageSource dmgSrc;

            if (FB_Master == null) {
                dmgSrc = TFDamageSource.causeFriendDamage(this);
            } else {
                dmgSrc = TFDamageSource.causeFriendDamage(FB_Master);
            }

            if (!(entity instanceof EntityTameable)) {
                entity.func_70097_a(dmgSrc, (float) damage);
                entity.field_70172_ad = 0;
            }
        }
    }

    /**
     * Sprays 10 "hugeexplosion" particles at random points up to 7 blocks out horizontally and up
     * to 0.8 above, then removes the entity. A player or tameable direct hit ends here, with no
     * damage and no blast.
     */
    public void func_70106_y() {
        for (int i = 0; i < 10; ++i) {
            double len = this.field_70146_Z.nextDouble() * 7.0D;
            double rot = this.field_70146_Z.nextDouble() * Math.PI * 2.0D;
            double c = this.field_70165_t + len * Math.sin(rot);
            double s = this.field_70161_v + len * Math.cos(rot);
            this.field_70170_p.func_72869_a("hugeexplosion", c, this.field_70163_u + this.field_70146_Z.nextDouble() * 0.8D, s, 0.0D, 0.0D, 0.0D);
        }

        super.func_70106_y();
    }

    /**
     * Shared by all constructors; the 0.5 by 0.5 size sets the collision box that the blast and
     * entity searches grow from.
     */
    private void Init() {
        xTile = -1;
        yTile = -1;
        zTile = -1;
        inTile = 0;
        inData = 0;
        inGround = false;
        ticksInAir = 0;
        func_70105_a(0.5F, 0.5F);
    }

    public EntityFriendGrenade(World w) {
        super(w);
        Init();
    }

    public EntityFriendGrenade(World w, double x, double y, double z) {
        super(w);
        Init();
        func_70107_b(x, y, z);
        field_70129_M = 0.0F;
    }

    /**
     * Starts at the shooter's eye height, shifts 0.08 sideways against the yaw and 0.12 down, and
     * turns the shooter's angles from degrees into radians to get a unit direction. The final
     * setArrowHeading call keeps speed 1 and adds aim jitter.
     */
    public EntityFriendGrenade(World w, EntityLivingBase elb) {
        super(w);
        Init();
        field_70129_M = 0.0F;
        this.doesArrowBelongToPlayer = false;
        FB_Master = elb;
        doesArrowBelongToPlayer = elb instanceof EntityPlayer;
        func_70012_b(elb.field_70165_t, elb.field_70163_u + (double) elb.func_70047_e(), elb.field_70161_v, elb.field_70177_z, elb.field_70125_A);
        field_70165_t -= (double)(MathHelper.func_76134_b(field_70177_z / 180.0F * 3.1415927F) * 0.08F);
        field_70163_u -= 0.12D;
        field_70161_v -= (double)(MathHelper.func_76126_a(field_70177_z / 180.0F * 3.1415927F) * 0.08F);
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        field_70159_w = -MathHelper.func_76126_a((field_70177_z / 180.0F) * 3.1415927F) * MathHelper.func_76134_b((field_70125_A / 180.0F) * 3.1415927F);
        field_70179_y = MathHelper.func_76134_b((field_70177_z / 180.0F) * 3.1415927F) * MathHelper.func_76134_b((field_70125_A / 180.0F) * 3.1415927F);
        field_70181_x = -MathHelper.func_76126_a((field_70125_A / 180.0F) * 3.1415927F);
        setArrowHeading(field_70159_w, field_70181_x, field_70179_y, 1.0F, 1.0F);
    }

    /**
     * No data-watcher entries are registered.
     */
    protected void func_70088_a() {}

    /**
     * Normalizes (x,y,z), adds Gaussian noise of 0.0075 times accuracy to each axis, scales by
     * scl, and derives yaw and pitch from the result. For example, (3,0,4) with no noise becomes
     * (0.6,0,0.8), giving a yaw of about 36.87 degrees and a pitch of 0. A zero vector divides by
     * zero.
     */
    public void setArrowHeading(double x, double y, double z, float scl, float accuracy) {
        float dist = MathHelper.func_76133_a(x * x + y * y + z * z);

        x /= dist;
        y /= dist;
        z /= dist;
        x += this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double)accuracy;
        y += this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double)accuracy;
        z += this.field_70146_Z.nextGaussian() * 0.007499999832361937D * (double)accuracy;
        x *= (double)scl;
        y *= (double)scl;
        z *= (double)scl;
        field_70159_w = x;
        field_70181_x = y;
        field_70179_y = z;
        float newDist = MathHelper.func_76133_a(x * x + z * z);

        field_70177_z = field_70126_B = (float)(Math.atan2(x, z) * 180.0D / Math.PI);
        field_70125_A = field_70127_C = (float)(Math.atan2(y, newDist) * 180.0D / Math.PI);
    }

    /**
     * The order each tick is: check whether the stored block now contains the grenade, move it
     * while it is flying, and otherwise detonate.
     */
    public void func_70071_h_() {
        super.func_70071_h_();

        // If both previous angles are zero, the facing is set from the current motion so the
        // smoothing below does not start from zero.
        if (field_70127_C == 0.0F && field_70126_B == 0.0F) {
            float lstDist = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);

            field_70177_z = field_70126_B = (float)(Math.atan2(field_70159_w, field_70179_y) * 180.0D / Math.PI);
            field_70125_A = field_70127_C = (float)(Math.atan2(field_70181_x, lstDist) * 180.0D / Math.PI);
        }

        int id = field_70170_p.func_72805_g(xTile, yTile, zTile);
        Block b = field_70170_p.func_147439_a(xTile, yTile, zTile);

        if (id > 0) {
            b.func_149719_a(field_70170_p, xTile, yTile, zTile);
            AxisAlignedBB colBox = b.func_149668_a(field_70170_p, xTile, yTile, zTile);

            if (colBox != null && colBox.func_72318_a(Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v))) {
                inGround = true;
            }
        }

        // With ticksInAir checked before it is incremented, values 0 to 30 pass, so the grenade
        // moves for 31 ticks and detonates on the next tick. Being grounded also sends it to
        // setEntityDead on the next tick.
        if (!inGround && ticksInAir <= 30) {
            ++ticksInAir;
            Vec3 pos = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
            Vec3 vec2 = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
            MovingObjectPosition objPos = field_70170_p.func_147447_a(pos, vec2, false, true, false);

            pos = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
            vec2 = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);

            // Shortens the entity sweep to the block hit point, so an entity behind a wall is not
            // chosen.
            if (objPos != null) {
                vec2 = Vec3.func_72443_a(objPos.field_72307_f.field_72450_a, objPos.field_72307_f.field_72448_b, objPos.field_72307_f.field_72449_c);
            }

            Entity entity = null;
            List lst = field_70170_p.func_72839_b(this, field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
            double d = 0.0D;

            // Entity hits are only searched where generateRandomParticles is not called, which is
            // the server side in practice.
            if (!field_70170_p.field_72995_K) {
                for (int j = 0; j < lst.size(); ++j) {
                    Entity tmp = (Entity) lst.get(j);

                    // Skips the shooter until ticksInAir reaches 5, which stops the grenade from
                    // hitting its thrower at launch.
                    if (tmp.func_70067_L() && (tmp != FB_Master || ticksInAir >= 5)) {
                        float margin = 0.3F;
                        AxisAlignedBB alignedBB = tmp.field_70121_D.func_72314_b((double) margin, (double) margin, (double) margin);
                        MovingObjectPosition objPos2 = alignedBB.func_72327_a(pos, vec2);

                        if (objPos2 != null) {
                            double disTmp = pos.func_72438_d(objPos2.field_72307_f);

                            // d == 0 means no candidate has been found yet, so the first
                            // intersection is kept and then replaced only by closer ones.
                            if (disTmp < d || d == 0.0D) {
                                entity = tmp;
                                d = disTmp;
                            }
                        }
                    }
                }
            }

            if (entity != null) {
                objPos = new MovingObjectPosition(entity);
            }

            if (objPos != null) {
                if (objPos.field_72308_g != null) {
                    // Players and tameables are not hurt; only other entities take this.damage,
                    // followed by the area blast. The float computed here is not what gets
                    // applied.
                    if (!(objPos.field_72308_g instanceof EntityPlayer) && !(objPos.field_72308_g instanceof EntityTameable)) {
                        float damage = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
                        DamageSource dmgSrc;

                        if (FB_Master == null) {
                            dmgSrc = TFDamageSource.causeFriendDamage(this);
                        } else {
                            dmgSrc = TFDamageSource.causeFriendDamage(FB_Master);
                        }

                        objPos.field_72308_g.func_70097_a(dmgSrc, (float) this.damage);
                        objPos.field_72308_g.field_70172_ad = 0;
                        this.setEntityDead();
                    } else {
                        this.func_70106_y();
                    }
                } else {
                    // On a block hit, the motion becomes the vector to the hit point and the
                    // position moves back 0.05 along it, so the move below stops 0.05 short of the
                    // surface. The grenade is then marked grounded.
                    xTile = objPos.field_72311_b;
                    yTile = objPos.field_72312_c;
                    zTile = objPos.field_72309_d;
                    inTile = field_70170_p.func_72805_g(xTile, yTile, zTile);
                    inData = field_70170_p.func_72805_g(xTile, yTile, zTile);
                    field_70159_w = (float)(objPos.field_72307_f.field_72450_a - field_70165_t);
                    field_70181_x = (float)(objPos.field_72307_f.field_72448_b - field_70163_u);
                    field_70179_y = (float)(objPos.field_72307_f.field_72449_c - field_70161_v);
                    float dist = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);

                    field_70165_t -= field_70159_w / dist * 0.05000000074505806D;
                    field_70163_u -= field_70181_x / dist * 0.05000000074505806D;
                    field_70161_v -= field_70179_y / dist * 0.05000000074505806D;
                    inGround = true;
                }
            }

            field_70169_q = field_70165_t;
            field_70167_r = field_70163_u;
            field_70166_s = field_70161_v;
            field_70165_t += field_70159_w;
            field_70163_u += field_70181_x;
            field_70161_v += field_70179_y;
            double dx = field_70169_q - field_70165_t;
            double dy = field_70167_r - field_70163_u;
            double dz = field_70166_s - field_70161_v;
            // Adds the smoke trail after the move so that it spans from the old position to the
            // new one.
            if (field_70170_p.field_72995_K) generateRandomParticles();
            float dist = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);

            field_70177_z = (float)(Math.atan2(field_70159_w, field_70179_y) * 180.0D / Math.PI);

            field_70125_A = (float)(Math.atan2(field_70181_x, dist) * 180.0D / Math.PI);
            // The loops bring the previous angles to within 180 degrees of the new ones, and then
            // each angle moves 20% of the way. For example, previous 170 and new -170: the
            // previous value becomes -190, the gap is 20, and the result is -186.
            while (field_70125_A - field_70127_C < -180.0F) {
                field_70127_C -= 360.0F;
            }

            while (field_70125_A - field_70127_C >= 180.0F) {
                field_70127_C += 360.0F;
            }

            while (field_70177_z - field_70126_B < -180.0F) {
                field_70126_B -= 360.0F;
            }

            while (field_70177_z - field_70126_B >= 180.0F) {
                field_70126_B += 360.0F;
            }

            field_70125_A = field_70127_C + (field_70125_A - field_70127_C) * 0.2F;
            field_70177_z = field_70126_B + (field_70177_z - field_70126_B) * 0.2F;
            func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        } else {
            setEntityDead();
        }
    }

    /**
     * The tile coordinates are stored as shorts and the block values as bytes, which read-back
     * masks to 0-255. FB_Master, ticksInAir and damage are not written.
     */
    public void func_70014_b(NBTTagCompound nbt) {
        nbt.func_74777_a("xTile", (short) xTile);
        nbt.func_74777_a("yTile", (short) yTile);
        nbt.func_74777_a("zTile", (short) zTile);
        nbt.func_74774_a("inTile", (byte) inTile);
        nbt.func_74774_a("inData", (byte) inData);
        nbt.func_74774_a("inGround", (byte) (inGround ? 1 : 0));
        nbt.func_74757_a("player", doesArrowBelongToPlayer);
    }

    public void func_70037_a(NBTTagCompound nbt) {
        xTile = nbt.func_74765_d("xTile");
        yTile = nbt.func_74765_d("yTile");
        zTile = nbt.func_74765_d("zTile");
        inTile = nbt.func_74771_c("inTile") & 255;
        inData = nbt.func_74771_c("inData") & 255;
        inGround = nbt.func_74771_c("inGround") == 1;
        doesArrowBelongToPlayer = nbt.func_74767_n("player");
    }

    /**
     * Touching a player does nothing.
     */
    public void func_70100_b_(EntityPlayer ep) {}

    public float func_70053_R() {
        return 0.0F;
    }

    public void setDamage(double d) {
        damage = d;
    }

    public double getDamage() {
        return damage;
    }

    /**
     * Draws 10 light-grey smoke particles, 0.1 above the path and at steps of 0.1 from the current
     * position back toward the previous one.
     */
    @SideOnly(Side.CLIENT)
    protected void generateRandomParticles() {
        double dx = field_70169_q - field_70165_t;
        double dy = field_70167_r - field_70163_u;
        double dz = field_70166_s - field_70161_v;
        if (field_70170_p.field_72995_K) {
            for (int i = 0; i < 10; ++i) {
                float len = 0.1F * (float) i;
                EntitySmokeColorFX data = new EntitySmokeColorFX(field_70170_p, field_70165_t + dx * (double) len, field_70163_u + 0.1D + dy * (double) len, field_70161_v + dz * (double) len, 0.0D, 0.0D, 0.0D, 0.85F, 0.85F, 0.85F);
                FMLClientHandler.instance().getClient().field_71452_i.func_78873_a(data);
            }
        }
    }
}
