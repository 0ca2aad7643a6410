package TF.entity.monster;

import net.minecraft.world.World;

/**
 * Acts as EntityTurret1; only its model and texture differ.
 */
public class EntityTurret2 extends EntityTurret1
{
    /**
     * Adds nothing, so any change to EntityTurret1 reaches it too.
     */
    public EntityTurret2(World par1World)
    {
        super(par1World);
    }
}
