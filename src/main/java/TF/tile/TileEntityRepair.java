/*
 * A TileEntityTFMachine whose result is a repaired copy of the input, named by gui.repair.
 */
package TF.tile;

import net.minecraft.item.ItemStack;

/**
 * Takes a damaged item and gives it back whole.
 */
public class TileEntityRepair extends TileEntityTFMachine
{
        @Override
        public ItemStack getResult(ItemStack input)
        {
                // An undamaged input has no result.
                if (!input.func_77951_h())
                        return null;
                // A copy, so the input stack itself is not changed here. The result is one item
                // with its damage set to 0.
                ItemStack result = input.func_77946_l();
                result.field_77994_a = 1;
                result.func_77964_b(0);
                return result;
        }

        @Override
        public String func_145825_b()
        {
                return "gui.repair";
        }
}
