/*
 * Drives the mod's blocks and items in a test world: flowers grown from seed to petal drops, LEDs
 * that switch beside a flamgem, carry lines that move entities, the fiery trap, pipe and slab
 * placement, and the names of items with subtypes. JUnit builds a new instance for each test, so
 * each test gets its own World from the field, while the mod is loaded once for the class. standAt
 * is the shared way to put a player into that world with its feet at a given height.
 */
package TF.blocks;

import static org.junit.Assert.*;

import TF.TFCore;

import cpw.mods.fml.common.Loader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.world.World;

import org.junit.BeforeClass;
import org.junit.Test;

/** Blocks placed and used in a world, and items with subtypes. */
public class BlocksAndItemsTest
{
	private World world = new World(false);

	@BeforeClass
	public static void load() throws Exception
	{
		Loader.load("TF.TFCore");
	}

	private EntityPlayer standAt(double x, double feet, double z)
	{
		EntityPlayer p = new EntityPlayer(world, "p");
		// Adds field_70129_M to the feet height; the carry-line checks add the same offset back
		// when they compare heights.
		p.func_70107_b(x, feet + p.field_70129_M, z);
		world.func_72838_d(p);
		return p;
	}

	@Test
	public void flowersGrowFromSeedToPetals()
	{
		Item[] seeds = {TFCore.seeds_blue, TFCore.seeds_green, TFCore.seeds_purple, TFCore.seeds_red};
		Block[] flowers = {TFCore.flower_blue, TFCore.flower_green, TFCore.flower_purple, TFCore.flower_red};
		Item[] petals = {TFCore.petal_blue, TFCore.petal_green, TFCore.petal_purple, TFCore.petal_red};
		EntityPlayer player = standAt(0.5, 70, 10.5);
		// A seed used on the block set at x 9 must be refused before the four accepted cases are
		// tried.
		world.func_147449_b(9, 63, 0, Blocks.field_150348_b);
		assertFalse(seeds[0].func_77648_a(new ItemStack(seeds[0]), player, world, 9, 63, 0, 1, 0.5F, 1.0F, 0.5F));
		for (int i = 0; i < 4; i++)
		{
			// Even columns get one ground block and odd columns the other, so each kind is tried
			// with two seeds.
			world.func_147449_b(i, 63, 0, i % 2 == 0 ? Blocks.field_150349_c : Blocks.field_150458_ak);
			ItemStack stack = new ItemStack(seeds[i]);
			assertTrue(seeds[i].func_77648_a(stack, player, world, i, 63, 0, 1, 0.5F, 1.0F, 0.5F));
			// Planting uses up the single seed, leaving a stack size of 0, and the flower stands
			// one block above the ground.
			assertEquals(0, stack.field_77994_a);
			assertSame(flowers[i], world.func_147439_a(i, 64, 0));
		}
		player.func_70106_y();
		int ripe = 0;
		// Ripeness is recounted from scratch each tick and the loop stops once all four show
		// metadata 7; the cap of a million ticks turns a flower that never ripens into a failed
		// assert rather than a hang.
		for (int t = 0; t < 1000000 && ripe < 4; t++)
		{
			world.func_72835_b();
			ripe = 0;
			for (int i = 0; i < 4; i++) if (world.func_147439_a(i, 64, 0) == flowers[i] && world.func_72805_g(i, 64, 0) == 7) ripe++;
		}
		assertEquals(4, ripe);
		for (int i = 0; i < 4; i++)
		{
			// Drops from earlier flowers stay in the entity list, so the set gathers every item
			// seen so far; each flower only needs its own petal and seed to be among them.
			world.func_147480_a(i, 64, 0, true);
			Set<Item> drops = new HashSet<Item>();
			for (Object o : world.field_72996_f) if (o instanceof EntityItem) drops.add(((EntityItem)o).func_92059_d().func_77973_b());
			assertTrue(drops.contains(petals[i]) && drops.contains(seeds[i]));
		}
	}

