// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.util.Facing;
import net.minecraft.world.World;

/** Places its block against the clicked side. */
public class ItemBlock extends Item
{
    public final Block field_150939_a;

    public ItemBlock(Block block) { field_150939_a = block; }

    public int func_77647_b(int meta) { return 0; }
    public String func_77667_c(ItemStack stack) { return field_150939_a.func_149739_a(); }
    public String func_77658_a() { return field_150939_a.func_149739_a(); }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz)
    {
        if (stack.field_77994_a == 0) return false;
        // Steps to the neighbour whenever the clicked block isn't air, while Minecraft keeps
        // replaceable blocks such as tall grass.
        if (!world.func_147437_c(x, y, z))
        {
            x += Facing.field_71586_b[side];
            y += Facing.field_71587_c[side];
            z += Facing.field_71585_d[side];
        }
        // Skips Minecraft's edit-permission and height checks.
        if (!field_150939_a.func_149742_c(world, x, y, z)) return false;
        int meta = field_150939_a.func_149660_a(world, x, y, z, side, hx, hy, hz, func_77647_b(stack.func_77960_j()));
        if (!placeBlockAt(stack, player, world, x, y, z, side, hx, hy, hz, meta)) return false;
        --stack.field_77994_a;
        return true;
    }

    public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz, int meta)
    {
        if (!world.func_147465_d(x, y, z, field_150939_a, meta, 3)) return false;
        if (world.func_147439_a(x, y, z) == field_150939_a)
        {
            field_150939_a.func_149689_a(world, x, y, z, player, stack);
            field_150939_a.func_149714_e(world, x, y, z, meta);
        }
        return true;
    }
}
