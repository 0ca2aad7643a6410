// Stand-in for Minecraft 1.7.10 (client): keeps its state and draws nothing; only the members the mod uses, under their SRG names.
package net.minecraft.client.settings;

import java.util.ArrayList;
import java.util.List;

/** A key's pressed state and the presses not yet taken. */
public class KeyBinding
{
    private static final List<KeyBinding> all = new ArrayList<KeyBinding>();
    private final String keyDescription, keyCategory;
    private int keyCode;
    private boolean pressed;
    private int pressTime;

    public KeyBinding(String description, int keyCode, String category)
    {
        this.keyDescription = description;
        this.keyCode = keyCode;
        this.keyCategory = category;
        all.add(this);
    }

    /** Sets the state of every binding on this key; a press counts once. */
    public static void func_74510_a(int keyCode, boolean down)
    {
        for (KeyBinding k : all)
        {
            if (k.keyCode != keyCode) continue;
            k.pressed = down;
            // The game counts a press in a separate call, not when setting state.
            if (down) ++k.pressTime;
        }
    }

    public boolean func_151470_d() { return pressed; }

    public boolean func_151468_f()
    {
        if (pressTime == 0) return false;
        --pressTime;
        return true;
    }

    public int func_151463_i() { return keyCode; }
    public String func_151464_g() { return keyDescription; }
    public String func_151466_e() { return keyCategory; }
}
