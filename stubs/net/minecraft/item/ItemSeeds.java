// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;
import net.minecraftforge.common.util.ForgeDirection;

/** Plants its crop on top of the soil block that was clicked. */
public class ItemSeeds extends Item implements IPlantable
{
    private final Block field_150925_a;
    private final Block soilBlockID;

    public ItemSeeds(Block crop, Block soil)
    {
        field_150925_a = crop;
        soilBlockID = soil;
    }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz)
    {
        if (side != 1) return false;
        if (world.func_147439_a(x, y, z).canSustainPlant(world, x, y, z, ForgeDirection.UP, this) && world.func_147437_c(x, y + 1, z))
        {
            world.func_147449_b(x, y + 1, z, field_150925_a);
            --stack.field_77994_a;
            return true;
        }
        return false;
    }

    /**
     * Always Crop, unlike the real class, which gives Nether for nether wart.
     */
    public EnumPlantType getPlantType(IBlockAccess world, int x, int y, int z) { return EnumPlantType.Crop; }
    public Block getPlant(IBlockAccess world, int x, int y, int z) { return field_150925_a; }
    public int getPlantMetadata(IBlockAccess world, int x, int y, int z) { return 0; }
}
