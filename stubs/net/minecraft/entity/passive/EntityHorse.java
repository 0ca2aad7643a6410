// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.world.World;

public class EntityHorse extends EntityAnimal
{
    public EntityHorse(World world) { super(world); }

    /**
     * No foal here, unlike Minecraft.
     */
    public EntityAgeable func_90011_a(EntityAgeable mate) { return null; }

    public boolean func_110248_bS() { return (field_70180_af.func_75679_c(16) & 2) != 0; }
}
