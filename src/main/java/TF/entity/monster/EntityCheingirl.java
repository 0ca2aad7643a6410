/*
 * A hostile mob that always reports one shared, enchanted cyberblade stack as held and gets a
 * boosted, capped value from func_70658_aO. It refuses damage typed "grenade" and drops a random
 * mix of TFCore items. Each tick func_70626_be keeps a target found within 50, repaths toward it
 * and steers along that path. When the target is visible it passes control to func_70785_a. There
 * the counter field_70724_aR schedules a swordbit launch, a hit on every nearby player and a
 * potion effect on itself, alongside a mid-range lunge and a close melee hit.
 */
package TF.entity.monster;

import TF.TFCore;
import TF.entity.EntitySpawnSwordbit;

import java.util.List;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

public class EntityCheingirl extends EntityMobTF{
	
	/**
	 * Every instance shares this single stack, and func_70694_bm returns it directly, so a change
	 * to it reaches all of them; the static block adds a level 2 enchantment once, at class load.
	 */
	private static final ItemStack defaultHeldItem = new ItemStack(TFCore.cyberblade, 1);
	
	static {EntityCheingirl.defaultHeldItem.func_77966_a(Enchantment.field_77337_m, 2);}
	
	/**
	 * A null path makes func_70626_be request a new one, or hand movement to the superclass.
	 */
	private PathEntity pathToEntity;
	
	public EntityCheingirl(World world) {
		super(world);
		func_70105_a(0.8F, 1.8F);
		this.field_70728_aV = 30;
	}
	
	@Override
    protected void func_70088_a(){
    	super.func_70088_a();
    }
	
