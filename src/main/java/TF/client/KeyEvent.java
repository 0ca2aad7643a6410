/*
 * Client key-input handler that steps the shared static counter modeR with the inputKeyR binding
 * while a tacticalbody item is in an armour slot, and sends MessageKeyPressed(1) to the server
 * when inputKeyF fires while an ItemTFGuns is held. Of the static counters, only modeR is changed
 * here.
 */
package TF.client;

import TF.PacketHandler;
import TF.TFCore;
import TF.common.MessageKeyPressed;
import TF.item.guns.ItemTFGuns;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.InputEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;

public class KeyEvent {
	public static int weapon1 = 0;
	public static int weapon2 = 0;
	public static int weapon3 = 0;
	public static int reload = 0;
	public static int modeR = 0;

	@SideOnly(Side.CLIENT)
	@SubscribeEvent
	public void inputKey(InputEvent.KeyInputEvent event) {
		// Calls func_75116_a on the player's func_71024_bL() on every key event, before any key is
		// checked.
		FMLClientHandler.instance().getClient().field_71439_g.func_71024_bL()
				.func_75116_a();
		InventoryPlayer inventory = FMLClientHandler.instance().getClient().field_71439_g.field_71071_by;
		boolean mode = FMLClientHandler.instance().getClient().field_71439_g.field_71068_ca > 29;
		// func_151468_f is only reached for a slot holding tacticalbody. modeR cycles 0 to 1 to 0:
		// the first press shows tf.mode.2 and plays tf:dicision, the second shows tf.mode.0 and
		// resets the counter.
		for (int k = 0; k < 4; k++) {
			if (inventory.field_70460_b[k] != null
					&& inventory.field_70460_b[k].func_77973_b() == TFCore.tacticalbody
					&& ClientProxy.inputKeyR.func_151468_f()) {
				modeR++;
				if (modeR == 1) {
					FMLClientHandler
							.instance()
							.getClient().field_71439_g
							.func_145747_a(new ChatComponentTranslation(
									"tf.mode.2"));
					FMLClientHandler.instance().getClient().field_71439_g
							.func_85030_a("tf:dicision", 0.25F, 0.8F);
				}
				if (modeR == 2) {
					FMLClientHandler
							.instance()
							.getClient().field_71439_g
							.func_145747_a(new ChatComponentTranslation(
									"tf.mode.0"));
					modeR = 0;
				}
			}
		}

		ItemStack item = FMLClientHandler.instance().getClient().field_71439_g.func_71045_bC();
		// The held-item checks come first, so inputKeyF is only polled while a gun is held.
		if (item != null && item.func_77973_b() instanceof ItemTFGuns
				&& ClientProxy.inputKeyF.func_151468_f()) {
			PacketHandler.INSTANCE.sendToServer(new MessageKeyPressed(1));
		}
	}
}
