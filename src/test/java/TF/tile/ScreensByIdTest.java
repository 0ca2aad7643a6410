/*
 * Each test opens a screen the way a player would, by clicking a block, right-clicking a held item
 * or sneak-clicking a truck. It then asks the proxy's client side for the screen with the same id
 * and checks its type, and drives the container through clicks, closing, and saving and loading.
 * The player and world come from MachineFixture, and some tests replace the player with a reloaded
 * one. The stick recipe is added to the shared recipe list only inside try and removed in finally,
 * so no other test sees it.
 */
package TF.tile;

import static org.junit.Assert.*;

import org.junit.Test;

import TF.TFCore;
import TF.entity.monster.EntityTruck;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.InventoryCrafting;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.CraftingManager;
import net.minecraft.item.crafting.IRecipe;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/** The four screens CommonProxy opens by id, from what opens each one to a container that works. */
public class ScreensByIdTest extends MachineFixture
{
	/** Right-clicks the given item held in the hotbar and returns the container that opened. */
	private Container use(ItemStack held)
	{
		// Slot 0 is where the later steps look for the stack again, for example after the player
		// is saved and reloaded.
		player.field_71071_by.field_70462_a[0] = held;
		held.func_77957_a(world, player);
		// If the item opened nothing, this is whatever container was already open, which the last
		// test relies on through assertSame.
		return player.field_71070_bA;
	}

	/** One iron ingot alone in the grid makes a stick: the mod adds no recipe, so the test gives one. */
	private static final IRecipe STICK = new IRecipe()
	{
		// Only the grid's slot 0 is checked, so any other cells are ignored when matching.
		public boolean func_77569_a(InventoryCrafting inv, World world) { return inv.func_70301_a(0) != null && inv.func_70301_a(0).func_77973_b() == Items.field_151042_j; }
		public ItemStack func_77572_b(InventoryCrafting inv) { return new ItemStack(Items.field_151055_y); }
		public int func_77570_a() { return 1; }
		public ItemStack func_77571_b() { return new ItemStack(Items.field_151055_y); }
	};

	@Test
	public void gunCraftBlockOpensACraftingGridThatCraftsAndDropsItsGridOnClose()
	{
		world.func_147465_d(2, 64, 0, TFCore.guncraft, 0, 3);
		// Activating the block is what opens the container, so the cast below fails if anything
		// else opened.
		TFCore.guncraft.func_149727_a(world, 2, 64, 0, player, 0, 0.5F, 0.5F, 0.5F);
		ContainerGunCraft c = (ContainerGunCraft)player.field_71070_bA;
		assertTrue(TFCore.proxy.getClientGuiElement(TFCore.instance.guiGun, player, world, 2, 64, 0) instanceof GuiGunCraft);
		CraftingManager.func_77594_a().func_77592_b().add(STICK);
		try
		{
			// Slot 0 is the result and slot 1 the first grid cell, as the next assertion shows;
			// with 2 ingots, one goes to the craft and one stays.
			c.func_75141_a(1, new ItemStack(Items.field_151042_j, 2));
			assertSame(Items.field_151055_y, c.func_75139_a(0).func_75211_c().func_77973_b());
			// Shift-clicking the result takes the stick, and the test expects it in hotbar slot 8.
			c.func_82846_b(player, 0);
			assertSame(Items.field_151055_y, player.field_71071_by.field_70462_a[8].func_77973_b());
			assertEquals("one ingot used, the next stick offered", 1, c.func_75139_a(1).func_75211_c().field_77994_a);
			assertNotNull(c.func_75139_a(0).func_75211_c());
		}
		finally
		{
			// Done in finally so that a failed assertion cannot leave the recipe in the shared
			// CraftingManager list.
			CraftingManager.func_77594_a().func_77592_b().remove(STICK);
		}
		assertTrue(c.func_75145_c(player));
		// Closing empties the grid: the 1 ingot left becomes exactly one item entity next to the
		// player.
		c.func_75134_a(player);
		assertNull(c.func_75139_a(1).func_75211_c());
		assertEquals(1, world.func_72872_a(EntityItem.class, player.field_70121_D.func_72314_b(1, 1, 1)).size());
		world.func_147468_f(2, 64, 0);
		// With the block removed at the same coordinates, the container must report itself
		// unusable.
		assertFalse("usable only at the gun craft block", c.func_75145_c(player));
	}

	@Test
	public void recipeBookOpensOnThePlayersInventory()
	{
		ContainerRecipeBook c = (ContainerRecipeBook)use(new ItemStack(TFCore.cupolabook));
		assertTrue(TFCore.proxy.getClientGuiElement(TFCore.instance.guiCupolabook, player, world, 0, 64, 0) instanceof GuiRecipeBook);
		// Container slot 0 must map to inventory slot 9, the first main slot, for the shift-click
		// below to empty it; hotbar slot 0 holds the book, so slot 1 is the first free one.
		player.field_71071_by.field_70462_a[9] = new ItemStack(Items.field_151042_j, 5);
		c.func_82846_b(player, 0);
		assertNull(player.field_71071_by.field_70462_a[9]);
		assertEquals("from the main inventory to the first free hotbar slot", 5, player.field_71071_by.field_70462_a[1].field_77994_a);
	}

