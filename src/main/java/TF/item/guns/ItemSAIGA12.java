/*
 * Implements a shotgun item that fires a volley of bullet entities on each ready bolt cycle while
 * the player keeps using it. Each tick, func_77663_a advances the bolt with cycleBolt. When the
 * bolt is ready and rounds remain, fireBullet calls getFire to spawn one EntityBullet per pellet
 * and apply recoil, then spends a single round. Pellet count, per-pellet damage and reload time
 * all come from enchantment levels, and the tooltip recomputes them with the same formulas.
 */
package TF.item.guns;

import TF.TFCore;
import TF.entity.EntityBullet;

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

public class ItemSAIGA12 extends ItemTFGuns
{
    public ItemSAIGA12()
    {
    	super();
        this.func_77656_e(8);
    }
    
    /**
     * Called every tick. Firing needs func_71039_bw() to be true and the stack to be the very
     * object func_71045_bC() returns; because the check uses ==, an equal but distinct stack does
     * not pass.
     */
    public void func_77663_a(ItemStack itemstack, World world, Entity entity, int i, boolean flag)
    {
    	// While isReload is true, only the superclass update at the end runs.
    	if(!this.isReload(itemstack))
    	{
	    	boolean lflag = this.cycleBolt(itemstack);
	    	// From here on, entity is whatever getAvatarPlayer returns, and that same value is
	    	// what the superclass call receives.
	    	entity = TF_Helper.getAvatarPlayer(entity);
	
			if(entity != null && entity instanceof EntityPlayer) 
			{
				EntityPlayer entityplayer = (EntityPlayer)entity;
				if(entityplayer.func_71039_bw() && itemstack == entityplayer.func_71045_bC())
				{
					if(lflag)
					{
			            this.getReload(itemstack);
						// Rounds left is func_77612_l() minus func_77960_j(). At zero or below
						// there is no shot, and func_71034_by is called only if canReload allows
						// it.
						int li = this.func_77612_l() - itemstack.func_77960_j();
						if(li > 0) 
						{
							this.fireBullet(itemstack, world, entityplayer);
							this.resetBolt(itemstack);
							TF_Helper.updateCheckinghSlot(entityplayer, itemstack);
						}else if(this.canReload(itemstack, entityplayer)) 
						{
							entityplayer.func_71034_by();
						}
					}else
					{
						TF_Helper.updateCheckinghSlot(entityplayer, itemstack);
					}
				}
			}
		}
    	super.func_77663_a(itemstack, world, entity, i, flag);
    }
    
    protected void fireBullet(ItemStack itemstack, World world, EntityPlayer entityplayer) 
    {
        ItemStack lis = this.getAmmo(itemstack, itemstack.func_77958_k() - itemstack.func_77960_j());
        if(lis == null) 
        {
    	    lis = new ItemStack(this.getBullet(itemstack), 1, 0);
        }
        boolean lflag = this.getFire(itemstack, world, entityplayer);
        if(lflag) 
        {
    	    // clearAmmo runs before func_77972_a, so it reuses the slot index that getAmmo was
    	    // given.
    	    this.clearAmmo(itemstack, itemstack.func_77958_k() - itemstack.func_77960_j());
            itemstack.func_77972_a(1, entityplayer);
        }
    }

