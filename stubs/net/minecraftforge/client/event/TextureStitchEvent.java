// Stand-in for Forge 1.7.10: a plain host class, only the members the mod uses.
package net.minecraftforge.client.event;

import cpw.mods.fml.common.eventhandler.Event;
import net.minecraft.client.renderer.texture.TextureMap;

public class TextureStitchEvent extends Event
{
    public final TextureMap map;

    public TextureStitchEvent(TextureMap map) { this.map = map; }

    public static class Pre extends TextureStitchEvent
    {
        public Pre(TextureMap map) { super(map); }
    }

    public static class Post extends TextureStitchEvent
    {
        public Post(TextureMap map) { super(map); }
    }
}
