// Stand-in for Minecraft 1.7.10 (client): keeps its state and draws nothing; only the members the mod uses, under their SRG names.
package net.minecraft.client.renderer.texture;

import net.minecraft.util.ResourceLocation;

/** Remembers the texture last bound; nothing is loaded. */
public class TextureManager
{
    public ResourceLocation bound;

    public void func_110577_a(ResourceLocation location) { bound = location; }
}
