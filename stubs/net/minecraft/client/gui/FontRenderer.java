// Stand-in for Minecraft 1.7.10 (client): keeps its state and draws nothing; only the members the mod uses, under their SRG names.
package net.minecraft.client.gui;

public class FontRenderer
{
    public int field_78288_b = 9;

    public int func_78276_b(String text, int x, int y, int color) { return x + func_78256_a(text); }
    public int func_78261_a(String text, int x, int y, int color) { return func_78276_b(text, x, y, color); }
    /**
     * Every character is six wide here; the game uses glyph widths.
     */
    public int func_78256_a(String text) { return text == null ? 0 : text.length() * 6; }
}
