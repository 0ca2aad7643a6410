/*
 * Defines a full-auto weapon on ItemTFGuns that fires from the per-tick update func_77663_a, not
 * on release. On each tick when the stack is not reloading, it advances the bolt with cycleBolt
 * and resolves the holder through TF_Helper.getAvatarPlayer. If that player is using this exact
 * stack and the bolt has cycled, one EntityBullet is fired through fireBullet and getFire, the
 * bolt is reset and TF_Helper.updateCheckinghSlot syncs the slot. With no ammo left, it calls
 * entityplayer.func_71034_by() instead when canReload allows. getCycleCount, reload time, accepted
 * ammo and the tooltip are overridden here.
 */
package TF.item.tfguns;

import TF.TFCore;
import TF.entity.EntityBullet;
import TF.item.guns.ItemTFGuns;
import TF.item.guns.TF_Helper;

import java.util.List;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

import org.lwjgl.input.Keyboard;

public class ItemUZICustom extends ItemTFGuns 
{
	
	public ItemUZICustom() 
	{
		super();
		this.func_77656_e(50);//magazine size
	}

	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int slot, boolean isSelected) 
	{
		if (!isReload(itemstack)) 
		{
			// cycleBolt runs on every non-reloading tick, even when the holder is not a player or
			// is not using the item.
			boolean cycled = this.cycleBolt(itemstack);
			// The entity is replaced by getAvatarPlayer's result, and that replaced value is also
			// what super.func_77663_a receives at the end.
			entity = TF_Helper.getAvatarPlayer(entity);
			if (entity != null && entity instanceof EntityPlayer) 
			{
				EntityPlayer entityplayer = (EntityPlayer) entity;
				// The == test compares identity, so only the very ItemStack instance returned by
				// func_71045_bC() can fire; an equal copy does not.
				if (entityplayer.func_71039_bw() && itemstack == entityplayer.func_71045_bC()) //player is using this item
				{
					if (cycled) 
					{
						// getReload is called on every cycled tick, before the ammo check.
						this.getReload(itemstack);
						// If func_77612_l() is 50 and func_77960_j() is 48, ammoLeft is 2, so two
						// more cycled ticks fire before the reload branch is reached.
						int ammoLeft = this.func_77612_l() - itemstack.func_77960_j();
						if (ammoLeft > 0) 
						{
							this.fireBullet(itemstack, world, entityplayer);
							// The bolt is reset only after a shot; ticks on which nothing fires
							// leave it as cycleBolt left it.
							this.resetBolt(itemstack);
							TF_Helper.updateCheckinghSlot(entityplayer, itemstack);
						}
						else if(this.canReload(itemstack, entityplayer))
						{
							entityplayer.func_71034_by();
						}
					} 
					else 
					{
						// The slot is still synced on ticks where the bolt has not cycled.
						TF_Helper.updateCheckinghSlot(entityplayer, itemstack);
					}
				} 
			}
		}
		super.func_77663_a(itemstack, world, entity, slot, isSelected);
	}
	
    protected void fireBullet(ItemStack itemstack, World world, EntityPlayer entityplayer) {
        ItemStack ammoStack = this.getAmmo(itemstack, itemstack.func_77958_k() - itemstack.func_77960_j());
        if (ammoStack == null) {
            ammoStack = new ItemStack(this.getBullet(itemstack), 1, 0);
        }
        // Ammo is cleared and func_77972_a is called only when getFire returns true, which depends
        // on entityplayer.field_71075_bZ.field_75098_d being false.
        boolean fired = this.getFire(itemstack, world, entityplayer);
        if (fired) {
            this.clearAmmo(itemstack, itemstack.func_77958_k() - itemstack.func_77960_j());
            itemstack.func_77972_a(1, entityplayer);
        }
    }
    
    public boolean getFire(ItemStack itemstack, World world, EntityPlayer entityplayer)
    {
        // Only the bullet's creation and spawning depend on world.field_72995_K being false;
        // getRecoil runs in both cases.
        if (!world.field_72995_K) 
        {
        	EntityBullet bullet = null;

            bullet = new EntityBullet(world, entityplayer);
            if(bullet != null)
            {
            	// Adds 7 to the entity's starting damage, plus 0.5 per powerLevel and 2 per
            	// flameLevel. Levels 4 and 2 add 7 + 2 + 4 = 13.
            	bullet.setDamage(bullet.getDamage() + 7.0D);
            	
                int powerLevel = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, itemstack);
                if (powerLevel > 0) 
                {
                	//damage
                	bullet.setDamage(bullet.getDamage() + (double) powerLevel * 0.5D);
                }
                
                int flameLevel = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, itemstack);
                if (flameLevel > 0)
                {
                    bullet.setDamage(bullet.getDamage() + (double) flameLevel * 2.0D);
                }
                
                int punchLevel = EnchantmentHelper.func_77506_a(Enchantment.field_77344_u.field_77352_x, itemstack);
                if (punchLevel > 0)
                {
                    bullet.setKnockbackStrength(punchLevel);
                }
                
                // Speed 3.5 and spread 2.5 are fixed for every shot, whatever func_70093_af()
                // returns.
                bullet.setArrowHeading(bullet.field_70159_w, bullet.field_70181_x, bullet.field_70179_y, 3.5f, 2.5F); //2.5 is the standard inaccuracy.
                
                // The pitch 1 / (r*0.4 + 0.8) lies between about 0.83 and 1.25 for r in [0,1).
                world.func_72956_a(entityplayer, "tf:uzi", 2.5F, 1.0F / (ItemTFGuns.field_77697_d.nextFloat() * 0.4F + 0.8F));
                world.func_72838_d(bullet);
            } 
        }
        getRecoil(itemstack, world, entityplayer);
        return !entityplayer.field_71075_bZ.field_75098_d;
    }

	public final void getRecoil(ItemStack itemstack, World world, EntityPlayer entityplayer) 
	{
		// field_70125_A drops by a random amount from 0 up to 1 on each shot.
		entityplayer.field_70125_A -= field_77697_d.nextFloat() * 1.0F;
	}
	
	@Override
	public Item getBullet(ItemStack itemstack) 
	{
		return TFCore.boxrifle;
	}
	
	@Override
	public boolean isConformityBullet(ItemStack pItemstack) 
	{
		if (pItemstack != null) 
		{
			if (pItemstack.func_77973_b() == TFCore.boxrifle)
			{
				return true;
			}
		}

		return false;
	}
	
    @Override
    public byte getCycleCount(ItemStack pItemstack){ return 1; }
	
    @Override
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer) {

        // The stack returned is the one super gives back, which replaces the argument.
        itemstack = super.func_77659_a(itemstack, world, entityplayer);
        if (!this.isReload(itemstack) && itemstack.func_77960_j() >= this.func_77612_l()){ }
        return itemstack;
    }
    
	@Override
	public int reloadTime(ItemStack itemstack) {

		int reloadTicks = 22;//1.1sec=22/20
		int unbreakingLevel = EnchantmentHelper.func_77506_a(Enchantment.field_77342_w.field_77352_x, itemstack);

		// Any unbreakingLevel above zero gives 5 ticks instead of 22, whatever the level.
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
	
	@Override
    public boolean isWeaponFullAuto(ItemStack itemstack){ return true;}
	
    @SuppressWarnings("unchecked")
	@Override
    public void func_77624_a(ItemStack itemStack, EntityPlayer player, List tooltip, boolean advanced) 
    {
        //damage
        int powerLevel = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, itemStack);
        int extraLevel = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, itemStack);
        // Shows only getFire's bonus, not EntityBullet's starting damage; for example, powerLevel
        // 3 with no flameLevel shows 8.5.
        double damage = 7 + powerLevel * 0.5 + extraLevel * 2;
        
        //max ammo
        int maxAmmo = this.func_77612_l();
        
        //reloadtime
        double reloadTicks = this.reloadTime(itemStack);
        // The default 22 ticks show as 1.1 seconds; the unbreaking case shows as 0.25.
        double reloadSeconds = reloadTicks / 20.F;
        
        //FireRate
        byte cycleCount = this.getCycleCount(itemStack);
        
        //Adds the bullet damage to the tooltip
        tooltip.add((Object)(EnumChatFormatting.BLUE + StatCollector.func_74838_a("+") + damage + " " +StatCollector.func_74838_a("tf.bulletdamage")));

        // The detail lines appear only while key code 42 is held; the superclass lines are
        // appended last either way.
        if (Keyboard.isKeyDown(42))
        {
	        //Adds magazine size to the tooltip
	        tooltip.add((Object)(EnumChatFormatting.GRAY + "+" + maxAmmo + " " + StatCollector.func_74838_a("tf.ammoloaded")));
			
	        tooltip.add((Object)(EnumChatFormatting.GRAY + "+" + reloadSeconds + " " + StatCollector.func_74838_a("tf.reloadtime")));
	        tooltip.add((Object)(EnumChatFormatting.GRAY + "" + cycleCount+"r/t " + StatCollector.func_74838_a("tf.firerate")));

	        //Adds bullet type
	        tooltip.add((Object)(EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.bullettype") + " " + StatCollector.func_74838_a("tf.rifle")));
	        tooltip.add((Object)(EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.weapontier") + " " + "Lv.1"));
        }
        else
        {
            tooltip.add((Object)(EnumChatFormatting.ITALIC + StatCollector.func_74838_a("LShift: Expand tooltip.")));
        }
        
        super.func_77624_a(itemStack, player, tooltip, advanced);
    }
}
