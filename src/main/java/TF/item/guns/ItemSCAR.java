/*
 * Implements a full-auto rifle item that fires one bullet entity per ready bolt cycle while the
 * player keeps using it. func_77663_a gates firing on the reload state, bolt readiness, the held
 * stack and the rounds left. fireBullet then reads the ammo slot, calls getFire, and spends a
 * round only if getFire returns true. getFire sets damage, knockback and heading from enchantment
 * levels, and the tooltip repeats the same damage formula.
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

public class ItemSCAR extends ItemTFGuns
{

    public ItemSCAR()
    {
    	super();
        this.func_77656_e(20);
    }
    
    /**
     * Called every tick. A shot needs func_71039_bw() to be true and the stack to be the exact
     * object func_71045_bC() returns, compared by reference. During a reload, only the superclass
     * update runs.
     */
    public void func_77663_a(ItemStack itemstack, World world, Entity entity, int i, boolean flag)
    {
    	if(!this.isReload(itemstack))
    	{
	    	boolean lflag = this.cycleBolt(itemstack);
	    	// The value returned here may be null or a non-player, and it is also what the
	    	// superclass call at the end receives.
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
						// there is no shot, and func_71034_by is called only when canReload
						// agrees.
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
    	    // clearAmmo is called before func_77972_a, so it uses the same slot index getAmmo was
    	    // given.
    	    this.clearAmmo(itemstack, itemstack.func_77958_k() - itemstack.func_77960_j());
            itemstack.func_77972_a(1, entityplayer);
        }
    }

    /**
     * Spawning and sound happen only when field_72995_K is false, but recoil applies either way.
     * The result is the inverse of field_71075_bZ.field_75098_d.
     */
    public boolean getFire(ItemStack itemstack, World world, EntityPlayer entityplayer) 
    {
        if(!world.field_72995_K) 
        {
            EntityBullet bullet = null;
            bullet = new EntityBullet(world, entityplayer);
            if(bullet != null) 
            {
            	// Damage is the base plus 22, plus 1 per field_77345_t level and 2 per
            	// field_77343_v level; levels 1 and 2 give the base plus 27.
            	bullet.setDamage(bullet.getDamage() + 22D);
            	int k = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, itemstack);
            	if(k > 0) 
            	{
            		bullet.setDamage(bullet.getDamage() + k * 1D);
            	}
            	int g = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, itemstack);
            	if(g > 0) 
            	{
            		bullet.setDamage(bullet.getDamage() + g * 2D);
            	}
            	// Knockback is set only for a positive field_77344_u level, so level 0 keeps the
            	// bullet's own value.
            	int l = EnchantmentHelper.func_77506_a(Enchantment.field_77344_u.field_77352_x, itemstack);
            	if(l > 0) 
            	{
            		bullet.setKnockbackStrength(l);
            	}
            	float b;
            	// The last heading argument is 1.3 when func_70093_af() is true and 2.5 otherwise;
            	// the argument before it is fixed at 4.
            	if(entityplayer.func_70093_af())
            	{
            		b = 1.3F;
            	} else 
            	{
            		b = 2.5F;
            	}
            	bullet.setArrowHeading(bullet.field_70159_w, bullet.field_70181_x, bullet.field_70179_y, 4F, b);
            	// The sound plays before the bullet is added to the world. Its pitch is 1 over a
            	// value in [0.8, 1.2).
            	world.func_72956_a(entityplayer, "tf:ak", 2.5F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
            	world.func_72838_d(bullet);
            }
        }
        this.getRecoil(itemstack, world, entityplayer);
        return !entityplayer.field_71075_bZ.field_75098_d;
    }
    
    public final void getRecoil(ItemStack itemstack, World world, EntityPlayer entityplayer) 
    {
    	// Lowers field_70125_A by a random amount in [4, 6) when func_70093_af() is true, and in
    	// [7, 11) otherwise.
    	entityplayer.field_70125_A -= (entityplayer.func_70093_af() ? (4F + field_77697_d.nextFloat() * 2F) : (7F + field_77697_d.nextFloat() * 4F));
    }
    
    public Item getBullet(ItemStack itemstack) 
    {
    	return TFCore.boxrifle;
    }

    public boolean isConformityBullet(ItemStack pItemstack) 
    {
    	// Accepts only stacks whose item is TFCore.boxrifle; null returns false.
    	if(pItemstack != null && pItemstack.func_77973_b() == TFCore.boxrifle) 
    	{
    		return true;
    	}
    	return false;
    }

    /**
     * The tooltip prints this as "3r/t".
     */
    public byte getCycleCount(ItemStack pItemstack)
    {
        return 3;
    }
    
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer)
    {
        itemstack = super.func_77659_a(itemstack, world, entityplayer);
        if(!this.isReload(itemstack) && itemstack.func_77960_j() >= this.func_77612_l()) 
        {
        }
        return itemstack;
    }

    public int reloadTime(ItemStack itemstack)
    {
        // Defaults to 36. Any positive field_77342_w level gives 5, with no scaling by level. The
        // tooltip shows these as 1.8 and 0.25.
        int k = 36;
        int l = EnchantmentHelper.func_77506_a(Enchantment.field_77342_w.field_77352_x, itemstack);
        if(l > 0) 
        {
            k = 5;
        }
        return k;
    }
    
    public void reloadMagazin(ItemStack itemstack, World world, EntityPlayer entityplayer) 
    {
    	// The reload sound plays at volume 2 and pitch 1 before the superclass reload runs.
    	world.func_72956_a(entityplayer, "tf:reload", 2F, 1.0F);
        super.reloadMagazin(itemstack, world, entityplayer);
    }

    @Override
    public boolean isWeaponFullAuto(ItemStack itemstack) 
    {
    	return true;
    }
    
    @SuppressWarnings({ "unchecked", "rawtypes" })
    public void func_77624_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4)
    {
    	int k = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, par1ItemStack);
    	int g = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, par1ItemStack);
        // Must match getFire, so field_77345_t level 1 and field_77343_v level 2 print "+27.0".
        // Knockback is not shown.
        double i = 22 + k + 2 * g;
    	int x = this.func_77612_l();
        double y1 = this.reloadTime(par1ItemStack);
        double y = y1 / 20;
        byte z = this.getCycleCount(par1ItemStack);
        par3List.add(EnumChatFormatting.BLUE + StatCollector.func_74838_a("+") + i + " " + StatCollector.func_74838_a("tf.bulletdamage"));
        // Detail lines appear only while left shift is held as the tooltip is built; otherwise
        // only the hint line is added.
        if(Keyboard.isKeyDown(Keyboard.KEY_LSHIFT))
        {
        	par3List.add(EnumChatFormatting.GRAY+"+"+x + " " + StatCollector.func_74838_a("tf.ammoloaded"));
        	par3List.add(EnumChatFormatting.GRAY+"+"+y + " " + StatCollector.func_74838_a("tf.reloadtime"));
        	par3List.add(EnumChatFormatting.GRAY+""+z + "r/t " + StatCollector.func_74838_a("tf.firerate"));
        	par3List.add(EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.bullettype") + " " + StatCollector.func_74838_a("tf.rifle"));
        	par3List.add(EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.weapontier") + " Lv.3");
        }else
        {
        	par3List.add(EnumChatFormatting.ITALIC + StatCollector.func_74838_a("LShift: Expand tooltip.")); 
        }
        super.func_77624_a(par1ItemStack, par2EntityPlayer, par3List, par4);
    }
}