	@Override
	public ItemStack func_70694_bm() {
        return EntityCheingirl.defaultHeldItem;
    }
	
	
	@Override
    protected void func_110147_ax()
    {
        super.func_110147_ax();
        // These bases are set after super so they replace its defaults; the 1.35 value is read
        // back in func_70626_be as forward speed while following a path.
        func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
        func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.30D);
        func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(1.35D);
        func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(5.0D);
    }
	
    protected Entity func_70782_k(){
		// The world lookup may find nothing within 50, and then func_70626_be keeps no target this
		// tick.
		return this.field_70170_p.func_72856_b(this, 50D);
    }
	
	@Override
    public int func_70658_aO(){
        int i = super.func_70658_aO();
        // For example, a super value of 5 gives 17, but 10 gives 22, which is clamped to 20.
        i = i + 12;
        if (i > 20){
            i = 20;
        }
        return i;
    }
    
    protected String func_70621_aR(){
        return "game.player.hurt";
    }

    protected String func_70673_aS(){
        return "game.player.die";
    }
    
    protected Item getDropItemId(){
        return TFCore.rigidoplate;
    }
    
    protected void func_70628_a(boolean recentlyHit, int lootingLevel){
    	int i, j;
        // nextInt(3 + looting) yields 0 to 2 + looting, so with no looting this drops 5 to 7 pig
        // iron.
        i = this.field_70146_Z.nextInt(3 + lootingLevel) + 5;
        for (j = 0; j < i; ++j){
            this.func_145779_a(TFCore.pigiron, 1);
        }
        // The minus one makes the count -1 to 1 with no looting; counts of zero or less skip the
        // loop.
        i = this.field_70146_Z.nextInt(3 + lootingLevel) - 1;
        for (j = 0; j < i; ++j){
            this.func_145779_a(Items.field_151045_i, 1);
        }
        i = this.field_70146_Z.nextInt(3 + lootingLevel);
        for (j = 0; j < i; ++j){
            this.func_145779_a(TFCore.rigidoplate, 1);
        }
        // With no looting, nextInt(6) - 4 gives -4 to 1, so only a roll of 5 drops one gear stack
        // of damage value 1.
        i = this.field_70146_Z.nextInt(6 + lootingLevel) - 4;
        for (j = 0; j < i; ++j){
            this.func_70099_a(new ItemStack(TFCore.tfgear, 1, 1), 0.0F);
        }
    }
    
    protected void func_70600_l(int amount){
        this.func_145779_a(TFCore.knife, 1);
    }
    
    
    @Override
    public boolean func_70097_a(DamageSource source, float amount){
        // A "grenade" source returns false without reaching the superclass, so this mob takes no
        // such damage.
        return (source.field_76373_n == "grenade") ? false : super.func_70097_a(source, amount);
    }
    
    
    protected void func_70785_a(Entity target, float distance){
        double d0 = target.field_70165_t - this.field_70165_t;
        double d1 = target.field_70161_v - this.field_70161_v;
        // The counter drives the special moves only within 30; farther away, any counter above 30
        // is pulled down to 30.
        if (distance < 30F){
            // This fires on any multiple of 100, including 0, and only a counter of 0 or below is
            // then raised to 400.
            if (this.field_70724_aR % 100 == 0){
                EntitySpawnSwordbit swordbit = new EntitySpawnSwordbit(this.field_70170_p, this);
                double d2 = target.field_70163_u + target.func_70047_e() - this.field_70163_u;
                float f1 = MathHelper.func_76133_a(d0 * d0 + d1 * d1) * 0.2F;
                this.field_70170_p.func_72956_a(this, "random.explode", 1.2F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
                this.field_70170_p.func_72838_d(swordbit);
                // The launch direction is the horizontal offset to the target plus the height
                // difference from this mob's y to the target's y plus func_70047_e.
                swordbit.func_70186_c(d0, d2, d1, 1.0F, 3.0F);
                if (this.field_70724_aR <= 0){
                    this.field_70724_aR = 400;
                }
            }
            // At exactly 20, each player inside this mob's box grown by 20 on every axis takes 14
            // damage from a source built from this mob.
            if (this.field_70724_aR == 20){
            	
            	List<EntityPlayer> players = this.field_70170_p.func_72872_a(EntityPlayer.class, this.field_70121_D.func_72314_b(20.0D, 20.0D, 20.0D));
                for (int i = 0; i < players.size(); i++) {
                	EntityPlayer player = (EntityPlayer)players.get(i);
                	player.func_70097_a(DamageSource.func_76358_a(this), 14F);
                }
                this.field_70170_p.func_72956_a(this, "random.explode", 2.0F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
            }
            if (this.field_70724_aR == 100){
                // At exactly 100, the swordbit launch above also fires in the same tick, before
                // this 100-tick, amplifier 6 effect is applied.
                this.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 100, 6));
            }
        }
        else if (this.field_70724_aR > 30){
            this.field_70724_aR = 30;
        }
        // The lunge needs ground contact and a 1 in 5 roll. For a target 4 due +x, d0/f3 = 1, so x
        // motion becomes 1.25 plus 0.3 of the old value, and y motion becomes 0.41.
        if (distance > 1.5F && distance < 7.0F && this.field_70146_Z.nextInt(5) == 0 && this.field_70122_E){
            d0 = target.field_70165_t - this.field_70165_t;
            d1 = target.field_70161_v - this.field_70161_v;
            float f3 = MathHelper.func_76133_a(d0 * d0 + d1 * d1);
            this.field_70159_w = d0 / f3 * 0.5D * 2.5D + this.field_70159_w * 0.3D;
            this.field_70179_y = d1 / f3 * 0.5D * 2.5D + this.field_70179_y * 0.3D;
            this.field_70181_x = 0.41D;
        }
        // Melee also requires the two boxes to overlap vertically.
        if (distance < 1.0F && target.field_70121_D.field_72337_e > this.field_70121_D.field_72338_b && target.field_70121_D.field_72338_b < this.field_70121_D.field_72337_e){
            super.func_70652_k(target);
        }
        // This uses atan2 minus 90 degrees, so a target due +x gives a yaw of -90.
        this.field_70177_z = (float)(Math.atan2(d1, d0) * 180.0D / Math.PI) - 90.0F;
    }
    
    // Cobwebs do not slow this mob down
    @Override
    public void func_70110_aj(){}
    
    @Override
    protected void func_70626_be(){
        field_70787_b = func_70780_i();
        float distance = 50.0F;
        // With no target, one is looked up and pathed to; a live target is only attacked when
        // visible; a dead target is dropped.
        if (field_70789_a == null){
            field_70789_a = func_70782_k();
            if (field_70789_a != null){
                pathToEntity = field_70170_p.func_72865_a(this, field_70789_a, distance, true, false, false, true);
            }
        }else if (field_70789_a.func_70089_S()){
            float f1 = this.field_70789_a.func_70032_d(this);
            if (this.func_70685_l(field_70789_a)){
                this.func_70785_a(field_70789_a, f1);
            }
        }else{
            field_70789_a = null;
        }
        field_70170_p.field_72984_F.func_76319_b();
        // A path is rebuilt when missing and on a 1 in 20 roll; otherwise func_70779_j may run,
        // but only while field_70708_bq is below 100.
        if (!field_70787_b && field_70789_a != null && (pathToEntity == null || field_70146_Z.nextInt(20) == 0)){
            pathToEntity = field_70170_p.func_72865_a(this, field_70789_a, distance, true, false, false, true);
        }else if (!field_70787_b && (pathToEntity == null && field_70146_Z.nextInt(180) == 0 || field_70146_Z.nextInt(120) == 0 || field_70788_c > 0)
          && field_70708_bq < 100){
            func_70779_j();
        }
        int j = MathHelper.func_76128_c(field_70121_D.field_72338_b + 0.5D);
        boolean flag = func_70090_H();
        boolean flag1 = func_70058_J();
        field_70125_A = 0.0F;
        // On a 1 in 100 roll the superclass takes this tick, and the path is cleared so that it
        // gets rebuilt.
        if (pathToEntity != null && field_70146_Z.nextInt(100) != 0){
            field_70170_p.field_72984_F.func_76320_a("followpath");
            Vec3 vec3 = pathToEntity.func_75878_a(this);
            double d0 = field_70130_N * 2.0F;
            // Waypoints whose horizontal distance is under twice the width are passed, since the
            // check uses the waypoint's own y; a finished path leaves both the waypoint and the
            // path null.
            while (vec3 != null && vec3.func_72445_d(field_70165_t, vec3.field_72448_b, field_70161_v) < d0 * d0){
                pathToEntity.func_75875_a();
                if (pathToEntity.func_75879_b()){
                    vec3 = null;
                    pathToEntity = null;
                }else{
                    vec3 = pathToEntity.func_75878_a(this);
                }
            }
            field_70703_bu = false;
            if (vec3 != null){
                double d1 = vec3.field_72450_a - field_70165_t;
                double d2 = vec3.field_72449_c - field_70161_v;
                double d3 = vec3.field_72448_b - j;
                float f2 = (float)(Math.atan2(d2, d1) * 180.0D / Math.PI) - 90.0F;
                // The turn is capped at 30 degrees per tick: at yaw 20 facing a heading of 100,
                // the difference of 80 becomes 30, giving a yaw of 50.
                float f3 = MathHelper.func_76142_g(f2 - field_70177_z);
                field_70701_bs = (float)func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();
                if (f3 > 30.0F){
                    f3 = 30.0F;
                }
                if (f3 < -30.0F){
                    f3 = -30.0F;
                }
                field_70177_z += f3;
                // The mob then faces the target and splits its speed into strafe and forward
                // parts, using the sine and cosine of the angle between path heading and target
                // heading.
                if (field_70787_b && field_70789_a != null){
                    double d4 = field_70789_a.field_70165_t - field_70165_t;
                    double d5 = field_70789_a.field_70161_v - field_70161_v;
                    float f4 = field_70177_z;
                    field_70177_z = (float)(Math.atan2(d5, d4) * 180.0D / Math.PI) - 90.0F;
                    f3 = (f4 - field_70177_z + 90.0F) * 3.1415927F / 180.0F;
                    field_70702_br = -MathHelper.func_76126_a(f3) * field_70701_bs * 1.0F;
                    field_70701_bs = MathHelper.func_76134_b(f3) * field_70701_bs * 1.0F;
                }
                // A waypoint above the block-rounded foot height sets the jump flag.
                if (d3 > 0.0D){
                    field_70703_bu = true;
                }
            }
            if (field_70789_a != null){
                func_70625_a(field_70789_a, 30.0F, 30.0F);
            }
            if (field_70123_F && !func_70781_l()){
                field_70703_bu = true;
            }
            // There is an 80% chance to jump when func_70090_H or func_70058_J is true.
            if (field_70146_Z.nextFloat() < 0.8F && (flag || flag1)){
                field_70703_bu = true;
            }
            field_70170_p.field_72984_F.func_76319_b();
        }else{
            super.func_70626_be();
            pathToEntity = null;
        }
    }
    
}
