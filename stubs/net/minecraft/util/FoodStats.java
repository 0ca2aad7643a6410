// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.util;

public class FoodStats
{
    private int foodLevel = 20;

    public int func_75116_a() { return foodLevel; }
    /**
     * Saturation is ignored here, while Minecraft also raises it, capped by the food level.
     */
    public void func_75122_a(int food, float saturation) { foodLevel = Math.min(food + foodLevel, 20); }
}
