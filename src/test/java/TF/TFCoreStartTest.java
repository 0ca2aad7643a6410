/*
 * Checks the state the mod leaves once the loader has loaded TF.TFCore: the GUI handler registered
 * for the mod instance, the achievement page and the shape of its tree, the six GUI ids, and that
 * blocks and items held in public fields are registered. The load runs once for the class, so
 * every assertion reads the same filled registries.
 */
package TF;

import static org.junit.Assert.*;

import org.junit.BeforeClass;
import org.junit.Test;

import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.network.NetworkRegistry;
import cpw.mods.fml.common.registry.GameRegistry;
import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.stats.Achievement;
import net.minecraftforge.common.AchievementPage;

/** The start, as the host loads the mod. */
public class TFCoreStartTest
{
	@BeforeClass
	public static void load() throws Exception
	{
		Loader.load("TF.TFCore");
	}

	@Test
	public void startRegistersGuiHandlerAchievementsBlocksAndItems() throws Exception
	{
		// assertSame needs the proxy to be the very object registered for the mod instance; an
		// equal copy would fail.
		assertSame(TFCore.proxy, NetworkRegistry.INSTANCE.getGuiHandlers().get(TFCore.instance));

		AchievementPage page = AchievementPage.getAchievementPage(AchievementRegister.TFAchievement);
		assertEquals(52, page.getAchievements().size());
		// Each achievement either has no parent in field_75992_c, counted as a root, or has a
		// parent on this same page, so the 52 entries form trees with exactly three roots.
		int roots = 0;
		for (Achievement a : page.getAchievements())
		{
			if (a.field_75992_c == null) roots++;
			else assertTrue(a + " hangs off a page entry", page.getAchievements().contains(a.field_75992_c));
		}
		assertEquals(3, roots);
		// event2 hangs off event1, so the second mission's achievement is reached through the
		// first.
		assertSame(AchievementRegister.event1, AchievementRegister.event2.field_75992_c);

		// Each id sets one bit; six distinct ids give a bit count of 6, and a repeated id gives
		// fewer. Ids 0 to 5 would give 0b111111. An id of 32 or more wraps, since Java shifts an
		// int by the id mod 32.
		int guiIds = 0;
		for (int id : new int[] {TFCore.instance.guiCupola, TFCore.instance.guiCokeoven, TFCore.instance.guiTruckchest,
			TFCore.instance.guiRigidobackpack, TFCore.instance.guiGun, TFCore.instance.guiCupolabook}) guiIds |= 1 << id;
		assertEquals("six distinct GUI ids", 6, Integer.bitCount(guiIds));

		// Static fields are read too, since Field.get ignores the instance for them.
		for (java.lang.reflect.Field f : TFCore.class.getFields())
		{
			Object value = f.get(TFCore.instance);
			if (value instanceof Block) assertTrue(f.getName(), GameRegistry.blocks.containsValue(value));
			if (value instanceof Item) assertTrue(f.getName(), GameRegistry.items.containsValue(value));
		}
		assertTrue(GameRegistry.blocks.containsValue(TFCore.led_white_off));
	}
}
