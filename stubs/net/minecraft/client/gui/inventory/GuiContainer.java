// Stand-in for Minecraft 1.7.10 (client): keeps its state and draws nothing; only the members the mod uses, under their SRG names.
package net.minecraft.client.gui.inventory;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.inventory.Container;

public abstract class GuiContainer extends GuiScreen
{
    protected int field_146999_f = 176;
    protected int field_147000_g = 166;
    public Container field_147002_h;
    protected int field_147003_i, field_147009_r;

    public GuiContainer(Container container) { field_147002_h = container; }

    public void func_73866_w_()
    {
        // Only centres the panel; the game also makes this the player's open container.
        field_147003_i = (field_146294_l - field_146999_f) / 2;
        field_147009_r = (field_146295_m - field_147000_g) / 2;
    }

    /** Draws the background, then the foreground, as the screen does each frame. */
    public void func_73863_a(int mouseX, int mouseY, float partialTicks)
    {
        func_146976_a(partialTicks, mouseX, mouseY);
        func_146979_b(mouseX, mouseY);
    }

    protected abstract void func_146976_a(float partialTicks, int mouseX, int mouseY);
    protected void func_146979_b(int mouseX, int mouseY) {}

    protected boolean func_146978_c(int x, int y, int w, int h, int mouseX, int mouseY)
    {
        mouseX -= field_147003_i;
        mouseY -= field_147009_r;
        return mouseX >= x - 1 && mouseX < x + w + 1 && mouseY >= y - 1 && mouseY < y + h + 1;
    }
}
