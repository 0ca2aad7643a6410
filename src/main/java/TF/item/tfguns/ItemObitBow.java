/*
 * Defines a charged bow-like weapon on ItemTFGuns2 whose shot depends on how long it was drawn.
 * func_77615_a computes a power value from the charge and, past a small threshold, hands timeLeft
 * to fireBullet and on to getFire. getFire computes the same power again and uses it to set the
 * EntityMechanicArrow's gravity, damage, speed, critical flag and sound pitch. fireBullet clears
 * the ammo slot and calls func_77972_a only when getFire returns true. Reload length, accepted
 * ammo and a tooltip showing the damage range are overridden here.
 */
package TF.item.tfguns;

import TF.entity.EntityMechanicArrow;
import TF.item.guns.ItemTFGuns2;

import java.util.List;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class ItemObitBow extends ItemTFGuns2 {

    public ItemObitBow() {
        this.func_77656_e(4);//magazine size
    }

    @Override
    public void func_77615_a(ItemStack itemstack, World world, EntityPlayer entityplayer, int timeLeft) {
        if (!this.isReload(itemstack) && itemstack.func_77960_j() < this.func_77612_l()) {

            int chargeTicks = this.func_77626_a(itemstack) - timeLeft;
            float power = (float)chargeTicks / 20.0F;
            // Uses the same curve as getFire: 3 ticks of charge give about 0.11, which passes the
            // 0.1 gate, while 2 ticks give 0.07 and do not fire.
            power = (power * power + power * 2.0F) / 3.0F;
            if ((double)power > 2.0D)
            {
                power = 2.0F;
            }
        	if (power > 0.1F) {
                // timeLeft is passed on, not power, because getFire derives power again from it.
                this.fireBullet(itemstack, world, entityplayer, timeLeft);
            }
        }
        super.func_77615_a(itemstack, world, entityplayer, timeLeft);
    }

    protected void fireBullet(ItemStack itemstack, World world, EntityPlayer entityplayer, int timeLeft) {
        ItemStack ammoStack = this.getAmmo(itemstack, itemstack.func_77958_k() - itemstack.func_77960_j());
        if (ammoStack == null) {
            ammoStack = new ItemStack(this.getBullet(itemstack), 1, 0);
        }
        boolean fired = this.getFire(itemstack, world, entityplayer, timeLeft);
        if (fired) {
            // Ammo is consumed and func_77972_a is called only when getFire reports true.
            this.clearAmmo(itemstack, itemstack.func_77958_k() - itemstack.func_77960_j());
            itemstack.func_77972_a(1, entityplayer);
        }
    }
    
    public boolean getFire(ItemStack itemstack, World world, EntityPlayer entityplayer, int timeLeft)
    {
        if (!world.field_72995_K) 
        {
            // Full power needs 33 ticks. Thirty-two ticks give (2.56 + 3.2)/3 = 1.92, and 33 ticks
            // give about 2.01, which the branch below clamps to 2.0.
            int chargeTicks = this.func_77626_a(itemstack) - timeLeft;
            float power = (float)chargeTicks / 20.0F;
            power = (power * power + power * 2.0F) / 3.0F;//power^2/3+power*2/3
            // Gravity 0.05 applies below full power; only a clamped full-power shot gets 0.03.
            float gravity = 0.05F;//more powerful, more accurate.
            if ((double)power >= 2.0D)
            {
                power = 2.0F;
                gravity = 0.03F;
            }
            EntityMechanicArrow bullet = null;
            bullet = new EntityMechanicArrow(world, entityplayer, gravity);
            
            if(bullet != null)
            {
            	// Adds 5 plus 40 per unit of power, so power 1.0 adds 45 and a full draw adds 85.
            	// Enchantments then add 3 per powerLevel and 3 per flameLevel.
            	bullet.setDamage(bullet.getDamage() + 5.0D + power * 40.0F);
            	
                int powerLevel = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, itemstack);
                if (powerLevel > 0) 
                {
                	//damage
                	bullet.setDamage(bullet.getDamage() + (double) powerLevel * 3.0D);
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
                
                // Speed is 0.2 + 2.4 × power, for example 2.6 at power 1.0 and 5.0 at full draw,
                // and spread is always zero.
                bullet.setArrowHeading(bullet.field_70159_w, bullet.field_70181_x, bullet.field_70179_y, 0.2F + power * 2.4F, 0.0F);

                if (power >= 2.0F)
                {
                    // Only a full-power shot is marked critical, the same case that got the lower
                    // gravity.
                    bullet.setIsCritical(true);
                }
                
                // The base pitch 1 / (r*0.4 + 1.2) lies between about 0.63 and 0.83, and 0.5 per
                // unit of power is added, so a full draw raises it by 1.0.
                world.func_72956_a(entityplayer, "random.bow", 1.0F, 1.0F / (ItemTFGuns2.field_77697_d.nextFloat() * 0.4F + 1.2F) + power * 0.5F);
                world.func_72838_d(bullet);
            } 
        }
        // No recoil is applied for this weapon; the result is false when
        // entityplayer.field_71075_bZ.field_75098_d is true, and then no ammo is used.
        return !entityplayer.field_71075_bZ.field_75098_d;
    }
    
    @Override
    public Item getBullet(ItemStack itemstack) {
        return Items.field_151032_g;
    }

    @Override
    public boolean isConformityBullet(ItemStack pItemstack) {
        if (pItemstack != null) {
            // Only a non-null stack of Items.field_151032_g, the same item getBullet returns, is
            // accepted.
            if (pItemstack.func_77973_b() == Items.field_151032_g) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int reloadTime(ItemStack itemstack) {

        int reloadTicks = 40;//2sec=40/20
        int unbreakingLevel = EnchantmentHelper.func_77506_a(Enchantment.field_77342_w.field_77352_x, itemstack);

        // Any unbreakingLevel above zero gives 5 ticks instead of 40, whatever the level.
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
        double damage = 5 + (powerLevel * 3) + (extraLevel * 3);
        // The 80 equals getFire's power term at its clamp of 2.0 (2 × 40). With no enchantments
        // the tooltip shows 5.0~85.0.
        double damageMax = damage + 80;
        
        //max ammo
        int maxAmmo = this.func_77612_l();
        
        //reloadtime
        double reloadTicks = this.reloadTime(itemStack);
        // The default 40 ticks show as 2.0 seconds; the unbreaking case shows as 0.25.
        double reloadSeconds = reloadTicks / 20.F;

        //Adds the bullet damage to the tooltip
        tooltip.add((Object)(EnumChatFormatting.BLUE + StatCollector.func_74838_a("+") + damage + "~" + damageMax + " " +StatCollector.func_74838_a("tf.bulletdamage")));

        // The detail lines appear only while key code 42 is held; the superclass lines are
        // appended last either way.
        if (Keyboard.isKeyDown(42))
        {
	        //Adds magazine size to the tooltip
	        tooltip.add((Object)(EnumChatFormatting.GRAY + "+" + maxAmmo + " " + StatCollector.func_74838_a("tf.ammoloaded")));
			
	        tooltip.add((Object)(EnumChatFormatting.GRAY + "+" + reloadSeconds + " " + StatCollector.func_74838_a("tf.reloadtime")));
	        tooltip.add((Object)(EnumChatFormatting.GRAY + "+20" + " " + StatCollector.func_74838_a("tf.chargetime")));

	        //Adds bullet type
	        tooltip.add((Object)(EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.bullettype") + " " + StatCollector.func_74838_a("item.arrow.name")));
	        tooltip.add((Object)(EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.weapontier") + " " + "Lv.3"));
        }
        else
        {
            tooltip.add((Object)(EnumChatFormatting.ITALIC + StatCollector.func_74838_a("LShift: Expand tooltip.")));
        }
        
        super.func_77624_a(itemStack, player, tooltip, advanced);
    }
}
