// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.util;

public class ChatComponentText implements IChatComponent
{
    private final String text;

    public ChatComponentText(String text) { this.text = text; }

    public String func_150260_c() { return text; }
    /**
     * This gives the bare text, unlike Minecraft's, which also lists siblings and style.
     */
    public String toString() { return text; }
}
