/*
 * Runs a timed defence scenario from a golem-based entity. After the inherited update, each tick
 * advances eventTime by one and calls isMission, which compares it against fixed tick values. At
 * those values it sends translated chat lines to nearby players, places villagers and two hostile
 * waves around itself through isSpawn, damages or removes nearby mobs, and grants an achievement
 * with an item drop. After tick 12000 the entity removes itself. eventTime is written to and read
 * from NBT, so a saved scenario resumes at the same point; the entity also refuses "friend"
 * damage, cuts "bullet" damage to 1 and caps its raised armor at 20.
 */
package TF.entity.monster;

import TF.AchievementRegister;
import TF.TFCore;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityGolem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class EntityDefenceMulti extends EntityGolem
{
	private float field_70926_e;
	private float field_70924_f;
	public int deathTicks;
	private boolean field_70928_h;
    /**
     * Ticks elapsed on this entity, or the value restored from NBT. Every scripted stage in
     * isMission is keyed to an exact value or a range of it, so changing how it is advanced shifts
     * the whole timeline.
     */
    public int eventTime;

	/**
	 * Sets a 0.8 by 1.8 bounding box and registers four AI tasks. Lower priority numbers are
	 * considered first, so swimming at 0 outranks wandering at 1, which moves at a 0.6 speed
	 * factor.
	 */
	public EntityDefenceMulti(World world)
	{
		super(world);
        this.func_70105_a(0.8F, 1.8F);
        this.func_70661_as().func_75491_a(true);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 0.6D));
        this.field_70714_bg.func_75776_a(2, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
        this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
	}

	public boolean func_70650_aV()
	{
		return true;
	}

	@Override
	public void func_70014_b(NBTTagCompound nbt)
	{
		super.func_70014_b(nbt);
		// Stored under "EventTime" so the scenario continues from the same tick after a save and
		// reload instead of starting again at 0.
		nbt.func_74768_a("EventTime", this.eventTime);
	}

	@Override
	public void func_70037_a(NBTTagCompound nbt)
	{
		super.func_70037_a(nbt);
		// A compound without this key reads back as 0, so such a save replays the timeline from
		// the beginning.
		this.eventTime = nbt.func_74762_e("EventTime");
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// The base values are applied after the parent call, so they replace whatever defaults it
		// registered for the same four attributes.
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40D);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.28D);	
	}

	@Override
	public int func_70658_aO()
	{
		// Adds a flat 10 to the inherited armor and clamps at 20. An inherited 4 gives 14, while
		// an inherited 12 gives 22, which is cut to 20.
		int armor = super.func_70658_aO() + 10;
		if (armor > 20)
		{
			armor = 20;
		}
		return armor;
	}

	/**
	 * No idle sound; the hurt and death sounds reuse the player sound keys.
	 */
	protected String func_70639_aQ()
	{
		return null;
	}

	protected String func_70621_aR()
	{
		return "game.player.hurt";
	}

	protected String func_70673_aS()
	{
		return "game.player.die";
	}


	@Override
	public boolean func_70097_a(DamageSource source, float amount)
	{
		// Damage whose type string is "friend" is refused before the parent sees it. "bullet"
		// damage of any size becomes exactly 1 before it is passed on, so a 30-point bullet hit
		// deals 1.
		if (source.field_76373_n == "friend"){return false;}	
		if (source.field_76373_n == "bullet"){amount = 1F;}	
		return super.func_70097_a(source, amount);
	}

	@Override
	public void func_70071_h_()
	{
		// The parent update runs first and the counter advances before isMission, so on a new
		// entity the first call sees eventTime 1 and each later call sees a value one higher.
		super.func_70071_h_();
        ++eventTime;
		isMission();
	}
	
	// Scripted defence event: chat messages, enemy waves and rewards keyed to eventTime
	@SuppressWarnings("deprecation")
	
	public void isMission(){
		// Each stage is an independent if on eventTime, so source order does not matter, and an
		// exact match fires on a single tick. Every world change except the final removal is
		// guarded by the field_72995_K flag being false. Messages go to every player inside this
		// entity's box expanded by 20 on each axis.
		if (this.eventTime == 200){
		if (!this.field_70170_p.field_72995_K){
			String tellString1 = StatCollector.func_74838_a("tf.mission1.txt1");
			List playerList = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
			for (int p = 0; p < playerList.size(); ++p)
			{
			EntityPlayer players = (EntityPlayer)playerList.get(p);
			players.func_145747_a(new ChatComponentTranslation(tellString1, new Object[0]));
			}
			// Three villagers are placed on a circle of radius 2 around this entity.
			for (int i = 0; i < 3; i++){
				EntityVillager villager = new EntityVillager(field_70170_p);
				isSpawn(villager,2.0F);
			}
		 }
	}
		if (this.eventTime == 400){
			if (!this.field_70170_p.field_72995_K){
				String tellString1 = StatCollector.func_74838_a("tf.mission1.txt2");
				List playerList = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
				for (int p = 0; p < playerList.size(); ++p)
				{
				EntityPlayer players = (EntityPlayer)playerList.get(p);
				players.func_145747_a(new ChatComponentTranslation(tellString1, new Object[0]));
				}
			 }
		}	
		if (this.eventTime == 600){
			if (!this.field_70170_p.field_72995_K){
				String tellString1 = StatCollector.func_74838_a("tf.mission1.txt3");
				List playerList = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
				for (int p = 0; p < playerList.size(); ++p)
				{
				EntityPlayer players = (EntityPlayer)playerList.get(p);
				players.func_145747_a(new ChatComponentTranslation(tellString1, new Object[0]));
				}
			 }
		}
	
		if (this.eventTime == 1000){
			if (!this.field_70170_p.field_72995_K){
				String tellString1 = StatCollector.func_74838_a("tf.mission1.txt4");
				List playerList = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
				for (int p = 0; p < playerList.size(); ++p)
				{
				EntityPlayer players = (EntityPlayer)playerList.get(p);
				players.func_145747_a(new ChatComponentTranslation(tellString1, new Object[0]));
				}
			 }
		}
		if (this.eventTime == 1200){
			if (!this.field_70170_p.field_72995_K){
				String tellString1 = StatCollector.func_74838_a("tf.mission1.txt5");
				List playerList = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
				for (int p = 0; p < playerList.size(); ++p)
				{
				EntityPlayer players = (EntityPlayer)playerList.get(p);
				players.func_145747_a(new ChatComponentTranslation(tellString1, new Object[0]));
				}
			 }
		}
		// First wave, active for eventTime 1200 through 4800 inclusive. The cadence uses
		// field_70173_aa, not eventTime, so the ticks that fire depend on that counter's
		// remainders. Over the 3601-tick window this gives about 240 zombies (every 15), 120
		// skeletons (every 30) and 36 slimes (every 100). Zombies and skeletons appear 20 blocks
		// out, slimes 15.
		if (this.eventTime >= 1200 && this.eventTime <= 1200+3600){
			if (this.field_70173_aa%15 == 0 ){if(!this.field_70170_p.field_72995_K)
		    {
				EntityZombie zombie = new EntityZombie(field_70170_p);
				// Equipment slot 4 of each zombie receives a TFCore.pigiron stack.
				zombie.func_70062_b(4,new ItemStack(TFCore.pigiron));
				isSpawn(zombie,20.0F);
		    }
		}
		    if (this.field_70173_aa%100 == 0){if(!this.field_70170_p.field_72995_K)
		    {
		    	EntitySlime slime = new EntitySlime(field_70170_p);
		    	isSpawn(slime,15.0F);
			}
		}
		    if (this.field_70173_aa%30 == 0){if(!this.field_70170_p.field_72995_K)
		    {
				EntitySkeleton skeleton = new EntitySkeleton(field_70170_p);
				// Slot 0 gets an Items.field_151031_f stack and slot 4 the same pigiron stack the
				// zombies wear.
				skeleton.func_70062_b(0,new ItemStack(Items.field_151031_f));
				skeleton.func_70062_b(4,new ItemStack(TFCore.pigiron));
				isSpawn(skeleton,20.0F);
		}
		}
		}
		if (this.eventTime == 2400){
			if (!this.field_70170_p.field_72995_K){
				String tellString1 = StatCollector.func_74838_a("tf.mission1.txt6");
				List playerList = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
				for (int p = 0; p < playerList.size(); ++p)
				{
				EntityPlayer players = (EntityPlayer)playerList.get(p);
				players.func_145747_a(new ChatComponentTranslation(tellString1, new Object[0]));
				}
			 }
		}	
		
        if (this.eventTime == 4800){
			if (!this.field_70170_p.field_72995_K){
				String tellString1 = StatCollector.func_74838_a("tf.mission1.txt7");
				List playerList = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
				for (int p = 0; p < playerList.size(); ++p)
				{
				EntityPlayer players = (EntityPlayer)playerList.get(p);
				players.func_145747_a(new ChatComponentTranslation(tellString1, new Object[0]));
				}
			 }
		}	       
		
        if (this.eventTime == 5000){
			if (!this.field_70170_p.field_72995_K){
				String tellString1 = StatCollector.func_74838_a("tf.mission1.txt8");
				List playerList = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
				for (int p = 0; p < playerList.size(); ++p)
				{
				EntityPlayer players = (EntityPlayer)playerList.get(p);
				players.func_145747_a(new ChatComponentTranslation(tellString1, new Object[0]));
				}
			 
			
			// Hits every EntityMob in the 20-block expanded box for 25 with
			// DamageSource.field_76380_i. This is inside the same guard as the message, after the
			// first wave has stopped at 4800.
			List mobList = this.field_70170_p.func_72872_a(EntityMob.class, this.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
			for (int m = 0; m < mobList.size(); ++m)
			{
			EntityMob mobs = (EntityMob)mobList.get(m);
		    mobs.func_70097_a(DamageSource.field_76380_i,25F);
				
			}
		}
		}
		 if (this.eventTime == 5200){
				if (!this.field_70170_p.field_72995_K){
					String tellString1 = StatCollector.func_74838_a("tf.mission1.txt9");
					List playerList = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
					for (int p = 0; p < playerList.size(); ++p)
					{
					EntityPlayer players = (EntityPlayer)playerList.get(p);
					players.func_145747_a(new ChatComponentTranslation(tellString1, new Object[0]));
					}
				 }
		}	
		 
		 if (this.eventTime == 5400){
				if (!this.field_70170_p.field_72995_K){
					String tellString1 = StatCollector.func_74838_a("tf.mission1.txt10");
					List playerList = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
					for (int p = 0; p < playerList.size(); ++p)
					{
					EntityPlayer players = (EntityPlayer)playerList.get(p);
					players.func_145747_a(new ChatComponentTranslation(tellString1, new Object[0]));
					}
				 }
		}	
		 
		  if (this.eventTime == 6000){
				if (!this.field_70170_p.field_72995_K){
					String tellString1 = StatCollector.func_74838_a("tf.mission1.txt11");
					List playerList = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
					for (int p = 0; p < playerList.size(); ++p)
					{
					EntityPlayer players = (EntityPlayer)playerList.get(p);
					players.func_145747_a(new ChatComponentTranslation(tellString1, new Object[0]));
					}
				 }
		}	
		  
			// Second wave, eventTime 6000 through 9600 inclusive, all spawned 30 blocks out.
			// EntityTM04 comes every 80 ticks of field_70173_aa, EntityTM07 every 120 and
			// EntityTM05 every 200, which is about 45, 30 and 18 spawns over 3601 ticks.
			if (this.eventTime >= 6000 && this.eventTime <= 3600 + 6000){
				if (this.field_70173_aa%80 == 0 ){if(!this.field_70170_p.field_72995_K)
			    {
					EntityTM04 tm04 = new EntityTM04(field_70170_p);
					isSpawn(tm04,30.0F);
			    }
			}
			    if (this.field_70173_aa%200 == 0){if(!this.field_70170_p.field_72995_K)
			    {
			    	EntityTM05 tm05 = new EntityTM05(field_70170_p);
					isSpawn(tm05,30.0F);
				}
			}
			    if (this.field_70173_aa%120 == 0){if(!this.field_70170_p.field_72995_K)
			    {
					EntityTM07 tm07 = new EntityTM07(field_70170_p);
					isSpawn(tm07,30.0F);
			}
			}
			}
			
			
			// eventTime equals 9500 on a single tick, so at most one EntityTSFzui is placed 35
			// blocks out. This happens only if field_70173_aa is a multiple of 100 on that same
			// tick.
			if (this.eventTime == 9500 && this.field_70173_aa%100 == 0){if(!this.field_70170_p.field_72995_K)
		    {
				EntityTSFzui tsfzui = new EntityTSFzui(field_70170_p);
				isSpawn(tsfzui,35.0F);
		    }}
		
			// Independent of the 9500 check above it; this fires at 6400, during the second wave.
			if (this.eventTime == 6400){
				if (!this.field_70170_p.field_72995_K){
					String tellString1 = StatCollector.func_74838_a("tf.mission1.txt12");
					List playerList = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
					for (int p = 0; p < playerList.size(); ++p)
					{
					EntityPlayer players = (EntityPlayer)playerList.get(p);
					players.func_145747_a(new ChatComponentTranslation(tellString1, new Object[0]));
					}
				 }
			}
			
			if (this.eventTime == 7000){
				if (!this.field_70170_p.field_72995_K){
					String tellString1 = StatCollector.func_74838_a("tf.mission1.txt13");
					List playerList = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
					for (int p = 0; p < playerList.size(); ++p)
					{
					EntityPlayer players = (EntityPlayer)playerList.get(p);
					players.func_145747_a(new ChatComponentTranslation(tellString1, new Object[0]));
					}
				 }
			}	
			
			  if (this.eventTime == 9600){
					if (!this.field_70170_p.field_72995_K){
						String tellString1 = StatCollector.func_74838_a("tf.mission1.txt14");
						List playerList = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
						for (int p = 0; p < playerList.size(); ++p)
						{
						EntityPlayer players = (EntityPlayer)playerList.get(p);
						players.func_145747_a(new ChatComponentTranslation(tellString1, new Object[0]));
						}
					 }
			}	  
			
			  if (this.eventTime == 10700){
					if (!this.field_70170_p.field_72995_K){	
						// Uses a wider 40-block expansion and acts only on EntityTSFzui instances,
						// calling func_70106_y on each one. Other mobs are left for the 10800
						// stage.
						List mobList = this.field_70170_p.func_72872_a(EntityMob.class, this.field_70121_D.func_72314_b(40.0D, 40.0D, 40.0D));
						for (int m = 0; m < mobList.size(); ++m)
						{
						EntityMob mobs = (EntityMob)mobList.get(m);
						if (mobs instanceof EntityTSFzui){
							    mobs.func_70106_y();
						}
							
						}
					 }
			}   
			  
			  if (this.eventTime == 10800){
					if (!this.field_70170_p.field_72995_K){
						String tellString1 = StatCollector.func_74838_a("tf.mission1.txt15");
						List playerList = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
						for (int p = 0; p < playerList.size(); ++p)
						{
						EntityPlayer players = (EntityPlayer)playerList.get(p);
						players.func_145747_a(new ChatComponentTranslation(tellString1, new Object[0]));
						}
					 
					
					// A 30-block box and 100 damage, four times the 5000 stage, again with
					// DamageSource.field_76380_i.
					List mobList = this.field_70170_p.func_72872_a(EntityMob.class, this.field_70121_D.func_72314_b(30.0D, 30.0D, 30.0D));
					for (int m = 0; m < mobList.size(); ++m)
					{
					EntityMob mobs = (EntityMob)mobList.get(m);
				    mobs.func_70097_a(DamageSource.field_76380_i,100F);
						
					}
				}
				}
			
			
	        if (this.eventTime == 11200){
				if (!this.field_70170_p.field_72995_K){
					String tellString1 = StatCollector.func_74838_a("tf.mission1.txt16");
					List playerList = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
					for (int p = 0; p < playerList.size(); ++p)
					{
					EntityPlayer players = (EntityPlayer)playerList.get(p);
					players.func_145747_a(new ChatComponentTranslation(tellString1, new Object[0]));
					}
				 }
			}	 
	       
			  if (this.eventTime == 11600){
					if (!this.field_70170_p.field_72995_K){
						String tellString1 = StatCollector.func_74838_a("tf.mission1.txt17");
						List playerList = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
						for (int p = 0; p < playerList.size(); ++p)
						{
						EntityPlayer players = (EntityPlayer)playerList.get(p);
						players.func_145747_a(new ChatComponentTranslation(tellString1, new Object[0]));
						}
					 }
				}	 		
			  
			  if (this.eventTime == 11800){
					if (!this.field_70170_p.field_72995_K){
						String tellString1 = StatCollector.func_74838_a("tf.mission1.txt18");
						List playerList = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
						for (int p = 0; p < playerList.size(); ++p)
						{
						   EntityPlayer players = (EntityPlayer)playerList.get(p);
						   players.func_145747_a(new ChatComponentTranslation(tellString1, new Object[0]));
						   // Each player in range gets AchievementRegister.event1 in the same pass
						   // that sends them the message.
						   players.func_71029_a(AchievementRegister.event1);
						}
						 // One stack of 20 Items.field_151042_j appears one block above this
						 // entity, once per run, whether any players are nearby or not.
						 EntityItem entityitem = new EntityItem(
						 this.field_70170_p, this.field_70165_t, this.field_70163_u + 1,this.field_70161_v, 
						 new ItemStack(Items.field_151042_j, 20));
				    	this.field_70170_p.func_72838_d(entityitem);
				    
				 }
				}	 
			  
			  if (this.eventTime == 12000){
					if (!this.field_70170_p.field_72995_K){
						String tellString1 = StatCollector.func_74838_a("tf.mission1.txt19");
						List playerList = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
						for (int p = 0; p < playerList.size(); ++p)
						{
						EntityPlayer players = (EntityPlayer)playerList.get(p);
						players.func_145747_a(new ChatComponentTranslation(tellString1, new Object[0]));
						}
					 }
				}	
			  
			  // From eventTime 12001 on, this entity calls func_70106_y on itself every tick,
			  // outside the field_72995_K guard. A saved eventTime above 12000 therefore ends it
			  // on the first tick after loading.
			  if(this.eventTime > 12000){
		    		this.func_70106_y();	
		    	}	
	}
	
	// Places the entity at a random point on a circle around this one, dropped onto the first solid block below
	protected void isSpawn(EntityLivingBase entity, float rg){
		 // theta is uniform over a full turn. Each axis adds 0.5 plus rg times sin or cos to this
		 // entity's coordinate; for rg 20 and theta 0 that is an x offset of 0.5 and a z offset of
		 // 20.5.
		 double theta = this.field_70146_Z.nextDouble()*2.0D*Math.PI;
		 entity.field_70165_t = this.field_70165_t+ 0.5D + rg * Math.sin(theta) ;
	     entity.field_70161_v = this.field_70161_v + 0.5D + rg * Math.cos(theta);
	     // The starting height is uniformly 10 to 20 blocks above this entity, since Math.random()
	     // - 0.5 lies between -0.5 and 0.5.
	     entity.field_70163_u = this.field_70163_u + 15.0D + 10.0D*(Math.random() - 0.5D);

	   int x = MathHelper.func_76128_c(entity.field_70165_t);
	   int y = MathHelper.func_76128_c(entity.field_70163_u);
	   int z = MathHelper.func_76128_c(entity.field_70161_v);
	   // The downward search runs only when func_72899_e accepts the starting block coordinates.
	   if(this.field_70170_p.func_72899_e(x,y,z)){
	   boolean check = false;
	   // Steps down one block at a time until the block beneath has a material for which
	   // func_76230_c is true, or until y reaches 0. entity.field_70163_u is lowered in step with
	   // y.
	   while(!check && y>0){
	    Block i = this.field_70170_p.func_147439_a(x,y-1,z);
	    if(i.func_149688_o().func_76230_c()){
	     check = true;
	    }else{
	     -- entity.field_70163_u;
	     -- y;
	    }
	    }
	    if(check){
	     // Snaps to the integer block corner x, y, z, dropping the +0.5 and fractional offsets,
	     // with a random yaw from 0 up to 360 and pitch 0.
	     entity.func_70012_b(x, y, z, this.field_70146_Z.nextFloat()*360.0F,0);
	    }
	  }
	     // Runs in every case. When the coordinate check fails or no qualifying block is found,
	     // the entity is added at the raw position set above, with its height possibly lowered by
	     // the search.
	     this.field_70170_p.func_72838_d(entity);
	  }
	
	    protected boolean func_70692_ba() {
	        return false;
	  }
	 
	    public EntityAgeable createChild(EntityAgeable ageable) {
	        return null;
	  }
	    
}
