/*
 * Exercises the guns through a player holding them in a server world with a strip of floor and an
 * entity list the tests count. The hold helper puts a stack in hotbar slot 0, with item damage as
 * the number of spent rounds. The tests then use the stack, tick the world, and read the damage,
 * the bullets in the world and the target's health. They cover full-auto fire, charged release,
 * reloading from the inventory and in creative mode, a melee hit, the reload key event, and
 * enchantment bonuses on bullet damage.
 */
package TF.item;

import static org.junit.Assert.*;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import TF.TFCore;
import TF.entity.EntityBullet;
import TF.item.guns.ItemAK12;
import TF.item.guns.ItemTFGuns;
import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.gameevent.InputEvent;
import net.minecraft.client.Minecraft;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

/** The guns as a player uses them in a server world. */
public class GunsTest
{
	private World world;
	private EntityPlayer player;

	@BeforeClass
	public static void load() throws Exception
	{
		Loader.load("TF.TFCore");
	}

	@Before
	public void setUp()
	{
		world = new World(false);
		// Floor at y 0 from z -1 to 7, long enough to hold a target at z 6.5 in front of the
		// player.
		for (int x = -1; x <= 1; x++) for (int z = -1; z <= 7; z++) world.func_147449_b(x, 0, z, Blocks.field_150348_b);
		player = new EntityPlayer(world, "p");
		// Stands the player on top of the floor at y 1, offset by the player's own height field.
		player.func_70107_b(0.5D, 1.0D + player.field_70129_M, 0.5D);
		world.func_72838_d(player);
	}

	/**
	 * Item damage on a gun counts spent rounds: 0 is a full magazine, and the reload test treats
	 * 30 as empty for the AK-12.
	 */
	private ItemStack hold(Item gun, int spent)
	{
		ItemStack stack = new ItemStack(gun, 1, spent);
		player.field_71071_by.field_70462_a[0] = stack;
		return stack;
	}

	/**
	 * Counts entities of the given class, or of any subclass, in the world's entity list.
	 */
	private int count(Class<?> cls)
	{
		int n = 0;
		for (Object o : world.field_72996_f) if (cls.isInstance(o)) n++;
		return n;
	}

	private void tick(int n)
	{
		for (int i = 0; i < n; i++) world.func_72835_b();
	}

	@Test
	public void fullAutoFiresWhileHeldAndHitsTheTarget()
	{
		EntityZombie zombie = new EntityZombie(world);
		zombie.func_70107_b(0.5D, 1.0D, 6.5D);
		world.func_72838_d(zombie);
		ItemStack ak = hold(TFCore.ak12, 0);
		ak.func_77957_a(world, player);
		// Over 3 ticks, a first shot at once plus one every 2 ticks gives 2 spent rounds; a third
		// shot would need a fifth tick.
		tick(3);
		assertEquals("a shot every 2 ticks, the first at once", 2, ak.func_77960_j());
		assertTrue(zombie.func_110143_aJ() < zombie.func_110138_aP());
		assertTrue(count(EntityBullet.class) >= 1);
	}

	@Test
	public void releaseFiresOnlyAboveTheChargeThreshold()
	{
		ItemStack m200 = hold(TFCore.m200, 0);
		m200.func_77957_a(world, player);
		// Five ticks of holding is too short, so release fires nothing; fifteen ticks is enough
		// for one bullet and one spent round.
		tick(5);
		player.func_71034_by();
		assertEquals(0, count(EntityBullet.class));
		m200.func_77957_a(world, player);
		tick(15);
		player.func_71034_by();
		assertEquals(1, count(EntityBullet.class));
		assertEquals(1, m200.func_77960_j());
	}

