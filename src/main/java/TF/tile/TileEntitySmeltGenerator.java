package TF.tile;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

/**
 * The ars furnace's slots (0 input, 1 fuel, 2 output) and fuels, put to making charge: a burning fuel
 * raises the heat, the heat fills a two-part charge store (electTime2 steps of 20000 plus electTime1, up
 * to 2,000,000, each part small enough for a progress-bar update), and the charge turns the input into
 * its charged result from BioGeneratorRecipes, the pairs this machine's screen charts.
 */
public class TileEntitySmeltGenerator extends TileEntityArsFurnace
{
        /**
         * Heat runs from 0 to 1000. It is saved as an int along with both charge parts.
         */
        public int heat;
        public int electTime1;
        public int electTime2;

        @Override
        public void func_145839_a(NBTTagCompound nbtTagCompound)
        {
                super.func_145839_a(nbtTagCompound);
                heat = nbtTagCompound.func_74762_e("Heat");
                electTime1 = nbtTagCompound.func_74762_e("ElectTime1");
                electTime2 = nbtTagCompound.func_74762_e("ElectTime2");
        }
        @Override
        public void func_145841_b(NBTTagCompound nbtTagCompound)
        {
                super.func_145841_b(nbtTagCompound);
                nbtTagCompound.func_74768_a("Heat", heat);
                nbtTagCompound.func_74768_a("ElectTime1", electTime1);
                nbtTagCompound.func_74768_a("ElectTime2", electTime2);
        }
        public int getElect()
        {
                // Example: electTime2 3 with electTime1 500 gives 60,500.
                return electTime2 * 20000 + electTime1;
        }
        @Override
        public int getCookProgressScaled(int scale)
        {
                // Out of 200, the ticks one charged item takes.
                return cookTime * scale / 200;
        }
        public int getHeatProgressScaled(int scale)
        {
                // Example: heat 500 with scale 13 gives 6.
                return heat * scale / 1000;
        }
        public int getElectProgressScaled(int scale)
        {
                // A full store with scale 24 gives 24. 2,000,000 times 24 still fits in an int.
                return getElect() * scale / 2000000;
        }
        @Override
        public void func_145845_h()
        {
                // Burn time counts down on both sides. Everything after it runs only on the
                // server.
                if (burnTime > 0)
                        burnTime--;
                if (!field_145850_b.field_72995_K)
                {
                        // New fuel is burned only while the store has room.
                        if (burnTime == 0 && getElect() < 2000000 && isItemFuel(items[1]))
                        {
                                currentItemBurnTime = burnTime = getItemBurnTime(items[1]);
                                // isItemFuel passed above, so items[1] is not null here.
                                items[1].field_77994_a--;
                                // An emptied fuel stack is replaced by whatever getContainerItem
                                // returns for it.
                                if (items[1].field_77994_a == 0)
                                        items[1] = items[1].func_77973_b().getContainerItem(items[1]);
                                func_70296_d();
                        }
                        // The heat climbs by one a tick to 1000 while burning and falls back after;
                        // each 100 of it makes one unit of charge a tick.
                        if (isBurning() && heat < 1000)
                                heat++;
                        else if (!isBurning() && heat > 0)
                                heat--;
                        // The gain is capped at the room left. Example: heat 750 adds 7 a tick,
                        // but only 3 when 3 is left.
                        electTime1 += Math.min(heat / 100, 2000000 - getElect());
                        // A tick adds at most 10, far under 20000, so one carry is always enough.
                        if (electTime1 >= 20000)
                        {
                                electTime1 -= 20000;
                                electTime2++;
                        }
                        // Charging an item takes 200 ticks at 10 units a tick.
                        if (getResult() != null && getElect() >= 10)
                        {
                                // Spends 10 a tick, borrowing 20000 from electTime2 when
                                // electTime1 drops below 0. The getElect() >= 10 test keeps the
                                // total from going negative.
                                electTime1 -= 10;
                                if (electTime1 < 0)
                                {
                                        electTime1 += 20000;
                                        electTime2--;
                                }
                                // 200 ticks at 10 a tick is 2000 units per item. A short charge
                                // only pauses progress; cookTime resets only when there is no
                                // result.
                                if (++cookTime == 200)
                                {
                                        cookTime = 0;
                                        smeltItem();
                                        func_70296_d();
                                }
                        }
                        else if (getResult() == null)
                                cookTime = 0;
                }
        }
        /**
         * The input's charged result, or null when there is none or the output slot has no room for it.
         */
        private ItemStack getResult()
        {
                // An empty input gives null without a recipe lookup.
                ItemStack itemstack = items[0] == null ? null : BioGeneratorRecipes.smelting().getSmeltingResult(items[0]);
                if (itemstack == null || items[2] == null)
                        return itemstack;
                int result = items[2].field_77994_a + itemstack.field_77994_a;
                // Example: 62 in the output plus a result of 4 is 66, over 64, so null.
                return items[2].func_77969_a(itemstack) && result <= func_70297_j_() && result <= itemstack.func_77976_d() ? itemstack : null;
        }
        @Override
        public void smeltItem()
        {
                // Goes through getResult, so an output without room takes nothing.
                ItemStack itemstack = getResult();
                if (itemstack != null)
                {
                        // The result is copied, so the recipe table's stack is never the one that
                        // grows.
                        if (items[2] == null)
                                items[2] = itemstack.func_77946_l();
                        else
                                items[2].field_77994_a += itemstack.field_77994_a;
                        // One input is used per result.
                        items[0].field_77994_a--;
                        if (items[0].field_77994_a <= 0)
                                items[0] = null;
                }
        }
        @Override
        public String func_145825_b()
        {
                return "gui.smeltgenerator";
        }
}
