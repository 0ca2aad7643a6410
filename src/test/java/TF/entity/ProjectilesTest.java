/*
 * Fires the mod's thrown bombs, guns and mob projectiles in a small stone-floored world and checks
 * who they hit and with what. Targets are zombies that write the damage type of each hit into hits
 * and never attack, so the list shows which kinds of damage reached them. aim turns a shooter
 * toward a target so shots built from its rotation fly there, fire releases a gun after a ten-tick
 * charge, and tick advances the world.
 */
package TF.entity;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

import TF.TFCore;
import TF.entity.monster.EntityMobTF;
import TF.entity.monster.EntityRoflauncher;
import TF.entity.monster.EntitySavinyan;
import cpw.mods.fml.common.Loader;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

public class ProjectilesTest {
	private World world;
	private EntityPlayer player;
	/**
	 * JUnit builds a new instance per test, so the list starts empty each time.
	 */
	private final List<String> hits = new ArrayList<String>();

	@Before
	public void setUp() throws Exception {
		Loader.load("TF.TFCore");
		world = new World(false);
		// Floor at y 63 over x -6 to 6 and z -6 to 20.
		for (int x = -6; x <= 6; x++)
			for (int z = -6; z <= 20; z++) world.func_147465_d(x, 63, z, Blocks.field_150348_b, 0, 3);
		player = EntityBasesTest.spawn(world, new EntityPlayer(world, "p"), 0.5, 65.7, 0.5);
	}

	/** A zombie that notes the type of each hit it takes, and strikes no one. */
	private EntityZombie target(double x, double z) {
		return EntityBasesTest.spawn(world, new EntityZombie(world) {
			public boolean func_70097_a(DamageSource source, float amount) {
				hits.add(source.field_76373_n);
				return super.func_70097_a(source, amount);
			}

			protected void func_70785_a(Entity target, float distance) {
			}
		}, x, 64, z);
	}

	private void tick(int n) {
		for (int i = 0; i < n; i++) world.func_72835_b();
	}

	/** Turns the shooter to look from its eyes at the middle of the target's box. */
	private void aim(EntityLivingBase shooter, Entity at) {
		double dx = at.field_70165_t - shooter.field_70165_t, dz = at.field_70161_v - shooter.field_70161_v;
		// dy runs from the shooter's eyes to the middle of the target's box in height.
		double dy = (at.field_70121_D.field_72338_b + at.field_70121_D.field_72337_e) / 2 - shooter.field_70163_u - shooter.func_70047_e();
		// Yaw is atan2(-dx, dz) in degrees: a target straight ahead on +z gives 0, one on +x gives
		// -90. Pitch is minus the angle of dy over the flat distance, so looking up gives a
		// negative pitch.
		shooter.field_70177_z = (float) (Math.atan2(-dx, dz) * 180.0D / Math.PI);
		shooter.field_70125_A = (float) (-Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * 180.0D / Math.PI);
	}

	@Test
	public void thrownBombsLandAndWorkOnWhatIsNear() {
		// Pitch 90 looks straight down, so the bomb lands at the player's feet.
		player.field_70125_A = 90.0F;
		ItemStack slow = new ItemStack(TFCore.bombslow, 2);
		TFCore.bombslow.func_77659_a(slow, world, player);
		// One throw uses up one of the two bombs.
		assertEquals(1, slow.field_77994_a);
		tick(5);
		assertTrue(player.func_70644_a(Potion.field_76421_d));

		// The zombie 1.5 blocks away takes bomb damage while the thrower keeps full health.
		target(2.0, 0.5);
		TFCore.bomb.func_77659_a(new ItemStack(TFCore.bomb), world, player);
		tick(5);
		assertTrue(hits.contains("bomb"));
		assertEquals(20.0F, player.func_110143_aJ(), 0.0F);
	}

	@Test
	public void friendShotsSpareTamedMechAndPlayer() {
		EntitySavinyan mech = EntityBasesTest.spawn(world, new EntitySavinyan(world), 0.5, 64, 6.5);
		mech.func_70903_f(true);
		EntityZombie zombie = target(-3.5, 0.5);
		// The tamed mech aims at the player, yet its bullet dies within ten ticks and the player
		// stays at 20.
		aim(mech, player);
		EntityFriendBullet bullet = new EntityFriendBullet(world, mech, true);
		bullet.setDamage(8.0D);
		world.func_72838_d(bullet);
		tick(10);
		assertTrue(bullet.field_70128_L);
		assertEquals(20.0F, player.func_110143_aJ(), 0.0F);

		// The player's beam reaches the zombie as friend damage, while the mech and the player
		// keep full health.
		aim(player, zombie);
		EntityFriendBeam beam = new EntityFriendBeam(world, player);
		beam.setDamage(5.0D);
		world.func_72838_d(beam);
		tick(10);
		assertTrue(hits.contains("friend"));
		assertEquals(mech.func_110138_aP(), mech.func_110143_aJ(), 0.0F);
		assertEquals(20.0F, player.func_110143_aJ(), 0.0F);
	}

