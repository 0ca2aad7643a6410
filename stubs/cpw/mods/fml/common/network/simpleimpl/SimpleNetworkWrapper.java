// Stand-in for FML 1.7.10: a plain host class, only the members the mod uses.
package cpw.mods.fml.common.network.simpleimpl;

import java.util.HashMap;
import java.util.Map;

import cpw.mods.fml.relauncher.Side;
import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.network.NetHandlerPlayServer;

/** A channel: a message sent to the server is written to bytes, read back and handed to its server handler. */
public class SimpleNetworkWrapper
{
    private final String name;
    private final Map<Class, IMessageHandler> serverHandlers = new HashMap<Class, IMessageHandler>();
    private final Map<Class, IMessageHandler> clientHandlers = new HashMap<Class, IMessageHandler>();

    public SimpleNetworkWrapper(String name) { this.name = name; }

    public String getName() { return name; }

    /**
     * The id is ignored here, whereas FML writes it as the packet's discriminator.
     */
    public <REQ extends IMessage, REPLY extends IMessage> void registerMessage(Class<? extends IMessageHandler<REQ, REPLY>> handler, Class<REQ> message, int id, Side side)
    {
        try
        {
            (side == Side.SERVER ? serverHandlers : clientHandlers).put(message, handler.newInstance());
        }
        catch (ReflectiveOperationException e)
        {
            throw new RuntimeException(e);
        }
    }

    public Map<Class, IMessageHandler> getServerHandlers() { return serverHandlers; }

    /** Sent by the client player; handled for the same player on the server side. */
    public void sendToServer(IMessage message) { deliver(message, Minecraft.func_71410_x().field_71439_g); }

    public void deliver(IMessage message, EntityPlayer player)
    {
        IMessageHandler h = serverHandlers.get(message.getClass());
        if (h == null) return;
        try
        {
            ByteBuf buf = Unpooled.buffer();
            message.toBytes(buf);
            IMessage copy = message.getClass().newInstance();
            copy.fromBytes(buf);
            // The message is handled at once and its reply dropped, whereas FML sends replies
            // back.
            h.onMessage(copy, new MessageContext(new NetHandlerPlayServer(player), Side.SERVER));
        }
        catch (ReflectiveOperationException e)
        {
            throw new RuntimeException(e);
        }
    }
}