	@Test
	public void ledSwitchesWithRedstoneAndDropsLit()
	{
		world.func_147449_b(0, 64, 0, TFCore.led_red);
		world.func_147449_b(1, 64, 0, TFCore.flamgem);
		// Although set as led_red, the block reads back as led_red_off, and the unlit block drops
		// the lit LED's item.
		assertSame(TFCore.led_red_off, world.func_147439_a(0, 64, 0));
		assertSame(Item.func_150898_a(TFCore.led_red), TFCore.led_red_off.func_149650_a(0, world.field_73012_v, 0));

		world.func_147468_f(1, 64, 0);
		// Once the flamgem at x 1 is removed, the LED is still off after three ticks and lit after
		// the fourth, so the change arrives a few ticks late rather than at once.
		for (int t = 0; t < 3; t++) world.func_72835_b();
		assertSame(TFCore.led_red_off, world.func_147439_a(0, 64, 0));
		world.func_72835_b();
		assertSame(TFCore.led_red, world.func_147439_a(0, 64, 0));

		world.func_147449_b(5, 65, 0, TFCore.flamgem);
		world.func_147449_b(5, 64, 0, TFCore.led_blue);
		assertSame(TFCore.led_blue_off, world.func_147439_a(5, 64, 0));
	}

	@Test
	public void carryLinesMoveEntitiesOnThem()
	{
		EntityPlayer placer = standAt(0.5, 80, 0.5);
		world.func_147449_b(0, 63, 0, Blocks.field_150348_b);
		// Used on the top face (side 1) of the stone at y 63, the carry line lands at y 64 with
		// metadata 2.
		Item.func_150898_a(TFCore.carryline_up).func_77648_a(new ItemStack(TFCore.carryline_up), placer, world, 0, 63, 0, 1, 0.5F, 1.0F, 0.5F);
		assertEquals(2, world.func_72805_g(0, 64, 0));
		EntityPlayer rider = standAt(0.5, 64.875, 0.5);
		world.func_72835_b();
		world.func_72835_b();
		// Within two ticks the rider standing on the line has been lifted above where it stood and
		// pushed toward +z.
		assertTrue(rider.field_70163_u > 64.875 + rider.field_70129_M && rider.field_70161_v > 0.5);

		// Six down lines stacked from y 64 to 69; the slider starts at feet height 68 beside their
		// column.
		for (int y = 64; y < 70; y++) world.func_147449_b(10, y, 0, TFCore.carryline_down);
		EntityPlayer slider = standAt(9.75, 68, 0.5);
		for (int t = 0; t < 10; t++) world.func_72835_b();
		// Drop in feet height after ten ticks, with field_70129_M taken back out; it must lie
		// between half a block and one block, and the fall distance must stay 0.
		double fell = 68 + slider.field_70129_M - slider.field_70163_u;
		assertTrue(fell > 0.5 && fell < 1.0);
		assertEquals(0.0F, slider.field_70143_R, 0.0F);
	}

	@Test
	public void fieryTrapSetsOnFireOrInWaterGivesItsEffects()
	{
		world.func_147449_b(0, 64, 0, TFCore.fierytrap);
		EntityPlayer onTrap = standAt(0.5, 64.92, 0.5);
		world.func_72835_b();
		// A player on the trap is burning after a single tick.
		assertTrue(onTrap.func_70027_ad());

		world.func_147449_b(5, 64, 0, TFCore.fierytrap);
		// With field_150355_j above the trap, the player gets both potion effects instead, the
		// second at amplifier 1, and is not set burning.
		world.func_147449_b(5, 65, 0, Blocks.field_150355_j);
		EntityPlayer inWater = standAt(5.5, 64.92, 0.5);
		world.func_72835_b();
		assertTrue(inWater.func_70644_a(Potion.field_76424_c) && inWater.func_70644_a(Potion.field_76428_l));
		assertEquals(1, inWater.func_70660_b(Potion.field_76428_l).func_76458_c());
		assertFalse(inWater.func_70027_ad());
	}

