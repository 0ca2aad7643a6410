/*
 * Tests the generators, the reactor and the storage boxes, using the fixture's open to place a
 * block at 0, 64, 0, right-click it and take the container. The shiftIn helper moves items in
 * through the container as a player would. tickUntil ticks the world until an output slot fills,
 * or until a tick limit is reached. Charge is kept in two fields, an upper part counting steps of
 * 20000 and a lower part holding the rest; several tests set those fields directly and check
 * carry, borrow, the full-store cap and what a full output does. Static burn-time and recipe
 * lookups are checked on their own at the end.
 */
package TF.tile;

import static org.junit.Assert.*;

import TF.TFCore;

import java.util.List;

import org.junit.Test;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.ICrafting;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

/** The generators and boxes, from the placed block to the opened container, and the rules under them. */
public class GeneratorMachinesTest extends MachineFixture
{
	/** Puts the stack in the player's first main-inventory slot and shift-clicks it. */
	private void shiftIn(Container c, ItemStack stack)
	{
		// Slot 9 is the first main-inventory slot; the container lists it right after the tile's
		// own slots, so its container index equals the tile's slot count.
		player.field_71071_by.func_70299_a(9, stack);
		int first = ((ContainerGenerator)c).tileentity.func_70302_i_();
		c.func_82846_b(player, first);
	}

	private void tickUntil(ItemStack[] items, int slot, int limit)
	{
		// Stops at the first tick after the slot fills, or after the limit when it never does, so
		// a stalled machine leaves the slot null and fails the following assert.
		for (int t = 0; t < limit && items[slot] == null; t++) world.func_72835_b();
	}

	@Test
	public void smeltGeneratorBurnsFuelIntoChargeAndChargesABattery()
	{
		ContainerSmeltGenerator c = (ContainerSmeltGenerator)open(TFCore.smeltgenerator);
		TileEntitySmeltGenerator tile = (TileEntitySmeltGenerator)world.func_147438_o(0, 64, 0);
		shiftIn(c, new ItemStack(Items.field_151129_at));
		shiftIn(c, new ItemStack(TFCore.battery_nas, 2));
		// The shift-clicks send the fuel item to tile slot 1 and the two batteries to slot 0.
		assertSame(Items.field_151129_at, tile.items[1].func_77973_b());
		assertEquals(2, tile.items[0].field_77994_a);
		// The screen's copy of the tile gets the progress values through the container's listener.
		final TileEntitySmeltGenerator screenTile = new TileEntitySmeltGenerator();
		final ContainerSmeltGenerator screen = new ContainerSmeltGenerator(player, screenTile);
		// Forwards only the numbered progress values to the screen's container; the stack updates
		// are ignored.
		c.func_75132_a(new ICrafting() {
			public void func_71110_a(Container container, List stacks) {}
			public void func_71111_a(Container container, int slot, ItemStack stack) {}
			public void func_71112_a(Container container, int id, int value) { screen.func_75137_b(id, value); }
		});
		// Up to 3000 ticks for the first charged battery to reach slot 2; one of the two batteries
		// is still waiting in slot 0.
		tickUntil(tile.items, 2, 3000);
		assertSame(TFCore.battery_nas_charged, tile.items[2].func_77973_b());
		assertEquals(1, tile.items[0].field_77994_a);
		assertTrue(tile.isBurning());
		// Broadcasts the tile's current values through the listener, after which the screen's copy
		// must match the tile's charge and heat.
		c.func_75142_b();
		assertEquals(tile.getElect(), screenTile.getElect());
		assertEquals(tile.heat, screenTile.heat);
	}

	@Test
	public void bioGeneratorBurnsPlantsToChargeAndRoutesShiftClicks()
	{
		ContainerBioGenerator c = (ContainerBioGenerator)open(TFCore.biogenerator);
		TileEntityBioGenerator tile = (TileEntityBioGenerator)world.func_147438_o(0, 64, 0);
		// Sixteen of the first item go to tile slot 1 and the block goes to slot 0; after up to
		// 400 ticks slot 4 holds the product and slot 0 is empty.
		shiftIn(c, new ItemStack(Items.field_151015_O, 16));
		shiftIn(c, new ItemStack(Blocks.field_150435_aG));
		// Neither input nor fuel: from the main inventory to the hotbar.
		shiftIn(c, new ItemStack(Blocks.field_150346_d));
		assertEquals(Item.func_150898_a(Blocks.field_150346_d), player.field_71071_by.func_70301_a(0).func_77973_b());
		assertEquals(16, tile.items[1].field_77994_a);
		tickUntil(tile.items, 4, 400);
		assertSame(TFCore.lithium, tile.items[4].func_77973_b());
		assertNull(tile.items[0]);
		// Taking the result out: shift-click sends it to the player.
		c.func_82846_b(player, 4);
		assertNull(tile.items[4]);
	}

