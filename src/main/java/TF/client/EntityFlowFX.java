/*
 * Particle with no horizontal motion and a vertical motion of priSmotionY + 0.02, whose
 * field_70544_f falls by 0.05 each tick until it is at or below 0.05 and func_70106_y is called.
 */
package TF.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.particle.EntityFX;
import net.minecraft.world.World;

@SideOnly(Side.CLIENT)
public class EntityFlowFX extends EntityFX {
	double orginalPosY;

	public EntityFlowFX(World world, double posX, double posY, double posZ,
			double priSmotionX, double priSmotionY, double priSmotionZ) {
		super(world, posX, posY, posZ);
		this.orginalPosY = posY;
		this.field_70159_w = 0;
		this.field_70181_x = priSmotionY + 0.02;
		this.field_70179_y = 0;
		this.field_70145_X = false;
	}

	// Ignores the requested alpha and always uses half transparency
	public void func_82338_g(float alpha) {
		this.field_82339_as =0.5F;
	}

	public void func_70071_h_() {
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		if (this.field_70544_f > 0.05F) {
			this.field_70544_f -= 0.05F;
		} else {
			this.func_70106_y();
		}
		// Because && short-circuits, the age counter field_70546_d advances only on ticks where
		// field_70163_u is more than 1 above orginalPosY, so the field_70547_e limit counts only
		// those ticks.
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
