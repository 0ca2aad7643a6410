/*
 * A thrown grenade entity. The thrower constructor aims it along the thrower's look direction, and
 * each tick the update traces the path ahead through blocks and, on the server, through collidable
 * entities. Hitting an entity damages it, may knock it back and detonates it. Hitting a block
 * marks the grenade as grounded so the next tick detonates it, and so does flying past 30 ticks.
 * Detonation removes the entity, creates a zero-strength explosion and deals the set damage to
 * living entities within 3 blocks, crediting the thrower when one is known. Damage and knockback
 * stay zero unless the setters are called, and only bullet type 1 has drag and gravity.
 */
package TF.entity;

import TF.TFCore;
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
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityGrenade extends Entity{
	/**
	 * Block coordinates of the last block struck, or -1 from Init until a block is hit.
	 */
	private int xTile;
	private int yTile;
	private int zTile;
	/**
	 * Metadata of the struck block, saved as a byte.
	 */
	private int inTile;
	/**
	 * Once true, the next update detonates the grenade instead of moving it.
	 */
	private boolean inGround;
	public boolean doesArrowBelongToPlayer;
	/**
	 * Only value 1 gets drag and gravity in the update; any other value flies straight at constant
	 * speed.
	 */
	private int bulletType;
	public Entity Master;	// the thrower, credited as the source of the damage
	/**
	 * Counts flight ticks: the thrower is ignored while it is below 5, and detonation is forced
	 * once it passes 30.
	 */
	private int ticksInAir;
	private int knockbackStrength;
	/**
	 * Used both for a directly hit entity and for every target in the blast; it is zero unless
	 * setDamage is called.
	 */
	private double damage = 0D;

	/**
	 * Shared by every constructor: it clears the block-hit state and sets the 0.5 by 0.5 hitbox
	 * that the blast range is measured from.
	 */
	private void Init()
	{
		xTile = -1;
		yTile = -1;
		zTile = -1;
		inTile = 0;
		inGround = false;

		bulletType = 0;
		ticksInAir = 0;
		func_70105_a(0.5F, 0.5F);
	}

	/*emulate an explosion, but without fire or block destruction*/
	public void setEntityDead() {
		// Calls the inherited kill directly, so the huge-explosion particle from the override
		// below is not spawned on this path.
		super.func_70106_y();
	    this.field_70170_p.func_72876_a((Entity)null, this.field_70165_t, this.field_70163_u, this.field_70161_v, 0.0F, false);
	    // When not friendly, only EntityLiving targets are gathered, which leaves out players; the
	    // friendly branch gathers every EntityLivingBase, players included.
	    if(!TFCore.friendly){
	    	// The 0.5-wide hitbox grown by 3 in each direction gives a 6.5-block cube centred on
	    	// the grenade.
	    	List nearby = field_70170_p.func_72872_a(EntityLiving.class, this.field_70121_D.func_72314_b(3.0D, 3.0D, 3.0D));

	    	DamageSource damageSource;
	        for (int j1 = 0; j1 < nearby.size(); ++j1)
	        {
	        	EntityLiving tartarus = (EntityLiving)nearby.get(j1);

	        	/*designate proper damage source*/
				if(Master == null){
					damageSource = TFDamageSource.causeBombDamage(this, this);
				}else{
					damageSource = TFDamageSource.causeBombDamage(this, this.Master);
				}
				
	        	tartarus.func_70097_a(damageSource, (float)damage );
	        	// Clearing the hurt-resistance timer lets a further hit land at once, such as the
	        	// blast that follows a direct hit in the same tick.
	        	tartarus.field_70172_ad = 0;
	        }
	    }else if(TFCore.friendly){
	    	List nearby = field_70170_p.func_72872_a(EntityLivingBase.class, this.field_70121_D.func_72314_b(3.0D, 3.0D, 3.0D));

	    	DamageSource damageSource;
	        for (int j1 = 0; j1 < nearby.size(); ++j1)
	        {
	        	EntityLivingBase tartarus = (EntityLivingBase)nearby.get(j1);

	        	/*designate proper damage source*/
				if(Master == null){
					damageSource = TFDamageSource.causeBombDamage(this, this);
				}else{
					damageSource = TFDamageSource.causeBombDamage(this, this.Master);
				}
				
	        	tartarus.func_70097_a(damageSource, (float)damage );
	        	tartarus.field_70172_ad = 0;
	        }
	    }
	}
	
	@Override
	public void func_70106_y()
	{
	    // Other kill paths show a huge explosion particle at a random height up to 0.8 above the
	    // grenade before it is removed.
	    this.field_70170_p.func_72869_a("hugeexplosion", this.field_70165_t, this.field_70163_u + this.field_70146_Z.nextDouble() * 0.8D, this.field_70161_v, 0.0D, 0.0D, 0.0D);
	    super.func_70106_y();
	}

	public EntityGrenade (World world)
	{
		super(world);
		Init();
	}

	public EntityGrenade(World world, double d, double d1, double d2)
	{
		super(world);
		Init();
		func_70107_b(d, d1, d2);
		field_70129_M = 0.0F;
	}

	public EntityGrenade(World world, EntityLivingBase entityliving, int bulletType)
	{
		super(world);
		Init();
		field_70129_M = 0.0F;
		doesArrowBelongToPlayer = false;
		Master = entityliving;
		this.bulletType = bulletType;

		// Only a player thrower sets the ownership flag; any thrower is still kept in Master for
		// damage credit.
		if (entityliving instanceof EntityPlayer)
		{
			doesArrowBelongToPlayer = true;
		}
		// Starts at the thrower's eye height with the thrower's yaw and pitch, then shifts 0.08
		// sideways along the yaw and 0.12 down.
		func_70012_b(entityliving.field_70165_t, entityliving.field_70163_u + (double)entityliving.func_70047_e(), entityliving.field_70161_v, entityliving.field_70177_z, entityliving.field_70125_A);
		field_70165_t -= MathHelper.func_76134_b((field_70177_z / 180F) * (float)Math.PI) * 0.08F;
		field_70163_u -= 0.12D;
		field_70161_v -= MathHelper.func_76126_a((field_70177_z / 180F) * (float)Math.PI) * 0.08F;
		func_70107_b(field_70165_t, field_70163_u, field_70161_v);
		// Unit look vector from yaw and pitch: yaw 0 and pitch 0 give (0, 0, 1), while pitch -90
		// gives straight up.
		field_70159_w = -MathHelper.func_76126_a((field_70177_z / 180F) * (float)Math.PI) * MathHelper.func_76134_b((field_70125_A / 180F) * (float)Math.PI);
		field_70179_y = MathHelper.func_76134_b((field_70177_z / 180F) * (float)Math.PI) * MathHelper.func_76134_b((field_70125_A / 180F) * (float)Math.PI);
		field_70181_x = -MathHelper.func_76126_a((field_70125_A / 180F) * (float)Math.PI);
		// Speed 1 block per tick, with inaccuracy 1 meaning Gaussian jitter of about 0.0075 per
		// axis.
		setArrowHeading(field_70159_w, field_70181_x, field_70179_y, 1.0F, 1.0F );
	}

	@Override
	protected void func_70088_a()
	{
	}

	/**
	 * Normalises the direction, adds jitter scaled by f1, scales the result to speed f and points
	 * yaw and pitch along it. Example: (3, 0, 4) has length 5 and becomes (0.6, 0, 0.8); with f =
	 * 1 and no jitter, the yaw is atan2(0.6, 0.8), about 36.9 degrees, and the pitch is 0.
	 */
	public void setArrowHeading(double d, double d1, double d2, float f, float f1 )
	{
		float f2 = MathHelper.func_76133_a((d * d) + (d1 * d1) + (d2 * d2));
		d /= f2;
		d1 /= f2;
		d2 /= f2;
		d += field_70146_Z.nextGaussian() * 0.0074999998323619366D * (double)f1;
		d1 += field_70146_Z.nextGaussian() * 0.0074999998323619366D * (double)f1;
		d2 += field_70146_Z.nextGaussian() * 0.0074999998323619366D * (double)f1;
		d *= (double)f;
		d1 *= (double)f;
		d2 *= (double)f;
		field_70159_w = d;
		field_70181_x = d1;
		field_70179_y = d2;
		float f3 = MathHelper.func_76133_a((d * d) + (d2 * d2));
		field_70126_B = field_70177_z = (float)((Math.atan2(d, d2) * 180D) / Math.PI);
		field_70127_C = field_70125_A = (float)((Math.atan2(d1, f3) * 180D) / Math.PI);
	}

	@Override
	public void func_70071_h_()
	{
		super.func_70071_h_();
		// Both previous angles still being zero means no heading was set yet, so one is derived
		// from the current motion.
		if (field_70127_C == 0.0F && field_70126_B == 0.0F)
		{
			float f = MathHelper.func_76133_a((field_70159_w * field_70159_w) + (field_70179_y * field_70179_y));
			field_70126_B = field_70177_z = (float)((Math.atan2(field_70159_w, field_70179_y) * 180D) / Math.PI);
			field_70127_C = field_70125_A = (float)((Math.atan2(field_70181_x, f) * 180D) / Math.PI);
		}
		int i = field_70170_p.func_72805_g(xTile, yTile, zTile);
		Block i1Block= field_70170_p.func_147439_a(xTile, yTile, zTile);
		
		// The stored block is tested only when its metadata is above zero; if the grenade's
		// position is inside the block's collision box, the grenade counts as grounded.
		if (i>0)
		{
			i1Block.func_149719_a(field_70170_p, xTile, yTile, zTile);
			AxisAlignedBB axisalignedbb = i1Block.func_149668_a(field_70170_p, xTile, yTile, zTile);

			if (axisalignedbb != null && axisalignedbb.func_72318_a(Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v)))
			{
				inGround = true;
			}
		}
		// The test runs before the counter is incremented, so a free-flying grenade moves 31 times
		// and detonates on the next tick.
		if (inGround || ticksInAir > 30)
		{
			this.setEntityDead();
		}else
		{
			ticksInAir++;
			Vec3 vec3d = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
			Vec3 vec3d1 = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
			// Traces blocks from the current position to where this tick's motion leads; a block
			// hit shortens the segment used for the entity test.
			MovingObjectPosition movingobjectposition = field_70170_p.func_147447_a(vec3d, vec3d1, false, true, false);
			vec3d = Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v);
			vec3d1 = Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);

			if (movingobjectposition != null)
			{
				vec3d1 = Vec3.func_72443_a(movingobjectposition.field_72307_f.field_72450_a, movingobjectposition.field_72307_f.field_72448_b, movingobjectposition.field_72307_f.field_72449_c);
			}
			Entity entity = null;
			List list = field_70170_p.func_72839_b(this, field_70121_D.func_72321_a(field_70159_w, field_70181_x, field_70179_y).func_72314_b(1.0D, 1.0D, 1.0D));
			double d = 0.0D;
			// Entity hits are searched only on the server; the client just moves the grenade and
			// draws smoke.
			if(!field_70170_p.field_72995_K){
				for (int j = 0; j < list.size(); j++)
				{
					Entity entity1 = (Entity)list.get(j);
					// the thrower is ignored for the first few ticks
					if (!entity1.func_70067_L() || (entity1==this.Master && ticksInAir < 5))
					{
						continue;
					}
					// Each candidate's box is grown by 0.3 and the nearest intercept wins, with d
					// of zero meaning nothing has been found yet.
					float f4 = 0.3F;
					AxisAlignedBB axisalignedbb1 = entity1.field_70121_D.func_72314_b(f4, f4, f4);
					MovingObjectPosition movingobjectposition1 = axisalignedbb1.func_72327_a(vec3d, vec3d1);

					if (movingobjectposition1 != null){
						double d1 = vec3d.func_72438_d(movingobjectposition1.field_72307_f);

						if (d1 < d || d == 0.0D)
						{
							entity = entity1;
							d = d1;
						}
					}
				}
			}
			// An entity hit replaces any block hit found on the same segment.
			if (entity != null)
			{
				movingobjectposition = new MovingObjectPosition(entity);
			}
			if (movingobjectposition != null)
			{
				if (movingobjectposition.field_72308_g != null)
				{
					float speed = MathHelper.func_76133_a(field_70159_w * field_70159_w + field_70181_x * field_70181_x + field_70179_y * field_70179_y);
					DamageSource damageSource;
					if(Master == null){
						damageSource = TFDamageSource.causeBombDamage(this, this);
					}else{
						damageSource = TFDamageSource.causeBombDamage(this, this.Master);
					}
					movingobjectposition.field_72308_g.func_70097_a(damageSource, (float)damage );
					movingobjectposition.field_72308_g.field_70172_ad = 0;
					// Pushes along the horizontal flight direction by 0.35 times the strength per
					// unit of horizontal speed, plus 0.1 upward. For example, strength 2 at motion
					// (0.6, y, 0.8) gives (0.42, 0.1, 0.56).
					if (knockbackStrength > 0)
					{
						speed = MathHelper.func_76133_a((field_70159_w * field_70159_w) + (field_70179_y * field_70179_y));

						if (speed > 0.0F)
						{
							double mod = 0.35D;
							movingobjectposition.field_72308_g.func_70024_g(((field_70159_w * (double)knockbackStrength) * mod) / (double)speed, 0.1D, ((field_70179_y * (double)knockbackStrength) * mod)  / (double)speed);
						}
					}
					// The blast that follows also damages the entity that was hit directly.
					this.setEntityDead();
				}else
				{
					// On a block hit, the motion becomes the vector to the hit point and the
					// position is pulled back 0.05 along it, so the move below stops just short of
					// the surface; inGround then triggers detonation on the next tick.
					xTile = movingobjectposition.field_72311_b;
					yTile = movingobjectposition.field_72312_c;
					zTile = movingobjectposition.field_72309_d;
					inTile = field_70170_p.func_72805_g(xTile, yTile, zTile);
					field_70159_w = (float)(movingobjectposition.field_72307_f.field_72450_a - field_70165_t);
					field_70181_x = (float)(movingobjectposition.field_72307_f.field_72448_b - field_70163_u);
					field_70179_y = (float)(movingobjectposition.field_72307_f.field_72449_c - field_70161_v);
					float f2 = MathHelper.func_76133_a((field_70159_w * field_70159_w) + (field_70181_x * field_70181_x) + (field_70179_y * field_70179_y));
					field_70165_t -= (field_70159_w / (double)f2) * 0.050000000745058063D;
					field_70163_u -= (field_70181_x / (double)f2) * 0.050000000745058063D;
					field_70161_v -= (field_70179_y / (double)f2) * 0.050000000745058063D;
					inGround = true;
				}
			}
			// The previous position is saved before moving so the smoke trail covers this tick's
			// step.
			field_70169_q = field_70165_t;
			field_70167_r = field_70163_u;
			field_70166_s = field_70161_v;
			field_70165_t += field_70159_w;
			field_70163_u += field_70181_x;
			field_70161_v += field_70179_y;

			if(field_70170_p.field_72995_K){
				generateRandomParticles();
			}
			float speed2 = MathHelper.func_76133_a((field_70159_w * field_70159_w) + (field_70179_y * field_70179_y));
			field_70177_z = (float)((Math.atan2(field_70159_w, field_70179_y) * 180D) / Math.PI);
			field_70125_A = (float)((Math.atan2(field_70181_x, speed2) * 180D) / Math.PI);

			// Shifts the previous angles by whole turns until each is within 180 degrees of the
			// new one, so the 20 percent blend below turns the short way.
			for (; field_70125_A - field_70127_C < -180F; field_70127_C -= 360F) { }
			for (; field_70125_A - field_70127_C >= 180F; field_70127_C += 360F) { }
			for (; field_70177_z - field_70126_B < -180F; field_70126_B -= 360F) { }
			for (; field_70177_z - field_70126_B >= 180F; field_70126_B += 360F) { }

			field_70125_A = field_70127_C + (field_70125_A - field_70127_C) * 0.2F;
			field_70177_z = field_70126_B + (field_70177_z - field_70126_B) * 0.2F;
			float f3 = 0.99F;
			float f5 = 0.03F;

			// only this bullet type is slowed down and pulled by gravity
			if (bulletType == 1)
			{

				// In water the drag becomes 0.8 instead of 0.99, and four bubbles appear a quarter
				// step behind the grenade.
				if (func_70090_H())
				{
					for (int l1 = 0; l1 < 4; l1++)
					{
						float f6 = 0.25F;
						field_70170_p.func_72869_a("bubble", field_70165_t - (field_70159_w * (double)f6), field_70163_u - (field_70181_x * (double)f6), field_70161_v - (field_70179_y * (double)f6), field_70159_w, field_70181_x, field_70179_y);
					}
					f3 = 0.8F;
				}
				field_70159_w *= (double)f3;
				field_70181_x *= (double)f3;
				field_70179_y *= (double)f3;
				// Gravity of 0.03 per tick is applied after the drag.
				field_70181_x -= f5;
			}
			// Setting the position again also moves the hitbox used by the next tick's checks.
			func_70107_b(field_70165_t, field_70163_u, field_70161_v);
		}
	}

	// smoke trail along the distance moved in the last tick
	@SideOnly(Side.CLIENT)
	protected void generateRandomParticles(){
        // Offsets from the current position back to the previous one; ten puffs at fractions 0 to
        // 0.9 fill the step, raised by 0.1.
        double d11 = this.field_70169_q - this.field_70165_t;
        double d12 = this.field_70167_r - this.field_70163_u;
        double d13 = this.field_70166_s - this.field_70161_v;
        if(field_70170_p.field_72995_K){
			for(int i1b = 0; i1b < 10; i1b++){
					float posRatio = 0.1F*i1b;
					EntitySmokeColorFX smokeFX = new EntitySmokeColorFX(this.field_70170_p, this.field_70165_t+(d11*posRatio), this.field_70163_u+0.1D+(d12*posRatio), this.field_70161_v+(d13*posRatio), 0.0D, 0.0D, 0.0D, 0.8F, 0.8F, 0.8F);
					FMLClientHandler.instance().getClient().field_71452_i.func_78873_a(smokeFX);
			}
        }
	}

	@Override
	public void func_70037_a(NBTTagCompound nbttagcompound)
	{
		// Restores only the block-hit state, type and owner flag; damage, knockback, thrower and
		// flight count start from their defaults after loading.
		xTile = nbttagcompound.func_74765_d("xTile");
		yTile = nbttagcompound.func_74765_d("yTile");
		zTile = nbttagcompound.func_74765_d("zTile");
		bulletType = nbttagcompound.func_74765_d("bulletType");
		// Masking keeps the stored byte in the range 0 to 255.
		inTile = nbttagcompound.func_74771_c("inTile") & 0xff;
		inGround = nbttagcompound.func_74771_c("inGround") == 1;
		doesArrowBelongToPlayer = nbttagcompound.func_74767_n("player");
	}

	@Override
	public void func_70014_b(NBTTagCompound nbttagcompound)
	{
		nbttagcompound.func_74777_a("xTile", (short)xTile);
		nbttagcompound.func_74777_a("yTile", (short)yTile);
		nbttagcompound.func_74777_a("zTile", (short)zTile);
		nbttagcompound.func_74774_a("bulletType", (byte)bulletType);
		nbttagcompound.func_74774_a("inTile", (byte)inTile);
		nbttagcompound.func_74774_a("inGround", (byte)(inGround ? 1 : 0));
		nbttagcompound.func_74757_a("player", doesArrowBelongToPlayer);
	}

	/**
	 * Left empty, so a player touching the grenade has no effect.
	 */
	@Override
	public void func_70100_b_(EntityPlayer entityplayer)
	{
	}

	@Override
	public float func_70053_R()
	{
		// No shadow is drawn.
		return 0.0F;
	}

	public void setDamage(double damage){
		this.damage = damage;//no fancy math needed
	}
	
	public double getDamage(){
		return this.damage;//no fancy math needed
	}

	/**
	 * A value of zero or less turns off the knockback on a direct hit.
	 */
	public void setKnockbackStrength(int knockback){
		knockbackStrength = knockback;
	}
}