	@Test
	public void energyReactorSpendsStoredChargeOnItsRecipe()
	{
		ContainerEnergyReactor c = (ContainerEnergyReactor)open(TFCore.energyreactor);
		TileEntityEnergyReactor tile = (TileEntityEnergyReactor)world.func_147438_o(0, 64, 0);
		// The reactor takes the charged battery and the second item; when the product appears in
		// slot 4, the upper part times 20000 plus the lower part is 0, so the stored charge has
		// been spent.
		shiftIn(c, new ItemStack(TFCore.battery_lithium));
		shiftIn(c, new ItemStack(TFCore.coatingpaper));
		tickUntil(tile.items, 4, 1000);
		assertSame(TFCore.boxenergy, tile.items[4].func_77973_b());
		assertNull(tile.items[0]);
		assertEquals(0, tile.cookTime2 * 20000 + tile.cookTime1);
	}

	@Test
	public void boxesStoreWhatThePlayerShiftClicksAndKeepItWhenSaved()
	{
		Container flam = open(TFCore.flambox);
		assertEquals(ContainerFlamBox.class, flam.getClass());
		Container c = open(TFCore.rigidobox);
		assertTrue(c instanceof ContainerRigidoBox);
		TileEntityRigidoBox tile = (TileEntityRigidoBox)world.func_147438_o(0, 64, 0);
		player.field_71071_by.func_70299_a(9, new ItemStack(TFCore.scrap, 20));
		// Container index 104 is main-inventory slot 9 here; the 20 items move into box slot 0.
		c.func_82846_b(player, 104);
		assertEquals(20, tile.func_70301_a(0).field_77994_a);
		NBTTagCompound tag = new NBTTagCompound();
		// Writing to a tag and reading it into a new tile must keep the stack of 20.
		tile.func_145841_b(tag);
		TileEntityRigidoBox loaded = new TileEntityRigidoBox();
		loaded.func_145839_a(tag);
		assertEquals(20, loaded.func_70301_a(0).field_77994_a);
		// Shift-clicking box slot 0 empties it into the player's inventory, ending in slot 8.
		c.func_82846_b(player, 0);
		assertNull(tile.func_70301_a(0));
		assertEquals(20, player.field_71071_by.func_70301_a(8).field_77994_a);
	}

	@Test
	public void screensOpenOnTheClientSide()
	{
		Block[] blocks = {TFCore.smeltgenerator, TFCore.biogenerator, TFCore.energyreactor, TFCore.flambox, TFCore.rigidobox};
		Class[] screens = {GuiSmeltGenerator.class, GuiBioGenerator.class, GuiEnergyReactor.class, GuiFlamBox.class, GuiRigidoBox.class};
		for (int i = 0; i < blocks.length; i++)
		{
			// A new client-side world for each block, since every block is placed at the same
			// spot.
			World w = new World(true);
			w.func_147465_d(0, 64, 0, blocks[i], 0, 3);
			assertEquals(screens[i], TFCore.proxy.getClientGuiElement(0, new EntityPlayer(w, "p"), w, 0, 64, 0).getClass());
		}
	}

