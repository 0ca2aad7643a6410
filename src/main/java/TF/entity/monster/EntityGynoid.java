package TF.entity.monster;

import net.minecraft.world.World;

/**
 * The gynoid: tamed, upgraded and fighting as the EntityRobot3 crest, at the size of its model.
 */
public class EntityGynoid extends EntityRobot3
{
    public EntityGynoid(World par1World)
    {
        super(par1World);
        // Runs after super(), so this size replaces whatever the parent set.
        this.func_70105_a(0.6F, 1.4F);
    }
}
