package TF.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.world.World;

/**
 * The smoke puff of the particle sheet in a colour of the caller's choosing, for shell and
 * grenade trails. It rises slowly and steps through the eight smoke frames as it ages.
 */
@SideOnly(Side.CLIENT)
public class EntitySmokeColorFX extends EntityFX {

	float initialSize;

	public EntitySmokeColorFX(World world, double posX, double posY, double posZ,
			double motionX, double motionY, double motionZ, float red, float green, float blue) {
		super(world, posX, posY, posZ);
		this.field_70159_w = motionX;
		this.field_70181_x = motionY;
		this.field_70179_y = motionZ;
		this.func_70538_b(red, green, blue);
		this.field_70544_f *= 0.75F;
		this.initialSize = this.field_70544_f;
		// The lifetime is random, from 8 to 40 ticks, because the divisor lies between 0.2 and
		// 1.0.
		this.field_70547_e = (int) (8.0D / (Math.random() * 0.8D + 0.2D));
		this.field_70145_X = false;
		// The particle starts on frame 7, the first of the eight.
		this.func_70536_a(7);
	}

	@Override
	public void func_70539_a(Tessellator tessellator, float partialTicks,
			float rotationX, float rotationXZ, float rotationZ,
			float rotationYZ, float rotationXY) {
		// Grows to full size within the first 1/32 of its life.
		float progress = ((float) this.field_70546_d + partialTicks) / (float) this.field_70547_e * 32.0F;
		if (progress < 0.0F) {
			progress = 0.0F;
		}
		if (progress > 1.0F) {
			progress = 1.0F;
		}
		this.field_70544_f = this.initialSize * progress;
		super.func_70539_a(tessellator, partialTicks, rotationX, rotationXZ, rotationZ, rotationYZ, rotationXY);
	}

	public void func_70071_h_() {
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		if (this.field_70546_d++ >= this.field_70547_e) {
			this.func_70106_y();
		}
		// Frames count down with age. With a life of 16, age 8 shows frame 3.
		this.func_70536_a(7 - this.field_70546_d * 8 / this.field_70547_e);
		// The puff gets a slight lift each tick, then 4% drag on every axis.
		this.field_70181_x += 0.004D;
		this.func_70091_d(this.field_70159_w, this.field_70181_x, this.field_70179_y);
		this.field_70159_w *= 0.96D;
		this.field_70181_x *= 0.96D;
		this.field_70179_y *= 0.96D;
		// On the ground, horizontal speed is cut by a further 0.7, for 0.672 per tick in all.
		if (this.field_70122_E) {
			this.field_70159_w *= 0.7D;
			this.field_70179_y *= 0.7D;
		}
	}
}
