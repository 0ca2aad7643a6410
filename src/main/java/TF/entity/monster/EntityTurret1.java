package TF.entity.monster;

import net.minecraft.world.World;

/**
 * The friendly turret: tamed, upgraded and firing as the EntityRobot3 crest, but it stands where
 * it was placed and only turns to aim.
 */
public class EntityTurret1 extends EntityRobot3
{
    public EntityTurret1(World par1World)
    {
        super(par1World);
        // Runs after super(), so this size replaces the parent's.
        this.func_70105_a(1.2F, 1.6F);
    }

    public void func_70612_e(float par1, float par2)
    {
        // Zero input means it never walks, whatever EntityRobot3's AI asks.
        super.func_70612_e(0.0F, 0.0F);
    }
}
