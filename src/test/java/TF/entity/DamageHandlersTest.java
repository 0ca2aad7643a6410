/*
 * Checks how the mod changes the damage a player takes: an AED kit carried in the inventory, a
 * full tactical armour set paid for in experience levels, and a truck that takes its rider's
 * damage. setUp loads the mod and builds a new world and player for each test, and hit clears
 * field_70172_ad before each blow so that two hits in a row both land.
 */
package TF.entity;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

import TF.TFCore;
import TF.entity.monster.EntityMobTF;
import TF.entity.monster.EntityTruck;
import cpw.mods.fml.common.Loader;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class DamageHandlersTest {
	private World world;
	private EntityPlayer player;

	@Before
	public void setUp() throws Exception {
		Loader.load("TF.TFCore");
		world = new World(false);
		player = EntityBasesTest.spawn(world, new EntityPlayer(world, "p"), 0.5, 65.7, 0.5);
	}

	private void hit(float amount) {
		player.field_70172_ad = 0;
		player.func_70097_a(DamageSource.field_76377_j, amount);
	}

	@Test
	public void aedKitIsUsedUpOnALethalHitOnly() {
		player.field_71071_by.field_70462_a[5] = new ItemStack(TFCore.aedkit, 2);
		// A 5-point hit leaves 15 of 20 health and leaves both kits in place.
		hit(5.0F);
		assertEquals(15.0F, player.func_110143_aJ(), 0.0F);
		assertEquals(2, player.field_71071_by.field_70462_a[5].field_77994_a);
		// A 30-point hit would kill; the player is left at 20 health, one kit is used up and a
		// potion effect is given.
		hit(30.0F);
		assertEquals(20.0F, player.func_110143_aJ(), 0.0F);
		assertEquals(1, player.field_71071_by.field_70462_a[5].field_77994_a);
		assertTrue(player.func_70644_a(Potion.field_76428_l));
	}

	@Test
	public void tacticalSetPaysALethalHitInLevelsWhileTheyLast() {
		ItemStack[] armor = player.field_71071_by.field_70460_b;
		armor[0] = new ItemStack(TFCore.tacticalboot);
		armor[1] = new ItemStack(TFCore.tacticalleg);
		armor[2] = new ItemStack(TFCore.tacticalbody);
		armor[3] = new ItemStack(TFCore.tacticalhead);
		// 30 levels pay for the first lethal 25-point hit and 5 are left; the second hit finds too
		// few, so the player drops to 0 health and the 5 levels stay.
		player.field_71068_ca = 30;
		hit(25.0F);
		assertEquals(20.0F, player.func_110143_aJ(), 0.0F);
		assertEquals(5, player.field_71068_ca);
		hit(25.0F);
		assertEquals(0.0F, player.func_110143_aJ(), 0.0F);
		assertEquals(5, player.field_71068_ca);
	}

	@Test
	public void aClickMountsTheTruckWhichTakesTheRidersDamageTillHeSneaks() {
		EntityTruck truck = EntityBasesTest.spawn(world, new EntityTruck(world), 0.5, 64, 0.5);
		// A second click still returns true and the player still rides the truck, so clicking
		// again does not dismount.
		assertTrue(player.func_70998_m(truck));
		assertTrue(player.func_70998_m(truck));
		assertSame(truck, player.field_70154_o);
		// A mob's hit on the rider is refused; the player keeps 20 health and the truck's health
		// falls below its maximum instead.
		assertFalse(player.func_70097_a(DamageSource.func_76358_a(new EntityMobTF(world)), 10.0F));
		assertEquals(20.0F, player.func_110143_aJ(), 0.0F);
		assertTrue(truck.func_110143_aJ() < truck.func_110138_aP());

		// After one tick of sneaking, neither the player nor the truck points at the other.
		player.func_70095_a(true);
		world.func_72835_b();
		assertNull(player.field_70154_o);
		assertNull(truck.field_70153_n);
	}
}
