package TF.tile;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * Slot 0 holds what picks the product (StoneMakerRecipes) and is not used up; each product goes into
 * the first of the output slots 1-27 with room for it; slot 28 is the fuel.
 */
public class TileEntityStoneMaker extends TileEntityTFMachine
{
        /**
         * Shared by every stone maker. The static block below fills it with 1 to 27.
         */
        private static final int[] slots_outputs = new int[27];
        private static final int[] slots_top = new int[] {0};
        private static final int[] slots_sides = new int[] {28};

        static
        {
                for (int i = 0; i < 27; i++)
                        slots_outputs[i] = 1 + i;
        }

        public TileEntityStoneMaker()
        {
                items = new ItemStack[29];
                // The base tick burns fuel from fuelSlot, so the fuel moves to 28 here.
                fuelSlot = 28;
        }

        @Override
        public ItemStack getResult(ItemStack input)
        {
                return StoneMakerRecipes.smelting().getSmeltingResult(input);
        }

        /**
         * The first output slot the product fits in, or -1 when there is no product or no room.
         */
        private int outputSlot()
        {
                // Slot 0 is read but never used up, so one input keeps making products until every
                // output is full.
                ItemStack result = items[0] == null ? null : getResult(items[0]);
                if (result != null)
                        for (int slot = 1; slot < 28; slot++)
                                if (fits(result, slot))
                                        return slot;
                return -1;
        }

        @Override
        protected boolean canProcess()
        {
                // Slot 1 is the lowest output, so > 0 means a slot was found and -1 means none.
                return outputSlot() > 0;
        }

        @Override
        public void smeltItem()
        {
                // The slot is looked up again at completion, since the outputs may have changed
                // during the cook.
                int slot = outputSlot();
                if (slot > 0)
                        put(getResult(items[0]), slot);
        }

        @Override
        public void func_145839_a(NBTTagCompound nbtTagCompound)
        {
                super.func_145839_a(nbtTagCompound);
                // currentItemBurnTime is set from the fuel waiting in slot 28, not from the one
                // that was burning.
                currentItemBurnTime = getItemBurnTime(items[28]);
        }

        @Override
        public String func_145825_b()
        {
                return "gui.stonemaker";
        }

        @Override
        public boolean func_94041_b(int slot, ItemStack stack)
        {
                // Fuel goes only in 28 and anything goes in 0. The output slots accept nothing.
                return slot == 28 ? isItemFuel(stack) : slot == 0;
        }

        @Override
        public int[] func_94128_d(int side)
        {
                // Side 0, the bottom, reaches the outputs. Side 1, the top, reaches the input.
                // Every other side reaches the fuel.
                return side == 0 ? slots_outputs : (side == 1 ? slots_top : slots_sides);
        }

        @Override
        public boolean func_102008_b(int slot, ItemStack stack, int side)
        {
                return true;
        }
}
