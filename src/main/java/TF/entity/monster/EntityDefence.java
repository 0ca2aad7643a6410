/*
 * Runs mission 1 as a timeline keyed on eventTime. Each call to isMission compares the counter
 * with fixed values and acts on matches: chat messages to nearby players, three villagers, a wave
 * of armed zombies, skeletons and slimes, void damage to clear the field, a wave of TM mechs and
 * one EntityTSFzui, a second clearing, then an achievement and 20 iron ingots. Past 12000 the base
 * removes itself.
 */
package TF.entity.monster;

import TF.AchievementRegister;
import TF.TFCore;

import java.util.List;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.DamageSource;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

/**
 * Mission 1 on EntityDefenceBase: the timeline of EntityDefenceMulti, with the base's own
 * health and armour. Every step runs on the server only.
 */
public class EntityDefence extends EntityDefenceBase
{
	/** The eventTime of each message tf.mission1.txt1 to txt19. */
	private static final int[] MESSAGES = {200, 400, 600, 1000, 1200, 2400, 4800, 5000, 5200, 5400, 6000, 6400, 7000, 9600,
		10800, 11200, 11600, 11800, 12000};

	public EntityDefence(World par1World)
	{
		super(par1World);
	}

	@Override
	public void isMission()
	{
		if (this.field_70170_p.field_72995_K)
		{
			return;
		}

		// Players are gathered once per call, in the base's box grown 20 blocks each way, and
		// reused for the messages and the achievement at 11800.
		List players = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
		// Message m uses key txt(m+1): for example, eventTime 1000 matches MESSAGES[3] and sends
		// tf.mission1.txt4. The values are distinct, so at most one message goes out per call.
		for (int m = 0; m < MESSAGES.length; m++)
		{
			if (this.eventTime == MESSAGES[m])
			{
				for (int p = 0; p < players.size(); p++)
				{
					((EntityPlayer)players.get(p)).func_145747_a(new ChatComponentTranslation(StatCollector.func_74838_a("tf.mission1.txt" + (m + 1))));
				}
			}
		}

		if (this.eventTime == 200)
		{
			for (int i = 0; i < 3; i++)
			{
				isSpawn(new EntityVillager(this.field_70170_p), 2.0F);
			}
		}

		// first wave: zombies, skeletons and slimes
		if (this.eventTime >= 1200 && this.eventTime <= 4800)
		{
			// Spawn rates use the entity's age (ticksExisted), not eventTime: a zombie every 15
			// ticks, a skeleton every 30 and a slime every 100, so on an age that is a multiple of
			// 300 all three spawn. Slot 4 is the head and slot 0 the hand.
			if (this.field_70173_aa % 15 == 0)
			{
				EntityZombie zombie = new EntityZombie(this.field_70170_p);
				zombie.func_70062_b(4, new ItemStack(TFCore.pigiron));
				isSpawn(zombie, 20.0F);
			}
			if (this.field_70173_aa % 100 == 0)
			{
				isSpawn(new EntitySlime(this.field_70170_p), 15.0F);
			}
			if (this.field_70173_aa % 30 == 0)
			{
				EntitySkeleton skeleton = new EntitySkeleton(this.field_70170_p);
				skeleton.func_70062_b(0, new ItemStack(Items.field_151031_f));
				skeleton.func_70062_b(4, new ItemStack(TFCore.pigiron));
				isSpawn(skeleton, 20.0F);
			}
		}

		if (this.eventTime == 5000)
		{
			// Every EntityMob within 20 blocks takes 25 out-of-world damage.
			hurtMobs(20.0D, 25.0F);
		}

		// second wave: the TM mechs, then one EntityTSFzui
		if (this.eventTime >= 6000 && this.eventTime <= 9600)
		{
			// Within the span, a TM04 spawns every 80 ticks of age, a TM07 every 120 and a TM05
			// every 200.
			if (this.field_70173_aa % 80 == 0)
			{
				isSpawn(new EntityTM04(this.field_70170_p), 30.0F);
			}
			if (this.field_70173_aa % 200 == 0)
			{
				isSpawn(new EntityTM05(this.field_70170_p), 30.0F);
			}
			if (this.field_70173_aa % 120 == 0)
			{
				isSpawn(new EntityTM07(this.field_70170_p), 30.0F);
			}
		}

		// Both must hold on the same call: eventTime exactly 9500 and an age that is a multiple of
		// 100.
		if (this.eventTime == 9500 && this.field_70173_aa % 100 == 0)
		{
			isSpawn(new EntityTSFzui(this.field_70170_p), 35.0F);
		}

		if (this.eventTime == 10700)
		{
			// Each EntityTSFzui within 40 blocks is removed with setDead rather than damaged.
			List mobs = this.field_70170_p.func_72872_a(EntityTSFzui.class, this.field_70121_D.func_72314_b(40.0D, 40.0D, 40.0D));
			for (int i = 0; i < mobs.size(); i++)
			{
				((EntityTSFzui)mobs.get(i)).func_70106_y();
			}
		}

		if (this.eventTime == 10800)
		{
			hurtMobs(30.0D, 100.0F);
		}

		if (this.eventTime == 11800)
		{
			for (int p = 0; p < players.size(); p++)
			{
				((EntityPlayer)players.get(p)).func_71029_a(AchievementRegister.event1);
			}
			this.field_70170_p.func_72838_d(new EntityItem(this.field_70170_p, this.field_70165_t, this.field_70163_u + 1.0D, this.field_70161_v,
				new ItemStack(Items.field_151042_j, 20)));
		}

		// Strictly greater, so the last message at 12000 is still sent before removal.
		if (this.eventTime > 12000)
		{
			this.func_70106_y();
		}
	}

	/**
	 * The range is the half-width of a box on every axis, so the area is a cube, not a sphere.
	 */
	private void hurtMobs(double range, float damage)
	{
		List mobs = this.field_70170_p.func_72872_a(EntityMob.class, this.field_70121_D.func_72314_b(range, range, range));
		for (int i = 0; i < mobs.size(); i++)
		{
			((EntityMob)mobs.get(i)).func_70097_a(DamageSource.field_76380_i, damage);
		}
	}
}
