package TF.entity.monster;

import net.minecraft.world.World;

/**
 * The fourth TF-08: EntityTSF3 under its own model (RenderTF08D draws it as RenderTF08C does the third).
 */
public class EntityTSF4 extends EntityTSF3
{
	public EntityTSF4(World world)
	{
		super(world);
	}
}
