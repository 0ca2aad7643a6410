package TF.entity;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * The drill's bit: flies and hits as EntityBullet does, but breaks the block it reaches (one that
 * can be broken at all) and stops there.
 */
public class EntityDrill extends EntityBullet
{
	/**
	 * Needed by the game to rebuild the entity from saved or network data.
	 */
	public EntityDrill(World world)
	{
		super(world);
	}

	public EntityDrill(World world, EntityLivingBase shooter)
	{
		super(world, shooter);
	}

	@Override
	public void func_70071_h_()
	{
		// Traces this tick's path, from the current position to where the motion would carry it,
		// before the bullet logic moves past the block.
		MovingObjectPosition hit = field_70170_p.func_147447_a(Vec3.func_72443_a(field_70165_t, field_70163_u, field_70161_v),
				Vec3.func_72443_a(field_70165_t + field_70159_w, field_70163_u + field_70181_x, field_70161_v + field_70179_y), false, true, false);
		if (hit != null && !field_70170_p.field_72995_K)
		{
			Block block = field_70170_p.func_147439_a(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d);
			// Negative hardness marks an unbreakable block; such a hit falls through to the plain
			// bullet tick.
			if (block.func_149712_f(field_70170_p, hit.field_72311_b, hit.field_72312_c, hit.field_72309_d) >= 0.0F)
			{
				// Breaks the block with its drops, then the bit is removed and skips the bullet
				// tick.
				field_70170_p.func_147480_a(hit.field_72311_b, hit.field_72312_c, hit.field_72309_d, true);
				func_70106_y();
				return;
			}
		}
		super.func_70071_h_();
	}
}
