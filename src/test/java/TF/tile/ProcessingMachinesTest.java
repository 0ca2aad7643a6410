/*
 * Runs each processing machine through the fixture's open, fills its slots through the container
 * with put, ticks the world a fixed number of cook cycles, and checks the slots with assertStack.
 * The two structure machines first need build to raise their 3 by 3 by 4 frame. One test shows a
 * broken frame opens nothing: open then returns the player's own inventory container. The
 * remaining tests cover waiting on a full output or a blocked by-product slot, repair, furnace
 * smelting, recipe lookups by exact or any damage, and where shift-clicks route items.
 */
package TF.tile;

import static org.junit.Assert.*;

import org.junit.Test;

import TF.TFCore;
import net.minecraft.block.Block;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.AxisAlignedBB;

/** The machines as a player meets them: the block, its screen's container, items in, ticks, products out. */
public class ProcessingMachinesTest extends MachineFixture
{
	/** Puts each stack, in order, into the container's slots 0, 1, ... */
	private static void put(Container c, ItemStack... stacks)
	{
		// Goes through the container, so each stack lands in whatever tile or player slot the
		// container puts at that index; a null entry clears its slot.
		for (int i = 0; i < stacks.length; i++) c.func_75141_a(i, stacks[i]);
	}

	private void tick(int n)
	{
		for (int i = 0; i < n; i++) world.func_72835_b();
	}

	private static void assertStack(Object item, int meta, int size, ItemStack s)
	{
		assertNotNull(s);
		// A block is compared as its item form, so both blocks and items can be passed as the
		// expected item.
		assertSame(item instanceof Block ? net.minecraft.item.Item.func_150898_a((Block)item) : item, s.func_77973_b());
		assertEquals(meta, s.func_77960_j());
		assertEquals(size, s.field_77994_a);
	}

	/**
	 * Builds the 3x3x4 structure behind the controller at 0, 64, 0 (open air at z + 1), with lava in
	 * the middle of layers 1 and 2; layers: bottom, edge1, corner1, edge2, corner2, top.
	 */
	private void build(Block controller, Block... l)
	{
		for (int dy = 0; dy < 4; dy++)
			for (int dx = -1; dx <= 1; dx++)
				for (int dz = -2; dz <= 0; dz++)
				{
					// Only layers 1 and 2 use centre and corner; layer 0 takes l[0] everywhere and
					// layer 3 takes l[5] everywhere, centre included.
					boolean centre = dx == 0 && dz == -1, corner = dx != 0 && dz != -1;
					// The index picks l[1] and l[2] for layer 1 and l[3] and l[4] for layer 2; for
					// example, a corner in layer 2 gives 2 × 2 − 1 + 1 = 4.
					Block b = dy == 0 ? l[0] : dy == 3 ? l[5] : centre ? Blocks.field_150353_l : l[dy * 2 - 1 + (corner ? 1 : 0)];
					world.func_147465_d(dx, 64 + dy, dz, b, 0, 3);
				}
		// Placed last, so the controller replaces the bottom-layer block at dz 0, in the front
		// face of the frame.
		world.func_147465_d(0, 64, 0, controller, 0, 3);
	}

	@Test
	public void pulverizerGrindsWithFuel()
	{
		Container c = open(TFCore.pulverizer);
		assertTrue(c instanceof ContainerPulverizer);
		put(c, new ItemStack(Items.field_151042_j, 2), new ItemStack(Items.field_151044_h));
		tick(TileEntityTFMachine.COOK_TIME);
		// One cook cycle grinds one of the two inputs into one powder with damage 5 and burns the
		// single fuel item.
		assertStack(TFCore.tfpowder, 5, 1, c.func_75139_a(2).func_75211_c());
		assertEquals(1, c.func_75139_a(0).func_75211_c().field_77994_a);
		assertNull("the coal was burnt", c.func_75139_a(1).func_75211_c());
	}

	@Test
	public void separatorGivesMainProductAndByProducts()
	{
		Container c = open(TFCore.metalseparator);
		assertTrue(c instanceof ContainerSeparator);
		put(c, new ItemStack(Blocks.field_150366_p), new ItemStack(Items.field_151044_h));
		tick(TileEntityTFMachine.COOK_TIME);
		assertNull(c.func_75139_a(0).func_75211_c());
		// One ore gives 2 powder in slot 2 and one by-product each in slots 3 and 4.
		assertStack(TFCore.tfpowder, 5, 2, c.func_75139_a(2).func_75211_c());
		assertStack(Blocks.field_150347_e, 0, 1, c.func_75139_a(3).func_75211_c());
		assertStack(Items.field_151074_bl, 0, 1, c.func_75139_a(4).func_75211_c());
	}

