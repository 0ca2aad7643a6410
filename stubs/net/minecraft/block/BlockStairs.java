// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.block;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class BlockStairs extends Block
{
    private final Block field_150149_b;
    /**
     * Unused in this stub; Minecraft's stairs draw the model block's texture for this metadata.
     */
    private final int field_150151_M;

    protected BlockStairs(Block model, int modelMeta)
    {
        super(model.func_149688_o());
        field_150149_b = model;
        field_150151_M = modelMeta;
        func_149711_c(model.field_149782_v);
        func_149752_b(model.field_149781_w / 3.0F);
        func_149672_a(model.field_149762_H);
        func_149713_g(255);
    }

    public boolean func_149662_c() { return false; }
    public boolean func_149686_d() { return false; }
    public int func_149645_b() { return 10; }

    /** Faces away from the placer; placed on a ceiling or the upper half of a side, it is upside down. */
    public void func_149689_a(World world, int x, int y, int z, EntityLivingBase placer, ItemStack stack)
    {
        int dir = MathHelper.func_76128_c(placer.field_70177_z * 4.0F / 360.0F + 0.5D) & 3;
        int flip = world.func_72805_g(x, y, z) & 4;
        int[] facing = {2, 1, 3, 0};
        world.func_72921_c(x, y, z, facing[dir] | flip, 2);
    }

    public int func_149660_a(World world, int x, int y, int z, int side, float hx, float hy, float hz, int meta)
    {
        return side != 0 && (side == 1 || hy <= 0.5D) ? meta : meta | 4;
    }
}
