// Stand-in for FML 1.7.10: a plain host class, only the members the mod uses.
package cpw.mods.fml.common.network;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public interface IGuiHandler
{
    Object getServerGuiElement(int id, EntityPlayer player, World world, int x, int y, int z);
    Object getClientGuiElement(int id, EntityPlayer player, World world, int x, int y, int z);
}
