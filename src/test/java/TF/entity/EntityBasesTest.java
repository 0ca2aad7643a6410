/*
 * Checks the base behaviour of the mod's mobs and enemy bullets: an enemy bullet passes over an
 * EntityMobTF but hurts a player in its shooter's name, EntityTakao refuses grenade damage but
 * takes bullet damage, and its AI closes in on a player and fires. spawn is also used by the other
 * entity test classes to place an entity and add it to a world.
 */
package TF.entity;

import static org.junit.Assert.*;

import org.junit.Test;

import TF.TFDamageSource;
import TF.entity.monster.EntityMobTF;
import TF.entity.monster.EntityTakao;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.world.World;

public class EntityBasesTest {

	/**
	 * Zero yaw and pitch; the generic return keeps the caller's subclass type.
	 */
	static <T extends Entity> T spawn(World world, T e, double x, double y, double z) {
		e.func_70012_b(x, y, z, 0.0F, 0.0F);
		world.func_72838_d(e);
		return e;
	}

	private static void fire(World world, EntityLivingBase shooter, Entity target) {
		EntityEnemyPabullet bullet = new EntityEnemyPabullet(world, shooter);
		bullet.setDamage(5.0D);
		// Aimed flat along the x and z offset at speed 1 with no spread, then updated by hand; it
		// must be dead within ten updates.
		bullet.setArrowHeading(target.field_70165_t - shooter.field_70165_t, 0.0D, target.field_70161_v - shooter.field_70161_v, 1.0F, 0.0F);
		world.func_72838_d(bullet);
		for (int i = 0; i < 10 && !bullet.field_70128_L; i++) bullet.func_70071_h_();
		assertTrue(bullet.field_70128_L);
	}

	@Test
	public void enemyBulletSparesMobTFAndHurtsPlayerInShootersName() {
		World world = new World(false);
		EntityMobTF shooter = spawn(world, new EntityMobTF(world), 0.5, 64, 0.5);
		EntityMobTF mob = spawn(world, new EntityMobTF(world), 0.5, 64, 4.5);
		EntityPlayer player = spawn(world, new EntityPlayer(world, "p"), 4.5, 65.7, 0.5);
		fire(world, shooter, mob);
		// The mob in the bullet's path keeps full health.
		assertEquals(mob.func_110138_aP(), mob.func_110143_aJ(), 0.0F);
		fire(world, shooter, player);
		// The 5-damage bullet takes the player from 20 to 15; the tolerance allows float rounding.
		assertEquals(15.0F, player.func_110143_aJ(), 0.001F);
		assertSame(shooter, player.func_70643_av());
	}

	@Test
	public void mobRefusesGrenadeButTakesBullet() {
		World world = new World(false);
		EntityTakao takao = spawn(world, new EntityTakao(world), 0.5, 64, 0.5);
		EntityPlayer player = spawn(world, new EntityPlayer(world, "p"), 4.5, 65.7, 0.5);
		// Grenade damage is refused outright and health stays at 50, while bullet damage from the
		// same player lands.
		assertFalse(takao.func_70097_a(TFDamageSource.causeGrenadeDamage(player), 10.0F));
		assertEquals(50.0F, takao.func_110143_aJ(), 0.0F);
		assertTrue(takao.func_70097_a(TFDamageSource.causeBulletDamage(player, player), 10.0F));
		assertTrue(takao.func_110143_aJ() < 50.0F);
	}

	@Test
	public void aiWalksTowardsTargetAndShoots() {
		World world = new World(false);
		for (int x = -4; x <= 4; x++)
			for (int z = -4; z <= 40; z++) world.func_147465_d(x, 63, z, Blocks.field_150348_b, 0, 3);
		EntityTakao takao = spawn(world, new EntityTakao(world), 0.5, 64, 0.5);
		EntityPlayer player = spawn(world, new EntityPlayer(world, "p"), 0.5, 65.7, 35.5);
		EntityEnemyPabullet shot = null;
		// Up to 300 ticks until a bullet whose Master is the takao appears.
		for (int t = 0; t < 300 && shot == null; t++) {
			world.func_72835_b();
			for (Object o : world.field_72996_f)
				if (o instanceof EntityEnemyPabullet && ((EntityEnemyPabullet) o).Master == takao) shot = (EntityEnemyPabullet) o;
		}
		assertNotNull(shot);
		assertSame(player, takao.func_70638_az());
		// When it fires it is within 20 blocks of a player who started 35 away, so it had to walk
		// closer first.
		assertTrue(takao.func_70032_d(player) <= 20.0F);
	}
}
