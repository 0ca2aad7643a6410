/*
 * Attack hook for players on a world without field_72995_K set. When such a player rides an
 * EntityRobot or EntityTruck, the same source and amount are passed to the ridden entity through
 * func_70097_a, and the player's event is cancelled. For the source names in attackEntityFrom, the
 * ridden entity's field_70172_ad is then set to 0.
 */
package TF.client;

import TF.entity.monster.EntityRobot;
import TF.entity.monster.EntityTruck;

import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;
import net.minecraftforge.event.entity.living.LivingAttackEvent;

public class TFDamageHurtEventHander {
	@SubscribeEvent
	public void onLivingAttackEvent(LivingAttackEvent event) {
		EntityLivingBase entity = event.entityLiving;
		if (entity != null && !entity.field_70170_p.field_72995_K
				&& entity instanceof EntityPlayer) {
			EntityPlayer player = (EntityPlayer) entity;
			if (player.field_70154_o != null
					&& player.field_70154_o instanceof EntityRobot) {
				player.field_70154_o.func_70097_a(event.source,
						event.ammount);
				if (attackEntityFrom(event.source)) {
					player.field_70154_o.field_70172_ad = 0;
				}
				// Cancelling after passing the damage on means the player takes none of this
				// attack while riding.
				event.setCanceled(true);
			}
			if (player.field_70154_o != null
					&& player.field_70154_o instanceof EntityTruck) {
				player.field_70154_o.func_70097_a(event.source,
						event.ammount);
				if (attackEntityFrom(event.source)) {
					player.field_70154_o.field_70172_ad = 0;
				}
				event.setCanceled(true);
			}
		}

	}

	/**
	 * Returns true only for the ten source names checked below and false for any other, including
	 * names that differ only in case.
	 */
	public boolean attackEntityFrom(DamageSource source) {
		if (source.field_76373_n == "bullet") {
			return true;
		}
		if (source.field_76373_n == "bomb") {
			return true;
		}
		if (source.field_76373_n == "grenade") {
			return true;
		}
		if (source.field_76373_n == "friend") {
			return true;
		}
		if (source.field_76373_n == "penetrate") {
			return true;
		}
		if (source.field_76373_n == "deadlypoison") {
			return true;
		}
		if (source.field_76373_n == "frigid") {
			return true;
		}
		if (source.field_76373_n == "gravity") {
			return true;
		}
		if (source.field_76373_n == "lightning") {
			return true;
		}
		if (source.field_76373_n == "blast") {
			return true;
		}
		return false;
	}
}