	@Test
	public void launcherRocketHitsPlayer() {
		EntityRoflauncher launcher = EntityBasesTest.spawn(world, new EntityRoflauncher(world), 0.5, 64, 8.5);
		// The launcher gets 30 health and field_70724_aR 45 before its ranged attack; its rocket
		// is looked up in its box grown by 2 on each axis.
		launcher.func_70606_j(30.0F);
		launcher.field_70724_aR = 45;
		launcher.func_82196_d(player, 8.0F);
		EntityEnemyRocket rocket = (EntityEnemyRocket) world.func_72857_a(EntityEnemyRocket.class, launcher.field_70121_D.func_72314_b(2, 2, 2), launcher);
		assertNotNull(rocket);
		// The rocket is re-aimed at one block below the player's position, at speed 1 with no
		// spread.
		rocket.setArrowHeading(player.field_70165_t - rocket.field_70165_t, player.field_70163_u - 1.0D - rocket.field_70163_u, player.field_70161_v - rocket.field_70161_v, 1.0F, 0.0F);
		tick(12);
		assertTrue(rocket.field_70128_L);
		assertTrue(player.func_110143_aJ() < 20.0F);
		// The player's attacker is the launcher, not the rocket.
		assertSame(launcher, player.func_70643_av());
	}

	/** Lets the gun go after a 10-tick charge, as the player does. */
	private void fire(Item gun) {
		ItemStack stack = new ItemStack(gun);
		// The time passed is the gun's maximum use time minus 10, which is 10 ticks of charge; the
		// stack's damage must be 1 afterwards.
		gun.func_77615_a(stack, world, player, gun.func_77626_a(stack) - 10);
		assertEquals(1, stack.func_77960_j());
	}

	@Test
	public void rocketBlastHurtsAMobTwoBlocksFromWhereItStrikes() {
		target(2.5, 0.5);
		// Looking down, the rocket strikes at the player's feet, two blocks from the zombie at x
		// 2.5; the zombie takes blast damage and the player who fired it keeps full health.
		player.field_70125_A = 90.0F;
		fire(TFCore.rocketlauncher);
		tick(5);
		assertTrue(hits.contains("blast"));
		assertEquals(20.0F, player.func_110143_aJ(), 0.0F);
	}

	@Test
	public void frigidAndGravityCannonsDealTheirKindOfDamage() {
		EntityZombie zombie = target(0.5, 6.5);
		aim(player, zombie);
		fire(TFCore.frigidcannon);
		tick(10);
		assertTrue(hits.contains("frigid"));
		assertTrue(zombie.func_70644_a(Potion.field_76421_d));

		// The zombie is moved to z 10.5 and re-aimed for the gravity cannon.
		zombie.func_70012_b(0.5, 64, 10.5, 0.0F, 0.0F);
		aim(player, zombie);
		fire(TFCore.gravitycannon);
		tick(30);
		assertTrue(hits.contains("gravity"));
		// A gravity grenade within 4 blocks of the zombie must have a texsize above 0, and be dead
		// 30 ticks later.
		EntityGravityGrenade sphere = (EntityGravityGrenade) world.func_72857_a(EntityGravityGrenade.class, zombie.field_70121_D.func_72314_b(4, 4, 4), zombie);
		assertTrue(sphere.texsize > 0.0F);
		tick(30);
		assertTrue(sphere.field_70128_L);
	}

	@Test
	public void poisonLauncherPoisonsTheMobItStrikes() {
		EntityZombie zombie = target(0.5, 6.5);
		aim(player, zombie);
		fire(TFCore.poisonlauncher);
		tick(10);
		assertTrue(zombie.func_70644_a(Potion.field_76436_u));
	}

	@Test
	public void shotThatHitsABlockStops() {
		// Stone wall at z 5 from y 64 to 67.
		for (int y = 64; y < 68; y++) world.func_147465_d(0, y, 5, Blocks.field_150348_b, 0, 3);
		EntityMobTF mob = EntityBasesTest.spawn(world, new EntityMobTF(world), 0.5, 64, 0.5);
		EntityEnemyBullet bullet = new EntityEnemyBullet(world, mob);
		world.func_72838_d(bullet);
		tick(10);
		assertTrue(bullet.field_70128_L);
		// The bullet is dead within ten ticks and never passed z 5.
		assertTrue(bullet.field_70161_v < 5.0D);
	}
}
