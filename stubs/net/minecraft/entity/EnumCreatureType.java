// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity;

import net.minecraft.block.material.Material;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.EntityAmbientCreature;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.passive.EntityWaterMob;

/** The kinds of natural spawn: the class counted, the cap, the material spawned in, peaceful, and animal (spawned rarely). */
public enum EnumCreatureType
{
    monster(IMob.class, 70, Material.field_151579_a, false, false),
    creature(EntityAnimal.class, 10, Material.field_151579_a, true, true),
    ambient(EntityAmbientCreature.class, 15, Material.field_151579_a, true, false),
    waterCreature(EntityWaterMob.class, 5, Material.field_151586_h, true, false);

    private final Class creatureClass;
    private final int maxNumberOfCreature;
    private final Material creatureMaterial;
    private final boolean isPeacefulCreature, isAnimal;

    EnumCreatureType(Class cls, int max, Material material, boolean peaceful, boolean animal)
    {
        creatureClass = cls;
        maxNumberOfCreature = max;
        creatureMaterial = material;
        isPeacefulCreature = peaceful;
        isAnimal = animal;
    }

    public Class func_75598_a() { return creatureClass; }
    public int func_75601_b() { return maxNumberOfCreature; }
    public Material func_75600_c() { return creatureMaterial; }
    public boolean func_75599_d() { return isPeacefulCreature; }
    public boolean func_82705_e() { return isAnimal; }
}
