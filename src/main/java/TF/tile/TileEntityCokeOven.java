/*
 * Saves both slots and the cook progress to NBT. On the server, each tick counts cookTime up while
 * a smelt can finish, and at COOK_TIME one input item becomes its smelting result. The client-side
 * getCookProgressScaled turns cookTime into the screen's arrow width.
 */
package TF.tile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

/**
 * The core of the coke oven structure: slot 0 is the input and slot 1 the output. The lava inside
 * the structure is its heat, so it takes no fuel; an input with a smelting result becomes that
 * result after COOK_TIME ticks.
 */
public class TileEntityCokeOven extends TileEntity implements IInventory
{
        /**
         * Ticks per item, and also the divisor behind the screen's arrow.
         */
        public static final int COOK_TIME = 200;
        /**
         * Index 0 is the input and index 1 the output. Reading from NBT replaces this array with a
         * fresh one of the inventory's size.
         */
        public ItemStack[] items = new ItemStack[2];
        /**
         * Ticks spent on the current item. Between ticks it stays below COOK_TIME, and it drops to
         * 0 whenever smelting is impossible.
         */
        public int cookTime;

        @Override
        public void func_145839_a(NBTTagCompound nbtTagCompound)
        {
                super.func_145839_a(nbtTagCompound);
                // Type 10 asks for compound tags, one for each stored stack.
                NBTTagList itemsTagList = nbtTagCompound.func_150295_c("Items", 10);
                // A fresh array means any slot missing from the tag loads as empty.
                items = new ItemStack[this.func_70302_i_()];
                for (int tagCounter = 0; tagCounter < itemsTagList.func_74745_c(); ++ tagCounter)
                {
                        NBTTagCompound itemTagCompound = itemsTagList.func_150305_b(tagCounter);
                        byte slotIndex = itemTagCompound.func_74771_c("Slot");
                        // Slot bytes outside the array are skipped instead of throwing.
                        if (slotIndex >= 0 && slotIndex < items.length)
                                items[slotIndex] = ItemStack.func_77949_a(itemTagCompound);
                }
                // Read as a short, the type it is written with. A save without the tag gives 0.
                cookTime = nbtTagCompound.func_74765_d("CookTime");
        }

        @Override
        public void func_145841_b(NBTTagCompound nbtTagCompound)
        {
                super.func_145841_b(nbtTagCompound);
                // Written as a short; values below COOK_TIME, here 200, always fit.
                nbtTagCompound.func_74777_a("CookTime", (short)cookTime);
                NBTTagList itemsTagList = new NBTTagList();
                for (int slotIndex = 0; slotIndex < items.length; ++ slotIndex)
                {
                        // Empty slots are not written, so they read back as null.
                        if (items[slotIndex] != null)
                        {
                                NBTTagCompound itemTagCompound = new NBTTagCompound();
                                itemTagCompound.func_74774_a("Slot", (byte)slotIndex);
                                items[slotIndex].func_77955_b(itemTagCompound);
                                itemsTagList.func_74742_a(itemTagCompound);
                        }
                }
                nbtTagCompound.func_74782_a("Items", itemsTagList);
        }

        @SideOnly(Side.CLIENT)
        public int getCookProgressScaled(int scale)
        {
                // Example: cookTime 50 at scale 24 gives 50 * 24 / 200 = 6.
                return cookTime * scale / COOK_TIME;
        }

        @Override
        public void func_145845_h()
        {
                // Only the server side advances progress; field_72995_K is the world's remote
                // flag.
                if (!field_145850_b.field_72995_K)
                {
                        // Any tick on which smelting is impossible resets progress, so nothing
                        // carries over to a new input or a cleared output.
                        if (canSmelt())
                        {
                                // The pre-increment means the 200th straight tick with canSmelt
                                // true finishes one item and starts the count again at 0.
                                if (++cookTime == COOK_TIME)
                                {
                                        cookTime = 0;
                                        smeltItem();
                                        // Marks the tile changed so the new slot contents get
                                        // saved.
                                        this.func_70296_d();
                                }
                        }
                        else
                                cookTime = 0;
                }
        }

