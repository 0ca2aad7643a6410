// Stand-in for Minecraft 1.7.10 (client): keeps its state and draws nothing; only the members the mod uses, under their SRG names.
package net.minecraft.client.multiplayer;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;

public class PlayerControllerMP
{
    /** The player's attack on an entity: the player's melee hit with the held item. */
    public void func_78764_a(EntityPlayer player, Entity target) { player.func_71059_n(target); }

    public float func_78757_d() { return 4.5F; }
}
