// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.util;

/** Lang files are not loaded here, so a key translates to itself. */
public class StatCollector
{
    public static String func_74838_a(String key) { return key; }

    public static String func_74837_a(String key, Object... args) { return String.format(key, args); }

    /**
     * Always false here; in the host it tells whether the key has a translation.
     */
    public static boolean func_94522_b(String key) { return false; }
}
