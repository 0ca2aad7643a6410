/*
 * Particle with no motion whose field_70544_f starts between 33 and 43 and falls by 2 each tick
 * until it is 26 or less, at which point func_70106_y is called. The three motion arguments of the
 * constructor are never read.
 */
package TF.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.particle.EntityFX;
import net.minecraft.world.World;

@SideOnly(Side.CLIENT)
public class EntityCubeFX extends EntityFX {
	double orginalPosY;

	public EntityCubeFX(World world, double posX, double posY, double posZ,
			double priSmotionX, double priSmotionY, double priSmotionZ) {
		super(world, posX, posY, posZ);
		this.orginalPosY = posY;
		this.field_70159_w = 0;
		this.field_70181_x = 0;
		this.field_70179_y = 0;
		this.field_70145_X = true;
		// For example a start of 35 goes 33, 31, 29, 27, 25 and is removed on the sixth tick.
		this.field_70544_f = 33.F + this.field_70146_Z.nextFloat() * 10F;
	}

	@Override
	public int func_70070_b(float par1) {
		float f1 = ((float) this.field_70546_d + par1) / (float) this.field_70547_e;
		if (f1 < 0.0F) {
			f1 = 0.0F;
		}

		if (f1 > 1.0F) {
			f1 = 1.0F;
		}
		int i = super.func_70070_b(par1);
		int j = i & 255;
		// The clamped f1 and the masked value are both discarded, so the result is always 240.
		j = 240;
		return j;
	}

	public void func_70071_h_() {
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		 if(this.field_70544_f > 26.F)
		 {
			 this.field_70544_f = this.field_70544_f-2.F;
		 }else{
			 this.func_70106_y();
		 }
		// Because && short-circuits, field_70546_d only advances while field_70163_u is more than
		// 1 above orginalPosY.
		if (field_70163_u > orginalPosY + 1 && field_70546_d++ >= field_70547_e) {
			this.func_70106_y();
		}
		this.func_70091_d(field_70159_w, field_70181_x, field_70179_y);
	}

	@Override
	public int func_70537_b() {
		return 2;
	}

}
