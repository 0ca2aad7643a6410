// Stand-in for Minecraft 1.7.10 (client): keeps its state and draws nothing; only the members the mod uses, under their SRG names.
package net.minecraft.client.particle;

import java.util.ArrayList;
import java.util.List;

public class EffectRenderer
{
    public final List<EntityFX> effects = new ArrayList<EntityFX>();

    /**
     * No cap of 4000 per layer here, unlike the game.
     */
    public void func_78873_a(EntityFX fx) { effects.add(fx); }
}