	@Test
	public void emptyGunReloadsFromInventoryAndCreativeTakesNothing()
	{
		ItemTFGuns ak = (ItemTFGuns)TFCore.ak12;
		ItemStack stack = hold(ak, 30);
		ItemStack boxes = new ItemStack(TFCore.boxrifle, 2);
		player.field_71071_by.field_70462_a[5] = boxes;
		stack.func_77957_a(world, player);
		// One tick after use, an empty AK-12 with boxes in the inventory has started reloading.
		tick(1);
		assertTrue(ak.isReload(stack));
		// After the gun's own reload time the magazine is full, and exactly one of the two boxes
		// has been taken.
		tick(ak.reloadTime(stack));
		assertEquals(0, stack.func_77960_j());
		assertEquals("one box fills the magazine", 1, boxes.field_77994_a);
		assertFalse(ak.isReload(stack));

		ItemStack bow = hold(TFCore.mechacrossbow, 15);
		ItemStack arrows = new ItemStack(Items.field_151032_g, 20);
		player.field_71071_by.field_70462_a[6] = arrows;
		bow.func_77957_a(world, player);
		// With 15 rounds spent and 20 arrows, reloading takes 15 arrows, one a round, and leaves
		// 5.
		tick(40);
		assertEquals("one arrow a round", 5, arrows.field_77994_a);
		assertEquals(0, bow.func_77960_j());

		// In creative mode the gun again reloads to 0 spent while the one remaining box stays
		// untouched.
		player.field_71075_bZ.field_75098_d = true;
		stack = hold(ak, 30);
		stack.func_77957_a(world, player);
		tick(40);
		assertEquals(0, stack.func_77960_j());
		assertEquals(1, boxes.field_77994_a);
	}

	/**
	 * Presses the R binding, posts a key input event on the FML bus so its handlers see the key
	 * down, then releases it.
	 */
	private void pressReloadKey()
	{
		KeyBinding.func_74510_a(Keyboard.KEY_R, true);
		FMLCommonHandler.instance().bus().post(new InputEvent.KeyInputEvent());
		KeyBinding.func_74510_a(Keyboard.KEY_R, false);
	}

	@Test
	public void aNaginataHitsForTheWeaponsDamageAndWears()
	{
		EntityZombie zombie = new EntityZombie(world);
		zombie.func_70107_b(0.5D, 1.0D, 3.5D);
		world.func_72838_d(zombie);
		ItemStack naginata = hold(TFCore.naginata, 0);
		world.func_72835_b();
		float health = zombie.func_110143_aJ();
		// The hit must take exactly 8 health from the zombie and add one point of damage to the
		// naginata.
		Minecraft.func_71410_x().field_71442_b.func_78764_a(player, zombie);
		assertEquals(8.0F, health - zombie.func_110143_aJ(), 0.0F);
		assertEquals(1, naginata.func_77960_j());
	}

	@Test
	public void reloadKeyReachesTheServerAndReloadsTheHeldGun()
	{
		// The key handler is given this server-world player as the client's player, so the press
		// acts on the held gun.
		Minecraft.func_71410_x().field_71439_g = player;
		ItemTFGuns scar = (ItemTFGuns)TFCore.scar;
		ItemStack stack = hold(scar, 7);
		pressReloadKey();
		// The first press, with no box in the inventory, starts no reload.
		assertFalse("no ammo, no reload", scar.isReload(stack));

		player.field_71071_by.field_70462_a[3] = new ItemStack(TFCore.boxrifle);
		pressReloadKey();
		assertTrue(scar.isReload(stack));
		// One tick past the reload time; the magazine is then full and the single box in slot 3 is
		// gone.
		tick(scar.reloadTime(stack) + 1);
		assertEquals(0, stack.func_77960_j());
		assertNull(player.field_71071_by.field_70462_a[3]);
	}

	@Test
	public void enchantmentsRaiseBulletDamage()
	{
		ItemAK12 ak = (ItemAK12)TFCore.ak12;
		ItemStack enchanted = new ItemStack(ak);
		enchanted.func_77966_a(Enchantment.field_77345_t, 2);
		enchanted.func_77966_a(Enchantment.field_77343_v, 1);
		// The world's entity list starts with the player at index 0, so the plain stack's bullet
		// lands at index 1 and the enchanted one's at index 2.
		ak.getFire(new ItemStack(ak), world, player);
		ak.getFire(enchanted, world, player);
		assertEquals(17.0D, ((EntityBullet)world.field_72996_f.get(1)).getDamage(), 0.0D);
		// Expected 20: 17 base, plus 0.5 for each of the two levels of the first enchantment, plus
		// 2 for the second.
		assertEquals(17.0D + 2 * 0.5D + 2.0D, ((EntityBullet)world.field_72996_f.get(2)).getDamage(), 0.0D);
	}
}
