/*
 * Particle that, while rendering, grows from zero to initialSize over the first thirty-second of
 * its lifetime, and whose motion on each axis is multiplied by a random factor every tick and
 * reset once it passes 1.5 or -1.5. Both the lifetime and the starting size are scaled by the
 * local factor 2.5.
 */
package TF.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.world.World;

@SideOnly(Side.CLIENT)
public class EntityFrigidFX extends EntityFX {

	float initialSize;

	public EntityFrigidFX(World par1World, double par2, double par4,double par6, double par8, double par10, double par12) {
		// Zero motion is passed to the superclass, and par8, par10 and par12 are then added to
		// whatever motion that constructor set.
		super(par1World, par2, par4, par6, 0.0D, 0.0D, 0.0D);
		float size = 2.5F;
		this.field_70159_w += par8;
		this.field_70181_x += par10;
		this.field_70179_y += par12;
		this.field_70544_f *= 1.1F;
		this.field_70544_f *= size;
		this.initialSize = this.field_70544_f;
		// Math.random is in [0, 1), so the divisor runs from 0.3 to just under 1.1 and the
		// lifetime is 7 to 26 ticks; the next line scales this by 2.5 to between 17 and 65.
		this.field_70547_e = (int) (8.0D / (Math.random() * 0.8D + 0.3D));// 随机生存时间
		this.field_70547_e=(int)(field_70547_e*size);
		this.field_70145_X = false;
	}

	public int func_70070_b(float partialTicks)
	  {
	    float f1 = ((float)this.field_70546_d + partialTicks) / (float)this.field_70547_e;

	    if (f1 < 0.0F)
	    {
	      f1 = 0.0F;
	    }

	    if (f1 > 1.0F)
	    {
	      f1 = 1.0F;
	    }

	    int i = super.func_70070_b(partialTicks);
	    int j = i & 255;
	    // The clamped f1 and the masked value are both discarded, so the result is always 240.
	    j = 240;
	    return j ;
	  }

	@Override
	public void func_70539_a(Tessellator tessellator, float partialTicks,
			float rotationX, float rotationXZ, float rotationZ,
			float rotationYZ, float rotationXY)
	{
		// Multiplying by 32 makes progress reach 1 at a thirty-second of field_70547_e; with a
		// lifetime of 32 it is 0.5 at age 0 with partialTicks 0.5, and 1 from age 1 on.
		float progress = ((float)this.field_70546_d + partialTicks) / (float)this.field_70547_e * 32.0F;

	    if (progress < 0.0F)
	    {
	      progress = 0.0F;
	    }

	    if (progress > 1.0F)
	    {
	      progress = 1.0F;
	    }
	    // Recomputed from initialSize on every render, so the scaling never compounds.
	    this.field_70544_f = this.initialSize * progress;
		super.func_70539_a(tessellator, partialTicks, rotationX, rotationXZ,rotationZ, rotationYZ, rotationXY);
	}

	public void func_70071_h_() {
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		if (this.field_70546_d++ >= this.field_70547_e) {
			this.func_70106_y();
		}

		 double speed = this.field_70146_Z.nextFloat() * 0.1 + 1.2;
		 // Every axis follows the same rule: a positive value below 1.5 is multiplied by 1.2 to
		 // 1.3, a value of 1.5 or more becomes 1.3 minus it (1.6 becomes -0.3), and a value at or
		 // below -1.5 becomes 0.4 times speed; zero and values between -1.5 and 0 are left as they
		 // are.
		 if(this.field_70159_w<1.5 && this.field_70159_w>0)
		 {
			 this.field_70159_w *= speed;
		 }else if(this.field_70159_w>=1.5)
		 {
			 this.field_70159_w = 1.4-this.field_70159_w;
			 this.field_70159_w-=0.1;
		 }else if(this.field_70159_w<=-1.5)
		 {
			 this.field_70159_w = 0.4;
			 this.field_70159_w *= speed;
		 }
		 if(this.field_70181_x<1.5 && this.field_70181_x>0)
		 {
			 this.field_70181_x *= speed;
		 }else if(this.field_70181_x>=1.5)
		 {
			 this.field_70181_x = 1.4-this.field_70181_x;
			 this.field_70181_x-=0.1;
		 }else if(this.field_70181_x<=-1.5)
		 {
			 this.field_70181_x = 0.4;
			 this.field_70181_x *= speed;
		 }
		 if(this.field_70179_y<1.5 && this.field_70179_y>0)
		 {
			 this.field_70179_y *= speed;
		 }else if(this.field_70179_y>=1.5)
		 {
			 this.field_70179_y = 1.4-this.field_70179_y;
			 this.field_70179_y-=0.1;
		 }else if(this.field_70179_y<=-1.5)
		 {
			 this.field_70179_y = 0.4;
			 this.field_70179_y *= speed;
		 }

		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
	}

	@Override
	public int func_70537_b() {
		return 2;
	}
}