	@Test
	public void separatorWaitsWhenAByProductHasNoRoom()
	{
		Container c = open(TFCore.metalseparator);
		// The nulls leave slots 2 and 3 empty; the stick fills by-product slot 4, so the cycle
		// cannot finish.
		put(c, new ItemStack(Blocks.field_150366_p), new ItemStack(Items.field_151044_h), null, null, new ItemStack(Items.field_151055_y));
		tick(TileEntityTFMachine.COOK_TIME);
		assertNotNull(c.func_75139_a(0).func_75211_c());
		assertNotNull("no fuel is lit for work that cannot be done", c.func_75139_a(1).func_75211_c());
		assertNull(c.func_75139_a(2).func_75211_c());
	}

	@Test
	public void stoneMakerMakesWhatItsInputPicksAndKeepsIt()
	{
		Container c = open(TFCore.stonemaker);
		assertTrue(c instanceof ContainerStoneMaker);
		put(c, new ItemStack(Items.field_151132_bS));
		// Slot 28 is the fuel slot, after the output slots 1 to 27.
		c.func_75141_a(28, new ItemStack(Items.field_151044_h));
		// Two cook cycles give 2 blocks stacked in slot 1, and the input is not consumed.
		tick(2 * TileEntityTFMachine.COOK_TIME);
		assertStack(Blocks.field_150348_b, 0, 2, c.func_75139_a(1).func_75211_c());
		assertNotNull(c.func_75139_a(0).func_75211_c());
	}

	@Test
	public void stoneMakerStopsWhenItsOutputIsFull()
	{
		Container c = open(TFCore.stonemaker);
		put(c, new ItemStack(TFCore.pulverizer));
		// Fills all 27 output slots with full stacks of the item this input makes, so no output
		// has room.
		for (int i = 1; i < 28; i++) c.func_75141_a(i, new ItemStack(Blocks.field_150354_m, 64));
		c.func_75141_a(28, new ItemStack(Items.field_151044_h));
		tick(TileEntityTFMachine.COOK_TIME);
		assertNotNull("the fuel is kept", c.func_75139_a(28).func_75211_c());
		assertEquals(0, ((TileEntityStoneMaker)world.func_147438_o(0, 64, 0)).cookTime);
	}

	@Test
	public void furnacesSmelt()
	{
		for (Block furnace : new Block[] {TFCore.rigidofurnace, TFCore.arsfurnace})
		{
			Container c = open(furnace);
			assertSame(furnace == TFCore.arsfurnace ? ContainerArsFurnace.class : ContainerRigidoFurnace.class, c.getClass());
			put(c, new ItemStack(Blocks.field_150366_p), new ItemStack(Items.field_151044_h));
			// A single tick is enough here for one ore to come out as one ingot in slot 2.
			tick(1);
			assertStack(Items.field_151042_j, 0, 1, c.func_75139_a(2).func_75211_c());
		}
	}

	@Test
	public void repairGivesADamagedItemBackWhole()
	{
		Container c = open(TFCore.repair);
		assertTrue(c instanceof ContainerRepair);
		ItemStack sword = new ItemStack(Items.field_151040_l);
		sword.func_77964_b(100);
		put(c, sword, new ItemStack(Items.field_151044_h));
		tick(TileEntityTFMachine.COOK_TIME);
		assertNull(c.func_75139_a(0).func_75211_c());
		assertStack(Items.field_151040_l, 0, 1, c.func_75139_a(2).func_75211_c());

		// The trailing null clears output slot 2, so the second check starts from an empty output.
		put(c, new ItemStack(Items.field_151040_l), new ItemStack(Items.field_151044_h), null);
		tick(TileEntityTFMachine.COOK_TIME);
		assertNull("a whole item is no input", c.func_75139_a(2).func_75211_c());
		assertNotNull(c.func_75139_a(1).func_75211_c());
	}

