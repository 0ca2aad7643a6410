package TF.entity.monster;

import net.minecraft.world.World;

/**
 * Acts as EntityGynoid_Weapon; only its model and texture differ.
 */
public class EntityGynoid4_Weapon extends EntityGynoid_Weapon
{
    /**
     * Adds nothing, so any change to EntityGynoid_Weapon reaches it too.
     */
    public EntityGynoid4_Weapon(World world)
    {
        super(world);
    }
}