        /**
         * True when the input has a smelting result and the output is empty, or holds the same item
         * with room for the whole result.
         */
        private boolean canSmelt()
        {
                // An empty input, an input with no smelting result, or an output full or holding
                // another item all stop the oven.
                if (items[0] == null)
                        return false;
                ItemStack itemstack = FurnaceRecipes.func_77602_a().func_151395_a(items[0]);
                if (itemstack == null) return false;
                if (items[1] == null) return true;
                // func_77969_a compares item and damage only, not stack size.
                if (!items[1].func_77969_a(itemstack)) return false;
                // Example: 63 in the output plus a result of 1 gives 64, which fits both limits;
                // 64 plus 1 does not.
                int result = items[1].field_77994_a + itemstack.field_77994_a;
                return (result <= func_70297_j_() && result <= itemstack.func_77976_d());
        }

        public void smeltItem()
        {
                // Checks again, so a direct call when nothing can smelt changes no slot.
                if (this.canSmelt())
                {
                        // An empty output gets a copy of the recipe stack, not the recipe's own
                        // object. A filled output grows by the result's size.
                        ItemStack itemstack = FurnaceRecipes.func_77602_a().func_151395_a(items[0]);
                        if (items[1] == null)
                                items[1] = itemstack.func_77946_l();
                        else
                                items[1].field_77994_a += itemstack.field_77994_a;
                        // Each result uses up exactly one input item, and an emptied input slot is
                        // set back to null.
                        items[0].field_77994_a--;
                        if (items[0].field_77994_a <= 0)
                                items[0] = null;
                }
        }

        @Override
        public int func_70302_i_()
        {
                return items.length;
        }

        @Override
        public ItemStack func_70301_a(int slot)
        {
                return items[slot];
        }

        @Override
        public ItemStack func_70298_a(int slot, int amount)
        {
                if (items[slot] == null)
                        return null;
                // A request of at least the stack's size hands over the whole stack and empties
                // the slot; a smaller one splits the stack.
                if (items[slot].field_77994_a <= amount)
                        return func_70304_b(slot);
                return items[slot].func_77979_a(amount);
        }

        @Override
        public ItemStack func_70304_b(int slot)
        {
                ItemStack itemstack = items[slot];
                // Removes and returns the slot's stack, leaving the slot null.
                items[slot] = null;
                return itemstack;
        }

        @Override
        public void func_70299_a(int slot, ItemStack stack)
        {
                items[slot] = stack;
                // Any stack larger than 64 is cut down to 64 as it is stored.
                if (stack != null && stack.field_77994_a > this.func_70297_j_())
                        stack.field_77994_a = this.func_70297_j_();
        }

        @Override
        public String func_145825_b()
        {
                // The localization key the screens translate for their title; TileEntityCupola
                // overrides it.
                return "gui.cokeoven";
        }

        @Override
        public boolean func_145818_k_()
        {
                // Reports no custom name.
                return false;
        }

        @Override
        public int func_70297_j_()
        {
                return 64;
        }

        @Override
        public boolean func_70300_a(EntityPlayer entityplayer)
        {
                // Usable only while this object is still the tile at its position and the player
                // is within 8 blocks of the block's centre, since 64 is the squared distance.
                if (field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) != this)
                        return false;
                return entityplayer.func_70092_e((double)field_145851_c + 0.5D, (double)field_145848_d + 0.5D, (double)field_145849_e + 0.5D) <= 64;
        }

        @Override
        public void func_70295_k_() {}

        @Override
        public void func_70305_f() {}

        /**
         * Only slot 0 passes this check; the output accepts nothing through it.
         */
        @Override
        public boolean func_94041_b(int slot, ItemStack stack)
        {
                return slot == 0;
        }
}
