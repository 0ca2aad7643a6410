/*
 * Exercises the mod's hostile mobs and defence missions on a stone floor 81 by 81 around the
 * origin: finding and shooting the player, a melee push, a high flier's descent, a wall that
 * blocks shots, loot and delayed experience on death, a boss roll, the missions' timed events,
 * rewards and saves, spawn eggs and night spawning. all returns living entities of a class or its
 * subclasses, while count keeps only the exact class. Missions are driven by setting eventTime one
 * tick before a trigger and ticking once.
 */
package TF.entity.monster;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.junit.Before;
import org.junit.Test;

import TF.AchievementRegister;
import TF.TFCore;
import TF.entity.EntityEnemyBeam2;
import TF.entity.EntityEnemyHebullet;
import TF.entity.EntityEnemyPabullet;
import TF.entity.EntityFriendBullet;
import cpw.mods.fml.common.Loader;
import cpw.mods.fml.common.registry.EntityRegistry;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.monster.IMob;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;
import net.minecraft.world.biome.BiomeGenBase;

public class EnemyMobsTest {
	private World world;
	private EntityPlayer player;

	@Before
	public void setUp() throws Exception {
		Loader.load("TF.TFCore");
		world = new World(false);
		for (int x = -40; x <= 40; x++)
			for (int z = -40; z <= 40; z++) world.func_147465_d(x, 63, z, Blocks.field_150348_b, 0, 3);
		player = spawn(new EntityPlayer(world, "p"), 3.5, 65.7, 0.5);
	}

	private <T extends Entity> T spawn(T e, double x, double y, double z) {
		e.func_70012_b(x, y, z, 0.0F, 0.0F);
		world.func_72838_d(e);
		return e;
	}

	private <T> List<T> all(Class<T> cls) {
		List<T> found = new ArrayList<T>();
		// Dead entities are skipped, since a dead body can stay in the list for a while, as the
		// death check shows.
		for (Object o : world.field_72996_f) if (cls.isInstance(o) && !((Entity) o).field_70128_L) found.add(cls.cast(o));
		return found;
	}

	private int count(Class cls) {
		int n = 0;
		// Exact class only, so instances of subclasses are left out.
		for (Object o : all(cls)) if (o.getClass() == cls) n++;
		return n;
	}

	private void tick(int n) {
		for (int i = 0; i < n; i++) world.func_72835_b();
	}

	@Test
	public void walkerAndFlierFindPlayerAndShoot() {
		player.func_70012_b(0.5, 65.7, 14.5, 0.0F, 0.0F);
		EntityTM18 walker = spawn(new EntityTM18(world), 0.5, 64, 0.5);
		EntityTSFSky2 flier = spawn(new EntityTSFSky2(world), -6.5, 70, 0.5);
		boolean walkerShot = false, flierShot = false, hurt = false;
		// Up to 400 ticks until all three are seen; health is reset to 20 each tick, so the player
		// never dies and any tick below 20 counts as hurt.
		for (int t = 0; t < 400 && !(walkerShot && flierShot && hurt); t++) {
			tick(1);
			for (EntityEnemyPabullet b : all(EntityEnemyPabullet.class)) walkerShot |= b.Master == walker;
			for (EntityEnemyHebullet b : all(EntityEnemyHebullet.class)) walkerShot |= b.Master == walker;
			// Any live EntityEnemyBeam2 counts for the flier, as no owner is checked.
			flierShot |= !all(EntityEnemyBeam2.class).isEmpty();
			hurt |= player.func_110143_aJ() < 20.0F;
			player.func_70606_j(20.0F);
		}
		assertSame(player, walker.func_70638_az());
		assertTrue(walkerShot);
		assertTrue(flierShot);
		assertTrue(hurt);
	}

	@Test
	public void aStillMobsMeleeHitLeavesItsTargetsMotionANumber() {
		for (EntityMobTF mob : new EntityMobTF[] { new EntityTSF1(world), new EntityTSFtake1(world) }) {
			spawn(mob, 2.5, 64, 0.5);
			// Hurt resistance and x and z motion are cleared before each hit, so both mobs land
			// theirs from the same state.
			player.field_70172_ad = 0;
			player.field_70159_w = player.field_70179_y = 0.0D;
			assertTrue(mob.func_70652_k(player));
			assertFalse(mob + " pushes with NaN", Double.isNaN(player.field_70159_w) || Double.isNaN(player.field_70179_y));
		}
	}

