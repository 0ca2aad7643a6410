// Stand-in for Forge 1.7.10: a plain host class, only the members the mod uses.
package net.minecraftforge.common;

public enum EnumPlantType
{
    Plains, Desert, Beach, Cave, Water, Nether, Crop
}
