package TF.tile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.item.ItemStack;

/**
 * A fuel-burning machine on the ars furnace's slots and storage (0 input, 1 fuel, 2 output) that
 * takes its products from its own recipes. Fuel is lit only when there is work, and one input
 * takes COOK_TIME burning ticks.
 */
public abstract class TileEntityTFMachine extends TileEntityArsFurnace
{
        public static final int COOK_TIME = 200;
        /**
         * Subclasses may move this. TileEntityStoneMaker uses 28.
         */
        protected int fuelSlot = 1;

        /**
         * The product of this input, or null when the machine takes no such input.
         */
        public abstract ItemStack getResult(ItemStack input);

        protected boolean canProcess()
        {
                ItemStack result = items[0] == null ? null : getResult(items[0]);
                // Output slot 2 must have room for the whole product.
                return result != null && fits(result, 2);
        }

        /**
         * True when there is nothing to put, or the slot is empty or holds the same item with room
         * for all of it under both the inventory's and the item's stack limit.
         */
        protected boolean fits(ItemStack result, int slot)
        {
                // A null result fits anywhere, so a missing by-product never blocks.
                if (result == null || items[slot] == null) return true;
                // Example: 60 in the slot plus a result of 8 is 68, over 64, so it does not fit.
                int size = items[slot].field_77994_a + result.field_77994_a;
                return items[slot].func_77969_a(result) && size <= func_70297_j_() && size <= result.func_77976_d();
        }

        protected void put(ItemStack result, int slot)
        {
                // A missing by-product is skipped.
                if (result == null) return;
                // The recipe's stack is copied so the table is never changed.
                if (items[slot] == null)
                        items[slot] = result.func_77946_l();
                else
                        items[slot].field_77994_a += result.field_77994_a;
        }

        @Override
        public void smeltItem()
        {
                if (canProcess())
                {
                        put(getResult(items[0]), 2);
                        // One input is used per product, whatever the product's count.
                        items[0].field_77994_a--;
                        if (items[0].field_77994_a <= 0)
                                items[0] = null;
                }
        }

        @Override
        public void func_145845_h()
        {
                // Taken before the countdown, to tell whether the flame went out or came on this
                // tick.
                boolean wasBurning = burnTime > 0;
                boolean needsUpdate = false;
                if (burnTime > 0)
                        burnTime--;
                if (!field_145850_b.field_72995_K)
                {
                        // Fuel is lit only when there is work, so an idle machine keeps its fuel.
                        if (burnTime == 0 && canProcess())
                        {
                                currentItemBurnTime = (burnTime = getItemBurnTime(items[fuelSlot]));
                                // Anything that is not fuel gives 0, so the slot is left as it is.
                                if (burnTime > 0)
                                {
                                        needsUpdate = true;
                                        items[fuelSlot].field_77994_a--;
                                        // An emptied fuel stack is replaced by whatever
                                        // getContainerItem returns for it.
                                        if (items[fuelSlot].field_77994_a == 0)
                                                items[fuelSlot] = items[fuelSlot].func_77973_b().getContainerItem(items[fuelSlot]);
                                }
                        }
                        // Progress needs both a flame and work. Losing either resets cookTime to
                        // 0.
                        if (isBurning() && canProcess())
                        {
                                if (++cookTime == COOK_TIME)
                                {
                                        cookTime = 0;
                                        smeltItem();
                                        needsUpdate = true;
                                }
                        }
                        else
                                cookTime = 0;
                        // A flame coming on or going out counts as a change even when no slot
                        // changed.
                        if (wasBurning != burnTime > 0)
                                needsUpdate = true;
                }
                // Called at most once a tick, however many changes happened.
                if (needsUpdate)
                        this.func_70296_d();
        }

        @Override
        @SideOnly(Side.CLIENT)
        public int getCookProgressScaled(int scale)
        {
                // Example: cookTime 150 with scale 24 gives 18.
                return cookTime * scale / COOK_TIME;
        }
}
