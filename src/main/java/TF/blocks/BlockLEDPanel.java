package TF.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.List;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

/**
 * A flat light panel one sixteenth of a block thick. Its metadata 0 to 10 selects one of 11
 * textures.
 */
public class BlockLEDPanel extends Block
{
    @SideOnly(Side.CLIENT)
    private IIcon[] field_150033_a;

    public BlockLEDPanel()
    {
        super(Material.field_151591_t);
        this.func_149672_a(field_149778_k);
        this.func_149663_c("led"); // setUnlocalizedName
        // Bounds span the full width but only 0.0625 in height, the same slab set again in the
        // per-position bounds method.
        this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, 0.0625F, 1.0F);
        this.func_149711_c(0.1F);
        this.func_149752_b(10.0F);
        // Every panel emits full light, whatever its metadata.
        this.func_149715_a(1.0F);
    }

    /**
     * Returns the quantity of items to drop on block destruction.
     */
    public int func_149745_a(Random random)
    {
        return 1;
    }

    /**
     * Determines the damage on the item the block drops. Used in cloth and wood.
     */
    @Override
    public int func_149692_a(int meta)
    {
        return meta;
    }

    /**
     * returns a list of blocks with the same ID, but different meta (eg: wood returns 4 blocks)
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void func_149666_a(Item item, CreativeTabs creativetabs, List list)
    {
        // The count of 11 must match the icon array size in the register method.
        for (int meta = 0; meta < 11; ++meta)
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
        // The modulo keeps an out-of-range meta inside the array. For example, meta 13 with 11
        // icons uses icon 2.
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
        // Icon names are the texture name plus "_" and the meta, for example "<name>_0" to
        // "<name>_10".
        field_150033_a = new IIcon[11];

        for (int meta = 0; meta < field_150033_a.length; ++meta)
        {
            field_150033_a[meta] = iconRegister.func_94245_a(this.func_149641_N() + "_" + meta);
        }
    }

    /**
     * Returns the MapColor for the block based on the given metadata
     */
    @Override
    public MapColor func_149728_f(int meta)
    {
        // Map colour is taken directly from the metadata index.
        return MapColor.func_151644_a(meta);
    }

    /**
     * Is this block (a) opaque and (b) a full 1m cube? This determines whether or not to render the shared face of two
     * adjacent blocks and also whether the player can attach torches, redstone wire, etc to this block.
     */
    @Override
    public boolean func_149662_c()
    {
        // Not opaque, so neighbouring faces still render under the thin panel.
        return false;
    }

    /**
     * If this block doesn't render as an ordinary block it will return False (examples: signs, buttons, stairs, etc)
     */
    @Override
    public boolean func_149686_d()
    {
        return false;
    }

    /**
     * Updates the block's bounds based on its current state in the world.
     */
    @Override
    public void func_149719_a(IBlockAccess world, int x, int y, int z)
    {
        // Bounds are reset on every query because block instances are shared. The result is the
        // same slab for any meta.
        this.func_150089_b(world.func_72805_g(x, y, z));
    }

    protected void func_150089_b(int meta)
    {
        float f = 0.0625F;
        this.func_149676_a(0.0F, 0.0F, 0.0F, 1.0F, f, 1.0F);
    }
}
