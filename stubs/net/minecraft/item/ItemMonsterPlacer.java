// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.item;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.Facing;
import net.minecraft.world.World;

/** The spawn egg: used on a block, it places the entity whose global id is the stack's damage value. */
public class ItemMonsterPlacer extends Item
{
    public ItemMonsterPlacer() { func_77627_a(true); }

    public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz)
    {
        if (world.field_72995_K) return true;
        Entity e = func_77840_a(world, stack.func_77960_j(), x + Facing.field_71586_b[side] + 0.5D, y + Facing.field_71587_c[side], z + Facing.field_71585_d[side] + 0.5D);
        if (e != null && !player.field_71075_bZ.field_75098_d) --stack.field_77994_a;
        return true;
    }

    public static Entity func_77840_a(World world, int id, double x, double y, double z)
    {
        if (!EntityList.field_75627_a.containsKey(id)) return null;
        Entity e = EntityList.func_75616_a(id, world);
        if (e instanceof EntityLiving)
        {
            // Unlike the real egg, no spawn setup runs and the stack's display name isn't given.
            e.func_70012_b(x, y, z, world.field_73012_v.nextFloat() * 360.0F - 180.0F, 0.0F);
            world.func_72838_d(e);
        }
        return e;
    }
}
