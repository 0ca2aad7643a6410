/*
 * Hurt hook for players on a world without field_72995_K set. Damage is cancelled while the player
 * rides an EntityRobot. When entityDieFlag predicts the hit is lethal, the player is saved either
 * by the aedkit branch or, when wearing the full tactical set, by DamageEvent.DamageExperience. If
 * the player wears the full set but has no field_71068_ca left and field_75098_d is unset, the
 * amount is doubled instead.
 */
package TF.client;

import TF.DamageEvent;
import TF.TFCore;
import TF.entity.monster.EntityRobot;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.common.eventhandler.SubscribeEvent;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingHurtEvent;

public class TFHurtEventHander {
	@SubscribeEvent
	public void onHurtEvent(LivingHurtEvent event) {
		EntityLivingBase entity = event.entityLiving;
		World provider = entity.field_70170_p;
		float ammount = event.ammount;
		if (entity != null && !entity.field_70170_p.field_72995_K
				&& entity instanceof EntityPlayer) {

			EntityPlayer player = (EntityPlayer) event.entityLiving;
			if (player.field_70154_o != null
					&& player.field_70154_o instanceof EntityRobot) {
				// Only the local ammount is zeroed, and it is what DamageExperience later receives
				// for this event.
				ammount = 0F;
				event.setCanceled(true);
			}
			if (entityDieFlag(event)) {
				// 判断玩家是否有护符
				boolean flag = player.field_71071_by
						.func_146026_a(TFCore.aedkit);
				// When func_146026_a returns true, health is set to the base value of attribute
				// field_111267_a and potion field_76428_l is applied for 200 ticks at amplifier 9.
				if (flag) {
					event.setResult(Event.Result.DENY);
					event.setCanceled(true);
					ammount = 0F;
					player.func_70606_j((float) player.func_110148_a(
							SharedMonsterAttributes.field_111267_a)
							.func_111125_b());
					player.func_70690_d(new PotionEffect(
							Potion.field_76428_l.field_76415_H, 200, 9));
				} else {
					// 充能盔甲
					if (!flag
							&& player.field_71071_by.field_70460_b[3] != null
							&& player.field_71071_by.field_70460_b[3].func_77973_b() == TFCore.tacticalhead
							&& player.field_71071_by.field_70460_b[2] != null
							&& player.field_71071_by.field_70460_b[2].func_77973_b() == TFCore.tacticalbody
							&& player.field_71071_by.field_70460_b[1] != null
							&& player.field_71071_by.field_70460_b[1].func_77973_b() == TFCore.tacticalleg
							&& player.field_71071_by.field_70460_b[0] != null
							&& player.field_71071_by.field_70460_b[0].func_77973_b() == TFCore.tacticalboot
							&& (player != null && !player.field_70170_p.field_72995_K)) {
						// With zero or less field_71068_ca and field_75098_d unset, event.ammount
						// is doubled and the event is left uncancelled.
						if (0 >= player.field_71068_ca
								&& !player.field_71075_bZ.field_75098_d) {
							event.ammount = event.ammount * 2;
						} else {
							// 下降能量
							if (DamageEvent.DamageExperience(player,
									(int) ammount)) {
								provider.func_72956_a(player, "tf:shield",
										0.3F, 0.75F);
								event.setCanceled(true);
							}
						}
					}
				}
			}
		}
	}

	/**
	 * Estimates the damage after reduction and compares it with current health. If the source is
	 * not func_76363_c, the amount is scaled by (25 - func_70658_aO)/25, so 10 with a value of 10
	 * gives 6. Potion field_76429_m at amplifier 0 scales it by 20/25 to 4.8. The hit counts as
	 * lethal when ceil(4.8) = 5 is at least the floor of func_110143_aJ, so a health of 5.9
	 * counts.
	 */
	public boolean entityDieFlag(LivingHurtEvent event) {
		  float i = event.ammount;
		    DamageSource source = event.source;
		    EntityLivingBase entity = event.entityLiving;
		    if (!source.func_76363_c())
		    {
		      int j = 25 - entity.func_70658_aO();
		      float f1 = i * j;
		      i = f1 / 25.0F;
		    }

		    if (entity.func_70644_a(Potion.field_76429_m))
		    {
		      int k = 25 - (entity.func_70660_b(Potion.field_76429_m).func_76458_c() + 1) * 5;
		      float f2 = i * k;
		      i = f2 / 25.0F;
		    }
		return Math.ceil(i) >= Math.floor(entity.func_110143_aJ());
	}
}
