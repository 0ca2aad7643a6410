/*
 * Swaps an LED block between two block instances as its redstone power changes, and ties drops and
 * pick-block to the plain-named colour block. A colour index from 0 to 10 selects which TFCore
 * block field each method uses. Instances built with the flag false emit full light. Once such a
 * block is powered, on placement or on a neighbour change, it is replaced at once by the matching
 * *_off block. Instances built with the flag true, once unpowered, schedule a tick four ticks
 * ahead, and that tick rechecks power before swapping to the plain-named block. Every world change
 * is guarded to run on the server only.
 */
package TF.blocks;

import TF.TFCore;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.item.Item;
import net.minecraft.world.World;

public class BlockLED extends Block
{
    /**
     * Set at construction from the powered argument; it decides which of the two transitions this
     * instance can make and whether it emits light.
     */
    private final boolean field_150171_a;
    /**
     * Colour index: 0 white, 1 black, 2 red, 3 orange, 4 yellow, 5 green, 6 cyan, 7 blue, 8
     * purple, 9 lime, 10 pink. Any other value makes the update methods do nothing and the drop
     * methods return null.
     */
    private final byte blockid;

    public BlockLED(boolean powered, byte blockid)
    {
        super(Material.field_151591_t);
        this.func_149711_c(0.1F);
        this.func_149752_b(10.0F);
        this.func_149672_a(field_149778_k);
        this.field_150171_a = powered;
        this.blockid = blockid;
        // Only the flag-false instance gets light level 1.0, which is full brightness; the
        // flag-true instance keeps the default of no light.
        if (!powered)
        {
            this.func_149715_a(1.0F); // setLightLevel
        }
    }

    /**
     * Runs when the block is placed, so a block set down in the wrong power state starts its
     * change without waiting for a neighbour update; the logic matches the neighbour-change method
     * below.
     */
    public void func_149726_b(World world, int x, int y, int z)
    {
        // field_72995_K is true on the client; skipping the client leaves the server to replace
        // the block and sync the result.
        if (!world.field_72995_K)
        {
            // Flag true and no power only schedules a tick; the actual swap happens in the tick
            // method after a second power check.
            if (this.field_150171_a && !world.func_72864_z(x, y, z))
            {
                // The delay is 4 ticks, so power that returns within that window leaves the block
                // unchanged.
                world.func_147464_a(x, y, z, this, 4);
            }
            else if (!this.field_150171_a && world.func_72864_z(x, y, z))
            {
                // Powered while the flag is false, so the block is replaced immediately with the
                // same colour's *_off block; for example, blockid 2 becomes TFCore.led_red_off.
                if (this.blockid == 0)
                {
                    world.func_147449_b(x, y, z, TFCore.led_white_off);
                } else if (this.blockid == 1)
                {
                    world.func_147449_b(x, y, z, TFCore.led_black_off);
                } else if (this.blockid == 2)
                {
                    world.func_147449_b(x, y, z, TFCore.led_red_off);
                } else if (this.blockid == 3)
                {
                    world.func_147449_b(x, y, z, TFCore.led_orange_off);
                } else if (this.blockid == 4)
                {
                    world.func_147449_b(x, y, z, TFCore.led_yellow_off);
                } else if (this.blockid == 5)
                {
                    world.func_147449_b(x, y, z, TFCore.led_green_off);
                } else if (this.blockid == 6)
                {
                    world.func_147449_b(x, y, z, TFCore.led_cyan_off);
                } else if (this.blockid == 7)
                {
                    world.func_147449_b(x, y, z, TFCore.led_blue_off);
                } else if (this.blockid == 8)
                {
                    world.func_147449_b(x, y, z, TFCore.led_purple_off);
                } else if (this.blockid == 9)
                {
                    world.func_147449_b(x, y, z, TFCore.led_lime_off);
                } else if (this.blockid == 10)
                {
                    world.func_147449_b(x, y, z, TFCore.led_pink_off);
                }
            }
        }
    }

    /**
     * Same decision as on placement, run whenever an adjacent block changes; this is the path by
     * which redstone toggling reaches the block.
     */
    public void func_149695_a(World world, int x, int y, int z, Block block)
    {
        if (!world.field_72995_K)
        {
            if (this.field_150171_a && !world.func_72864_z(x, y, z))
            {
                // Repeated neighbour changes can request this again; the recheck in the tick
                // method keeps the outcome tied to the power level when the tick fires.
                world.func_147464_a(x, y, z, this, 4);
            }
            else if (!this.field_150171_a && world.func_72864_z(x, y, z))
            {
                if (this.blockid == 0)
                {
                    world.func_147449_b(x, y, z, TFCore.led_white_off);
                } else if (this.blockid == 1)
                {
                    world.func_147449_b(x, y, z, TFCore.led_black_off);
                } else if (this.blockid == 2)
                {
                    world.func_147449_b(x, y, z, TFCore.led_red_off);
                } else if (this.blockid == 3)
                {
                    world.func_147449_b(x, y, z, TFCore.led_orange_off);
                } else if (this.blockid == 4)
                {
                    world.func_147449_b(x, y, z, TFCore.led_yellow_off);
                } else if (this.blockid == 5)
                {
                    world.func_147449_b(x, y, z, TFCore.led_green_off);
                } else if (this.blockid == 6)
                {
                    world.func_147449_b(x, y, z, TFCore.led_cyan_off);
                } else if (this.blockid == 7)
                {
                    world.func_147449_b(x, y, z, TFCore.led_blue_off);
                } else if (this.blockid == 8)
                {
                    world.func_147449_b(x, y, z, TFCore.led_purple_off);
                } else if (this.blockid == 9)
                {
                    world.func_147449_b(x, y, z, TFCore.led_lime_off);
                } else if (this.blockid == 10)
                {
                    world.func_147449_b(x, y, z, TFCore.led_pink_off);
                }
            }
        }
    }