	@Test
	public void pipeAndSlabPlaceWithTheirOrientationAndHalves()
	{
		EntityPlayer player = standAt(0.5, 80, 0.5);
		world.func_147449_b(0, 64, 0, Blocks.field_150348_b);
		ItemStack pipe = new ItemStack(TFCore.pipe, 3);
		// Sides 5, 1 and 3 put pipes at +x, above and +z of the stone; their metadata 4, 0 and 8
		// show that each side stores its own orientation.
		for (int side : new int[] {5, 1, 3}) pipe.func_77973_b().func_77648_a(pipe, player, world, 0, 64, 0, side, 0.5F, 0.5F, 0.5F);
		assertEquals(4, world.func_72805_g(1, 64, 0));
		assertEquals(0, world.func_72805_g(0, 65, 0));
		assertEquals(8, world.func_72805_g(0, 64, 1));

		ItemStack slab = new ItemStack(TFCore.hardstoneslab, 3, 2);
		// Variant 2 placed with hit y 0.75 gives 2 | 8 = 10 and with hit y 0.25 gives plain 2, so
		// bit 8 marks the upper half and the low bits keep the variant.
		slab.func_77973_b().func_77648_a(slab, player, world, 0, 64, 0, 4, 0.0F, 0.75F, 0.5F);
		slab.func_77973_b().func_77648_a(slab, player, world, 0, 64, 0, 2, 0.5F, 0.25F, 0.0F);
		assertEquals(2 | 8, world.func_72805_g(-1, 64, 0));
		assertEquals(2, world.func_72805_g(0, 64, -1));
		// After the bounds are set for the upper slab at -1, 64, 0, func_149665_z must read 0.5.
		TFCore.hardstoneslab.func_149719_a(world, -1, 64, 0);
		assertEquals(0.5D, TFCore.hardstoneslab.func_149665_z(), 0.0D);

		// A third slab on the top face of the lower one turns it into hardstoneslab_double and
		// empties the stack.
		assertTrue(slab.func_77973_b().func_77648_a(slab, player, world, 0, 64, -1, 1, 0.5F, 0.5F, 0.5F));
		assertSame(TFCore.hardstoneslab_double, world.func_147439_a(0, 64, -1));
		assertEquals(0, slab.field_77994_a);
		int before = world.field_72996_f.size();
		world.func_147480_a(0, 64, -1, true);
		// Breaking the double block appends two item entities after the old end of the list, each
		// a single slab of variant 2 whose name ends in .2.
		assertEquals(before + 2, world.field_72996_f.size());
		for (int i = before; i < before + 2; i++)
		{
			ItemStack drop = ((EntityItem)world.field_72996_f.get(i)).func_92059_d();
			assertSame(Item.func_150898_a(TFCore.hardstoneslab), drop.func_77973_b());
			assertEquals(2, drop.func_77960_j());
			assertTrue("named by its variant", drop.func_77977_a().endsWith(".2"));
		}
	}

	@Test
	public void anItemWithSubtypesNamesEach()
	{
		Item[] items = {TFCore.tfpowder, TFCore.tfitems, TFCore.tfgear};
		// Each item's sub-item list must give this many distinct names, so no two subtypes share
		// one; names follow item.<name>_<damage>, as tfpowder damage 10 shows.
		int[] counts = {11, 8, 3};
		for (int i = 0; i < items.length; i++)
		{
			List list = new ArrayList();
			items[i].func_150895_a(items[i], null, list);
			Set<String> names = new HashSet<String>();
			for (Object s : list) names.add(items[i].func_77667_c((ItemStack)s));
			assertEquals(counts[i], names.size());
		}
		assertEquals("item.tfpowder_10", TFCore.tfpowder.func_77667_c(new ItemStack(TFCore.tfpowder, 1, 10)));

		ItemStack stone = new ItemStack(TFCore.temperedstone, 1, 11);
		assertEquals("tile.temperedstone_11", stone.func_77973_b().func_77667_c(stone));
		world.func_147449_b(0, 64, 0, Blocks.field_150348_b);
		stone.func_77973_b().func_77648_a(stone, standAt(0.5, 80, 0.5), world, 0, 64, 0, 1, 0.5F, 1.0F, 0.5F);
		// The temperedstone stack's damage 11 becomes the placed block's metadata 11.
		assertEquals(11, world.func_72805_g(0, 65, 0));
	}
}
