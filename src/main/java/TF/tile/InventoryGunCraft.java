/*
 * Fixed-size, array-backed inventory named "Result" that only stores stacks. It makes no player
 * checks and no item filtering, and marking dirty, opening and closing do nothing. Indexes outside
 * 0 to num - 1 throw from the array access.
 */
package TF.tile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

public class InventoryGunCraft implements IInventory {
    private ItemStack[] result;
    private int slotNum;

    public InventoryGunCraft(int num) {
        this.result = new ItemStack[num];
        slotNum = num;
    }

    @Override
    public int func_70302_i_() {
        return slotNum;
    }

    @Override
    public ItemStack func_70301_a(int index) {
        return this.result[index];
    }

    /**
     * Asking for more than the stack holds hands back the whole stack and empties the slot;
     * otherwise the stack is split. For example, 5 items with count 3 returns 3 and leaves 2,
     * while count 5 splits to 0 and clears the slot.
     */
    public ItemStack func_70298_a(int index, int count) {
        if(this.result[index] != null) {
            ItemStack itemstack;
            if(this.result[index].field_77994_a < count) {
                itemstack = this.result[index];
                this.result[index] = null;
                this.func_70296_d();
                return itemstack;
            } else {
                itemstack = this.result[index].func_77979_a(count);
                if(this.result[index].field_77994_a == 0) {
                    this.result[index] = null;
                }

                this.func_70296_d();
                return itemstack;
            }
        } else {
            return null;
        }
    }

    /**
     * Takes the stack out of the slot without calling the dirty hook.
     */
    public ItemStack func_70304_b(int index) {
        if(this.result[index] != null) {
            ItemStack itemstack = this.result[index];
            this.result[index] = null;
            return itemstack;
        } else {
            return null;
        }
    }

    @Override
    public void func_70299_a(int index, ItemStack stack) {
        // Stores the stack as given, with no check against the limit of 64.
        this.result[index] = stack;
    }

    public String func_145825_b() {
        return "Result";
    }

    public boolean func_145818_k_() {
        return false;
    }

    public int func_70297_j_() {
        return 64;
    }

    public void func_70296_d() {}

    @Override
    public boolean func_70300_a(EntityPlayer entityPlayer) {
        return true;
    }

    @Override
    public void func_70295_k_() {

    }

    @Override
    public void func_70305_f() {

    }

    @Override
    public boolean func_94041_b(int index,ItemStack stack) {
        return true;
    }
}
