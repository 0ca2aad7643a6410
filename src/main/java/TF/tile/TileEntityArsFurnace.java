/*
 * Runs a three-slot furnace block, keeping its slots in the items array: slot 0 holds input, slot
 * 1 holds fuel and slot 2 holds output. Each update decrements burnTime and, when burning has
 * stopped and a recipe fits, lights the next fuel item from slot 1. On every update where fuel
 * burns, it smelts one input item through the vanilla FurnaceRecipes table. The slots and timers
 * are saved to and restored from an NBT compound, and the same compound is sent to clients in an
 * update packet. Automation reaches the slots by face through the slot arrays and the insert and
 * extract checks at the end.
 */
package TF.tile;

import cpw.mods.fml.common.registry.GameRegistry;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemHoe;
import net.minecraft.item.ItemStack;
import net.minecraft.item.ItemSword;
import net.minecraft.item.ItemTool;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

/**
 * Slot roles are fixed by index in the update loop, canSmelt, smeltItem and the side tables: 0 is
 * input, 1 is fuel, 2 is output. Changing the array size or order means changing all of them
 * together.
 */
public class TileEntityArsFurnace extends TileEntity implements ISidedInventory
{
        //this is the array that holds the items in each slot
        public ItemStack[] items = new ItemStack[3];
        //remaining burn time of the current fuel
        public int burnTime;
        //total burn time of the current fuel item
        public int currentItemBurnTime;
        //how long it has been smelting
        public int cookTime;
        /**
         * Rebuilds state from a compound written by func_145841_b. The items array is replaced
         * with a fresh empty one first, so slots absent from the saved list load as empty rather
         * than keeping old stacks.
         */
        @Override
        public void func_145839_a(NBTTagCompound nbtTagCompound)
        {
                super.func_145839_a(nbtTagCompound);
                //get the list of items
                NBTTagList itemsTagList = nbtTagCompound.func_150295_c("Items", 10);
                items = new ItemStack[this.func_70302_i_()];
                //loop through all the items and get there stack slot
                for (int tagCounter = 0; tagCounter < itemsTagList.func_74745_c(); ++ tagCounter)
                {
	                
                        NBTTagCompound itemTagCompound = itemsTagList.func_150305_b(tagCounter);
                        byte slotIndex = itemTagCompound.func_74771_c("Slot");
                        // Saved entries whose slot index falls outside 0 to 2 are skipped, so an
                        // oversized or malformed list cannot overrun the array.
                        if (slotIndex >= 0 && slotIndex < items.length)
                                items[slotIndex] = ItemStack.func_77949_a(itemTagCompound);
                }
                // BurnTime is read as an int and CookTime as a short, matching how the save method
                // writes them.
                burnTime = nbtTagCompound.func_74762_e("BurnTime");
                cookTime = nbtTagCompound.func_74765_d("CookTime");
                // currentItemBurnTime is not saved. It is recomputed from the stack now in slot 1,
                // so after a load the gauge total reflects the next fuel item, or 0 if the slot is
                // empty.
                currentItemBurnTime = getItemBurnTime(items[1]);
        }
        /**
         * Only non-null slots are written, each tagged with its byte slot index so the load loop
         * can put it back in place.
         */
        @Override
        public void func_145841_b(NBTTagCompound nbtTagCompound)
        {
                super.func_145841_b(nbtTagCompound);
                nbtTagCompound.func_74768_a("BurnTime", burnTime);
                // CookTime is narrowed to short here, while BurnTime is written at full int width.
                nbtTagCompound.func_74777_a("CookTime", (short)cookTime);
                // save the items too
                NBTTagList itemsTagList = new NBTTagList();
                for (int slotIndex = 0; slotIndex < items.length; ++ slotIndex)
                {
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
        
        //client data packet methods
        public Packet func_145844_m()
        {
                // Serialises the whole tile through the save method, so the client receives the
                // same slots and timers as a disk save. The value 1 is passed along with the block
                // coordinates.
                NBTTagCompound nbtTagCompound = new NBTTagCompound();
                func_145841_b(nbtTagCompound);
                return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, nbtTagCompound);
        }
        public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
        {
                // Applies the received compound through the load method, which replaces the
                // client's items array and timers.
                func_145839_a(pkt.func_148857_g());
        }
        @SideOnly(Side.CLIENT)
        public int getCookProgressScaled(int scale)
        {
                // The divisor is 1, so the result is cookTime times scale; for example, cookTime 1
                // with scale 24 gives 24.
                return cookTime * scale / 1;
        }
        @SideOnly(Side.CLIENT)
        public int getBurnTimeRemainingScaled(int scale)
        {
                // A zero total would divide by zero, so it is replaced with 1 and stored back in
                // the field. For example, burnTime 75, total 150 and scale 14 give 7.
                if (currentItemBurnTime == 0)
                        currentItemBurnTime = 1;
                return burnTime*scale/currentItemBurnTime;
        }
        public boolean isBurning()
        {
                return burnTime > 0;
        }
        //this is the regular update method
        public void func_145845_h() {
                // Captured before the countdown, so a switch between burning and not burning
                // during this update can be detected at the end.
                boolean wasBurning = burnTime > 0;
                boolean needsUpdate = false;
                if (burnTime > 0)
                        burnTime--;
                if (!field_145850_b.field_72995_K)
                {
                        // Work is only needed while fuel is burning, or when both input and fuel
                        // are present to start a new burn.
                        if (burnTime != 0 || (items[1] != null && items[0] != null))
                        {
                                // burnTime has already been decremented, so fuel that runs out is
                                // replaced on the same update. For example, burnTime 1 becomes 0
                                // and the next slot-1 item is lit at once if canSmelt holds.
                                if (burnTime == 0 && canSmelt())
                                {
                                        // The countdown and the gauge total both take the new
                                        // item's value. A non-fuel item in slot 1 gives 0, so
                                        // nothing is consumed.
                                        currentItemBurnTime = (burnTime = getItemBurnTime(items[1]));
                                        if (burnTime > 0)
                                        {
                                                needsUpdate = true;
                                                if (items[1] != null)
                                                {
                                                        items[1].field_77994_a--;
                                                        // An emptied fuel stack is replaced by
                                                        // getContainerItem's result, which leaves any
                                                        // container item sitting in the fuel slot.
                                                        if (items[1].field_77994_a == 0)
                                                                items[1] = items[1].func_77973_b().getContainerItem(items[1]);
                                                }
                                        }
                                }
                                if (isBurning() && canSmelt())
                                {
                                        cookTime ++;
                                        // The threshold is 1, so one input item is smelted on
                                        // every update where fuel burns and canSmelt holds, and
                                        // cookTime goes back to 0 each time.
                                        if (cookTime == 1)
                                        {
                                                cookTime = 0;
                                                smeltItem();
                                                needsUpdate = true;
                                        }
                                }
                                else
                                        cookTime = 0;
                        }
                        // Marks the tile dirty when the burning state flipped, even if no item
                        // moved.
                        if (wasBurning != burnTime > 0)
                                needsUpdate = true;
                }
                // func_70296_d is called at most once per update, however many changes occurred.
                if (needsUpdate)
                        this.func_70296_d();
        }
        /**
         * Requires an input that has a FurnaceRecipes result, plus room in slot 2. Slot 2 must be
         * empty, or hold a stack that func_77969_a matches to the result, with the combined count
         * within both 64 and the result's func_77976_d value. For example, 63 in the output plus a
         * result of 1 gives 64 and is allowed, while 64 plus 1 is refused.
         */
        private boolean canSmelt()
        {
                if (items[0] == null)
                        return false;
                ItemStack itemstack = FurnaceRecipes.func_77602_a().func_151395_a(items[0]);
                if (itemstack == null) return false;
                if (items[2] == null) return true;
                if (!items[2].func_77969_a(itemstack)) return false;
                int result = items[2].field_77994_a + itemstack.field_77994_a;
                return (result <= func_70297_j_() && result <= itemstack.func_77976_d());
        }
        /**
         * Checks canSmelt again so it can be called on its own. An empty output slot receives
         * func_77946_l of the recipe result, not the looked-up stack itself.
         */
        public void smeltItem()
        {
                if (this.canSmelt())
                {
                	ItemStack itemstack = FurnaceRecipes.func_77602_a().func_151395_a(items[0]);
                        if (items[2] == null)
                        	items[2] = itemstack.func_77946_l();
                        else if (items[2].func_77973_b() == itemstack.func_77973_b())
                                items[2].field_77994_a += itemstack.field_77994_a; // Results may have multiple items
                        
                        // One input item is consumed per smelt whatever the result count, and the
                        // slot is cleared once the count reaches zero or below.
                        items[0].field_77994_a--;
                        if (items[0].field_77994_a <= 0)
                                items[0] = null;
                }
        }
        /**
         * Gives the number of updates one item burns for, or 0 for null. Block items are checked
         * first, then tools, swords and hoes whose material string is "WOOD" (100), then specific
         * items. Anything unmatched falls back to GameRegistry.getFuelValue.
         */
        public static int getItemBurnTime(ItemStack stack) {
        	if (stack == null) {
        		return 0;
        	} else {
        		Item item = stack.func_77973_b();
        		// Block items that match none of the block cases are not rejected. They fall
        		// through to the item checks and the registry fallback.
        		if (item instanceof ItemBlock && Block.func_149634_a(item) != Blocks.field_150350_a) {
        			Block block = Block.func_149634_a(item);
        			if (block == Blocks.field_150376_bx) {
        				return 75;
        			}
        			// field_150376_bx is tested before the material check, so it keeps 75 even if
        			// its material would give 150.
        			if (block.func_149688_o() == Material.field_151575_d) {
        				return 150;
        			}
        			if (block == Blocks.field_150402_ci) {
        				return 8000;
        			}
        		}
        		if (item instanceof ItemTool && ((ItemTool)item).func_77861_e().equals("WOOD"))
                	return 100;
            	else if (item instanceof ItemSword && ((ItemSword)item).func_150932_j().equals("WOOD"))
                	return 100;
            	else if (item instanceof ItemHoe && ((ItemHoe)item).func_77842_f().equals("WOOD"))
                	return 100;
            	else if (item == Items.field_151055_y) {
                	return 50;
                } else if (item == Items.field_151044_h) {
                	return 800;
                } else if (item == Items.field_151129_at) {
                	return 10000;
                } else if (item == Item.func_150898_a(Blocks.field_150345_g)) {
                	return 50;
                } else if (item == Items.field_151072_bj) {
                	return 1200;
                }
        		return GameRegistry.getFuelValue(stack);
        		}
        	}
        /**
         * Used by func_94041_b to limit slot 1 to stacks with a positive burn time.
         */
        public static boolean isItemFuel(ItemStack stack) {
        	return getItemBurnTime(stack) > 0;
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
        /**
         * If the slot stack holds no more than amount, the whole stack object is returned and the
         * slot emptied. Otherwise the result of func_77979_a(amount) is returned, and the slot is
         * cleared if its count then reads 0. An empty slot gives null.
         */
        @Override
        public ItemStack func_70298_a(int slot, int amount)
        {
                if (items[slot] != null)
                {
                        if (items[slot].field_77994_a <= amount)
                        {
                                ItemStack itemstack = items[slot];
                                items[slot] = null;
                                return itemstack;
                        }
                        ItemStack itemstack = items[slot].func_77979_a(amount);
                        if (items[slot].field_77994_a == 0)
                                items[slot] = null;
                        return itemstack;
                }
                return null;
        }
        @Override
        public ItemStack func_70304_b(int slot)
        {
                if (items[slot] != null)
                {
                        ItemStack itemstack = items[slot];
                        items[slot] = null;
                        return itemstack;
                }
                return null;
        }
        @Override
        public void func_70299_a(int slot, ItemStack stack) {
        	items[slot] = stack;
        	if (stack != null && stack.field_77994_a > this.func_70297_j_())
        		stack.field_77994_a = this.func_70297_j_();
        }
        public String func_145825_b()
        {
                return "gui.arsfurnace";
        }
        public boolean func_145818_k_()
        {
                return false;
        }
        public int func_70297_j_()
        {
                return 64;
        }
        @Override
        public boolean func_70300_a(EntityPlayer entityplayer)
        {
                if (field_145850_b.func_147438_o(field_145851_c, field_145848_d, field_145849_e) != this)
                        return false;
                return entityplayer.func_70092_e((double)field_145851_c + 0.5D, (double)field_145848_d + 0.5D, (double)field_145849_e + 0.5D) <= 64;
        }
        @Override
        public void func_70295_k_() {}
        @Override
        public void func_70305_f() {}
        /**
         * Slot 2 accepts nothing, slot 1 accepts only fuel, and slot 0 or any other index accepts
         * anything.
         */
        public boolean func_94041_b(int slot, ItemStack stack) {
        	return slot == 2 ? false : (slot == 1 ? isItemFuel(stack) : true);
      }
        /**
         * These static arrays are returned directly by func_94128_d, so every furnace shares them
         * and changing an element affects all of them.
         */
        private static final int[] slots_top = new int[] {0};
        private static final int[] slots_bottom = new int[] {2, 1};
        private static final int[] slots_sides = new int[] {1};
        
        @Override
		public int[] func_94128_d(int side)
        {
                // Side 0, the bottom, reaches the output and fuel; side 1, the top, reaches the input;
                // every other face reaches fuel.
                return side == 0 ? slots_bottom : (side == 1 ? slots_top : slots_sides);
        }
        /**
         * Insertion ignores the face and applies the same per-slot rule as func_94041_b.
         */
        @Override
		public boolean func_102007_a(int slot, ItemStack stack, int side)
        {
                return this.func_94041_b(slot, stack);
        }
        /**
         * Extraction is refused only from face 0 out of slot 1, and even there a stack of
         * Items.field_151133_ar is let out.
         */
        @Override
		public boolean func_102008_b(int slot, ItemStack stack, int side)
        {
                return side != 0 || slot != 1 || stack.func_77973_b() == Items.field_151133_ar;
        }
	}
