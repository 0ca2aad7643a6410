/*
 * Simulates a straight-flying explosive projectile. Each tick it sweeps the segment it is about to
 * travel, checking blocks and, where field_72995_K is false, nearby entities. Motion is set once,
 * by the shooter constructor through setArrowHeading or from outside, and nothing here slows or
 * bends it, so the flight is a straight line of at most 31 moves. A block hit backs it off and
 * sets inGround, so the next tick detonates. A direct hit on anything but an EntityMobTF detonates
 * at once, while an EntityMobTF hit only removes it with particles. The damage value is used for
 * both the direct hit and the blast, credited to Master when set.
 */
package TF.entity;

import TF.TFDamageSource;
import TF.client.EntitySmokeColorFX;
import TF.entity.monster.EntityMobTF;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityEnemyCannon extends Entity
{
    /**
     * Block coordinates of the last block hit, -1 until one is recorded; they are saved to NBT as
     * shorts, so values outside the short range wrap on reload.
     */
    private int xTile;
    private int yTile;
    private int zTile;
    private int inTile;
    private int inData;
    /**
     * Set when a block is struck, or when the position lies inside the collision box of the block
     * at the stored tile; the next tick then takes the detonation branch instead of moving.
     */
    private boolean inGround;
    private boolean explodeFlag;
    /**
     * Credited as the damage source, with the projectile itself used when this is null; it is
     * compared by identity so the shooter is not hit early in the flight.
     */
    public Entity Master;
    /**
     * True only when the shooter constructor received an EntityPlayer; kept in NBT under "player".
     */
    public boolean doesArrowBelongToPlayer;
    /**
     * Counts moving ticks. Flight continues while it is at most 30, so values 0 to 30 give 31
     * moves, and reaching 31 triggers the blast on the following tick.
     */
    private int ticksInAir;
    private float expower;
    /**
     * Used for both the direct hit and the blast. It stays 0.0 unless setDamage is called, and it
     * is not written to NBT.
     */
    private double damage = 0.0D;

    /**
     * Shared by all constructors: tile coordinates go to -1 and the flags and counter are cleared,
     * so each projectile starts airborne with no recorded hit.
     */
    private void Init()
    {
        xTile = -1;
        yTile = -1;
        zTile = -1;
        inTile = 0;
        inData = 0;
        inGround = false;
        explodeFlag = false;
        ticksInAir = 0;
        expower = 1.5F;
        func_70105_a(0.5F, 0.5F);
    }

    /**
     * Detonation path. It removes the entity through the parent's func_70106_y, bypassing this
     * class's particle override. It then calls func_72876_a with zero strength and false, and
     * damages each EntityLivingBase in the bounding box grown by 12 on every axis.
     */
    public void setEntityDead()
    {
        super.func_70106_y();
        field_70170_p.func_72876_a(null, field_70165_t, field_70163_u, field_70161_v, 0.0F, false);

        // Damage every living entity within 12 blocks
        List<EntityLivingBase> affected = field_70170_p.func_72872_a(EntityLivingBase.class, field_70121_D.func_72314_b(12.0D, 12.0D, 12.0D));
        for (int i = 0; i < affected.size(); i++)
        {
            EntityLivingBase live = affected.get(i);
            DamageSource source;
            if (Master == null)
            {
                source = TFDamageSource.causeGrenadeDamage(this);
            }
            else
            {
                source = TFDamageSource.causeGrenadeDamage(Master);
            }
            live.func_70097_a(source, (float)damage);
        }
    }

    /**
     * Quiet removal, used when an EntityMobTF is struck: it scatters 10 "hugeexplosion" particles,
     * then removes the entity without dealing any damage.
     */
    @Override
    public void func_70106_y()
    {
        for (int i = 0; i < 10; i++)
        {
            // Size in [0,10) and Alpha in [0,2π) pick a point on a disc around the entity. For
            // example, Size 5 and Alpha π/2 place the particle 5 along x and 0 along z from the
            // centre.
            double Size = field_70146_Z.nextDouble() * 10D;
            double Alpha = field_70146_Z.nextDouble() * Math.PI * 2D;
            double SendX = field_70165_t + Size * Math.sin(Alpha);
            double SendZ = field_70161_v + Size * Math.cos(Alpha);
            double SendY = field_70163_u + field_70146_Z.nextDouble() * 0.8D;
            field_70170_p.func_72869_a("hugeexplosion", SendX, SendY, SendZ, 0.0D, 0.0D, 0.0D);
        }

        super.func_70106_y();
    }

    public EntityEnemyCannon(World world)
    {
        super(world);
        Init();
    }

    /**
     * Places the projectile at the given point with no Master, so any damage is credited to the
     * projectile itself.
     */
    public EntityEnemyCannon(World world, double d, double d1, double d2)
    {
        super(world);
        Init();
        func_70107_b(d, d1, d2);
        field_70129_M = 0.0F;
    }

    /**
     * Launches from the shooter's position raised by func_70047_e. The start is shifted 0.08 using
     * the cosine and sine of field_70177_z and lowered by 0.12. The direction is (-sin a·cos b,
     * -sin b, cos a·cos b), where a is field_70177_z and b is field_70125_A in degrees; for
     * example, a = 0 and b = 0 give (0, 0, 1). setArrowHeading then applies speed 1 and spread 1.
     */
    public EntityEnemyCannon(World world, EntityLivingBase entityliving, boolean Explode)
    {
        super(world);
        Init();
        field_70129_M = 0.0F;
        explodeFlag = Explode;
        doesArrowBelongToPlayer = false;
        Master = entityliving;
        doesArrowBelongToPlayer = entityliving instanceof EntityPlayer;
        func_70012_b(entityliving.field_70165_t, entityliving.field_70163_u + entityliving.func_70047_e(), entityliving.field_70161_v, entityliving.field_70177_z, entityliving.field_70125_A);
        field_70165_t -= MathHelper.func_76134_b((field_70177_z / 180F) * 3.1415927F) * 0.08F;
        field_70163_u -= 0.12D;
        field_70161_v -= MathHelper.func_76126_a((field_70177_z / 180F) * 3.1415927F) * 0.08F;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);

        field_70159_w = -MathHelper.func_76126_a((field_70177_z / 180F) * 3.1415927F) * MathHelper.func_76134_b((field_70125_A / 180F) * 3.1415927F);
        field_70179_y = MathHelper.func_76134_b((field_70177_z / 180F) * 3.1415927F) * MathHelper.func_76134_b((field_70125_A / 180F) * 3.1415927F);
        field_70181_x = -MathHelper.func_76126_a((field_70125_A / 180F) * 3.1415927F);
        setArrowHeading(field_70159_w, field_70181_x, field_70179_y, 1.0F, 1.0F);
    }



    /**
     * Empty override, so this hook adds nothing for this entity.
     */
    @Override
	protected void func_70088_a()
	{
	}



    /**
     * Normalizes (d, d1, d2), then adds Gaussian noise with standard deviation 0.0075·f1 to each
     * component. It scales the result by f, stores it as motion, and sets the current and previous
     * angles from it. The direction must be nonzero, because its length is the divisor. Example:
     * (0, 0, 2) with f = 1 becomes (0, 0, 1) plus small noise, and the angles come out near 0.
     */
    public void setArrowHeading(double d, double d1, double d2, float f, float f1)
    {
        float f2 = MathHelper.func_76133_a(d * d + d1  * d1 + d2 * d2);
        d /= f2;
        d1 /= f2;
        d2 /= f2;
        d += field_70146_Z.nextGaussian() * 0.0074999998323619366D * f1;
        d1 += field_70146_Z.nextGaussian() * 0.0074999998323619366D * f1;
        d2 += field_70146_Z.nextGaussian() * 0.0074999998323619366D * f1;
        d *= f;
        d1 *= f;
        d2 *= f;
        field_70159_w = d;
        field_70181_x = d1;
        field_70179_y = d2;
        float f3 = MathHelper.func_76133_a(d * d + d2 * d2);
        field_70177_z = field_70126_B = (float)(Math.atan2(d, d2) * 180.0D / Math.PI);
        field_70125_A = field_70127_C = (float)(Math.atan2(d1, f3) * 180.0D / Math.PI);
    }

    @Override
	public void func_70071_h_()
    {
        super.func_70071_h_();

        // When both previous angles are still 0, the angles are derived once from the current
        // motion, so motion set from outside still gets matching angles.
        if (field_70127_C == 0.0F && field_70126_B == 0.0F)
        {
            float f = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
            field_70177_z = field_70126_B = (float)(Math.atan2(field_70159_w, field_70179_y) * 180.0D / Math.PI);
            field_70125_A = field_70127_C = (float)(Math.atan2(field_70181_x, f) * 180.0D / Math.PI);
        }

        // The embedding test below runs only when func_72805_g returns more than 0 for the stored
        // tile.
        int i = field_70170_p.func_72805_g(xTile, yTile, zTile);
        Block block = field_70170_p.func_147439_a(xTile, yTile, zTile);

        if (i > 0)
        {
            block.func_149719_a(field_70170_p, xTile, yTile, zTile);
            AxisAlignedBB axisalignedbb = block.func_149668_a(field_70170_p, xTile, yTile, zTile);

            if (axisalignedbb != null && axisalignedbb.func_72318_a(Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v)))
            {
                inGround = true;
            }
        }

        if (!inGround && ticksInAir <= 30)
        {
            ticksInAir++;
            Vec3 vec3d = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
            Vec3 vec3d1 = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
            // The block trace runs from the current point to where this tick's motion ends. On a
            // hit, the segment end is clipped to the hit point, so entities beyond the block are
            // not considered.
            MovingObjectPosition movingobjectposition = field_70170_p.func_147447_a(vec3d, vec3d1, false, true, false);
            vec3d = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
            vec3d1 = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);

            if (movingobjectposition != null)
            {
                vec3d1 = Vec3.func_72443_a(movingobjectposition.field_72307_f.field_72450_a, movingobjectposition.field_72307_f.field_72448_b, movingobjectposition.field_72307_f.field_72449_c);
            }

            Entity entity = null;
            // Candidates come from the box swept by this tick's motion and grown by 1. The scan is
            // skipped when field_72995_K is true, leaving entity null.
            List<Entity> list = field_70170_p.func_72839_b(this, field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
            double d = 0.0D;

            if (!field_70170_p.field_72995_K)
            {
                for (int i1 = 0; i1 < list.size(); i1++)
                {
                    Entity entity1 = list.get(i1);

                    // Skip the shooter during the first few ticks
                    if (!entity1.func_70067_L() || entity1 == Master && ticksInAir < 5)
                    {
                        continue;
                    }

                    // Each target's box is grown by 0.3, so near misses still register.
                    float f1 = 0.3F;
                    AxisAlignedBB axisalignedbb1 = entity1.field_70121_D.func_72314_b(f1, f1, f1);

                    MovingObjectPosition movingobjectposition1 = axisalignedbb1.func_72327_a(vec3d, vec3d1);

                    if (movingobjectposition1 != null)
                    {
                        double d1 = vec3d.func_72438_d(movingobjectposition1.field_72307_f);

                        // A d of 0.0 means no candidate yet. After that, only a closer intercept
                        // replaces the choice, which yields the nearest entity along the segment.
                        if (d1 < d || d == 0.0D)
                        {
                            entity = entity1;
                            d = d1;
                        }
                    }
                }
            }

            // An entity hit overrides any block hit from the trace.
            if (entity != null)
            {
                movingobjectposition = new MovingObjectPosition(entity);
            }

            if (movingobjectposition != null)
            {
                if (movingobjectposition.field_72308_g != null)
                {
                    if (!(movingobjectposition.field_72308_g instanceof TF.entity.monster.EntityMobTF))
                    {

                        DamageSource source;
                        if (Master == null)
                        {
                            source = TFDamageSource.causeGrenadeDamage(this);
                        }
                        else
                        {
                            source = TFDamageSource.causeGrenadeDamage(Master);
                        }
                        movingobjectposition.field_72308_g.func_70097_a(source, (float)damage);
                        // The target's field_70172_ad is zeroed before setEntityDead, whose blast
                        // may include this same target.
                        movingobjectposition.field_72308_g.field_70172_ad = 0;
                        setEntityDead();
                    }
                    else
                    {
                    	func_70106_y();
                    }
                }
                else
                {
                    // Block hit: the code records the tile and sets motion to the exact vector to
                    // the hit point. It then backs the position off 0.05 along that vector, so the
                    // move below stops just short of the surface. Example: starting at z 0 with
                    // the hit at z 0.6, motion becomes 0.6, the position drops to -0.05, and it
                    // ends at 0.55.
                    xTile = movingobjectposition.field_72311_b;
                    yTile = movingobjectposition.field_72312_c;
                    zTile = movingobjectposition.field_72309_d;
                    inTile = field_70170_p.func_72805_g(xTile, yTile, zTile);
                    inData = field_70170_p.func_72805_g(xTile, yTile, zTile);
                    field_70159_w = (float)(movingobjectposition.field_72307_f.field_72450_a - field_70165_t);
                    field_70181_x = (float)(movingobjectposition.field_72307_f.field_72448_b - field_70163_u);
                    field_70179_y = (float)(movingobjectposition.field_72307_f.field_72449_c - field_70161_v);
                    float f11 = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
                    field_70165_t -= (field_70159_w / f11) * 0.05000000074505806D;
                    field_70163_u -= (field_70181_x / f11) * 0.05000000074505806D;
                    field_70161_v -= (field_70179_y / f11) * 0.05000000074505806D;
                    inGround = true;
                }
            }

            // The pre-move position is kept here so generateRandomParticles can draw the trail
            // between the old and new positions.
            field_70169_q = field_70165_t;
            field_70167_r = field_70163_u;
            field_70166_s = field_70161_v;
            field_70165_t += field_70159_w;
            field_70163_u += field_70181_x;
            field_70161_v += field_70179_y;
            double d2 = field_70169_q - field_70165_t;
            {
                if (field_70170_p.field_72995_K)
                {
                    generateRandomParticles();
                }
            }
            float f12 = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
            field_70177_z = (float)((Math.atan2(field_70159_w, field_70179_y) * 180D) / Math.PI);

            // These loops shift each previous angle by 360 until it lies within 180 of the new
            // angle, so the 0.2 blend below turns the short way. Example: new 170 and previous
            // -170 make the previous 190, and the result is 190 + (-20)(0.2) = 186.
            for (field_70125_A = (float)((Math.atan2(field_70181_x, f12) * 180D) / Math.PI); field_70125_A - field_70127_C < -180F; field_70127_C -= 360F) { }

            for (; field_70125_A - field_70127_C >= 180F; field_70127_C += 360F) { }

            for (; field_70177_z - field_70126_B < -180F; field_70126_B -= 360F) { }

            for (; field_70177_z - field_70126_B >= 180F; field_70126_B += 360F) { }

            field_70125_A = field_70127_C + (field_70125_A - field_70127_C) * 0.2F;
            field_70177_z = field_70126_B + (field_70177_z - field_70126_B) * 0.2F;

            func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        }
        else
        {
            // Reached on the tick after a block hit or after the 31st move, and detonates in
            // place.
            setEntityDead();
        }
    }

    /**
     * Only the tile, block and flag fields are written here; Master, damage and ticksInAir are
     * not. Casting inTile and inData to byte keeps only their low 8 bits.
     */
    @Override
	public void func_70014_b(NBTTagCompound nbttagcompound)
    {
        nbttagcompound.func_74777_a("xTile", (short)xTile);
        nbttagcompound.func_74777_a("yTile", (short)yTile);
        nbttagcompound.func_74777_a("zTile", (short)zTile);
        nbttagcompound.func_74774_a("inTile", (byte)inTile);
        nbttagcompound.func_74774_a("inData", (byte)inData);
        nbttagcompound.func_74774_a("inGround", (byte)(inGround ? 1 : 0));
        nbttagcompound.func_74757_a("player", doesArrowBelongToPlayer);
    }

    /**
     * Reads back what func_70014_b wrote. Masking with 0xff maps the signed bytes back to 0–255,
     * and inGround is true only for a stored 1.
     */
    @Override
	public void func_70037_a(NBTTagCompound nbttagcompound)
    {
        xTile = nbttagcompound.func_74765_d("xTile");
        yTile = nbttagcompound.func_74765_d("yTile");
        zTile = nbttagcompound.func_74765_d("zTile");
        inTile = nbttagcompound.func_74771_c("inTile") & 0xff;
        inData = nbttagcompound.func_74771_c("inData") & 0xff;
        inGround = nbttagcompound.func_74771_c("inGround") == 1;
        doesArrowBelongToPlayer = nbttagcompound.func_74767_n("player");
    }

    /**
     * Empty, so contact with a player has no effect.
     */
    @Override
	public void func_70100_b_(EntityPlayer entityplayer)
    {
    }

    @Override
	public float func_70053_R()
    {
        return 0.0F;
    }
        /**
         * Sets the value used by both the direct hit and the blast. The field starts at 0.0, so a
         * projectile deals no damage unless this is called.
         */
        public void setDamage(double par1)
        {
            damage = par1;
        }

        public double getDamage()
        {
            return damage;
        }

        /**
         * Builds a grey smoke trail of 10 particles, running from the current position back toward
         * the previous one at fractions 0, 0.1 … 0.9, each raised by 0.1. Each particle is handed
         * to field_71452_i of the client, and the field_72995_K check repeats the client-only
         * restriction.
         */
        @SideOnly(Side.CLIENT)
        protected void generateRandomParticles()
        {
            double Xst = field_70169_q - field_70165_t;
            double Yst = field_70167_r - field_70163_u;
            double Zst = field_70166_s - field_70161_v;

            if (field_70170_p.field_72995_K)
            {
            	for (int i = 0; i < 10; i++)
            	{
                    float ds = 0.1F * i;
                    EntitySmokeColorFX fx = new EntitySmokeColorFX(field_70170_p, field_70165_t + Xst * ds, (field_70163_u + 0.1D) + Yst * ds, field_70161_v + Zst * ds, 0.0D, 0.0D, 0.0D, 0.85f, 0.85f, 0.85f);
                    
                    FMLClientHandler.instance().getClient().field_71452_i.func_78873_a(fx);

            	}
            }
        }



}
