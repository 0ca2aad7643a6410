/*
 * Opens the "tf" network channel; init then registers MessageKeyPressed on it as message 0,
 * handled on the server side.
 */
package TF;

import TF.common.MessageKeyPressed;

import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.network.simpleimpl.SimpleNetworkWrapper;
import cpw.mods.fml.relauncher.Side;

/** The mod's network channel. */
public class PacketHandler
{
	public static final SimpleNetworkWrapper INSTANCE = NetworkRegistry.INSTANCE.newSimpleChannel("tf");

	public static void init()
	{
		INSTANCE.registerMessage(MessageKeyPressed.class, MessageKeyPressed.class, 0, Side.SERVER);
	}
}
