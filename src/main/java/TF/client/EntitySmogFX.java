package TF.client;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.particle.EntityFX;
import net.minecraft.world.World;

/**
 * A wide gas cloud that drifts at the given speed and fades out over its life. It is drawn with
 * the icon the caller sets from the item atlas.
 */
@SideOnly(Side.CLIENT)
public class EntitySmogFX extends EntityFX {

	public EntitySmogFX(World world, double posX, double posY, double posZ,
			double priSmotionX, double priSmotionY, double priSmotionZ) {
		super(world, posX, posY, posZ);
		this.field_70159_w = priSmotionX;
		this.field_70181_x = priSmotionY;
		this.field_70179_y = priSmotionZ;
		this.field_70544_f *= 4F;
		// The particle lives 40 to 59 ticks.
		this.field_70547_e = 40 + this.field_70146_Z.nextInt(20);
		this.field_70145_X = true;
	}

	public void func_70071_h_() {
		// The last position is saved before moving, so the particle can be drawn between ticks.
		field_70169_q = field_70165_t;
		field_70167_r = field_70163_u;
		field_70166_s = field_70161_v;
		if (field_70546_d++ >= field_70547_e) {
			this.func_70106_y();
		}
		// Alpha falls linearly with age; for example, age 20 of 40 gives 0.5.
		this.field_82339_as = 1.0F - (float) field_70546_d / (float) field_70547_e;
		this.func_70091_d(field_70159_w, field_70181_x, field_70179_y);
	}

	@Override
	public int func_70537_b() {
		// Layer 2 draws from the item atlas, where ParticleTex stitches the icon.
		return 2;
	}
}
