/*
 * Item with count variants chosen by metadata. The name and the icon take the metadata as a
 * suffix, and the creative tab lists one stack per variant. Icons are filled by func_94581_a, so
 * that must run before func_77617_a reads them.
 */
package TF.item;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

/**
 * A plain item whose damage value picks one of its subtypes, each with its own name and icon.
 */
public class ItemSubtypes extends Item
{
	private final int count;

	@SideOnly(Side.CLIENT)
	private IIcon[] icons;

	public ItemSubtypes(int count)
	{
		this.count = count;
		func_77627_a(true);
	}

	@Override
	public String func_77667_c(ItemStack stack)
	{
		// Metadata 2 gives the item's name + "_2". Unlike the icon, there is no wrap here.
		return func_77658_a() + "_" + stack.func_77960_j();
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_150895_a(Item item, CreativeTabs tab, List list)
	{
		for (int meta = 0; meta < count; ++meta)
		{
			list.add(new ItemStack(item, 1, meta));
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public IIcon func_77617_a(int meta)
	{
		// The modulo wraps the metadata: with count 3, meta 4 uses icon 1.
		return icons[meta % count];
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_94581_a(IIconRegister reg)
	{
		icons = new IIcon[count];
		for (int meta = 0; meta < count; ++meta)
		{
			// Each texture name is the icon name, "_" and the metadata.
			icons[meta] = reg.func_94245_a(func_111208_A() + "_" + meta);
		}
	}
}
