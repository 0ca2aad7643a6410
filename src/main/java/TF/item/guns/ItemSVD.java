/*
 * Implements a single-shot rifle with a ten-round magazine that fires when the use action is
 * released after a brief charge. The release flows into fireBullet, which lets getFire spawn one
 * bullet on the server and apply recoil. fireBullet then clears the round at max damage minus
 * damage and raises the damage by one. Sneaking lowers the bullet's last aiming argument and
 * softens recoil.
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

public class ItemSVD extends ItemTFGuns
{
	public ItemSVD()
	{
		super();

		// Ten is the magazine size; firing stops once damage reaches it.
		this.func_77656_e(10);
	}

	@Override
	public void func_77615_a(ItemStack itemstack, World world, EntityPlayer entityplayer, int i)
	{
		if (!isReload(itemstack) && itemstack.func_77960_j() < this.func_77612_l()) //ロードされてもなく空でもない。
		{
			int j = this.func_77626_a(itemstack) - i;

			float f = j / 20.0F;
			f = (f * f + f * 2.0F) / 3.0F;

			if (f > 1.0F)
			{
				f = 1.0F;
			}
			// The 0.1 cut-off is met after 3 held ticks: f = 0.15 gives (0.0225 + 0.3) / 3 ≈
			// 0.108, while 2 ticks give only 0.07.
			if (f > 0.1F)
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
    		// Damage is still unchanged at this point, so this index is the same one getAmmo read
    		// at the top of the method.
    		this.clearAmmo(itemstack, itemstack.func_77958_k() - itemstack.func_77960_j());

    		itemstack.func_77972_a(1, entityplayer);
    	}
	}

	public boolean getFire(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		if (!world.field_72995_K) // サーバー側
		{
    		EntityBullet bullet = null;
    		bullet = new EntityBullet(world, entityplayer);

			if (bullet != null){
				// Damage builds as the base plus 20, plus 2 per level of the first enchantment and
				// 3 per level of the second; levels 1 and 2 add 28 in total.
				bullet.setDamage(bullet.getDamage() + 20);

		        int k = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, itemstack);

		        if (k > 0) {
		            bullet.setDamage(bullet.getDamage() + 2D * (double)k);
		        }

				int g = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, itemstack);

		        if (g > 0) {
		            bullet.setDamage(bullet.getDamage() + 3D * (double)g);
		        }

		        int l = EnchantmentHelper.func_77506_a(Enchantment.field_77344_u.field_77352_x, itemstack);

		        if (l > 0)
		        {
		            bullet.setKnockbackStrength(l);
		        }

				float b;

				// Sneaking picks 0.5F instead of 4.5F for the last aiming argument.
				if (entityplayer.func_70093_af())
				{
					b = 0.5F;
				}
				else
				{
					b = 4.5F;
				}
				bullet.setArrowHeading(bullet.field_70159_w, bullet.field_70181_x, bullet.field_70179_y, 10.0F, b);

				world.func_72956_a(entityplayer, "tf:svd", 2.8F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
				world.func_72838_d(bullet);
			}
		}
		this.getRecoil(itemstack, world, entityplayer);

		// A set field_75098_d flag makes this false, so fireBullet skips both the round clear and
		// the damage increase.
		return !entityplayer.field_71075_bZ.field_75098_d;
	}

	public final void getRecoil(ItemStack itemstack, World world, EntityPlayer entityplayer)
	{
		// Recoil is 0 to 2 while sneaking and 1 to 9 otherwise.
		entityplayer.field_70125_A -= (entityplayer.func_70093_af() ? (this.field_77697_d.nextFloat() * 2.0F) : (1F + this.field_77697_d.nextFloat() * 8F));
	}

	@Override
	public Item getBullet(ItemStack itemstack)
    {
        return TFCore.boxsniper;
    }

	@Override
	public boolean isConformityBullet(ItemStack pItemstack)
	{
        // TFCore.boxsniper serves as both the bullet item and the inventory match.
        if (pItemstack != null && pItemstack.func_77973_b() == TFCore.boxsniper)
		{
			return true;
		}
		return false;
	}

	@Override
    public int reloadTime(ItemStack itemstack)
	{
		// Same reload rule as the shotgun: 28 ticks, or 5 with any level of the enchantment.
		int k = 28;
        int l = EnchantmentHelper.func_77506_a(Enchantment.field_77342_w.field_77352_x, itemstack);

        if (l > 0)
        {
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
        int g = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, par1ItemStack);
        // Same sum as getFire, so levels 1 and 2 show +28.0.
        double i = 20 + k * 2 + g * 3;
        int x = func_77612_l();
        double y1 = reloadTime(par1ItemStack);
        // Converted to seconds at 20 ticks each: 1.4, or 0.25 with the enchantment.
        double y = y1 / 20;

        par3List.add(EnumChatFormatting.BLUE + StatCollector.func_74838_a("+") + i + " " + StatCollector.func_74838_a("tf.bulletdamage"));

        if (Keyboard.isKeyDown(42)) // LShift
        {
        	par3List.add(EnumChatFormatting.GRAY + "+" + x + " " + StatCollector.func_74838_a("tf.ammoloaded"));
        	par3List.add(EnumChatFormatting.GRAY + "+" + y + " " + StatCollector.func_74838_a("tf.reloadtime"));
        	par3List.add(EnumChatFormatting.GRAY + "+" + 1 + " " + StatCollector.func_74838_a("tf.chargetime"));
        	par3List.add(EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.bullettype") + " " + StatCollector.func_74838_a("tf.sniper"));
        	par3List.add(EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.weapontier") + " Lv.1");
        }
        else
        {
        	par3List.add(EnumChatFormatting.ITALIC + StatCollector.func_74838_a("LShift: Expand tooltip."));
        }
    }
}
