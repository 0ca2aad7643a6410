/*
 * Scripted mission entity whose isMission override plays a fixed timeline keyed on the inherited
 * eventTime counter. At set eventTime values it broadcasts translated chat lines to players within
 * a 20-block box, spawns two turrets and later hits mobs in a 40-block box with 200 damage. It
 * then hands out an achievement and drops reward items. Between those points two overlapping enemy
 * waves spawn on cadences of the field_70173_aa counter rather than eventTime. Every 200 eventTime
 * nearby players get a potion effect, and once eventTime passes 10800 the entity removes itself.
 */
package TF.entity.monster;

import TF.AchievementRegister;
import TF.TFCore;

import java.util.List;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.DamageSource;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class EntityDefence2 extends EntityDefenceBase
{

	
	public EntityDefence2(World par1World)
    {
        super(par1World);
        func_70105_a(0.8F, 1.8F);
        this.func_70661_as().func_75491_a(true);
        // The first argument of each func_75776_a call is a distinct order value from 0 to 3,
        // pairing the swim task, wandering at speed 0.6, watching players within 6.0F, and idle
        // looking.
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 0.6D));
        this.field_70714_bg.func_75776_a(2, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
        this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));   
        
	}
	
	/**
	 * Runs super first so the base attributes exist, then overrides four shared attributes with
	 * 40.0, 1.0, 50.0 and 0.28; any attribute not listed keeps the base class value.
	 */
	@Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.28D);
    }
	
	/**
	 * Answers true unconditionally, replacing whatever the superclass returns.
	 */
	@Override
    public boolean func_70650_aV()
    {
        return true;
    }
	
	/**
	 * Caps the inherited value at 20: a super result of 25 returns 20, while 12 passes through
	 * unchanged.
	 */
	@Override 
    public int func_70658_aO(){
		
    	int i = super.func_70658_aO();
    	if (i > 20){
    		i = 20;
    	}
    			
    	return i;
	}
	
	/**
	 * Reads eventTime but never changes it; the exact-equality steps below fire only in a call
	 * where eventTime equals that value, so each one depends on how the base class advances the
	 * counter.
	 */
	@Override
	public void isMission() {
		// At every multiple of 200, including 0, each player within 15 blocks gets a 200-duration
		// effect at amplifier 0; players who already have it are skipped, so an active effect is
		// not refreshed early.
		if (eventTime % 200 == 0 && !field_70170_p.field_72995_K){
			List players = field_70170_p.func_72872_a(EntityPlayer.class, field_70121_D.func_72314_b(15.0D, 15.0D, 15.0D));
			for (int i = 0; i < players.size(); i++){
				EntityPlayer player = (EntityPlayer)players.get(i);
				if (!player.func_70644_a(Potion.field_76428_l)){
				player.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 200, 0));
				}
			}	
		}
		
		
		if (eventTime == 200 && !field_70170_p.field_72995_K){
			// The key is localized here with StatCollector before ChatComponentTranslation
			// receives it, so the component is given already translated text rather than the key.
			String d = StatCollector.func_74838_a("tf.mission2.txt1");
			List k = field_70170_p.func_72872_a(EntityPlayer.class, field_70121_D.func_72314_b(20D, 20D, 20D));

			for (int u = 0; u < k.size(); u++) {
				EntityPlayer playerall = (EntityPlayer)k.get(u);
				
				playerall.func_145747_a(new ChatComponentTranslation(d));
			}	
			// Two turrets are created in separate iterations, each handed to isSpawn with 2 as its
			// second argument, while the waves below pass 30 or 25.
			for (int j = 0; j < 2; j++){
			EntityTurret entity = new EntityTurret(field_70170_p);
			isSpawn(entity,2);
			}
		}
		
		// Messages 2 through 7 follow at each step of 200 from 400 to 1400, each using the same
		// 20-block broadcast.
		if (eventTime == 400 && !field_70170_p.field_72995_K){
			String d = StatCollector.func_74838_a("tf.mission2.txt2");
			List k = field_70170_p.func_72872_a(EntityPlayer.class, field_70121_D.func_72314_b(20D, 20D, 20D));

			for (int u = 0; u < k.size(); u++) {
				EntityPlayer playerall = (EntityPlayer)k.get(u);
				
				playerall.func_145747_a(new ChatComponentTranslation(d));
			}	
		}
		
		if (eventTime == 600 && !field_70170_p.field_72995_K){
			String d = StatCollector.func_74838_a("tf.mission2.txt3");
			List k = field_70170_p.func_72872_a(EntityPlayer.class, field_70121_D.func_72314_b(20D, 20D, 20D));

			for (int u = 0; u < k.size(); u++) {
				EntityPlayer playerall = (EntityPlayer)k.get(u);
				
				playerall.func_145747_a(new ChatComponentTranslation(d));
			}	
		}
		
		if (eventTime == 800 && !field_70170_p.field_72995_K){
			String d = StatCollector.func_74838_a("tf.mission2.txt4");
			List k = field_70170_p.func_72872_a(EntityPlayer.class, field_70121_D.func_72314_b(20D, 20D, 20D));

			for (int u = 0; u < k.size(); u++) {
				EntityPlayer playerall = (EntityPlayer)k.get(u);
				
				playerall.func_145747_a(new ChatComponentTranslation(d));
			}	
		}
		
		if (eventTime == 1000 && !field_70170_p.field_72995_K){
			String d = StatCollector.func_74838_a("tf.mission2.txt5");
			List k = field_70170_p.func_72872_a(EntityPlayer.class, field_70121_D.func_72314_b(20D, 20D, 20D));

			for (int u = 0; u < k.size(); u++) {
				EntityPlayer playerall = (EntityPlayer)k.get(u);
				
				playerall.func_145747_a(new ChatComponentTranslation(d));
			}	
		}
		
		if (eventTime == 1200 && !field_70170_p.field_72995_K){
			String d = StatCollector.func_74838_a("tf.mission2.txt6");
			List k = field_70170_p.func_72872_a(EntityPlayer.class, field_70121_D.func_72314_b(20D, 20D, 20D));

			for (int u = 0; u < k.size(); u++) {
				EntityPlayer playerall = (EntityPlayer)k.get(u);
				
				playerall.func_145747_a(new ChatComponentTranslation(d));
			}	
		}
		
		if (eventTime == 1400 && !field_70170_p.field_72995_K){
			String d = StatCollector.func_74838_a("tf.mission2.txt7");
			List k = field_70170_p.func_72872_a(EntityPlayer.class, field_70121_D.func_72314_b(20D, 20D, 20D));

			for (int u = 0; u < k.size(); u++) {
				EntityPlayer playerall = (EntityPlayer)k.get(u);
				
				playerall.func_145747_a(new ChatComponentTranslation(d));
			}	
		}
		
		
		// First wave, open for eventTime 1400 to 7000 inclusive, but the spawn cadence tests
		// field_70173_aa; for example when field_70173_aa is 1200 both the 300 and 400 checks
		// pass, and at 6000 all three types spawn in one call.
		if (eventTime >= 1400 && eventTime <= 7000){
			if (field_70173_aa % 300 == 0 && !field_70170_p.field_72995_K){
				EntityTM04 entity = new EntityTM04(field_70170_p);
				isSpawn(entity,30);
				}
			if (field_70173_aa % 500 == 0 && !field_70170_p.field_72995_K){
				EntityTM05 entity = new EntityTM05(field_70170_p);
				isSpawn(entity,30);
				}	
			if (field_70173_aa % 400 == 0 && !field_70170_p.field_72995_K){
				EntityTM07 entity = new EntityTM07(field_70170_p);
				isSpawn(entity,30);
				}
		}
		
		// Message 8 lands at 1800, inside the first wave window.
		if (eventTime == 1800 && !field_70170_p.field_72995_K){
			String d = StatCollector.func_74838_a("tf.mission2.txt8");
			List k = field_70170_p.func_72872_a(EntityPlayer.class, field_70121_D.func_72314_b(20D, 20D, 20D));

			for (int u = 0; u < k.size(); u++) {
				EntityPlayer playerall = (EntityPlayer)k.get(u);
				
				playerall.func_145747_a(new ChatComponentTranslation(d));
			}	
		}
		
		// Message 9 coincides with the start of the second wave; from 5000 to 7000 both wave
		// blocks run in the same call.
		if (eventTime == 5000 && !field_70170_p.field_72995_K){
			String d = StatCollector.func_74838_a("tf.mission2.txt9");
			List k = field_70170_p.func_72872_a(EntityPlayer.class, field_70121_D.func_72314_b(20D, 20D, 20D));

			for (int u = 0; u < k.size(); u++) {
				EntityPlayer playerall = (EntityPlayer)k.get(u);
				
				playerall.func_145747_a(new ChatComponentTranslation(d));
			}	
		}
		
		// Second wave, open for eventTime 5000 to 8600 inclusive; MecaFencer and TM11 share the
		// 400 cadence, so they always spawn together, TM11 with 25 instead of 30.
		if (eventTime >= 5000 && eventTime <= 8600){
			if (field_70173_aa % 300 == 0 && !field_70170_p.field_72995_K){
				EntityMecaSword entity = new EntityMecaSword(field_70170_p);
				isSpawn(entity,30);
				}
			if (field_70173_aa % 500 == 0 && !field_70170_p.field_72995_K){
				EntityMecaCannon entity = new EntityMecaCannon(field_70170_p);
				isSpawn(entity,30);
				}	
			if (field_70173_aa % 400 == 0 && !field_70170_p.field_72995_K){
				EntityMecaFencer entity = new EntityMecaFencer(field_70170_p);
				isSpawn(entity,30);
				}
			if (field_70173_aa % 400 == 0 && !field_70170_p.field_72995_K){
					EntityTM11 entity = new EntityTM11(field_70170_p);
					isSpawn(entity,25);
					}
		}
		
		if (eventTime == 8600 && !field_70170_p.field_72995_K){
			String d = StatCollector.func_74838_a("tf.mission2.txt10");
			List k = field_70170_p.func_72872_a(EntityPlayer.class, field_70121_D.func_72314_b(20D, 20D, 20D));

			for (int u = 0; u < k.size(); u++) {
				EntityPlayer playerall = (EntityPlayer)k.get(u);
				
				playerall.func_145747_a(new ChatComponentTranslation(d));
			}	
		}
		
		// Message 11 goes out after both wave windows have closed.
		if (eventTime == 9800 && !field_70170_p.field_72995_K){
			String d = StatCollector.func_74838_a("tf.mission2.txt11");
			List k = field_70170_p.func_72872_a(EntityPlayer.class, field_70121_D.func_72314_b(20D, 20D, 20D));

			for (int u = 0; u < k.size(); u++) {
				EntityPlayer playerall = (EntityPlayer)k.get(u);
				
				playerall.func_145747_a(new ChatComponentTranslation(d));
			}
			
			// The damage box is 40 blocks each way, twice the message range, and every EntityMob
			// found in it takes 200 from DamageSource.field_76380_i.
			List mobs = field_70170_p.func_72872_a(EntityMob.class, field_70121_D.func_72314_b(40D, 40D, 40D));
			for (int i = 0; i < mobs.size(); i++){
				EntityMob mob = (EntityMob)mobs.get(i);
				mob.func_70097_a(DamageSource.field_76380_i, 200);
			}
		}
		
		if (eventTime == 10200 && !field_70170_p.field_72995_K){
			String d = StatCollector.func_74838_a("tf.mission2.txt12");
			List k = field_70170_p.func_72872_a(EntityPlayer.class, field_70121_D.func_72314_b(20D, 20D, 20D));

			for (int u = 0; u < k.size(); u++) {
				EntityPlayer playerall = (EntityPlayer)k.get(u);
				
				playerall.func_145747_a(new ChatComponentTranslation(d));
			}	
		}
		
		// Reward step: each player in the 20-block box gets message 13 and
		// AchievementRegister.event2.
		if (eventTime == 10400 && !field_70170_p.field_72995_K){
			String d = StatCollector.func_74838_a("tf.mission2.txt13");
			List k = field_70170_p.func_72872_a(EntityPlayer.class, field_70121_D.func_72314_b(20D, 20D, 20D));

			for (int u = 0; u < k.size(); u++) {
				EntityPlayer playerall = (EntityPlayer)k.get(u);
				
				playerall.func_145747_a(new ChatComponentTranslation(d));
				playerall.func_71029_a(AchievementRegister.event2);
			}	
			
			// The three drops (10 of Items.field_151043_k, one substituteingot, one uzicustom)
			// appear one block above this entity, once per step regardless of how many players are
			// present.
			EntityItem entityitem = new EntityItem(field_70170_p,field_70165_t,field_70163_u+1D,field_70161_v, new ItemStack(Items.field_151043_k, 10));
			field_70170_p.func_72838_d(entityitem);
			
			EntityItem entityitem2 = new EntityItem(field_70170_p,field_70165_t,field_70163_u+1D,field_70161_v, new ItemStack(TFCore.substituteingot, 1));
			field_70170_p.func_72838_d(entityitem2);
			
			EntityItem entityitem3 = new EntityItem(field_70170_p,field_70165_t,field_70163_u+1D,field_70161_v, new ItemStack(TFCore.uzicustom, 1));
			field_70170_p.func_72838_d(entityitem3);
			
		}
		
		if (eventTime == 10800 && !field_70170_p.field_72995_K){
			String d = StatCollector.func_74838_a("tf.mission2.txt14");
			List k = field_70170_p.func_72872_a(EntityPlayer.class, field_70121_D.func_72314_b(20D, 20D, 20D));

			for (int u = 0; u < k.size(); u++) {
				EntityPlayer playerall = (EntityPlayer)k.get(u);
				
				playerall.func_145747_a(new ChatComponentTranslation(d));
			}	
		}

		// After 10800 the entity removes itself; unlike the other steps this check has no
		// field_72995_K guard, so it runs on both sides.
		if (eventTime > 10800){
			this.func_70106_y();
		}
	}
	

}