	@Test
	public void cupolaSmeltsOnceBuiltAndDropsWhatItHolds()
	{
		build(TFCore.cupola, TFCore.cupolaframe, TFCore.cupolaframe, TFCore.cupolaframe, Blocks.field_150336_V, Blocks.field_150336_V, Blocks.field_150336_V);
		Container c = open(TFCore.cupola);
		assertTrue(c instanceof ContainerCupola);
		put(c, new ItemStack(Blocks.field_150366_p, 2));
		// Uses the coke oven's cook time; one of the two ores becomes one ingot in slot 1.
		tick(TileEntityCokeOven.COOK_TIME);
		assertStack(Items.field_151042_j, 0, 1, c.func_75139_a(1).func_75211_c());

		// Removing the controller should leave two item entities in the box around it, one for
		// each stack it held.
		world.func_147468_f(0, 64, 0);
		assertEquals(2, world.func_72872_a(EntityItem.class, AxisAlignedBB.func_72330_a(-1, 63, -1, 2, 66, 2)).size());
	}

	@Test
	public void cokeOvenSmeltsOnceBuilt()
	{
		build(TFCore.cokeoven, TFCore.cokeframe, TFCore.hardglass, TFCore.pigironblock, TFCore.hardglass, TFCore.pigironblock, TFCore.cokeframe);
		Container c = open(TFCore.cokeoven);
		assertTrue(c instanceof ContainerCokeOven);
		put(c, new ItemStack(Blocks.field_150366_p));
		tick(TileEntityCokeOven.COOK_TIME);
		assertNull(c.func_75139_a(0).func_75211_c());
		assertStack(Items.field_151042_j, 0, 1, c.func_75139_a(1).func_75211_c());
	}

	@Test
	public void anIncompleteStructureOpensNothing()
	{
		build(TFCore.cupola, TFCore.cupolaframe, TFCore.cupolaframe, TFCore.cupolaframe, Blocks.field_150336_V, Blocks.field_150336_V, Blocks.field_150336_V);
		// Removes a top-layer corner block.
		world.func_147468_f(1, 67, -2);
		// Asserting the player's own inventory container means right-clicking opened no machine
		// screen.
		assertSame(player.field_71069_bz, open(TFCore.cupola));
		build(TFCore.cokeoven, TFCore.cokeframe, TFCore.hardglass, TFCore.pigironblock, TFCore.hardglass, TFCore.pigironblock, TFCore.cokeframe);
		// Replaces the lava at the centre of layer 1 with glass, which also counts as incomplete.
		world.func_147449_b(0, 65, -1, TFCore.hardglass);
		assertSame(player.field_71069_bz, open(TFCore.cokeoven));
	}

	@Test
	public void recipeLookupsHonourWildcardAndExactDamage()
	{
		PulverizerRecipes p = PulverizerRecipes.smelting();
		// Wool with damage 14 still matches, while coal matches only with damage 0, so the item
		// with damage 1 gives null.
		assertStack(Items.field_151007_F, 0, 4, p.getSmeltingResult(new ItemStack(Blocks.field_150325_L, 1, 14)));
		assertStack(TFCore.tfpowder, 10, 1, p.getSmeltingResult(new ItemStack(Items.field_151044_h, 1, 0)));
		assertNull("charcoal is not coal", p.getSmeltingResult(new ItemStack(Items.field_151044_h, 1, 1)));
		StoneMakerRecipes s = StoneMakerRecipes.smelting();
		assertStack(Blocks.field_150435_aG, 0, 1, s.getSmeltingResult(new ItemStack(TFCore.tfitems, 1, 7)));
		assertNull(s.getSmeltingResult(new ItemStack(TFCore.tfitems, 1, 6)));
		assertStack(Blocks.field_150354_m, 0, 1, s.getSmeltingResult(new ItemStack(TFCore.pulverizer)));
	}

	@Test
	public void shiftClickSendsInputsToTheInputAndFuelToTheFuelSlot()
	{
		Container c = open(TFCore.pulverizer);
		// The pulverizer has 3 slots, so player slots 9, 10 and 11 appear at container indexes 3,
		// 4 and 5.
		player.field_71071_by.func_70299_a(9, new ItemStack(Items.field_151044_h, 1, 0));
		player.field_71071_by.func_70299_a(10, new ItemStack(Items.field_151044_h, 1, 1));
		player.field_71071_by.func_70299_a(11, new ItemStack(Items.field_151074_bl));
		for (int slot = 3; slot < 6; slot++) c.func_82846_b(player, slot);
		// The recipe input goes to slot 0, the fuel-only item to slot 1, and the item that is
		// neither goes to hotbar slot 0.
		assertStack(Items.field_151044_h, 0, 1, c.func_75139_a(0).func_75211_c());
		assertStack(Items.field_151044_h, 1, 1, c.func_75139_a(1).func_75211_c());
		assertStack(Items.field_151074_bl, 0, 1, player.field_71071_by.func_70301_a(0));
	}
}