	@Test
	public void aSkyFighterFarAboveItsTargetSinksAtASteadySpeed() {
		EntityTSFSky3 sky = spawn(new EntityTSFSky3(world), 0.5, 140, 0.5);
		sky.func_70784_b(player);
		// Started at y 140, far above the player, and moved twenty times with zero input; its
		// vertical motion must end negative but no faster than -0.5.
		for (int t = 0; t < 20; t++) sky.func_70612_e(0.0F, 0.0F);
		assertTrue("sinks at " + sky.field_70181_x, sky.field_70181_x < 0.0D && sky.field_70181_x >= -0.5D);
	}

	@Test
	public void aWalkerBehindAStoneWallDoesNotShootThePlayer() {
		// Wall at z 7 from y 64 to 79 across the whole floor, between the walker at z 0.5 and the
		// player at z 14.5.
		for (int x = -40; x <= 40; x++)
			for (int y = 64; y < 80; y++) world.func_147449_b(x, y, 7, Blocks.field_150348_b);
		player.func_70012_b(0.5, 65.7, 14.5, 0.0F, 0.0F);
		EntityTM18 walker = spawn(new EntityTM18(world), 0.5, 64, 0.5);
		for (int t = 0; t < 400; t++) {
			tick(1);
			// Checked every tick, so a single shot at any point fails.
			for (EntityEnemyPabullet b : all(EntityEnemyPabullet.class)) assertNotSame(walker, b.Master);
			for (EntityEnemyHebullet b : all(EntityEnemyHebullet.class)) assertNotSame(walker, b.Master);
		}
		assertEquals(20.0F, player.func_110143_aJ(), 0.0F);
	}

	@Test
	public void deathDropsLootAtOnceAndXpAfterTheExplosions() {
		EntityTSF4 mob = spawn(new EntityTSF4(world), 0.5, 64, 8.5);
		assertTrue(mob.func_70097_a(DamageSource.field_76380_i, 1000.0F));
		int pigiron = 0;
		for (EntityItem item : all(EntityItem.class))
			if (item.func_92059_d().func_77973_b() == TFCore.pigiron) pigiron += item.func_92059_d().field_77994_a;
		// At least ten pigiron drop at the moment of death.
		assertTrue(pigiron >= 10);
		// For 69 ticks no orb exists and the body stays in the list; on the 70th an orb whose
		// func_70526_d is 40 appears and the body is gone.
		tick(69);
		assertTrue(all(EntityXPOrb.class).isEmpty());
		assertTrue(world.field_72996_f.contains(mob));
		tick(1);
		assertEquals(40, all(EntityXPOrb.class).get(0).func_70526_d());
		assertFalse(world.field_72996_f.contains(mob));
	}

	private int bossesAfterDeath() {
		EntityTSFtake4 mob = spawn(new EntityTSFtake4(world) {
			{
				// nextInt always returns 0, so every roll this mob makes takes its lowest outcome.
				field_70146_Z = new Random() {
					public int nextInt(int bound) {
						return 0;
					}
				};
			}
		}, 0.5, 64, 8.5);
		mob.func_70097_a(DamageSource.field_76380_i, 1000.0F);
		tick(70);
		// Exact EntityTSFtake1 instances left 70 ticks after the kill show whether the boss was
		// called.
		return count(EntityTSFtake1.class);
	}

	@Test
	public void lostRollCallsTheBossOnlyWithTheFlag() {
		try {
			TFCore.spawnMobTFBoss = false;
			assertEquals(0, bossesAfterDeath());
			TFCore.spawnMobTFBoss = true;
			assertEquals(1, bossesAfterDeath());
		} finally {
			// The flag is static, so it is set back to true even if an assert fails.
			TFCore.spawnMobTFBoss = true;
		}
	}

