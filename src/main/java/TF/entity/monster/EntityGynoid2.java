package TF.entity.monster;

import net.minecraft.world.World;

/**
 * Acts as EntityGynoid; only its model and texture differ.
 */
public class EntityGynoid2 extends EntityGynoid
{
    /**
     * Adds nothing, so any change to EntityGynoid reaches it too.
     */
    public EntityGynoid2(World par1World)
    {
        super(par1World);
    }
}
