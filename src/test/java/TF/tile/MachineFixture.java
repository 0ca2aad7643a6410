package TF.tile;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.BeforeClass;

import TF.TFCore;
import cpw.mods.fml.common.Loader;
import net.minecraft.block.Block;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.Container;
import net.minecraft.world.World;

/** The mod loaded, and for each test a server world with a player standing at 0.5, 64, 0.5. */
public abstract class MachineFixture
{
	protected World world;
	protected EntityPlayer player;

	@BeforeClass
	public static void load() throws Exception
	{
		Loader.load("TF.TFCore");
	}

	@Before
	public void world()
	{
		world = new World(false);
		player = new EntityPlayer(world, "p");
		player.func_70107_b(0.5D, 64.0D, 0.5D);
		world.func_72838_d(player);
	}

	/**
	 * Places the block at 0, 64, 0 (unless it is there), right-clicks it and returns the container the
	 * GUI handler opened, after checking that the client's screen holds the same kind of container.
	 */
	protected Container open(Block block)
	{
		// A block already in place is left as it is, so a structure built around it keeps its
		// controller.
		if (world.func_147439_a(0, 64, 0) != block) world.func_147465_d(0, 64, 0, block, 0, 3);
		// Reset first, so a right-click that opens nothing returns the player's own inventory
		// container.
		player.field_71070_bA = player.field_71069_bz;
		assertTrue(block.func_149727_a(world, 0, 64, 0, player, 1, 0.5F, 1.0F, 0.5F));
		// The client screen is checked only when a new container opened.
		if (player.field_71070_bA != player.field_71069_bz)
			assertSame(player.field_71070_bA.getClass(), ((GuiContainer)TFCore.proxy.getClientGuiElement(0, player, world, 0, 64, 0)).field_147002_h.getClass());
		return player.field_71070_bA;
	}
}