	@Test
	public void mission2PlacesTurretsSendsWavesAndRewards() {
		EntityDefence2 base = spawn(new EntityDefence2(world), 0.5, 64, 0.5);
		// 199 is one tick before the first event: two turrets and one chat message.
		base.eventTime = 199;
		tick(1);
		assertEquals(2, all(EntityTurret.class).size());
		assertEquals(1, player.chat.size());

		// A zombie 9 blocks off on -z gives the turrets a target; within 60 ticks a friend bullet
		// whose FB_Master is a turret must appear, after which the zombie is removed.
		EntityZombie zombie = spawn(new EntityZombie(world), 0.5, 64, -8.5);
		boolean turretShot = false;
		for (int t = 0; t < 60 && !turretShot; t++) {
			tick(1);
			for (EntityFriendBullet b : all(EntityFriendBullet.class)) turretShot |= b.FB_Master instanceof EntityTurret;
		}
		assertTrue(turretShot);
		zombie.func_70106_y();

		// eventTime 4999 together with field_70173_aa 5999 sends a wave of one of each of the four
		// kinds.
		base.eventTime = 4999;
		base.field_70173_aa = 5999;
		tick(1);
		assertEquals(1, count(EntityMecaSword.class));
		assertEquals(1, count(EntityMecaCannon.class));
		assertEquals(1, count(EntityMecaFencer.class));
		assertEquals(1, count(EntityTM11.class));

		// At 9799 every other living mob must have 0 health or less, while the two turrets and the
		// base remain.
		base.eventTime = 9799;
		tick(1);
		for (EntityLiving mob : all(EntityLiving.class)) assertTrue(mob + " lives", mob.func_110143_aJ() <= 0.0F || mob instanceof EntityTurret || mob == base);
		assertEquals(2, all(EntityTurret.class).size());

		// At 10399 the uzicustom drops even without event1, but event2 is withheld.
		base.eventTime = 10399;
		tick(1);
		assertFalse("mission 2 won without mission 1 grants nothing", player.stats.contains(AchievementRegister.event2));
		boolean uzi = false;
		for (EntityItem item : all(EntityItem.class)) uzi |= item.func_92059_d().func_77973_b() == TFCore.uzicustom;
		assertTrue(uzi);
		player.func_71029_a(AchievementRegister.event1);
		// After event1 is granted, eventTime is put back to 10399 to replay the reward tick, which
		// now grants event2.
		base.eventTime = 10399;
		tick(1);
		assertTrue(player.stats.contains(AchievementRegister.event2));
	}

	@Test
	public void mission1SendsItsWavesAndGivesItsAchievement() {
		EntityDefence base = spawn(new EntityDefence(world), 0.5, 64, 0.5);
		// Both counters at 1199 so the next tick sends a wave of one zombie and one chat message.
		base.eventTime = 1199;
		base.field_70173_aa = 1199;
		tick(1);
		assertEquals(1, all(EntityZombie.class).size());
		assertEquals(1, player.chat.size());

		// At 11799 event1 is granted and Items.field_151042_j drops; at 12000 the base is dead one
		// tick later.
		base.eventTime = 11799;
		tick(1);
		assertTrue(player.stats.contains(AchievementRegister.event1));
		boolean iron = false;
		for (EntityItem item : all(EntityItem.class)) iron |= item.func_92059_d().func_77973_b() == Items.field_151042_j;
		assertTrue(iron);
		base.eventTime = 12000;
		tick(1);
		assertTrue(base.field_70128_L);
	}

	@Test
	public void aMissionGoesOnFromItsSavedTime() {
		EntityDefence base = spawn(new EntityDefence(world), 0.5, 64, 0.5);
		base.eventTime = 1200;
		NBTTagCompound saved = new NBTTagCompound();
		// Each base is written to and read from an NBT compound; eventTime 1200 must come back, so
		// a reloaded mission resumes where it stopped.
		base.func_70109_d(saved);
		EntityDefence loaded = new EntityDefence(world);
		loaded.func_70020_e(saved);
		assertEquals(1200, loaded.eventTime);

		EntityDefenceMulti multi = spawn(new EntityDefenceMulti(world), 0.5, 64, 0.5);
		multi.eventTime = 1200;
		saved = new NBTTagCompound();
		multi.func_70109_d(saved);
		EntityDefenceMulti loadedMulti = new EntityDefenceMulti(world);
		loadedMulti.func_70020_e(saved);
		assertEquals(1200, loadedMulti.eventTime);
	}