	@Test
	public void chargeStoresCarryAndBorrowAcrossTheirTwoParts()
	{
		open(TFCore.smeltgenerator);
		TileEntitySmeltGenerator smelt = (TileEntitySmeltGenerator)world.func_147438_o(0, 64, 0);
		// 1000 heat, not burning: it falls to 999 and makes 9 units, past a step of 20000.
		smelt.heat = 1000;
		// 19995 + 9 = 20004 in the lower part carries as 1 in the upper part and 4 in the lower.
		smelt.electTime1 = 19995;
		world.func_72835_b();
		assertEquals(1, smelt.electTime2);
		assertEquals(4, smelt.electTime1);
		// Charging takes 10 a tick, borrowing from the upper part.
		smelt.heat = 0;
		smelt.items[0] = new ItemStack(TFCore.battery_rigido);
		world.func_72835_b();
		assertEquals(0, smelt.electTime2);
		assertEquals(19994, smelt.electTime1);
		assertEquals(1, smelt.cookTime);

		world.func_147465_d(1, 64, 0, TFCore.energyreactor, 0, 3);
		TileEntityEnergyReactor reactor = (TileEntityEnergyReactor)world.func_147438_o(1, 64, 0);
		reactor.items[1] = new ItemStack(Items.field_151137_ax);
		// Two ticks take 19999 to 20001, which is held as 1 upper and 1 lower.
		reactor.cookTime1 = 19999;
		world.func_72835_b();
		world.func_72835_b();
		assertEquals(1, reactor.cookTime2);
		assertEquals(1, reactor.cookTime1);
	}

	@Test
	public void aFullStoreBurnsNoFuelAndAFullOutputStopsCharging()
	{
		open(TFCore.smeltgenerator);
		TileEntitySmeltGenerator tile = (TileEntitySmeltGenerator)world.func_147438_o(0, 64, 0);
		// 100 × 20000 = 2000000 in the upper part alone, which this test treats as a full store.
		tile.electTime2 = 100;
		tile.items[1] = new ItemStack(Items.field_151044_h);
		tile.items[0] = new ItemStack(TFCore.battery_flam);
		// A full stack of 64 in the output slot leaves no room, so charging resets its progress
		// from 50 to 0 and the battery in slot 0 stays.
		tile.items[2] = new ItemStack(TFCore.battery_flam_charged, 64);
		tile.cookTime = 50;
		world.func_72835_b();
		// The fuel in slot 1 is not taken and the generator is not lit, because the store is
		// already full.
		assertEquals(1, tile.items[1].field_77994_a);
		assertFalse(tile.isBurning());
		assertEquals(2000000, tile.getElect());
		assertEquals(0, tile.cookTime);
		assertEquals(1, tile.items[0].field_77994_a);
	}

	@Test
	public void fuelValuesAndRecipeLookups()
	{
		assertEquals(270, TileEntityBioGenerator.getItemBurnTime(new ItemStack(Blocks.field_150440_ba)));
		assertEquals(30, TileEntityBioGenerator.getItemBurnTime(new ItemStack(Items.field_151015_O)));
		// The same item gives 0 to the bio generator and 800 to the smelt generator; each machine
		// keeps its own fuel table.
		assertEquals(0, TileEntityBioGenerator.getItemBurnTime(new ItemStack(Items.field_151044_h)));
		assertEquals(800, TileEntitySmeltGenerator.getItemBurnTime(new ItemStack(Items.field_151044_h)));
		assertEquals(20000, TileEntityEnergyReactor.getItemBurnTime(new ItemStack(TFCore.battery_rigido_charged)));
		assertEquals(0, TileEntityEnergyReactor.getItemBurnTime(new ItemStack(TFCore.battery_rigido)));

		BioGeneratorRecipes bio = BioGeneratorRecipes.smelting();
		assertSame(TFCore.glowlight, bio.getSmeltingResult(new ItemStack(TFCore.glowgem)).func_77973_b());
		// A battery with damage 3 still maps to the charged battery, while for the item with
		// damage 6 the result carries damage 7 and damage 7 has no recipe.
		assertSame(TFCore.battery_nas_charged, bio.getSmeltingResult(new ItemStack(TFCore.battery_nas, 1, 3)).func_77973_b());
		assertEquals(7, bio.getSmeltingResult(new ItemStack(TFCore.tfitems, 1, 6)).func_77960_j());
		assertNull(bio.getSmeltingResult(new ItemStack(TFCore.tfitems, 1, 7)));
		assertSame(TFCore.blackshell, EnergyReactorRecipes.smelting().getSmeltingResult(new ItemStack(TFCore.canblack)).func_77973_b());
		assertEquals(1000, TileEntityEnergyReactor.getItemElect(new ItemStack(TFCore.canblack)));
	}
}
