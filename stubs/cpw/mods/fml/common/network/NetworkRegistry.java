// Stand-in for FML 1.7.10: a plain host class, only the members the mod uses.
package cpw.mods.fml.common.network;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public enum NetworkRegistry
{
    INSTANCE;

    private final Map<Object, IGuiHandler> guiHandlers = new HashMap<Object, IGuiHandler>();
    private final Map<String, SimpleNetworkWrapper> channels = new HashMap<String, SimpleNetworkWrapper>();

    public void registerGuiHandler(Object mod, IGuiHandler handler) { guiHandlers.put(mod, handler); }
    public Map<Object, IGuiHandler> getGuiHandlers() { return guiHandlers; }

    public SimpleNetworkWrapper newSimpleChannel(String name)
    {
        SimpleNetworkWrapper w = new SimpleNetworkWrapper(name);
        channels.put(name, w);
        return w;
    }

    public Map<String, SimpleNetworkWrapper> getChannels() { return channels; }

    /** Asks the registered handler for the container (server) or the screen (client). */
    public Object getGuiElement(boolean client, int id, EntityPlayer player, World world, int x, int y, int z)
    {
        // FML uses only the handler registered for the mod that opens the GUI; this stub asks each
        // handler in HashMap order and returns the first non-null answer.
        for (IGuiHandler h : guiHandlers.values())
        {
            Object o = client ? h.getClientGuiElement(id, player, world, x, y, z) : h.getServerGuiElement(id, player, world, x, y, z);
            if (o != null) return o;
        }
        return null;
    }
}
