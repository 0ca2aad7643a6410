package TF.blocks;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockRotatedPillar;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

/**
 * Pillar block whose end and side textures follow its placed axis.
 */
public class BlockPipe extends BlockRotatedPillar
{
    @SideOnly(Side.CLIENT)
    private IIcon TopIcon;

    @SideOnly(Side.CLIENT)
    private IIcon SideIcon;

    public BlockPipe()
    {
        super(Material.field_151593_r);
        this.func_149663_c("pipe"); // setUnlocalizedName
        this.func_149711_c(0.5F);
        this.func_149752_b(10.0F);
        this.func_149672_a(field_149775_l);
    }

    /**
     * Returns the quantity of items to drop on block destruction.
     */
    public int func_149745_a(Random random)
    {
        return 1;
    }

    /**
     * When this method is called, your block should register all the icons it needs with the given IconRegister. This
     * is the only chance you get to register icons.
     */
    @SideOnly(Side.CLIENT)
    @Override
    public void func_149651_a(IIconRegister iconRegister)
    {
        // End faces use pipe_top and the sides use pipe.
        this.TopIcon = iconRegister.func_94245_a("tf:pipe_top");
        this.SideIcon = iconRegister.func_94245_a("tf:pipe");
    }

    @Override
    protected IIcon func_150163_b(int meta)
    {
        return this.SideIcon;
    }

    @Override
    @SideOnly(Side.CLIENT)
    protected IIcon func_150161_d(int meta)
    {
        return this.TopIcon;
    }

    /**
     * Collision box is slightly lower than a full block so entities touch the block and get their fall reset.
     */
    @Override
    public AxisAlignedBB func_149668_a(World w, int x, int y, int z)
    {
        // Lowering the top by 0.125 lets an entity standing on the pipe sink into its space, so
        // the collision callback below fires for it.
        double f = 0.125D;
        return AxisAlignedBB.func_72330_a((double)x, (double)y, (double)z, (double)(x + 1), (double)(y + 1 - f), (double)(z + 1));
    }

    /**
     * Any fall distance is cleared on contact, so landing on a pipe causes no fall damage.
     */
    @Override
    public void func_149670_a(World w, int x, int y, int z, Entity entity)
    {
        if (entity.field_70143_R > 0.0F)
        {
            entity.field_70143_R = 0.0F;
        }
    }
}
