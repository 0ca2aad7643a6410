package TF.item.guns;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

public abstract class ItemTFGuns2 extends ItemTFGuns
{
	/**
	 * Reload state values; 4096 and above lie outside the 4095 mask used below.
	 */
	public static int IFNValFire = 0;
	public static int IFNValReloadStart = 4096;
	public static int IFNValReleaseMag = 8192;
	public static int IFNValReloadEnd = 32768;

	public ItemTFGuns2()
	{
		super();

		this.func_77656_e(0);
		this.field_77777_bU = 1;
	}

	@Override
	protected void reloadMagazin(ItemStack itemstack, World world,
			EntityPlayer entityplayer)
	{
			if (entityplayer != null && !entityplayer.field_71075_bZ.field_75098_d)
			{
					int lk = this.getReload(itemstack);
					// Keeps only the low twelve bits, so a value of 4096 + 3 leaves 3 rounds to
					// load, and damage starts at that count.
					lk = (lk > 0 ? lk & 4095 : 0);

					itemstack.func_77964_b(lk);

			for (int ll = 0; lk > 0 && ll < entityplayer.field_71071_by.field_70462_a.length; ll++){
				ItemStack lis = entityplayer.field_71071_by.field_70462_a[ll];

				if (isConformityBullet(lis))
				{
					while (lk > 0 && lis.field_77994_a > 0)
					{
						// Rounds fill from index lk downward, one per item taken, and damage drops
						// by one each time; an emptied slot is set to null.
						this.setAmmo(itemstack, lk--, lis);

						itemstack.func_77964_b(itemstack.func_77960_j() - 1);

							lis.field_77994_a--;

						if (lis.field_77994_a <= 0)
						{
							entityplayer.field_71071_by.field_70462_a[ll] = null;
						}
					}
				}
			}
			}else {
				// With no player, or with the field_75098_d flag set, damage resets to 0 and no
				// items are taken.
				itemstack.func_77964_b(0);
			}

			for (int li = 0; li < itemstack.func_77958_k(); li++){
				this.getAmmo(itemstack, li);
			}
			this.setReload(itemstack, IFNValReloadEnd);
			this.clearBolt(itemstack);
	        TF_Helper.updateCheckinghSlot(entityplayer, itemstack);
	}
}
