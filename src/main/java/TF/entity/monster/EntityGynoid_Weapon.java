package TF.entity.monster;

import net.minecraft.world.World;

/**
 * The armed gynoid: tamed, upgraded and firing its laser and beams as EntityTSFzun, at the size of
 * its model. Made from a core rather than found, it stays when untamed.
 */
public class EntityGynoid_Weapon extends EntityTSFzun
{
    public EntityGynoid_Weapon(World world)
    {
        super(world);
        this.func_70105_a(0.6F, 1.4F);
    }

    /**
     * Always false, tamed or not, whatever EntityTSFzun returns for this.
     */
    protected boolean func_70692_ba()
    {
        return false;
    }
}
