// Stand-in for Minecraft 1.7.10 (client): keeps its state and draws nothing; only the members the mod uses, under their SRG names.
package net.minecraft.client.gui;

public class Gui
{
    protected float field_73735_i;

    public void func_73729_b(int x, int y, int u, int v, int width, int height) {}
    protected void func_73733_a(int x1, int y1, int x2, int y2, int color1, int color2) {}
    public static void func_73734_a(int x1, int y1, int x2, int y2, int color) {}
}
