package TF.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;

/**
 * Stone block with 12 metadata subtypes. A resistance of 4000 makes it hard to destroy with
 * explosions.
 */
public class BlockTemperedStone extends Block
{
    @SideOnly(Side.CLIENT)
    private IIcon[] field_150033_a;

    public BlockTemperedStone()
    {
        super(Material.field_151576_e);
        this.func_149663_c("temperedstone"); // setUnlocalizedName
        this.func_149711_c(3.0F);
        this.func_149752_b(4000.0F);
        this.func_149672_a(field_149769_e);
    }

    /**
     * Determines the damage on the item the block drops. Used in cloth and wood.
     */
    @Override
    public int func_149692_a(int meta)
    {
        // The dropped item keeps the metadata, so each subtype drops itself.
        return meta;
    }

    /**
     * returns a list of blocks with the same ID, but different meta (eg: wood returns 4 blocks)
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void func_149666_a(Item item, CreativeTabs creativetabs, List list)
    {
        // The 12 here must match the icon array size in the register method.
        for (int meta = 0; meta < 12; ++meta)
        {
            list.add(new ItemStack(item, 1, meta));
        }
    }

    /**
     * Gets the block's texture. Args: side, meta
     */
    @Override
    @SideOnly(Side.CLIENT)
    public IIcon func_149691_a(int side, int meta)
    {
        // Meta wraps by modulo, so for example meta 14 shows icon 2.
        return field_150033_a[meta % field_150033_a.length];
    }

    /**
     * When this method is called, your block should register all the icons it needs with the given IconRegister. This
     * is the only chance you get to register icons.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister iconRegister)
    {
        // Textures load from the texture name plus "_0" to "_11".
        field_150033_a = new IIcon[12];

        for (int meta = 0; meta < field_150033_a.length; ++meta)
        {
            field_150033_a[meta] = iconRegister.func_94245_a(this.func_149641_N() + "_" + meta);
        }
    }
}