    /**
     * Scheduled-tick handler; it acts only for flag-true instances, and only if the block is still
     * unpowered when the tick fires.
     */
    public void func_149674_a(World world, int x, int y, int z, Random random)
    {
        if (!world.field_72995_K && this.field_150171_a && !world.func_72864_z(x, y, z))
        {
            // Still unpowered, so the block is replaced with the plain-named block of the same
            // colour; for example, blockid 7 becomes TFCore.led_blue.
            if (this.blockid == 0)
            {
                world.func_147449_b(x, y, z, TFCore.led_white);
            } else if (this.blockid == 1)
            {
                world.func_147449_b(x, y, z, TFCore.led_black);
            } else if (this.blockid == 2)
            {
                world.func_147449_b(x, y, z, TFCore.led_red);
            } else if (this.blockid == 3)
            {
                world.func_147449_b(x, y, z, TFCore.led_orange);
            } else if (this.blockid == 4)
            {
                world.func_147449_b(x, y, z, TFCore.led_yellow);
            } else if (this.blockid == 5)
            {
                world.func_147449_b(x, y, z, TFCore.led_green);
            } else if (this.blockid == 6)
            {
                world.func_147449_b(x, y, z, TFCore.led_cyan);
            } else if (this.blockid == 7)
            {
                world.func_147449_b(x, y, z, TFCore.led_blue);
            } else if (this.blockid == 8)
            {
                world.func_147449_b(x, y, z, TFCore.led_purple);
            } else if (this.blockid == 9)
            {
                world.func_147449_b(x, y, z, TFCore.led_lime);
            } else if (this.blockid == 10)
            {
                world.func_147449_b(x, y, z, TFCore.led_pink);
            }
        }
    }

    /**
     * Returns the item dropped by this block: always the lit variant of its colour.
     */
    @Override
    public Item func_149650_a(int meta, Random random, int fortune)
    {
        // The returned item depends only on the colour index and not on the flag, so breaking
        // either variant gives the plain-named colour block.
        if (this.blockid == 0)
        {
            return Item.func_150898_a(TFCore.led_white);
        } else if (this.blockid == 1)
        {
            return Item.func_150898_a(TFCore.led_black);
        } else if (this.blockid == 2)
        {
            return Item.func_150898_a(TFCore.led_red);
        } else if (this.blockid == 3)
        {
            return Item.func_150898_a(TFCore.led_orange);
        } else if (this.blockid == 4)
        {
            return Item.func_150898_a(TFCore.led_yellow);
        } else if (this.blockid == 5)
        {
            return Item.func_150898_a(TFCore.led_green);
        } else if (this.blockid == 6)
        {
            return Item.func_150898_a(TFCore.led_cyan);
        } else if (this.blockid == 7)
        {
            return Item.func_150898_a(TFCore.led_blue);
        } else if (this.blockid == 8)
        {
            return Item.func_150898_a(TFCore.led_purple);
        } else if (this.blockid == 9)
        {
            return Item.func_150898_a(TFCore.led_lime);
        } else if (this.blockid == 10)
        {
            return Item.func_150898_a(TFCore.led_pink);
        } else
        {
            // An out-of-range index returns null, so nothing drops.
            return null;
        }
    }

    /**
     * Gets an item for the block being called on. Args: world, x, y, z
     */
    @Override
    @SideOnly(Side.CLIENT)
    public Item func_149694_d(World world, int x, int y, int z)
    {
        // Client-only pick-block lookup using the same mapping as the drop, so picking either
        // variant yields the plain-named colour block.
        if (this.blockid == 0)
        {
            return Item.func_150898_a(TFCore.led_white);
        } else if (this.blockid == 1)
        {
            return Item.func_150898_a(TFCore.led_black);
        } else if (this.blockid == 2)
        {
            return Item.func_150898_a(TFCore.led_red);
        } else if (this.blockid == 3)
        {
            return Item.func_150898_a(TFCore.led_orange);
        } else if (this.blockid == 4)
        {
            return Item.func_150898_a(TFCore.led_yellow);
        } else if (this.blockid == 5)
        {
            return Item.func_150898_a(TFCore.led_green);
        } else if (this.blockid == 6)
        {
            return Item.func_150898_a(TFCore.led_cyan);
        } else if (this.blockid == 7)
        {
            return Item.func_150898_a(TFCore.led_blue);
        } else if (this.blockid == 8)
        {
            return Item.func_150898_a(TFCore.led_purple);
        } else if (this.blockid == 9)
        {
            return Item.func_150898_a(TFCore.led_lime);
        } else if (this.blockid == 10)
        {
            return Item.func_150898_a(TFCore.led_pink);
        } else
        {
            // An unknown colour index yields null, leaving nothing to pick.
            return null;
        }
    }

    /**
     * The type of render function called. 3 for standard block models, 2 for TESR's, 1 for liquids, -1 is no render
     */
    @Override
    public int func_149645_b() {
        // Rendering uses a render ID held in TFCore instead of a vanilla render type.
        return TFCore.blockLEDRenderID;
    }

    /**
     * Returns the quantity of items to drop on block destruction.
     */
    public int func_149745_a(Random random)
    {
        // Exactly one item per break; combined with the drop method above, that is one plain-named
        // LED of this colour.
        return 1;
    }
}
