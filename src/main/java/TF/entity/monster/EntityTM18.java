package TF.entity.monster;

import net.minecraft.world.World;

/**
 * The TM18: EntityTM11 under its own model, as RenderTM18 draws it like RenderTM11.
 */
public class EntityTM18 extends EntityTM11
{
	public EntityTM18(World world)
	{
		super(world);
	}
}