	private List<Class> plainsMonsters() {
		List<Class> spawns = new ArrayList<Class>();
		// Monster spawn entries of biome field_76772_c, by entity class.
		for (Object entry : BiomeGenBase.field_76772_c.func_76747_a(EnumCreatureType.monster)) spawns.add(((BiomeGenBase.SpawnListEntry) entry).field_76300_b);
		return spawns;
	}

	@Test
	public void everyEnemyHasAnEggAndTheOverworldSpawnsThoseAChunkHoldsOneOf() throws Exception {
		List<Class> eggs = new ArrayList<Class>();
		// Each egg id is built into an entity to learn its class.
		for (Object id : EntityList.field_75627_a.keySet()) eggs.add(EntityList.func_75616_a((Integer) id, world).getClass());
		List<Class> spawns = plainsMonsters();
		// Biome field_76778_j gets no monster spawns.
		assertTrue(BiomeGenBase.field_76778_j.func_76747_a(EnumCreatureType.monster).isEmpty());
		int enemies = 0;
		for (Object o : EntityRegistry.entities.keySet()) {
			Class cls = (Class) o;
			if (!IMob.class.isAssignableFrom(cls)) continue;
			enemies++;
			assertTrue(cls + " egg", eggs.contains(cls));
			// A registered enemy spawns naturally exactly when its func_70641_bl is 1; any other
			// value must keep it off the list. 44 registered classes are IMob.
			int max = ((EntityLiving) cls.getConstructor(World.class).newInstance(world)).func_70641_bl();
			assertEquals(cls + " natural spawn", max == 1, spawns.contains(cls));
		}
		assertEquals(44, enemies);
	}

	@Test
	public void aMissionStartsFromItsEggWhereThePlayerUsesIt() {
		ItemStack egg = null;
		for (Object id : EntityList.field_75627_a.keySet())
			if (EntityList.func_75616_a((Integer) id, world).getClass() == EntityDefence.class) egg = new ItemStack(Items.field_151063_bx, 1, (Integer) id);
		assertTrue(egg.func_77943_a(player, world, 0, 63, 6, 1, 0.5F, 1.0F, 0.5F));
		assertEquals(0, egg.field_77994_a);
		EntityDefence base = all(EntityDefence.class).get(0);
		assertEquals(0.5D, base.field_70165_t, 0.0D);
		assertEquals(64.0D, base.field_70163_u, 0.0D);
		assertEquals(6.5D, base.field_70161_v, 0.0D);
		// 200 ticks later the mission has sent one chat message and three villagers stand in the
		// world.
		tick(200);
		assertEquals(1, player.chat.size());
		assertEquals(3, all(EntityVillager.class).size());
	}

	@Test
	public void registeredMobsAppearByThemselvesAtNightOnlyAwayFromThePlayer() {
		// 1000 daytime ticks spawn nothing; at time 18000 the loop waits up to 3000 ticks for a
		// first mob.
		tick(1000);
		assertTrue(all(EntityLiving.class).isEmpty());
		world.func_72877_b(18000L);
		List<Class> spawns = plainsMonsters();
		List<EntityLiving> mobs = all(EntityLiving.class);
		for (int t = 0; t < 3000 && mobs.isEmpty(); t++) {
			tick(1);
			mobs = all(EntityLiving.class);
		}
		assertFalse(mobs.isEmpty());
		for (EntityLiving mob : mobs) {
			assertTrue(mob + " registered", spawns.contains(mob.getClass()));
			// Squared distance at least 24 * 24 - 4 = 572, so no mob appears closer than about 24
			// blocks; its box bottom must be within 1 of y 64, on the floor.
			assertTrue(mob + " away", mob.func_70068_e(player) >= 24.0D * 24.0D - 4.0D);
			assertEquals(64.0D, mob.field_70121_D.field_72338_b, 1.0D);
		}
	}
}
