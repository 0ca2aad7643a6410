/*
 * Registers one icon from the item's texture name and returns it for every argument of
 * func_94599_c, so the item keeps a single icon.
 */
package TF.item.guns;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.item.ItemBow;
import net.minecraft.util.IIcon;

/**
 * Bowを継承した疑似アイテム。
 */
public class ItemTFGunsDummy extends ItemBow
{
	public void func_94581_a(IIconRegister par1IconRegister) {
		this.field_77791_bV = par1IconRegister.func_94245_a(this.func_111208_A());
	}

	public IIcon func_94599_c(int par1)
	{
		return this.field_77791_bV;
	}
}
