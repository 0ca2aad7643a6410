// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.network;

import net.minecraft.entity.player.EntityPlayer;

public class NetHandlerPlayServer
{
    public EntityPlayer field_147369_b;

    public NetHandlerPlayServer(EntityPlayer player) { field_147369_b = player; }
}
