package TF.tile;

import net.minecraft.item.ItemStack;

/**
 * Slots 0 input, 1 fuel, 2 main product, 3 and 4 by-products. An input is taken only when all its
 * products fit.
 */
public class TileEntitySeparator extends TileEntityTFMachine
{
        public TileEntitySeparator()
        {
                // Five slots in place of the base's three, so slots 3 and 4 exist.
                items = new ItemStack[5];
        }

        @Override
        public ItemStack getResult(ItemStack input)
        {
                return SeparatorRecipes.smelting().getSmeltingResult(input);
        }

        @Override
        protected boolean canProcess()
        {
                // A missing by-product counts as fitting, so an input with only a main product
                // still runs.
                return super.canProcess() && fits(SeparatorSubRecipes.smelting().getSmeltingResult(items[0]), 3)
                        && fits(SeparatorSubRecipes2.smelting().getSmeltingResult(items[0]), 4);
        }

        @Override
        public void smeltItem()
        {
                // Checked here because put does no room check of its own.
                if (canProcess())
                {
                        // The by-products are looked up before the main product uses up the input.
                        put(SeparatorSubRecipes.smelting().getSmeltingResult(items[0]), 3);
                        put(SeparatorSubRecipes2.smelting().getSmeltingResult(items[0]), 4);
                        super.smeltItem();
                }
        }

        @Override
        public String func_145825_b()
        {
                return "gui.separator";
        }
}
