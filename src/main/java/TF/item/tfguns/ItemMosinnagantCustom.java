/*
 * Defines a charged rifle built on ItemTFGuns. When the item is released, func_77615_a checks the
 * reload state and the loaded count, and turns the charge time into a power value that only
 * decides whether to shoot. fireBullet then asks getFire to spawn an EntityGrenade, set its damage
 * from a flat bonus plus enchantment levels, aim it, play a sound and apply recoil through
 * getRecoil. The ammo slot is cleared and func_77972_a is called only when getFire returns true.
 * Reload length, accepted ammo and the tooltip are overridden here, and the tooltip repeats
 * getFire's damage bonus formula.
 */
package TF.item.tfguns;

import TF.TFCore;
import TF.entity.EntityGrenade;
import TF.item.guns.ItemTFGuns;

import java.util.List;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class ItemMosinnagantCustom extends ItemTFGuns {

    public ItemMosinnagantCustom() {
        super();
        this.func_77656_e(5);//magazine size
    }

    @Override
    public void func_77615_a(ItemStack itemstack, World world, EntityPlayer entityplayer, int timeLeft) {
        // A shot is tried only when the stack is not reloading and func_77960_j() is below
        // func_77612_l(); super.func_77615_a runs afterwards whether or not anything fired.
        if (!this.isReload(itemstack) && itemstack.func_77960_j() < this.func_77612_l()) {
			int chargeTicks = this.func_77626_a(itemstack) - timeLeft;
            float power = (float)chargeTicks / 20.0F;
            // Example: 20 ticks of charge give power (1+2)/3 = 1.0, and 10 ticks give (0.25+1)/3 ≈
            // 0.42. Two ticks give about 0.07 and three give about 0.11, so at least 3 ticks are
            // needed to pass the 0.1 gate below.
            power = (power * power + power * 2.0F) / 3.0F;//power^2/3+power*2/3
            if ((double)power > 1.0D)
            {
                power = 1.0F;
            }
            
        	if (power > 0.1F) {
                this.fireBullet(itemstack, world, entityplayer);
            }
        }
        super.func_77615_a(itemstack, world, entityplayer, timeLeft);
    }

    protected void fireBullet(ItemStack itemstack, World world, EntityPlayer entityplayer) {
        ItemStack ammoStack = this.getAmmo(itemstack, itemstack.func_77958_k() - itemstack.func_77960_j());
        if (ammoStack == null) {
            ammoStack = new ItemStack(this.getBullet(itemstack), 1, 0);
        }
        boolean fired = this.getFire(itemstack, world, entityplayer);
        if (fired) {
            // The slot index func_77958_k() minus func_77960_j() is computed here, before
            // func_77972_a(1, ...) is applied to the stack.
            this.clearAmmo(itemstack, itemstack.func_77958_k() - itemstack.func_77960_j());
            itemstack.func_77972_a(1, entityplayer);
        }
    }
    
    public boolean getFire(ItemStack itemstack, World world, EntityPlayer entityplayer)
    {
        // The bullet is created, enchanted and spawned only when world.field_72995_K is false;
        // getRecoil and the return value below run in both cases.
        if (!world.field_72995_K) 
        {
        	EntityGrenade bullet = null;

            bullet = new EntityGrenade(world, entityplayer, 0);
            if(bullet != null)
            {
            	// Damage is added on top of the new entity's own value: 38 flat, plus 2 per
            	// powerLevel and 3 per flameLevel. Levels 3 and 1 add 38 + 6 + 3 = 47.
            	bullet.setDamage(bullet.getDamage() + 38.0D);
            	
                int powerLevel = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, itemstack);
                if (powerLevel > 0) 
                {
                	//damage
                	bullet.setDamage(bullet.getDamage() + (double) powerLevel * 2.0D);
                }
                
                int flameLevel = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, itemstack);
                if (flameLevel > 0)
                {
                    bullet.setDamage(bullet.getDamage() + (double) flameLevel * 3.0D);
                }
                
                int punchLevel = EnchantmentHelper.func_77506_a(Enchantment.field_77344_u.field_77352_x, itemstack);
                if (punchLevel > 0)
                {
                    bullet.setKnockbackStrength(punchLevel);
                }

                float spread;
                // Spread is 0 while func_70093_af() is true and 2.5 otherwise; the speed stays 4.0
                // either way.
                if (entityplayer.func_70093_af())
                {
                	spread = 0;
                }
                else
                {
                	spread = 2.5F;
                }
                bullet.setArrowHeading(bullet.field_70159_w, bullet.field_70181_x, bullet.field_70179_y, 4.0f, spread); //2.5 is the standard inaccuracy.
                
                // Pitch is 1 / (r*0.4 + 0.8) with r from nextFloat in [0,1), so it lies between
                // about 0.83 and 1.25.
                world.func_72956_a(entityplayer, "tf:mosinnagant", 2.5F, 1.0F / (ItemTFGuns.field_77697_d.nextFloat() * 0.4F + 0.8F));
                world.func_72838_d(bullet);
            } 
        }
        getRecoil(itemstack, world, entityplayer);
        // fireBullet consumes ammo only when this is true, that is, when
        // entityplayer.field_71075_bZ.field_75098_d is false.
        return !entityplayer.field_71075_bZ.field_75098_d;
    }

	public final void getRecoil(ItemStack itemstack, World world, EntityPlayer entityplayer) 
	{
		// field_70125_A drops by 6 to 11 when func_70093_af() is true, and by 7 to 17 otherwise.
		entityplayer.field_70125_A -= entityplayer.func_70093_af() ? (6.0F + field_77697_d.nextFloat() * 5.0F) : (7.0F + field_77697_d.nextFloat() * 10.0F);
	}

    @Override
    public Item getBullet(ItemStack itemstack) {
        return TFCore.boxsniper;
    }

    @Override
    public boolean isConformityBullet(ItemStack pItemstack) {
        if (pItemstack != null) {
            if (pItemstack.func_77973_b() == TFCore.boxsniper) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int reloadTime(ItemStack itemstack) {

        int reloadTicks = 32;//1.6sec=32/20
        // Any unbreakingLevel above zero cuts the reload to 5 ticks; higher levels cut no further.
        int unbreakingLevel = EnchantmentHelper.func_77506_a(Enchantment.field_77342_w.field_77352_x, itemstack);

        if (unbreakingLevel > 0) {
            reloadTicks = 5;//0.25sec=5/20
        }

        return reloadTicks;
    }

    @Override
    public void reloadMagazin(ItemStack itemstack, World world, EntityPlayer entityplayer) {
        world.func_72956_a(entityplayer, "tf:reload", 2.0F, 1.0F);
        super.reloadMagazin(itemstack, world, entityplayer);
    }
    
    @SuppressWarnings("unchecked")
	@Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List tooltip, boolean advanced) 
    {
        //damage
        int powerLevel = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, itemStack);
        int extraLevel = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, itemStack);
        // Shows only the bonus that getFire adds, not the entity's starting damage. For example,
        // levels 2 and 0 display 42.0.
        double damage = 38 + (powerLevel * 2) + (extraLevel * 3);
        
        //max ammo
        int maxAmmo = this.func_77612_l();
        
        //reloadtime
        double reloadTicks = this.reloadTime(itemStack);
        // The default 32 ticks show as 1.6 and the unbreaking case shows as 0.25.
        double reloadSeconds = reloadTicks / 20.F;

        //Adds the bullet damage to the tooltip
        tooltip.add((Object)(EnumChatFormatting.BLUE + StatCollector.func_74838_a("+") + damage + " " +StatCollector.func_74838_a("tf.bulletdamage")));

        // The detail lines appear only while key code 42 is held; the superclass lines are
        // appended last in both cases.
        if (Keyboard.isKeyDown(42))
        {
	        //Adds magazine size to the tooltip
	        tooltip.add((Object)(EnumChatFormatting.GRAY + "+" + maxAmmo + " " + StatCollector.func_74838_a("tf.ammoloaded")));
			
	        tooltip.add((Object)(EnumChatFormatting.GRAY + "+" + reloadSeconds + " " + StatCollector.func_74838_a("tf.reloadtime")));
	        tooltip.add((Object)(EnumChatFormatting.GRAY + "+1" + " " + StatCollector.func_74838_a("tf.chargetime")));

	        //Adds bullet type
	        tooltip.add((Object)(EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.bullettype") + " " + StatCollector.func_74838_a("tf.sniper")));
	        tooltip.add((Object)(EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.weapontier") + " " + "Lv.2"));
        }
        else
        {
            tooltip.add((Object)(EnumChatFormatting.ITALIC + StatCollector.func_74838_a("LShift: Expand tooltip.")));
        }
        
        super.func_77624_a(itemStack, player, tooltip, advanced);
    }
}
