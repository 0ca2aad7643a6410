/*
 * Serves as both the packet and its server-side handler: the client builds it with a key code,
 * toBytes and fromBytes carry that one byte, and onMessage acts on it for the sending player.
 */
package TF.common;

import TF.item.guns.ItemTFGuns;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

/** A key the client pressed; key 1 is the reload key, which reloads the gun held on the server. */
public class MessageKeyPressed implements IMessage, IMessageHandler<MessageKeyPressed, IMessage>
{
	private byte key;

	public MessageKeyPressed()
	{
	}

	public MessageKeyPressed(int key)
	{
		// Only the low 8 bits survive the cast, so 257 would arrive as 1.
		this.key = (byte)key;
	}

	@Override
	public void fromBytes(ByteBuf buf)
	{
		key = buf.readByte();
	}

	@Override
	public void toBytes(ByteBuf buf)
	{
		buf.writeByte(key);
	}

	@Override
	public IMessage onMessage(MessageKeyPressed message, MessageContext ctx)
	{
		// The sender is taken from the server handler, so this handler runs on the server side.
		EntityPlayer player = ctx.getServerHandler().field_147369_b;
		ItemStack itemstack = player.func_70694_bm();
		// An empty hand gives a null stack, which is checked before the item is read.
		if (message.key == 1 && itemstack != null && itemstack.func_77973_b() instanceof ItemTFGuns)
		{
			((ItemTFGuns)itemstack.func_77973_b()).requestReload(itemstack, player);
		}
		// No reply is sent back.
		return null;
	}
}
