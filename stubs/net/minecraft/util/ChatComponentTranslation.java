// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.util;

public class ChatComponentTranslation implements IChatComponent
{
    private final String key;
    private final Object[] args;

    public ChatComponentTranslation(String key, Object... args)
    {
        this.key = key;
        this.args = args;
    }

    public String func_150268_i() { return key; }
    public Object[] func_150271_j() { return args; }

    public String func_150260_c()
    {
        // Arguments are appended with spaces, not filled into the translation's placeholders as in
        // Minecraft.
        StringBuilder sb = new StringBuilder(StatCollector.func_74838_a(key));
        for (Object a : args) sb.append(' ').append(a);
        return sb.toString();
    }

    public String toString() { return func_150260_c(); }
}
