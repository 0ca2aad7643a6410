/*
 * Client-side per-tick hook that, for the local player holding an ILongReachItem, asks
 * ILongReachHelper.getMouseOver for a hit within the item's own getLongReach distance and passes
 * any hit entity to field_71442_b.func_78764_a. It only acts in the END phase and only on the tick
 * where field_110158_av equals 1, so each swing leads to at most one such call.
 */
package TF.client;

import TF.item.ILongReachHelper;
import TF.item.ILongReachItem;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;
import cpw.mods.fml.common.gameevent.TickEvent;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.item.ItemStack;
import net.minecraft.util.MovingObjectPosition;

@SideOnly(Side.CLIENT)
public class ClientEventHandler {
	@SubscribeEvent
	public void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Returns early unless the player's world has field_72995_K set, so the rest only runs for
		// that kind of world.
		if (!(event.player.field_70170_p.field_72995_K)) {
			return;
		}
		// Comparing with the client's field_71439_g skips every other player that ticks in the
		// world.
		if (event.phase == TickEvent.Phase.END && event.player != null
				&& event.player == FMLClientHandler.instance().getClient().field_71439_g
				&& event.player.field_110158_av == 1) {
			// At the start of a swing, attack the entity under the cursor within the item's extended reach
			ItemStack itemstack = event.player.func_71045_bC();
			if (itemstack != null) {
				ILongReachItem object = null;
				if (itemstack.func_77973_b() instanceof ILongReachItem) {
					object = (ILongReachItem) itemstack.func_77973_b();
				}
				if (object != null) {
					float distance = object.getLongReach(event.player.field_70170_p, event.player,itemstack);
					MovingObjectPosition movingObjectPosition = ILongReachHelper.getMouseOver(0, distance);
					// A result with no entity, an entity that is the player itself, or an entity
					// whose field_70172_ad is not 0 is ignored.
					if (movingObjectPosition != null
							&& movingObjectPosition.field_72308_g != null
							&& movingObjectPosition.field_72308_g != event.player
							&& movingObjectPosition.field_72308_g.field_70172_ad == 0) {
						FMLClientHandler.instance().getClient().field_71442_b.func_78764_a(
										event.player,movingObjectPosition.field_72308_g);
					}
				}
			}
		}
	}

}
