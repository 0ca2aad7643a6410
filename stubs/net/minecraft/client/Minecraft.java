// Stand-in for Minecraft 1.7.10 (client): keeps its state and draws nothing; only the members the mod uses, under their SRG names.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.multiplayer.PlayerControllerMP;
import net.minecraft.client.particle.EffectRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Minecraft
{
    private static final Minecraft theMinecraft = new Minecraft();

    /**
     * Typed more loosely than in Minecraft, where these hold the client player and the client
     * world.
     */
    public EntityPlayer field_71439_g;
    public World field_71441_e;
    public final TextureManager field_71446_o = new TextureManager();
    public final EffectRenderer field_71452_i = new EffectRenderer();
    public final PlayerControllerMP field_71442_b = new PlayerControllerMP();
    public final GameSettings field_71474_y = new GameSettings();
    public final FontRenderer field_71466_p = new FontRenderer();

    public static Minecraft func_71410_x() { return theMinecraft; }

    public TextureManager func_110434_K() { return field_71446_o; }
}
