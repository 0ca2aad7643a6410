package TF.entity;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.world.World;

/**
 * The ray drawn with a laser shot (RenderLay): it hurts nothing, drifts along its heading and fades
 * out over 10 ticks while it stretches (texalpha, texsize). The callers' flag is unused.
 */
public class EntityLay extends EntityBullet
{
	public float texalpha = 1.0F;
	public float texsize = 0.0F;

	public EntityLay(World world)
	{
		super(world);
	}

	public EntityLay(World world, EntityLivingBase shooter, boolean flag)
	{
		super(world, shooter);
	}

	@Override
	public void func_70071_h_()
	{
		// Only the base update runs, so the ray passes through blocks and hits nothing.
		func_70030_z();
		// Moved by its motion alone, with no drag or gravity.
		func_70107_b(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y);
		texalpha -= 0.1F;
		texsize += 2.0F;
		// Alpha falls 0.1 a tick, so the ray lasts about 10 ticks and stretches to about 20.
		if (texalpha <= 0.0F)
		{
			func_70106_y();
		}
	}
}