	@Test
	public void backpackKeepsItsContentsInItsStackAcrossCloseSaveAndReopen()
	{
		ContainerRigidoBackpack c = (ContainerRigidoBackpack)use(new ItemStack(TFCore.rigidobackpack));
		assertTrue(TFCore.proxy.getClientGuiElement(TFCore.instance.guiRigidobackpack, player, world, 0, 64, 0) instanceof GuiRigidoBackpack);
		c.func_75141_a(4, new ItemStack(Items.field_151042_j, 7));
		// Closing writes the 7 ingots into the backpack stack's NBT, and the player save below
		// must carry them inside the hotbar stack.
		c.func_75134_a(player);
		NBTTagCompound saved = new NBTTagCompound();
		player.func_70109_d(saved);
		EntityPlayer again = new EntityPlayer(world, "p");
		again.func_70020_e(saved);
		// Later use calls act on the reloaded player, not the fixture's original one.
		player = again;
		Container reopened = use(player.field_71071_by.field_70462_a[0]);
		assertEquals(7, reopened.func_75139_a(4).func_75211_c().field_77994_a);
		// Shift-clicking moves the 7 ingots out; closing again writes the now empty slot back, and
		// a fresh open confirms it.
		reopened.func_82846_b(player, 4);
		assertNull(reopened.func_75139_a(4).func_75211_c());
		reopened.func_75134_a(player);
		assertNull("taken out for good", use(player.field_71071_by.field_70462_a[0]).func_75139_a(4).func_75211_c());
	}

	@Test
	public void theOpenBackpackCannotBeMovedIntoItsOwnContents()
	{
		ItemStack backpack = new ItemStack(TFCore.rigidobackpack);
		Container c = use(backpack);
		// Mode 2 with button 0 is a number-key swap with hotbar slot 0, where the open backpack
		// sits.
		c.func_75144_a(4, 0, 2, player);
		// With 27 backpack slots and 27 main inventory slots, index 54 is hotbar slot 0, so this
		// tries to pick the backpack up.
		c.func_75144_a(54, 0, 0, player);
		c.func_75144_a(4, 0, 0, player);
		c.func_75144_a(54, 0, 1, player);
		c.func_75134_a(player);
		// assertSame checks that the very same stack instance never left hotbar slot 0.
		assertSame(backpack, player.field_71071_by.field_70462_a[0]);
		assertNull(c.func_75139_a(4).func_75211_c());
	}

	@Test
	public void backpackOpensItsOwnScreenBesideAMachineAtANegativeX()
	{
		world.func_147465_d(-3, 64, 0, TFCore.smeltgenerator, 0, 3);
		// The player stands on the machine's block at x = -3, and the held backpack must still
		// open its own container.
		player.func_70107_b(-3.5D, 64.0D, 0.5D);
		assertTrue(use(new ItemStack(TFCore.rigidobackpack)) instanceof ContainerRigidoBackpack);
	}

	@Test
	public void sneakClickOnATruckOpensItsChestWhichTheTruckSaves()
	{
		EntityTruck truck = new EntityTruck(world);
		truck.func_70107_b(1.5D, 64.0D, 0.5D);
		world.func_72838_d(truck);
		player.func_70095_a(true);
		assertTrue(player.func_70998_m(truck));
		ContainerTruckChest c = (ContainerTruckChest)player.field_71070_bA;
		// Finding the truck resets the stored id to 0, so it is set again before the client-side
		// lookup.
		assertEquals("rackid cleared once the truck is found", 0, player.getEntityData().func_74762_e("rackid"));
		player.getEntityData().func_74768_a("rackid", truck.func_145782_y());
		assertTrue(TFCore.proxy.getClientGuiElement(TFCore.instance.guiTruckchest, player, world, 1, 64, 0) instanceof GuiTruckChest);
		c.func_75141_a(0, new ItemStack(Blocks.field_150347_e, 3));
		NBTTagCompound saved = new NBTTagCompound();
		truck.func_70109_d(saved);
		EntityTruck loaded = new EntityTruck(world);
		loaded.func_70020_e(saved);
		// Three cobblestone put in through the container come back after the truck is written and
		// read.
		assertEquals(3, loaded.chest.func_70301_a(0).field_77994_a);
		assertTrue(c.func_75145_c(player));
		// A damage of 1000 kills the truck, so the chest must be emptied into a single item entity
		// and the container closed.
		truck.func_70097_a(DamageSource.field_76377_j, 1000.0F);
		assertFalse("closes with its truck", c.func_75145_c(player));
		assertNull("the chest is dropped on death", truck.chest.func_70301_a(0));
		assertEquals(1, world.func_72872_a(EntityItem.class, truck.field_70121_D.func_72314_b(1, 1, 1)).size());
	}

	@Test
	public void nothingOpensWithoutAMatchingTruckOrAtAnUnloadedPosition()
	{
		EntityTruck truck = new EntityTruck(world);
		truck.func_70107_b(1.5D, 64.0D, 0.5D);
		world.func_72838_d(truck);
		player.getEntityData().func_74768_a("rackid", truck.func_145782_y() + 1000);
		// The stored id is 1000 above the truck's, so no entity matches.
		assertNull(TFCore.proxy.getServerGuiElement(TFCore.instance.guiTruckchest, player, world, 0, 64, 0));
		assertEquals("kept when nothing matched", truck.func_145782_y() + 1000, player.getEntityData().func_74762_e("rackid"));
		player.getEntityData().func_74768_a("rackid", truck.func_145782_y());
		// The id matches, but x = 20 is far from the truck at 1.5.
		assertNull("the truck must be near x, y, z", TFCore.proxy.getServerGuiElement(TFCore.instance.guiTruckchest, player, world, 20, 64, 0));
		// y = -5 is below the world, where the backpack must open nothing and leave the current
		// container as it was.
		player.func_70107_b(0.5D, -5.0D, 0.5D);
		Container before = player.field_71070_bA;
		assertSame(before, use(new ItemStack(TFCore.rigidobackpack)));
	}
}