    public boolean getFire(ItemStack itemstack, World world, EntityPlayer entityplayer) 
    {
        if(!world.field_72995_K) 
        {
        	// Pellet count is 12 plus the field_77345_t level; level 3 gives 15 pellets and level
        	// 0 leaves 12.
        	int e = 12;
            int k = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, itemstack);
            if(k > 0) 
            {
            	e += k;
            }
            for(int shot = 0; shot<e; shot++) 
            {
            	 EntityBullet bullet = null;
                 bullet = new EntityBullet(world, entityplayer);
                 if(bullet != null) 
                 {
                 	// Each pellet adds 3.5 to the bullet's starting damage, plus 0.5 per
                 	// field_77343_v level; at level 2 that is 4.5 over the base.
                 	bullet.setDamage(bullet.getDamage() + 3.5D);
                 	int g = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, itemstack);
                 	if(g > 0) 
                 	{
                 		bullet.setDamage(bullet.getDamage() + g * 0.5D);
                 	}
                 	int l = EnchantmentHelper.func_77506_a(Enchantment.field_77344_u.field_77352_x, itemstack);
                 	if(l > 0) 
                 	{
                 		bullet.setKnockbackStrength(l);
                 	}
                	float b;
                	b = 2.0f;
                	// Every pellet uses a fixed 2.0 and 12 as the last two heading arguments,
                	// whatever func_70093_af returns.
                	bullet.setArrowHeading(bullet.field_70159_w, bullet.field_70181_x, bullet.field_70179_y, b, 12F);
                	world.func_72838_d(bullet);
                 }
            }
            // The sound plays once per volley, after all pellets are spawned. Its pitch is 1
            // divided by a value in [0.8, 1.2), so it lies in roughly (0.83, 1.25].
            world.func_72956_a(entityplayer, "tf:saiga", 2.5F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
        }
        // Recoil sits outside the field_72995_K check, so it applies whether or not pellets were
        // spawned. A true result, meaning field_75098_d is false, is what makes fireBullet spend a
        // round.
        this.getRecoil(itemstack, world, entityplayer);
        return !entityplayer.field_71075_bZ.field_75098_d;
    }
    
    public final void getRecoil(ItemStack itemstack, World world, EntityPlayer entityplayer) 
    {
    	// Lowers field_70125_A by a random amount in [1, 4) when func_70093_af() is true, and in
    	// [1, 8) otherwise.
    	entityplayer.field_70125_A -= (entityplayer.func_70093_af() ? 1F + field_77697_d.nextFloat() *3F : 1F + field_77697_d.nextFloat() *7F);
    }
    
    public Item getBullet(ItemStack itemstack) 
    {
    	return TFCore.boxshot;
    }

    public boolean isConformityBullet(ItemStack pItemstack) 
    {
    	// Only stacks whose item is TFCore.boxshot are accepted; null gives false.
    	if(pItemstack != null && pItemstack.func_77973_b() == TFCore.boxshot) 
    	{
    		return true;
    	}
    	return false;
    }

    public byte getCycleCount(ItemStack pItemstack)
    {
        return 6;
    }
    
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer)
    {
        itemstack = super.func_77659_a(itemstack, world, entityplayer);
        if(!this.isReload(itemstack) && itemstack.func_77960_j() >= this.func_77612_l()) 
        {
        }
        return itemstack;
    }

    /**
     * Any positive field_77342_w level cuts the time from 32 to 5, with no scaling by level. After
     * the tooltip divides by 20, these show as 1.6 and 0.25.
     */
    public int reloadTime(ItemStack itemstack)
    {
        int k = 32;
        int l = EnchantmentHelper.func_77506_a(Enchantment.field_77342_w.field_77352_x, itemstack);
        if(l > 0) 
        {
            k = 5;
        }
        return k;
    }
    
    public void reloadMagazin(ItemStack itemstack, World world, EntityPlayer entityplayer) 
    {
    	world.func_72956_a(entityplayer, "tf:reload", 2F, 1.0F);
        super.reloadMagazin(itemstack, world, entityplayer);
    }

    @Override
    public boolean isWeaponFullAuto(ItemStack itemstack) 
    {
    	return true;
    }
    
    /**
     * Mirrors getFire, so any change to pellet count or damage there must be repeated here.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void func_77624_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4)
    {
    	int k = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, par1ItemStack);
        int k1 = 12+k;
    	int g = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, par1ItemStack);
        double i = 3.5D + g * 0.5;
    	int x = this.func_77612_l();
        double y1 = this.reloadTime(par1ItemStack);
        double y = y1 / 20;
        byte z = this.getCycleCount(par1ItemStack);
        // Printed as damage, then "x", then pellets. For example, field_77345_t level 2 and
        // field_77343_v level 2 print "+4.5x14".
        par3List.add(EnumChatFormatting.BLUE + StatCollector.func_74838_a("+") + i + "x" + k1+ " " + StatCollector.func_74838_a("tf.bulletdamage"));
        // The detail lines are added only while left shift is held as the tooltip is built;
        // otherwise a single hint line is added.
        if(Keyboard.isKeyDown(Keyboard.KEY_LSHIFT))
        {
        	par3List.add(EnumChatFormatting.GRAY+"+"+x + " " + StatCollector.func_74838_a("tf.ammoloaded"));
        	par3List.add(EnumChatFormatting.GRAY+"+"+y + " " + StatCollector.func_74838_a("tf.reloadtime"));
        	par3List.add(EnumChatFormatting.GRAY+""+z + "r/t " + StatCollector.func_74838_a("tf.firerate"));
        	par3List.add(EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.bullettype") + " " + StatCollector.func_74838_a("tf.shotgun"));
        	par3List.add(EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.weapontier") + " Lv.1");
        }else
        {
        	par3List.add(EnumChatFormatting.ITALIC + StatCollector.func_74838_a("LShift: Expand tooltip.")); 
        }
        super.func_77624_a(par1ItemStack, par2EntityPlayer, par3List, par4);
    }
    
}
