/*
 * Defines a rideable, inventory-carrying truck that players drive or open as a chest. Interacting
 * while sneaking records the truck's entity id in the player's data and opens the truck-chest GUI
 * on the server, while interacting without sneaking mounts the player. With a living rider,
 * func_70612_e copies the rider's facing and controls and moves the truck by its speed attribute,
 * and func_70043_V places the rider above it. The damage and potion overrides make it ignore
 * several hazards, a set of harmful effects, and attacks from its own rider.
 */
package TF.entity.monster;

import TF.TFCore;

import net.minecraft.block.Block;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeHooks;

public class EntityTruck extends EntityTFInv 
{
	 private float field_70926_e;
	    private float field_70924_f;
	    public  int deathTicks;
	    private boolean field_70928_h;
	    private int coolTime;
public EntityTruck(World world)
    {
        super(world);
        // Width 1.2 and height 1.8, the collision box used for movement and riding.
        this.func_70105_a(1.2F, 1.8F);
        
    }
    
    
    	
    	
    
	@Override
	protected void func_110147_ax()
    {
    	super.func_110147_ax();
    
        // Full knockback resistance, speed 0.22 (the driving speed used when ridden) and 100 max
        // health.
        this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
        this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.22D);
        this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100D);
        
      
        }

    public boolean func_70650_aV()
    {
        return true;
    }

    

    @Override
    public int func_70658_aO()
    {
        // Adds 15 and clamps at 24, e.g. inherited 5 gives 20 and inherited 12 gives 27, which
        // becomes 24.
        int armor = super.func_70658_aO() + 15;
        if(armor>24){
        	armor=24;
        }
        return armor;
    }

    protected String func_70639_aQ()
    {
        // Returning no sound name leaves the truck silent when idle.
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
    protected void func_145780_a(int x, int y, int z, Block block)
    {
    	
        // A quiet version of the tank's step sound, at volume 0.2.
        this.func_85030_a("tf:tftank", 0.2F, 1F);
    }
    
    @Override
    public boolean func_70097_a(DamageSource source, float amount)
    {
    	// Friendly fire, cactus, fire and falling never damage the truck.
    	if( source.field_76373_n=="friend"  ||   source.field_76373_n=="cactus"  ||   source.field_76373_n=="inFire" ||   source.field_76373_n=="onFire"  ||    source.field_76373_n=="fall")
        {return false;}
        
        else
        {
        	
        // The rider cannot damage its own truck
        final Entity entity = source.func_76346_g();
    	if (this.field_70153_n != null && this.field_70153_n.equals(entity)) {return false;}
        return super.func_70097_a(source, amount);	
        }
        
    }
    @Override
    public boolean func_70687_e(PotionEffect effect) 
	 {	
		 // Poison, wither, instant damage, slowness and weakness are rejected, so none of them
		 // ever apply; all other effects follow the inherited rule.
		 if(  effect.func_76456_a()==Potion.field_76436_u.field_76415_H||effect.func_76456_a()==Potion.field_82731_v.field_76415_H
   	                	   ||effect.func_76456_a()==Potion.field_76433_i.field_76415_H
			 ||effect.func_76456_a()==Potion.field_76421_d.field_76415_H||effect.func_76456_a()==Potion.field_76437_t.field_76415_H)
		 {return false;}
       	 else
       	 {
   	  return super.func_70687_e(effect);		
       	 }
	} 

    
@Override
public boolean func_70085_c(EntityPlayer player) 
{
      
    		// Sneaking opens the cargo inventory, otherwise the player mounts
    		if (player.func_70093_af())
            {
        	final NBTTagCompound nbt = player.getEntityData();
    	      // The truck's id is written under "rackid" in the player's own entity data before
    	      // the GUI opens, which is how the opened GUI can be tied to this particular truck.
    	      nbt.func_74768_a("rackid", this.func_145782_y());
    	      if(!field_70170_p.field_72995_K){
            player.openGui(TFCore.instance, TFCore.instance.guiTruckchest, player.field_70170_p, (int)player.field_70165_t, (int)player.field_70163_u, (int)player.field_70161_v);
            return true;
        }}
    		else if(!field_70170_p.field_72995_K && (this.field_70153_n == null || this.field_70153_n == player)){
        player.func_70078_a(this);
        return true;}
            
        // Reached on the client when sneaking, or when another player holds the seat.
        return super.func_70085_c(player);
   
}
public void func_70043_V()
{
if (null != this.field_70153_n)
{
    double offsetX = 0.0D;
    double offsetZ = 0.0D;
    // The yaw is in degrees, converted to radians; (-sin, cos) points the way the rider's head
    // faces, so the rider sits one block forward of the truck's center in that direction.
    float yaw = ((EntityLivingBase)this.field_70153_n).field_70759_as * 0.017453292F;
    offsetX -= (double)(MathHelper.func_76126_a(yaw) * 1.0F);
    offsetZ += (double)(MathHelper.func_76134_b(yaw) * 1.0F);
    // Vertical placement is 1.7 above the truck's position plus the rider's own offset.
    this.field_70153_n.func_70107_b(this.field_70165_t + offsetX, this.field_70163_u + this.func_70042_X() + this.field_70153_n.func_70033_W(), this.field_70161_v + offsetZ);
}
}
public double func_70042_X()
{
return 1.7;
}

// Not slowed down by cobwebs
public void func_70110_aj() {}
 

@Override
public void func_70612_e(float strafe, float forward)
{
	
	if (this.field_70153_n != null && this.field_70153_n instanceof EntityLivingBase)
    {
            // Truck yaw follows the rider exactly, while pitch is only half the rider's pitch.
            this.field_70126_B = this.field_70177_z = this.field_70153_n.field_70177_z;
            this.field_70125_A = this.field_70153_n.field_70125_A*0.5F;
            this.func_70101_b(this.field_70177_z, this.field_70125_A);
            this.field_70759_as = this.field_70761_aq = this.field_70177_z;
            // Sideways input is scaled to 0.1, so steering comes mainly from turning rather than
            // strafing.
            strafe = ((EntityLivingBase)this.field_70153_n).field_70702_br*0.1F;
            forward = ((EntityLivingBase)this.field_70153_n).field_70701_bs;
            // A step height of 1.5 lets the driven truck climb full blocks without jumping.
            this.field_70138_W = 1.5F;
            this.field_70747_aH = this.func_70689_ay()*0.1F;
            if (!this.field_70170_p.field_72995_K)
            {
                // The server drives the truck at its movement speed attribute, 0.22, and performs
                // the actual move.
                this.func_70659_e((float)this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
                super.func_70612_e(strafe, forward);
            }
            if (this.field_70122_E){
                // Fires Forge's living-jump hook on every call made while the truck is on the
                // ground.
                ForgeHooks.onLivingJump(this);
            }
    }else {
        // Unridden, the truck returns to a step height of 0.5 and a jump factor of 0.02 and moves
        // with the inputs it was given.
        this.field_70138_W = 0.5F;
        this.field_70747_aH = 0.02F;
        super.func_70612_e(strafe, forward);
    }
}

   
	 
}
