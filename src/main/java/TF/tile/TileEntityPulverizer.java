/*
 * A TileEntityTFMachine whose result for an input comes from the pulverizer recipe table, with
 * gui.pulverizer as its name key.
 */
package TF.tile;

import net.minecraft.item.ItemStack;

public class TileEntityPulverizer extends TileEntityTFMachine
{
        @Override
        public ItemStack getResult(ItemStack input)
        {
                // No recipe gives null, so there is no result.
                return PulverizerRecipes.smelting().getSmeltingResult(input);
        }

        @Override
        public String func_145825_b()
        {
                return "gui.pulverizer";
        }
}
