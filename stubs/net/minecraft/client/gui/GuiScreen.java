// Stand-in for Minecraft 1.7.10 (client): keeps its state and draws nothing; only the members the mod uses, under their SRG names.
package net.minecraft.client.gui;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.entity.RenderItem;
import net.minecraft.item.ItemStack;

public class GuiScreen extends Gui
{
    protected static RenderItem field_146296_j = new RenderItem();
    public Minecraft field_146297_k = Minecraft.func_71410_x();
    /**
     * Fixed here; the game sets these from the window on opening.
     */
    public int field_146294_l = 427, field_146295_m = 240;
    protected List field_146292_n = new java.util.ArrayList();
    protected FontRenderer field_146289_q = field_146297_k.field_71466_p;

    public void func_73863_a(int mouseX, int mouseY, float partialTicks) {}
    public void func_73866_w_() {}
    public void func_146276_q_() {}
    public boolean func_73868_f() { return true; }
    protected void func_146285_a(ItemStack stack, int x, int y) {}
    protected void func_146283_a(List lines, int x, int y) {}
    protected void drawHoveringText(List lines, int x, int y, FontRenderer font) {}
}
