/*
 * Holds up to 104 stacks as a plain inventory with no processing. Each filled slot is saved to an
 * "Items" list tagged by its byte index, and the array is rebuilt on load. Splitting and setting a
 * slot call func_70296_d after the change.
 */
package TF.tile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.tileentity.TileEntity;

public class TileEntityFlamBox extends TileEntity implements IInventory {
    /**
     * The size 104 is allocated by both the constructor and the loader, and func_70302_i_ returns
     * the same constant, so all three must change together.
     */
    private ItemStack[] items;

    public TileEntityFlamBox(){
        items = new ItemStack[104];
    }

    /**
     * Reallocates all 104 slots before reading, so slots absent from the tag end up empty; entries
     * whose byte index falls outside the array are skipped.
     */
    @Override
    public void func_145839_a(NBTTagCompound nbtTagCompound) {
        super.func_145839_a(nbtTagCompound);
        NBTTagList itemsTagList = nbtTagCompound.func_150295_c("Items", 10);
        items = new ItemStack[func_70302_i_()];

        for (int tagCounter = 0; tagCounter < itemsTagList.func_74745_c(); tagCounter++) {
            NBTTagCompound itemTagCompound = itemsTagList.func_150305_b(tagCounter);
            byte slotIndex = itemTagCompound.func_74771_c("Slot");
            if (slotIndex >= 0 && slotIndex < items.length) {
                items[slotIndex] = ItemStack.func_77949_a(itemTagCompound);
            }
        }
    }

    /**
     * Only non-empty slots are written; each index fits in a byte because 104 stays below 128.
     */
    @Override
    public void func_145841_b(NBTTagCompound nbtTagCompound) {
        super.func_145841_b(nbtTagCompound);
        NBTTagList itemsTagList = new NBTTagList();
        for (int slotIndex = 0; slotIndex < items.length; slotIndex++) {
            if (items[slotIndex] != null) {
                NBTTagCompound itemTagCompound = new NBTTagCompound();
                itemTagCompound.func_74774_a("Slot", (byte) slotIndex);
                items[slotIndex].func_77955_b(itemTagCompound);
                itemsTagList.func_74742_a(itemTagCompound);
            }
        }
        nbtTagCompound.func_74782_a("Items", itemsTagList);
    }

    @Override
    public int func_70302_i_() {
        return 104;
    }

    /**
     * Out-of-range indexes return null instead of throwing.
     */
    @Override
    public ItemStack func_70301_a(int slotIndex) {
        if (slotIndex >= 0 && slotIndex < items.length) {
            return items[slotIndex];
        }
        return null;
    }

    /**
     * Removes the whole stack when splitStackSize covers it; otherwise it splits that many off and
     * clears the slot if it empties. A null slot returns null without calling func_70296_d.
     */
    public ItemStack func_70298_a(int slotIndex, int splitStackSize) {
        if (this.items[slotIndex] != null) {
            if (items[slotIndex].field_77994_a <= splitStackSize) {
                ItemStack tmpItemStack = items[slotIndex];
                items[slotIndex] = null;
                func_70296_d();
                return tmpItemStack;
            }
            ItemStack splittedItemStack = items[slotIndex].func_77979_a(splitStackSize);

            if (items[slotIndex].field_77994_a == 0) {
                items[slotIndex] = null;
            }
            func_70296_d();
            return splittedItemStack;
        }
        return null;
    }

    public ItemStack func_70304_b(int slotIndex){
        return items[slotIndex];
    }

    /**
     * Clamps the stored stack to 64 by changing the passed stack itself.
     */
    @Override
    public void func_70299_a(int slotIndex, ItemStack itemStack){
        items[slotIndex] = itemStack;
        if (itemStack != null && itemStack.field_77994_a > this.func_70297_j_()) {
            itemStack.field_77994_a = this.func_70297_j_();
        }
        func_70296_d();
    }

    @Override
    public String func_145825_b(){
        return "gui.flamcontainer";
    }

    @Override
    public boolean func_145818_k_(){
        return false;
    }

    @Override
    public int func_70297_j_(){
        return 64;
    }

    /**
     * Usable only while this object is still the block at its position and the player is within a
     * squared distance of 64 of its centre.
     */
    @Override
    public boolean func_70300_a(EntityPlayer entityplayer){
        if (field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) != this){
            return false;
        }
        return entityplayer.func_70092_e((double)field_145851_c + 0.5D, (double)field_145848_d + 0.5D, (double)field_145849_e + 0.5D) <= 64.0D;
    }

    @Override
    public void func_70295_k_() {}

    @Override
    public void func_70305_f() {}

    /**
     * Every slot accepts any stack.
     */
    @Override
    public boolean func_94041_b(int slotIndex, ItemStack itemstack){
        return true;
    }
}
