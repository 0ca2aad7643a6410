/*
 * Flies a bullet in a straight line with no gravity, tests each tick's path against blocks and
 * entities, and explodes through setEntityDead. It explodes when it hits an entity, on the tick
 * after it lodges in a block, or once it has flown 36 ticks. If it hits an EntityMobTF instead, it
 * is only removed, with no damage. The shooter passed to the constructor becomes Master and is
 * used for damage credit. setDamage has to be called after construction, because Init sets damage
 * to zero. On the client each flight tick also leaves a grey smoke trail.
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

public class EntityEnemyHebullet extends Entity
{
    /**
     * Block coordinates the bullet last struck, stored by the block-hit branch of the tick; -1
     * means no block has been hit yet.
     */
    private int xTile;
    private int yTile;
    private int zTile;
    /**
     * Metadata of the struck block, saved and loaded but not read elsewhere here.
     */
    private int inTile;
    private boolean inGround;
    /**
     * Shooter used as the damage credit for both the direct hit and the blast; null makes the
     * bullet itself the credited source.
     */
    public Entity Master;
    public boolean doesArrowBelongToPlayer;
    /**
     * Counts flight ticks; once it exceeds 35 the tick explodes the bullet instead of moving it.
     */
    private int ticksInAir;
    /**
     * Damage for the direct hit and again for each entity in the blast, cast to float when
     * applied.
     */
    private double damage;

    /**
     * Shared by all constructors so every instance starts airborne, with no stored tile, zero
     * damage and a 0.5 by 0.5 box.
     */
    private void Init() {
    	damage = 0D;
        xTile = -1;
        yTile = -1;
        zTile = -1;
        inTile = 0;
        inGround = false;
        ticksInAir = 0;
        func_70105_a(0.5F, 0.5F);
    }

    /**
     * Detonation: removes the entity through the superclass, then applies the blast.
     */
    public void setEntityDead()
    {
        super.func_70106_y();
        // The explosion has zero strength, so it gives only the effect; the damage comes from the
        // loop below.
        field_70170_p.func_72876_a(null, field_70165_t, field_70163_u, field_70161_v, 0F, false);
        
    	// Takes every living entity in the bullet's box grown by 3 blocks on each side, the
    	// shooter included if it is in range.
    	List list = field_70170_p.func_72872_a(net.minecraft.entity.EntityLivingBase.class, field_70121_D.func_72314_b(3D, 3D, 3D));
        for(int i = 0; i < list.size(); i++) {
        	EntityLivingBase entityliving = (EntityLivingBase)list.get(i);
        	DamageSource dmgsrc;
        	// The damage is credited to Master when there is one, otherwise to the bullet.
        	if (Master == null){
        		dmgsrc = TFDamageSource.causeGrenadeDamage(this);
        	}else{
        		dmgsrc = TFDamageSource.causeGrenadeDamage(Master);
        	}
       		entityliving.func_70097_a(dmgsrc, (float) damage);
        }
    }

    public EntityEnemyHebullet(World par1World)
    {
        super(par1World);
        Init();
    }

    public EntityEnemyHebullet(World par1World, double par2, double par4, double par6)
    {
        super(par1World);
        Init();
        func_70107_b(par2, par4, par6);
        field_70129_M = 0.0F;
    }

    /**
     * Fires from a living shooter along its view direction at 1 block per tick, with the normal
     * spread.
     */
    public EntityEnemyHebullet(World par1World, EntityLivingBase par2EntityLiving)
    {
        super(par1World);
        Init();
        field_70129_M = 0.0F;
        doesArrowBelongToPlayer = false;

        Master = par2EntityLiving;
        doesArrowBelongToPlayer = par2EntityLiving instanceof EntityPlayer;

        // Starts at the shooter's eye height, facing the shooter's yaw and pitch.
        func_70012_b(par2EntityLiving.field_70165_t, par2EntityLiving.field_70163_u + (double)par2EntityLiving.func_70047_e(), par2EntityLiving.field_70161_v, par2EntityLiving.field_70177_z, par2EntityLiving.field_70125_A);
        // Moves the start 0.08 sideways (cos and sin of yaw on x and z) and 0.12 down, so the shot
        // does not start exactly inside the view point.
        field_70165_t -= MathHelper.func_76134_b((field_70177_z / 180F) * (float)Math.PI) * 0.08F;
        field_70163_u -= 0.12;
        field_70161_v -= MathHelper.func_76126_a((field_70177_z / 180F) * (float)Math.PI) * 0.08F;
        func_70107_b(field_70165_t, field_70163_u, field_70161_v);

        // Unit direction from yaw and pitch. For example, yaw 0 and pitch 0 give motion (0, 0, 1),
        // heading along +z.
        field_70159_w = -MathHelper.func_76126_a((field_70177_z / 180F) * (float)Math.PI) * MathHelper.func_76134_b((field_70125_A / 180F) * (float)Math.PI);
        field_70179_y = MathHelper.func_76134_b((field_70177_z / 180F) * (float)Math.PI) * MathHelper.func_76134_b((field_70125_A / 180F) * (float)Math.PI);
        field_70181_x = -MathHelper.func_76126_a((field_70125_A / 180F) * (float)Math.PI);
        setArrowHeading(field_70159_w, field_70181_x, field_70179_y, 1.0F, 1.0F);
    }

    /**
     * Registers no extra synced data.
     */
    protected void func_70088_a()
    {
    }

    /**
     * Normalizes the given vector, adds Gaussian noise with deviation 0.0075 times par8, scales by
     * par7 as the speed, then sets the motion and the facing. For example, (3, 0, 4) has length 5
     * and becomes (0.6, 0, 0.8) at speed 1, giving yaw atan2(0.6, 0.8), about 36.87 degrees, and
     * pitch 0.
     */
    public void setArrowHeading(double par1, double par3, double par5, float par7, float par8)
    {
        float length = MathHelper.func_76133_a(par1 * par1 + par3 * par3 + par5 * par5);
        par1 /= length;
        par3 /= length;
        par5 /= length;
        par1 += field_70146_Z.nextGaussian() * 0.0074999998323619366D * (double)par8;
        par3 += field_70146_Z.nextGaussian() * 0.0074999998323619366D * (double)par8;
        par5 += field_70146_Z.nextGaussian() * 0.0074999998323619366D * (double)par8;
        par1 *= par7;
        par3 *= par7;
        par5 *= par7;
        field_70159_w = par1;
        field_70181_x = par3;
        field_70179_y = par5;
        float horizontalSpeed = MathHelper.func_76133_a(par1 * par1 + par5 * par5);
        // Setting the previous angles to the same value stops the first rendered frame from
        // turning toward the new facing.
        field_70126_B = field_70177_z = (float)(Math.atan2(par1, par5) * 180.0D / Math.PI);
        field_70127_C = field_70125_A = (float)(Math.atan2(par3, horizontalSpeed) * 180.0D / Math.PI);
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

        // Both previous angles being zero is taken to mean the facing was never set, so it is
        // derived here from the current motion.
        if (field_70127_C == 0.0F && field_70126_B == 0.0F)
        {
            float horizontalSpeed = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);
            field_70126_B = field_70177_z = (float)(Math.atan2(field_70159_w, field_70179_y) * 180.0D / Math.PI);
            field_70127_C = field_70125_A = (float)(Math.atan2(field_70181_x, horizontalSpeed) * 180.0D / Math.PI);
        }

        int blockMeta = field_70170_p.func_72805_g(xTile, yTile, zTile);
        Block block = field_70170_p.func_147439_a(xTile, yTile, zTile);

        // The check for lodging in the stored block runs only when that block has nonzero
        // metadata; a hit sets inGround, which makes the else branch explode the bullet.
        if (blockMeta > 0)
        {
            block.func_149719_a(field_70170_p, xTile, yTile, zTile);
            AxisAlignedBB collisionBox = block.func_149668_a(field_70170_p, xTile, yTile, zTile);

            if (collisionBox != null && collisionBox.func_72318_a(Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v)))
            {
                inGround = true;
            }
        }

        // The bullet flies while it is not lodged and has at most 35 earlier flight ticks, so it
        // moves on at most 36 ticks before it explodes.
        if (!inGround && ticksInAir <= 35)
        {
            ticksInAir++;

            Vec3 start = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
            Vec3 end = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
            // Traces blocks from the current position to the position after this tick's motion.
            MovingObjectPosition hit = field_70170_p.func_147447_a(start, end, false, true, false);
            // Fresh vectors are built because the block trace moves along the start vector it is
            // given.
            start = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
            end = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);

            if (hit != null)
            {
                // Ends the path at the block hit, so entities behind the block are not considered.
                end = Vec3.func_72443_a(hit.field_72307_f.field_72450_a, hit.field_72307_f.field_72448_b, hit.field_72307_f.field_72449_c);
            }

            Entity hitEntity = null;
            @SuppressWarnings("rawtypes")
			List candidates = field_70170_p.func_72839_b(this, field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
            double nearestDistance = 0.0D;
            int i;
            float margin;

            // Entities are only searched on the server. On the client hitEntity stays null, so only
            // block hits change the flight there.
            if (!field_70170_p.field_72995_K)
            {
                for (i = 0; i < candidates.size(); ++i)
                {
                    Entity entity = (Entity)candidates.get(i);

                    // The shooter cannot be hit until the fifth flight tick, so a fresh shot does
                    // not strike the entity that fired it.
                    if (entity.func_70067_L() && (entity != Master || ticksInAir >= 5))
                    {
                        // Each entity's box is grown by 0.3 before the path is tested against it,
                        // so near misses still count as hits.
                        margin = 0.3F;
                        AxisAlignedBB expandedBox = entity.field_70121_D.func_72314_b((double)margin, (double)margin, (double)margin);
                        MovingObjectPosition intercept = expandedBox.func_72327_a(start, end);

                        if (intercept != null)
                        {
                            double distance = start.func_72438_d(intercept.field_72307_f);

                            // Keeps the entity whose expanded box is crossed nearest to the start
                            // of this tick's path. nearestDistance == 0 means no candidate yet, so a hit at
                            // exactly distance 0 can be replaced by a later one.
                            if (distance < nearestDistance || nearestDistance == 0.0D)
                            {
                                hitEntity = entity;
                                nearestDistance = distance;
                            }
                        }
                    }
                }
            }

            // A found entity replaces the block result. Because the path was cut at the block,
            // that entity is nearer than the block.
            if (hitEntity != null)
            {
                hit = new MovingObjectPosition(hitEntity);
            }

            if (hit != null)
            {
                if (hit.field_72308_g != null)
                {
                    // Hitting an EntityMobTF only removes the bullet; there is no blast and no
                    // damage.
                    if(hit.field_72308_g instanceof EntityMobTF) {
                    	//無害化
                        this.func_70106_y();
                    } else {
                    	float speed = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
                    	DamageSource dmgsrc;
                    	if (Master == null){
                    		dmgsrc = TFDamageSource.causeBulletDamage(this, this);
                    	}else{
                    		dmgsrc = TFDamageSource.causeBulletDamage(this, Master);
                    	}
                        hit.field_72308_g.func_70097_a(dmgsrc, (float)damage);
                        // Clears the target's hurt-resistance timer, so the blast in
                        // setEntityDead, run right after, can damage it again.
                        hit.field_72308_g.field_70172_ad = 0;
                        setEntityDead();
                    }
                }
                else
                {
                    xTile = hit.field_72311_b;
                    yTile = hit.field_72312_c;
                    zTile = hit.field_72309_d;
                    inTile = field_70170_p.func_72805_g(xTile, yTile, zTile);
                    // Block hit: the motion becomes the exact offset to the impact point. Backing
                    // off 0.05 along that direction means the move below stops 0.05 short of the
                    // surface. For example, an impact 2 blocks ahead on x gives motion 2, and the
                    // bullet ends at the impact x minus 0.05.
                    field_70159_w = (float)(hit.field_72307_f.field_72450_a - field_70165_t);
                    field_70181_x = (float)(hit.field_72307_f.field_72448_b - field_70163_u);
                    field_70179_y = (float)(hit.field_72307_f.field_72449_c - field_70161_v);
                    float speed = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
                    field_70165_t -= field_70159_w / (double)speed * 0.05000000074505806D;
                    field_70163_u -= field_70181_x / (double)speed * 0.05000000074505806D;
                    field_70161_v -= field_70179_y / (double)speed * 0.05000000074505806D;
                    inGround = true;
                }
            }

            // Keeps the old position, which the smoke trail and the frame between ticks use.
            field_70169_q = field_70165_t;
            field_70167_r = field_70163_u;
            field_70166_s = field_70161_v;
            field_70165_t += field_70159_w;
            field_70163_u += field_70181_x;
            field_70161_v += field_70179_y;
            double horizontalSpeed = (double)MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70179_y * field_70179_y);

            double trailDx = field_70169_q - field_70165_t;
            double trailDy = field_70167_r - field_70163_u;
            double trailDz = field_70166_s - field_70161_v;
            // Particles are client-only; the particle method exists only on the client.
            if (field_70170_p.field_72995_K) {
            	generateRandomParticles();
            }

            field_70177_z = (float)(Math.atan2(field_70159_w, field_70179_y) * 180.0D / Math.PI);

            // Shifts the previous pitch and yaw by 360 degrees until each is within 180 of the new
            // angle, so the easing takes the short way round. For example, a previous yaw of 170
            // and a new yaw of -170 move the previous yaw to -190, a gap of 20.
            for (field_70125_A = (float)(Math.atan2(field_70181_x, horizontalSpeed) * 180.0D / Math.PI); field_70125_A - field_70127_C < -180.0F; field_70127_C -= 360.0F)
            {
                ;
            }
            while (field_70125_A - field_70127_C >= 180.0F)
            {
                field_70127_C += 360.0F;
            }
            while (field_70177_z - field_70126_B < -180.0F)
            {
                field_70126_B -= 360.0F;
            }
            while (field_70177_z - field_70126_B >= 180.0F)
            {
                field_70126_B += 360.0F;
            }
            // Turns only 20% of the way toward the new facing each tick. In the example above the
            // yaw becomes -190 + 4 = -186.
            field_70125_A = field_70127_C + (field_70125_A - field_70127_C) * 0.2F;
            field_70177_z = field_70126_B + (field_70177_z - field_70126_B) * 0.2F;
            // Updates the bounding box for the new position.
            func_70107_b(field_70165_t, field_70163_u, field_70161_v);
        }
        else
        {
            // Lodged in a block, or out of flight time: explode.
            setEntityDead();
        }
    }

    /**
     * Stores the tile coordinates as shorts, so values outside the short range are cut off. Damage
     * and Master are not written, so after loading they keep Init's values.
     */
    public void func_70014_b(NBTTagCompound par1NBTTagCompound)
    {
        par1NBTTagCompound.func_74777_a("xTile", (short)xTile);
        par1NBTTagCompound.func_74777_a("yTile", (short)yTile);
        par1NBTTagCompound.func_74777_a("zTile", (short)zTile);
        par1NBTTagCompound.func_74774_a("inTile", (byte)inTile);
        par1NBTTagCompound.func_74774_a("inGround", (byte)(inGround ? 1 : 0));
        par1NBTTagCompound.func_74757_a("player", doesArrowBelongToPlayer);
    }

    public void func_70037_a(NBTTagCompound par1NBTTagCompound)
    {
        xTile = par1NBTTagCompound.func_74765_d("xTile");
        yTile = par1NBTTagCompound.func_74765_d("yTile");
        zTile = par1NBTTagCompound.func_74765_d("zTile");
        // Masking with 255 reads the stored byte back as 0 to 255.
        inTile = par1NBTTagCompound.func_74771_c("inTile") & 255;
        inGround = par1NBTTagCompound.func_74771_c("inGround") == 1;
        doesArrowBelongToPlayer = par1NBTTagCompound.func_74767_n("player");
    }

    /**
     * Touching a player does nothing; the bullet cannot be picked up.
     */
    public void func_70100_b_(EntityPlayer par1EntityPlayer) 
    {
    }

    /**
     * Zero size, so no shadow is drawn.
     */
    public float func_70053_R() 
    {
        return 0.0F;
    }

	/**
	 * @param damage the damage to set
	 */
	public void setDamage(double damage) {
		this.damage = damage;
	}

	/**
	 * @return the damage
	 */
	public double getDamage() {
		return damage;
	}
	
    @SideOnly(Side.CLIENT)
    protected void generateRandomParticles() {
        // Offset from the new position back to the previous one, which the trail spreads over.
        double trailDx = field_70169_q - field_70165_t;
        double trailDy = field_70167_r - field_70163_u;
        double trailDz = field_70166_s - field_70161_v;
        if (field_70170_p.field_72995_K) {
	        // Spawns ten light-grey puffs at 0, 0.1 and so on up to 0.9 of the way back along the
	        // last step, each raised 0.1, with no motion of their own.
	        for (int k = 0; k < 10; k++) {
		        float kf = (float)k * 0.10F;
		        EntitySmokeColorFX fx = new EntitySmokeColorFX(field_70170_p, field_70165_t + ((trailDx) * kf), field_70163_u + 0.1D + ((trailDy) * kf), field_70161_v + ((trailDz) * kf), 0.0D, 0.0D, 0.0D, 0.85F, 0.85F, 0.85F);
		        FMLClientHandler.instance().getClient().field_71452_i.func_78873_a(fx);
	        }
        }
    }
}
