package TF.entity.monster;

import net.minecraft.world.World;

/**
 * The second crest: rides and fights as EntityRobot; RenderRobot gives it its own texture.
 */
public class EntityRobot2 extends EntityRobot
{
    /**
     * Adds nothing, so any change to EntityRobot reaches it too.
     */
    public EntityRobot2(World par1World)
    {
        super(par1World);
    }
}
