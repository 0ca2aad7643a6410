/*
 * White particle, drawn with additive blending, with a fixed field_70547_e of 33 and a
 * field_70544_f of four times the superclass value that falls by 0.2 each tick. It is removed when
 * field_70544_f is no longer above zero or when the age passes 33, whichever comes first. The tick
 * never calls func_70091_d, so the motion given to the constructor does not move it.
 */
package TF.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.particle.EntityFX;
import net.minecraft.client.renderer.Tessellator;
import net.minecraft.world.World;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class EntityGlowFX extends EntityFX {

	public EntityGlowFX(World par1World, double par2, double par4,
			double par6, double par8, double par10, double par12) {
		super(par1World, par2, par4, par6, 0.0D, 0.0D, 0.0D);
		float size = 1;
		this.field_70552_h = this.field_70553_i = this.field_70551_j = 1.0F;
		this.field_70159_w += par8;
		this.field_70181_x += par10;
		this.field_70179_y += par12;
		this.field_70544_f *= 4F;
		this.field_70544_f *= size;
		this.field_70547_e = 33;
	}

	public int func_70070_b(float partialTicks) {
		int i = super.func_70070_b(partialTicks);
		int j = i & 255;
		// The masked value is discarded, so the result is always 240.
		j = 240;
		return j;
	}

	public void func_70539_a(Tessellator tessellator, float partialTicks,
			float rotationX, float rotationXZ, float rotationZ,
			float rotationYZ, float rotationXY) {
		GL11.glEnable(GL11.GL_BLEND);
		// GL_ONE for both factors adds the particle's colour onto what is already drawn, which
		// brightens overlapping particles.
		GL11.glBlendFunc(GL11.GL_ONE, GL11.GL_ONE);
		super.func_70539_a(tessellator, partialTicks, rotationX, rotationXZ,
				rotationZ, rotationYZ, rotationXY);
	}

	public void func_70071_h_() {
		this.field_70169_q = this.field_70165_t;
		this.field_70167_r = this.field_70163_u;
		this.field_70166_s = this.field_70161_v;
		if (this.field_70544_f > 0.0F) {
			this.field_70544_f -= 0.2F;
		} else {
			this.func_70106_y();
		}
		if (this.field_70546_d++ >= this.field_70547_e) {
			this.func_70106_y();
		}
	}

	@Override
	public int func_70537_b() {
		return 2;
	}
}
