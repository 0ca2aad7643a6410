/*
 * Drives the mod's mechs as a player meets them in a server world. Before every test, setUp loads
 * the mod, lays a floor and spawns the player. Each test spawns mechs with spawn, which puts every
 * entity at the same point. It then hands the player an item and right-clicks a mech through
 * click, ticks the world, and checks taming, upgrades, targeting, riding, how damage is routed,
 * placement from a spawn core and a turret's footing.
 */
package TF.entity.monster;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.Test;

import TF.TFCore;
import cpw.mods.fml.common.Loader;
import net.minecraft.entity.Entity;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class MechsTest {
	private World world;
	private EntityPlayer player;

	/**
	 * Runs before every test, so each test starts with a freshly loaded mod, an empty world and
	 * one player.
	 */
	@Before
	public void setUp() throws Exception {
		Loader.load("TF.TFCore");
		world = new World(false);
		// Floor of 7 by 24 blocks at y 63, so entities at y 64 stand on it; z reaches 20 so a
		// ridden robot has room to move forward along +z.
		for (int x = -3; x <= 3; x++)
			for (int z = -3; z <= 20; z++) world.func_147465_d(x, 63, z, Blocks.field_150348_b, 0, 3);
		player = spawn(new EntityPlayer(world, "p"));
	}

	/**
	 * Puts the entity at 0.5, 64, 0.5 on top of the floor, with no rotation, and adds it to the
	 * world; returns it typed as given so tests can chain construction and spawning.
	 */
	private <T extends Entity> T spawn(T e) {
		e.func_70012_b(0.5, 64, 0.5, 0.0F, 0.0F);
		world.func_72838_d(e);
		return e;
	}

	/**
	 * Overwrites the selected hotbar slot rather than adding to it, so every click starts from a
	 * known stack; the return value is whatever the player's interaction with the mech reports.
	 */
	private boolean click(EntityRobot3 mech, Item item) {
		// Two items, not one, so a use that consumes one leaves a count of 1 to assert on, while
		// an ignored use leaves 2.
		player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = item == null ? null : new ItemStack(item, 2);
		return player.func_70998_m(mech);
	}

	/**
	 * Reads the current value of the mech's max-health attribute, including any upgrade applied to
	 * it.
	 */
	private double maxHealth(EntityRobot3 mech) {
		return mech.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e();
	}

	@Test
	public void installer0TamesAndInstaller1RaisesMaxHealthOfATamedMechOnly() {
		EntityRobot3 robot = spawn(new EntityRobot3(world));
		// The upgrade is tried on an untamed mech first: health stays at 100 and both items stay
		// in hand.
		click(robot, TFCore.installer1);
		assertEquals(100.0D, maxHealth(robot), 0.0D);
		assertEquals(2, player.field_71071_by.func_70448_g().field_77994_a);

		// Taming makes the player the owner and uses up one of the two items.
		assertTrue(click(robot, TFCore.installer0));
		assertTrue(robot.func_70909_n());
		assertSame(player, robot.func_70902_q());
		assertEquals(1, player.field_71071_by.func_70448_g().field_77994_a);

		// On the tamed mech the same upgrade raises max health from 100 to 120 and reports the new
		// value in the player's last chat line.
		assertTrue(click(robot, TFCore.installer1));
		assertEquals(120.0D, maxHealth(robot), 0.0D);
		assertEquals("My Max Health 120.0", player.chat.get(player.chat.size() - 1).func_150260_c());
	}

	@Test
	public void aTamedMechTurnsOnWhatItsOwnerHits() {
		EntityRobot3 robot = spawn(new EntityRobot3(world));
		click(robot, TFCore.installer0);
		EntityVillager villager = spawn(new EntityVillager(world));
		// The villager is moved 3 blocks along +z from the shared spawn point so it does not
		// overlap the player or the robot.
		villager.func_70012_b(0.5, 64, 3.5, 0.0F, 0.0F);
		// Empty hand, so the hit is a bare-handed attack rather than an item use.
		player.field_71071_by.field_70462_a[player.field_71071_by.field_70461_c] = null;
		// One tick before the hit and one after, giving the world a tick on each side of the
		// attack before the robot's target is read.
		world.func_72835_b();
		Minecraft.func_71410_x().field_71442_b.func_78764_a(player, villager);
		world.func_72835_b();
		assertSame(villager, robot.func_70638_az());
	}

	@Test
	public void theOwnerRidesATamedRobotAndSteersIt() {
		EntityRobot robot = spawn(new EntityRobot(world));
		// A stick on an untamed robot does not mount the player, and neither do the two installers
		// once it is tamed; only a later stick use mounts.
		click(robot, Items.field_151055_y);
		assertNull(player.field_70154_o);
		click(robot, TFCore.installer0);
		click(robot, TFCore.installer1);
		assertNull(player.field_70154_o);

		assertTrue(click(robot, Items.field_151055_y));
		assertSame(robot, player.field_70154_o);
		// Yaw 0 with full forward input; the robot is expected to carry this along +z while x
		// stays at 0.5.
		player.field_70177_z = 0.0F;
		player.field_70701_bs = 1.0F;
		double z = robot.field_70161_v;
		for (int i = 0; i < 20; i++) world.func_72835_b();
		// Over 20 ticks the robot must gain more than one block of z, and the rider's x must match
		// the robot's.
		assertEquals(0.5D, robot.field_70165_t, 1.0E-6D);
		assertTrue(robot.field_70161_v > z + 1.0D);
		assertEquals(robot.field_70165_t, player.field_70165_t, 1.0E-6D);
	}

	@Test
	public void aRiddenRobotTakesTheRidersHurtsButNotTheRidersOwnShots() {
		EntityRobot robot = spawn(new EntityRobot(world));
		click(robot, TFCore.installer0);
		click(robot, Items.field_151055_y);
		float full = robot.func_110143_aJ();

		// The rider hitting its own mount returns false and leaves health at its full value.
		assertFalse(robot.func_70097_a(DamageSource.func_76365_a(player), 10.0F));
		assertEquals(full, robot.func_110143_aJ(), 0.0F);

		// A hit from a mob on the rider is expected to leave the rider at 20 health while the
		// robot's health drops below full.
		player.func_70097_a(DamageSource.func_76358_a(new EntityRobot3(world)), 10.0F);
		assertEquals(20.0F, player.func_110143_aJ(), 0.0F);
		assertTrue(robot.func_110143_aJ() < full);
	}

	@Test
	public void theCorePlacesTheMechItsMetadataNamesAndIsSpent() {
		// Indexed by the core's metadata; only indexes 3, 4, 5, 10 and 11 are filled and tested.
		Class[] named = new Class[16];
		named[3] = EntityRobot.class;
		named[4] = EntityTurret1.class;
		named[5] = EntityTurret2.class;
		named[10] = EntityGynoid.class;
		named[11] = EntityGynoid_Weapon.class;
		for (int meta : new int[] {3, 4, 5, 10, 11}) {
			ItemStack core = new ItemStack(TFCore.spawncore, 1, meta);
			// The entity count before use marks where the new mech lands in the world's entity
			// list.
			int before = world.field_72996_f.size();
			// Used on the top face of the block at 2, 63, 5, so the mech is expected at x 2.5, the
			// block's centre, and y 64, right on top of it.
			assertTrue(core.func_77943_a(player, world, 2, 63, 5, 1, 0.5F, 1.0F, 0.5F));
			Entity mech = (Entity)world.field_72996_f.get(before);
			assertEquals(named[meta], mech.getClass());
			assertEquals(2.5D, mech.field_70165_t, 0.0D);
			assertEquals(64.0D, mech.field_70163_u, 0.0D);
			// Each pass makes a fresh one-item stack, so a count of 0 means this use spent the
			// core.
			assertEquals(0, core.field_77994_a);
		}
	}

	@Test
	public void aTurretStandsWhereItWasPlaced() {
		EntityTurret1 turret = spawn(new EntityTurret1(world));
		turret.field_70701_bs = 1.0F;
		// Updates the turret directly ten times with forward input set; z must stay at 0.5.
		for (int i = 0; i < 10; i++) turret.func_70071_h_();
		assertEquals(0.5D, turret.field_70161_v, 1.0E-6D);
	}
}
