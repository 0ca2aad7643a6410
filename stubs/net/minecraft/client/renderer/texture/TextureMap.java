// Stand-in for Minecraft 1.7.10 (client): keeps its state and draws nothing; only the members the mod uses, under their SRG names.
package net.minecraft.client.renderer.texture;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.util.IIcon;

/** An atlas: 0 for blocks, 1 for items. Registering a name gives that name's icon, a blank 16x16 placeholder. */
public class TextureMap implements IIconRegister
{
    private final int textureType;
    public final Map<String, IIcon> registered = new HashMap<String, IIcon>();

    public TextureMap(int type) { textureType = type; }

    public int func_130086_a() { return textureType; }

    public IIcon func_94245_a(final String name)
    {
        // A null name gets an icon here; the game throws IllegalArgumentException.
        IIcon icon = registered.get(name);
        if (icon == null)
        {
            icon = new IIcon()
            {
                public int func_94211_a() { return 16; }
                public int func_94216_b() { return 16; }
                public float func_94209_e() { return 0.0F; }
                public float func_94212_f() { return 1.0F; }
                public float func_94214_a(double u) { return (float)(u / 16.0D); }
                public float func_94206_g() { return 0.0F; }
                public float func_94210_h() { return 1.0F; }
                public float func_94207_b(double v) { return (float)(v / 16.0D); }
                public String func_94215_i() { return name; }
            };
            registered.put(name, icon);
        }
        return icon;
    }
}
