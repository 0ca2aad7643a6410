/*
 * Implements a twelve-pellet shotgun that fires when the use action is released after a short
 * charge. The release calls fireBullet, which has getFire spawn the pellets on the server and
 * apply recoil. fireBullet then clears the round at the current magazine index and adds one to the
 * stack's damage, which counts spent rounds. reloadTime, getBullet and isConformityBullet feed the
 * reload that ItemTFGuns performs.
 */
package TF.item.guns;

import TF.TFCore;
import TF.entity.EntityBullet;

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

public class ItemSPAS12 extends ItemTFGuns
{
	public ItemSPAS12()
	{
		super();

		// A maximum damage of 8 sets the magazine size: firing is refused once damage reaches it,
		// and max minus damage gives the index of the next round.
		this.func_77656_e(8);
	}
	@Override
	public void func_77615_a(ItemStack itemstack, World world, EntityPlayer entityplayer, int i)
	{
		if (!isReload(itemstack) && itemstack.func_77960_j() < this.func_77612_l()) //ロードされてもなく空でもない。
		{
			int j = this.func_77626_a(itemstack) - i;

			float f = j / 20.0F;
			// Eases the held time into a charge value; 4 ticks gives f = 0.2, then (0.04 + 0.4) /
			// 3 ≈ 0.147, which does not fire, while 6 ticks gives 0.3, then 0.23, which fires.
			f = (f * f + f * 2.0F) / 3.0F;

			if (f > 1.0F)
			{
				f = 1.0F;
			}
			// The 0.2 cut-off works out to about 5.3 ticks, so a shot needs at least 6 ticks of
			// holding; the clamp to 1 above never changes this test.
			if (f > 0.2F)
			{
				this.fireBullet(itemstack, world, entityplayer);
			}
		}

		super.func_77615_a(itemstack, world, entityplayer, i);
	}

    protected void fireBullet(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
    	ItemStack lis = this.getAmmo(itemstack, itemstack.func_77958_k() - itemstack.func_77960_j());

    	if (lis == null) {
    		lis = new ItemStack(this.getBullet(itemstack), 1, 0);
    	}

    	boolean lflag = this.getFire(itemstack, world, entityplayer);

    	if (lflag){
    		// The index is taken before the damage is raised, so it matches the round just fired;
    		// with damage 0 it is index 8.
    		this.clearAmmo(itemstack, itemstack.func_77958_k() - itemstack.func_77960_j());

    		itemstack.func_77972_a(1, entityplayer);
    	}
	}

	public boolean getFire(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		if (!world.field_72995_K) // サーバー側
		{
    		EntityBullet bullet = null;

    		// Grows by one per level of the enchantment read on the next line, so level 3 spawns
    		// 15 pellets.
    		int e = 12; //12連
    		int k = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, itemstack); //パワーのエンチャント

    		if (k > 0)
    		{
    			e += k;
    		}

			for (int pellet = 0; pellet < e; ++pellet)
	    	{
				bullet = new EntityBullet(world, entityplayer);

				if (bullet != null){
					// Each pellet gets 4 above the bullet's starting damage, plus 0.5 per level of
					// the second enchantment, so level 2 adds 5 per pellet.
					bullet.setDamage(bullet.getDamage() + 4);

					int g = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, itemstack); //ダメージエンチャント

			        if (g > 0) {
			            bullet.setDamage(bullet.getDamage() + 0.5D * (double)g);
			        }

			        int l = EnchantmentHelper.func_77506_a(Enchantment.field_77344_u.field_77352_x, itemstack); //ノックバックエンチャント

			        if (l > 0)
			        {
			            bullet.setKnockbackStrength(l);
			        }

					bullet.setArrowHeading(bullet.field_70159_w, bullet.field_70181_x, bullet.field_70179_y, 2.0F, 8.0F);

					world.func_72838_d(bullet);
				}
	    	}
			world.func_72956_a(entityplayer, "tf:spas", 2.5F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
		}
		this.getRecoil(itemstack, world, entityplayer);

		// Returns false when the player's field_75098_d capability flag is set, which leaves the
		// magazine and damage untouched in fireBullet.
		return !entityplayer.field_71075_bZ.field_75098_d;
	}

	public final void getRecoil(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		// Lowers field_70125_A by 5 to 8 while func_70093_af is true, and by 6 to 12 otherwise.
		entityplayer.field_70125_A -= (entityplayer.func_70093_af() ? 5.0F + this.field_77697_d.nextFloat() * 3.0F : 6.0F + this.field_77697_d.nextFloat() * 6F);
	}

	@Override
	public Item getBullet(ItemStack itemstack)
    {
        return TFCore.boxshot;
    }

	@Override
	public boolean isConformityBullet(ItemStack pItemstack)
	{
        if (pItemstack != null && pItemstack.func_77973_b() == TFCore.boxshot)
		{
			return true;
		}
		return false;
	}

	@Override
    public int reloadTime(ItemStack itemstack)
	{
		int k = 28;
        int l = EnchantmentHelper.func_77506_a(Enchantment.field_77342_w.field_77352_x, itemstack);

        if (l > 0)
        {
        	// Any level of the enchantment cuts the reload from 28 to 5, however high the level.
        	k = 5;
        }
		return k;
	}

	@Override
    public void reloadMagazin(ItemStack itemstack, World world, EntityPlayer entityplayer)
    {
		world.func_72956_a(entityplayer, "tf:reload", 2.0F, 1.0F);

		super.reloadMagazin(itemstack, world, entityplayer);
    }

    @Override
    public void func_77624_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4)
    {
        int k = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, par1ItemStack);
        int k1 = 12 + k;

        int g = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, par1ItemStack);
        double i = 4D + 0.5D * g;
        int x = func_77612_l();
        double y1 = reloadTime(par1ItemStack);
        // Shown in seconds at 20 ticks each, so 28 shows 1.4 and 5 shows 0.25.
        double y = y1 / 20;

        par3List.add(EnumChatFormatting.BLUE + StatCollector.func_74838_a("+") + i + "x" + k1 + " " + StatCollector.func_74838_a("tf.bulletdamage"));

        if (Keyboard.isKeyDown(42)) // LShift
        {
        	par3List.add(EnumChatFormatting.GRAY + "+" + x + " " + StatCollector.func_74838_a("tf.ammoloaded"));
        	par3List.add(EnumChatFormatting.GRAY + "+" + y + " " + StatCollector.func_74838_a("tf.reloadtime"));
        	par3List.add(EnumChatFormatting.GRAY + "+" + 2 + " " + StatCollector.func_74838_a("tf.chargetime"));
        	par3List.add(EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.bullettype") + " " + StatCollector.func_74838_a("tf.shotgun"));
        	par3List.add(EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.weapontier") + " Lv.1");
        }
        else
        {
        	par3List.add(EnumChatFormatting.ITALIC + StatCollector.func_74838_a("LShift: Expand tooltip."));
        }
        super.func_77624_a(par1ItemStack, par2EntityPlayer, par3List, par4);
    }
}
