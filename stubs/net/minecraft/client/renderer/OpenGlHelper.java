// Stand-in for Minecraft 1.7.10 (client): keeps its state and draws nothing; only the members the mod uses, under their SRG names.
package net.minecraft.client.renderer;

public class OpenGlHelper
{
    public static int field_77478_a = 33984;
    public static int field_77476_b = 33985;
    public static float lastBrightnessX, lastBrightnessY;

    public static void func_77475_a(int unit, float x, float y)
    {
        if (unit == field_77476_b)
        {
            lastBrightnessX = x;
            lastBrightnessY = y;
        }
    }

    public static void func_148821_a(int srcRGB, int dstRGB, int srcA, int dstA) {}
}
