/*
 * Runs a timed mission driven by the inherited eventTime counter. Each tick the base class
 * increments eventTime and calls isMission, which compares it to fixed values to send chat lines
 * to nearby players, spawn enemy waves through the inherited isSpawn, damage all nearby mobs, drop
 * rewards and finally remove this entity. Every step except that final removal is gated on
 * field_72995_K being false. The base class writes eventTime under the EventTime tag and reads it
 * back, so a reloaded mission continues from the same stage.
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
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ChatComponentTranslation;
import net.minecraft.util.DamageSource;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

/**
 * The size, AI tasks and attribute values set here match EntityDefenceBase's and are applied again
 * after super, so editing a base value alone does not change this class.
 */
public class EntityDefence2Multi extends EntityDefenceBase
{
    public EntityDefence2Multi(World par1World)
    {
        super(par1World);
        this.func_70105_a(0.8F, 1.8F);
        this.func_70661_as().func_75491_a(true);
        this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
        this.field_70714_bg.func_75776_a(1, new EntityAIWander(this, 0.6D));
        this.field_70714_bg.func_75776_a(2, new EntityAIWatchClosest(this, EntityPlayer.class, 6.0F));
        this.field_70714_bg.func_75776_a(3, new EntityAILookIdle(this));
    }

    protected void func_110147_ax()
    {
        super.func_110147_ax();
        this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(40.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(50.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.28D);
    }

    public boolean func_70650_aV()
    {
        return true;
    }

    /**
     * Caps the inherited result at 20: a super value of 23 becomes 20, while 15 passes through
     * unchanged.
     */
    public int func_70658_aO()
    {
        int i = super.func_70658_aO();

        if (i > 20)
        {
            i = 20;
        }

        return i;
    }

    //イベント用のコード

    public void isMission()
    {
        // Because func_70071_h_ increments eventTime before calling this method, the counter is
        // never 0 here, so this block first fires at 200, then at 400, 600 and onward until
        // removal. Players inside the box grown 15 blocks each way get effect field_76428_l for
        // 200 ticks at level 0, the same span as the interval. Players who already carry it are
        // skipped, so an active effect is not replaced.
        if ((this.eventTime % 200 == 0) && !field_70170_p.field_72995_K)//200tick毎に周囲のプレイヤーへ再生付与
        {
            List players = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(15.0D, 15.0D, 15.0D));
            for(int i = 0;i < players.size();i++)
            {
                EntityPlayer player = (EntityPlayer)players.get(i);
                if(!player.func_70644_a(Potion.field_76428_l))
                {
                    player.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H,200, 0));
                }
            }
        }

        // Every broadcast block gathers players in a box grown 20 blocks each way, wider than the
        // 15 used for the effect. The key is translated here with StatCollector, and the resulting
        // text is then given to ChatComponentTranslation as its key, with no format arguments.
        if ((this.eventTime == 200) && !field_70170_p.field_72995_K)//ミッション開始１０秒後
        {
            String message = StatCollector.func_74838_a("tf.mission2.txt1");
            List players = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
            for(int i = 0;i < players.size();i++)
            {
                EntityPlayer playerall = (EntityPlayer)players.get(i);
                playerall.func_145747_a(new ChatComponentTranslation(message, new Object[] {}));
            }
            // Places three turrets through isSpawn on a ring 2 blocks out, each at its own random
            // angle. Exact equality on eventTime keeps this to a single tick.
            for(int i = 0;i < 3;i++)
            {
                EntityTurret turret = new EntityTurret(field_70170_p);
                isSpawn(turret,2.0F);    
            }            
        }

        // From 400 to 1400 the same broadcast repeats every 200 ticks with keys txt2 through txt7,
        // each tied to one exact eventTime value.
        if ((this.eventTime == 400) && !field_70170_p.field_72995_K)//ミッション開始２０秒後
        {
            String message = StatCollector.func_74838_a("tf.mission2.txt2");
            List players = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
            for(int i = 0;i < players.size();i++)
            {
                EntityPlayer playerall = (EntityPlayer)players.get(i);
                playerall.func_145747_a(new ChatComponentTranslation(message, new Object[] {}));
            }
        }

        if ((this.eventTime == 600) && !field_70170_p.field_72995_K)//ミッション開始３０秒後
        {
            String message = StatCollector.func_74838_a("tf.mission2.txt3");
            List players = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
            for(int i = 0;i < players.size();i++)
            {
                EntityPlayer playerall = (EntityPlayer)players.get(i);
                playerall.func_145747_a(new ChatComponentTranslation(message, new Object[] {}));
            }
        }

        if ((this.eventTime == 800) && !field_70170_p.field_72995_K)
        {
            String message = StatCollector.func_74838_a("tf.mission2.txt4");
            List players = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
            for(int i = 0;i < players.size();i++)
            {
                EntityPlayer playerall = (EntityPlayer)players.get(i);
                playerall.func_145747_a(new ChatComponentTranslation(message, new Object[] {}));
            }
        }

        if ((this.eventTime == 1000) && !field_70170_p.field_72995_K)
        {
            String message = StatCollector.func_74838_a("tf.mission2.txt5");
            List players = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
            for(int i = 0;i < players.size();i++)
            {
                EntityPlayer playerall = (EntityPlayer)players.get(i);
                playerall.func_145747_a(new ChatComponentTranslation(message, new Object[] {}));
            }
        }

        if ((this.eventTime == 1200) && !field_70170_p.field_72995_K)
        {
            String message = StatCollector.func_74838_a("tf.mission2.txt6");
            List players = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
            for(int i = 0;i < players.size();i++)
            {
                EntityPlayer playerall = (EntityPlayer)players.get(i);
                playerall.func_145747_a(new ChatComponentTranslation(message, new Object[] {}));
            }
        }

        // Key txt7 goes out on the same tick the enemy waves below begin, since their range starts
        // at 1400.
        if ((this.eventTime == 1400) && !field_70170_p.field_72995_K)
        {
            String message = StatCollector.func_74838_a("tf.mission2.txt7");
            List players = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
            for(int i = 0;i < players.size();i++)
            {
                EntityPlayer playerall = (EntityPlayer)players.get(i);
                playerall.func_145747_a(new ChatComponentTranslation(message, new Object[] {}));
            }
        }

        //ゾンビたち

        if ((this.eventTime >= 1400) && (this.eventTime <= 8600))
        {

            // The wave lasts while eventTime is between 1400 and 8600 inclusive, but the spawn
            // rhythm tests field_70173_aa instead. Which ticks spawn therefore depends on that
            // counter's value, not on how long the mission has run. On a multiple of 200 all four
            // checks pass, and a zombie, a TM04, a TM05 and a TM07 appear together.
            if (this.field_70173_aa % 20 == 0 && !field_70170_p.field_72995_K)
            {
                EntityZombie zombie = new EntityZombie(field_70170_p);
                // The zombie gets a stack of Items.field_151074_bl in slot 4 before spawning.
                // Zombies use a 20-block ring and the TM types use 30.
                zombie.func_70062_b(4, new ItemStack(Items.field_151074_bl));
                isSpawn(zombie,20.0F);   
            }

            if (this.field_70173_aa % 100 == 0 && !field_70170_p.field_72995_K)
            {
                EntityTM04 tm04 = new EntityTM04(field_70170_p);
                isSpawn(tm04,30.0F);    
            }

            if (this.field_70173_aa % 200 == 0 && !field_70170_p.field_72995_K)
            {
                EntityTM05 tm05 = new EntityTM05(field_70170_p);
                isSpawn(tm05,30.0F);    
            }

            if (this.field_70173_aa % 100 == 0 && !field_70170_p.field_72995_K)
            {
                EntityTM07 tm07 = new EntityTM07(field_70170_p);
                isSpawn(tm07,30.0F);    
            }
        }

        // Key txt8 is sent while the first wave is still running.
        if ((this.eventTime == 1800) && !field_70170_p.field_72995_K)
        {
            String message = StatCollector.func_74838_a("tf.mission2.txt8");
            List players = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
            for(int i = 0;i < players.size();i++)
            {
                EntityPlayer playerall = (EntityPlayer)players.get(i);
                playerall.func_145747_a(new ChatComponentTranslation(message, new Object[] {}));
            }
        }

        //西洋兵

        if ((this.eventTime == 5000) && !field_70170_p.field_72995_K)
        {
            // Key txt9 marks the start of a second wave that overlaps the first until 8600.
            String message = StatCollector.func_74838_a("tf.mission2.txt9");
            List players = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
            for(int i = 0;i < players.size();i++)
            {
                EntityPlayer playerall = (EntityPlayer)players.get(i);
                playerall.func_145747_a(new ChatComponentTranslation(message, new Object[] {}));
            }
        }

        // All four checks share the modulus 100, so each spawn tick places one of each type. With
        // the first wave also active, a field_70173_aa value that is a multiple of 200 yields
        // eight new entities at once: zombie, TM04, TM05, TM07, MecaSword, MecaCannon, MecaFencer
        // and TM11 (the last on a 25-block ring).
        if ((this.eventTime >= 5000) && (this.eventTime <= 8600))
        {
            if (this.field_70173_aa % 100 == 0 && !field_70170_p.field_72995_K)
            {
                EntityMecaSword mecaSword = new EntityMecaSword(field_70170_p);
                isSpawn(mecaSword,30.0F);    
            }

            if (this.field_70173_aa % 100 == 0 && !field_70170_p.field_72995_K)
            {
                EntityMecaCannon mecaCannon = new EntityMecaCannon(field_70170_p);
                isSpawn(mecaCannon,30.0F);    
            }

            if (this.field_70173_aa % 100 == 0 && !field_70170_p.field_72995_K)
            {
                EntityMecaFencer mecaFencer = new EntityMecaFencer(field_70170_p);
                isSpawn(mecaFencer,30.0F);    
            }

            if (this.field_70173_aa % 100 == 0 && !field_70170_p.field_72995_K)
            {
                EntityTM11 tm11 = new EntityTM11(field_70170_p);
                isSpawn(tm11,25.0F);    
            }
        }

        if ((this.eventTime == 8600) && !field_70170_p.field_72995_K)
        {
            // Key txt10 is sent on the last tick either wave can spawn, and no step runs between
            // here and 9800.
            String message = StatCollector.func_74838_a("tf.mission2.txt10");
            List players = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
            for(int i = 0;i < players.size();i++)
            {
                EntityPlayer playerall = (EntityPlayer)players.get(i);
                playerall.func_145747_a(new ChatComponentTranslation(message, new Object[] {}));
            }
        }

        //周囲の敵を一掃

        if ((this.eventTime == 9800) && !field_70170_p.field_72995_K)
        {
            String message = StatCollector.func_74838_a("tf.mission2.txt11");
            List players = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
            for(int i = 0;i < players.size();i++)
            {
                EntityPlayer playerall = (EntityPlayer)players.get(i);
                playerall.func_145747_a(new ChatComponentTranslation(message, new Object[] {}));
            }
            // Hits every EntityMob in a box grown 40 blocks each way with 200 damage from
            // field_76380_i. Spawn spots start at most 30.5 blocks out horizontally and no more
            // than 20 above, so wave members that have not wandered off fall inside the box.
            // Players are not EntityMob and are left alone.
            List monsters = this.field_70170_p.func_72872_a(EntityMob.class, this.field_70121_D.func_72314_b(40.0D, 40.0D, 40.0D));
            for(int i = 0;i < monsters.size();i++)
            {
                EntityMob mob = (EntityMob)monsters.get(i);
                mob.func_70097_a(DamageSource.field_76380_i, 200.0F);
            }
        }

        if ((this.eventTime == 10200) && !field_70170_p.field_72995_K)
        {
            String message = StatCollector.func_74838_a("tf.mission2.txt12");
            List players = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
            for(int i = 0;i < players.size();i++)
            {
                EntityPlayer playerall = (EntityPlayer)players.get(i);
                playerall.func_145747_a(new ChatComponentTranslation(message, new Object[] {}));
            }
        }

        if ((this.eventTime == 10400) && !field_70170_p.field_72995_K)
        {
            String message = StatCollector.func_74838_a("tf.mission2.txt13");
            List players = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
            for(int i = 0;i < players.size();i++)
            {
                EntityPlayer playerall = (EntityPlayer)players.get(i);
                playerall.func_145747_a(new ChatComponentTranslation(message, new Object[] {}));
                // Each player within 20 blocks on this tick receives AchievementRegister.event2
                // along with the message; players farther away get neither.
                playerall.func_71029_a(AchievementRegister.event2);
            }
            // Three reward drops appear 1 block above the entity: 20 of Items.field_151043_k, one
            // substituteingot and one uzicustom. Exact equality keeps them to a single drop.
            EntityItem entityitem = new EntityItem(field_70170_p, field_70165_t, field_70163_u + 1.0D, field_70161_v, new ItemStack(Items.field_151043_k, 20));
            field_70170_p.func_72838_d(entityitem);
            EntityItem entityitem2 = new EntityItem(field_70170_p, field_70165_t, field_70163_u + 1.0D, field_70161_v, new ItemStack(TFCore.substituteingot, 1));
            field_70170_p.func_72838_d(entityitem2);
            EntityItem entityitem3 = new EntityItem(field_70170_p, field_70165_t, field_70163_u + 1.0D, field_70161_v, new ItemStack(TFCore.uzicustom, 1));
            field_70170_p.func_72838_d(entityitem3);
        }

        if ((this.eventTime == 10800) && !field_70170_p.field_72995_K)
        {
            String message = StatCollector.func_74838_a("tf.mission2.txt14");
            List players = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
            for(int i = 0;i < players.size();i++)
            {
                EntityPlayer playerall = (EntityPlayer)players.get(i);
                playerall.func_145747_a(new ChatComponentTranslation(message, new Object[] {}));
            }
        }

        // The first value past the last broadcast is 10801, where func_70106_y is called. Unlike
        // the steps above, this check has no field_72995_K condition, so it runs on either side.
        if (this.eventTime > 10800)
        {
            this.func_70106_y();
        }
    }
}
