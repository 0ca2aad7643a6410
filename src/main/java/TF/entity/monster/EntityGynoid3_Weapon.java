package TF.entity.monster;

import net.minecraft.world.World;

/**
 * Acts as EntityGynoid_Weapon; only its model and texture differ.
 */
public class EntityGynoid3_Weapon extends EntityGynoid_Weapon
{
    /**
     * Adds nothing, so any change to EntityGynoid_Weapon reaches it too.
     */
    public EntityGynoid3_Weapon(World world)
    {
        super(world);
    }
}
