/*
 * Runs a five-slot generator: slot 0 holds input, slots 1 to 3 each feed their own fuel timer, and
 * slot 4 receives output. Burning fuel adds to a shared cookTime pool capped at 30000. Each time
 * the pool holds 300 and the BioGeneratorRecipes result fits, one input item is converted and 300
 * is taken from the pool. The timers and slots are saved to and loaded from an NBT compound, which
 * is also sent to clients in an update packet. Faces reach slots through the slot arrays and the
 * insert and extract checks at the end.
 */
package TF.tile;

import TF.TFCore;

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
import net.minecraft.item.ItemSeeds;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

/**
 * Slot roles are fixed by index in the update loop, canSmelt, smeltItem and the side tables. Slot
 * 0 is input, slots 1 to 3 are fuel paired with burnTime, burnTime2 and burnTime3, and slot 4 is
 * output.
 */
public class TileEntityBioGenerator extends TileEntity implements ISidedInventory
{
        //this is the array that holds the items in each slot
        public ItemStack[] items = new ItemStack[5];
        //remaining burn time of the first fuel slot
        public int burnTime;
        //total burn time of the current fuel item
        public int currentItemBurnTime;
        /**
         * Countdown for fuel slot 2, lit and consumed exactly like burnTime but fed from items[2].
         */
        public int burnTime2;
        //total burn time of the current fuel item
        public int currentItemBurnTime2;
        /**
         * Countdown for fuel slot 3, fed from items[3] in the third block of the update loop.
         */
        public int burnTime3;
        //total burn time of the current fuel item
        public int currentItemBurnTime3;
        //how long it has been smelting
        protected int cookTime;
        /**
         * Starts from a fresh empty items array, so slots missing from the saved list load as
         * empty.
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
                        // Entries whose slot index lies outside 0 to 4 are skipped, so the array
                        // is never overrun.
                        if (slotIndex >= 0 && slotIndex < items.length)
                                items[slotIndex] = ItemStack.func_77949_a(itemTagCompound);
                }
                // All four timers are read as shorts, matching the short writes in the save
                // method.
                burnTime = nbtTagCompound.func_74765_d("BurnTime");
                cookTime = nbtTagCompound.func_74765_d("CookTime");
                // The gauge totals are not saved. They are recomputed from the stacks now in slots
                // 1 to 3, so after a load each reflects the next fuel item in its slot, or 0 if
                // empty.
                currentItemBurnTime = getItemBurnTime(items[1]);
                burnTime2 = nbtTagCompound.func_74765_d("BurnTime2");
                burnTime3 = nbtTagCompound.func_74765_d("BurnTime3");
                currentItemBurnTime2 = getItemBurnTime(items[2]);
                currentItemBurnTime3 = getItemBurnTime(items[3]);
        }
        @Override
        public void func_145841_b(NBTTagCompound nbtTagCompound)
        {
                super.func_145841_b(nbtTagCompound);
                nbtTagCompound.func_74777_a("BurnTime", (short)burnTime);
                nbtTagCompound.func_74777_a("BurnTime2", (short)burnTime2);
                nbtTagCompound.func_74777_a("BurnTime3", (short)burnTime3);
                // cookTime can reach at most 30003 during an update. That is below the short limit
                // of 32767, so this cast keeps it intact; the largest burn time, 270, also fits.
                nbtTagCompound.func_74777_a("CookTime", (short)cookTime);
                // save the items too
                NBTTagList itemsTagList = new NBTTagList();
                // Only non-null slots are written, each tagged with its byte slot index for the
                // load loop.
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
                // Serialises the full state through the save method, so clients get the same slots
                // and timers as a disk save.
                NBTTagCompound nbtTagCompound = new NBTTagCompound();
                func_145841_b(nbtTagCompound);
                return new S35PacketUpdateTileEntity(this.field_145851_c, this.field_145848_d, this.field_145849_e, 1, nbtTagCompound);
        }
        public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
        {
                // Applies the received compound through the load method, replacing the client's
                // slots and timers.
                func_145839_a(pkt.func_148857_g());
        }
        @SideOnly(Side.CLIENT)
        public int getCookProgressScaled(int scale)
        {
                // Shows the pool against its 30000 cap; for example, cookTime 15000 with scale 50
                // gives 25.
                return cookTime * scale / 30000;
        }
        @SideOnly(Side.CLIENT)
        public int getBurnTimeRemainingScaled(int scale)
        {
                // A zero total is replaced with 200 and stored back in the field, which avoids
                // division by zero. For example, burnTime 15, total 30 and scale 14 give 7.
                if (currentItemBurnTime == 0)
                        currentItemBurnTime = 200;
                return burnTime*scale/currentItemBurnTime;
        }
        @SideOnly(Side.CLIENT)
        public int getBurnTimeRemainingScaled2(int scale)
        {
                // Same scaling for slot 2's timer, with the same 200 default written back.
                if (currentItemBurnTime2 == 0)
                        currentItemBurnTime2 = 200;
                return burnTime2*scale/currentItemBurnTime2;
        }
        @SideOnly(Side.CLIENT)
        public int getBurnTimeRemainingScaled3(int scale)
        {
                // Same scaling for slot 3's timer, with the same 200 default written back.
                if (currentItemBurnTime3 == 0)
                        currentItemBurnTime3 = 200;
                return burnTime3*scale/currentItemBurnTime3;
        }
        public boolean isBurning()
        {
                // True while any of the three timers runs. Each slot's block below tests this, so
                // any burning slot lets that block add to cookTime.
                return burnTime > 0 || burnTime2 > 0 || burnTime3 > 0;
        }
        //this is the regular update method
        public void func_145845_h() {
                // Captured before the countdowns so the end of the update can tell whether the
                // burning state changed.
                boolean wasBurning = burnTime > 0 || burnTime2 > 0 || burnTime3 > 0;
                boolean needsUpdate = false;
                if (burnTime > 0)
                        burnTime--;
                if (burnTime2 > 0)
                        burnTime2--;
                if (burnTime3 > 0)
                        burnTime3--;
                // Pulls cookTime back to the cap before this update's additions. Each of the three
                // blocks may still add 1 while cookTime is at most 30000, so it can reach 30003
                // until the next update clamps it.
                if (cookTime > 30000)
                		  cookTime = 30000;
                // Fuel lighting, pool growth and conversion only happen while field_72995_K is
                // false. The three countdowns above run regardless.
                if (!field_145850_b.field_72995_K)
                {
                        // Each fuel slot has a block of this same form. It runs while its timer is
                        // counting or its slot holds anything, even a non-fuel item.
                        if (burnTime != 0 || items[1] != null)
                        {
                                // New fuel is lit only when this slot's timer has run out and the
                                // pool is below 30000, so a full pool stops fuel being consumed.
                                // Unlike the furnace, no input or recipe check is made.
                                if (burnTime == 0 && cookTime < 30000)
                                {
                                        // The countdown and gauge total both take the new item's
                                        // value. A non-fuel stack gives 0 and is left untouched.
                                        currentItemBurnTime = (burnTime = getItemBurnTime(items[1]));
                                        if (burnTime > 0)
                                        {
                                                needsUpdate = true;
                                                if (items[1] != null)
                                                {
                                                        items[1].field_77994_a--;
                                                        if (items[1].field_77994_a == 0)
                                                                items[1] = items[1].func_77973_b().getContainerItem(items[1]);
                                                }
                                        }
                                }
                                // The test is isBurning, not this slot's timer. So with only slot
                                // 2 burning and a non-fuel item in slot 1, the slot-1 and slot-2
                                // blocks both add, giving 2 per update.
                                if (isBurning() && cookTime <= 30000)
                                {
                                        cookTime ++;
                                }
                        }
                        // Same steps for slot 2, using burnTime2 and currentItemBurnTime2.
                        if (burnTime2 != 0 || items[2] != null)
                        {
                                if (burnTime2 == 0 && cookTime < 30000)
                                {
                                        currentItemBurnTime2 = (burnTime2 = getItemBurnTime(items[2]));
                                        if (burnTime2 > 0)
                                        {
                                                needsUpdate = true;
                                                if (items[2] != null)
                                                {
                                                        items[2].field_77994_a--;
                                                        if (items[2].field_77994_a == 0)
                                                                items[2] = items[2].func_77973_b().getContainerItem(items[2]);
                                                }
                                        }
                                }
                                if (isBurning() && cookTime <= 30000)
                                {
                                        cookTime ++;
                                }
                        }
                        // Same steps for slot 3, using burnTime3 and currentItemBurnTime3.
                        if (burnTime3 != 0 || items[3] != null)
                        {
                                if (burnTime3 == 0 && cookTime < 30000)
                                {
                                        currentItemBurnTime3 = (burnTime3 = getItemBurnTime(items[3]));
                                        if (burnTime3 > 0)
                                        {
                                                needsUpdate = true;
                                                if (items[3] != null)
                                                {
                                                        items[3].field_77994_a--;
                                                        if (items[3].field_77994_a == 0)
                                                                items[3] = items[3].func_77973_b().getContainerItem(items[3]);
                                                }
                                        }
                                }
                                if (isBurning() && cookTime <= 30000)
                                {
                                        cookTime ++;
                                }
                        }
                        // At most one item is converted per update. Subtracting 300 rather than
                        // resetting keeps any surplus, so 305 leaves 5. With three slots burning,
                        // the pool gains 3 per update and reaches 300 after 100 updates.
                        if (cookTime >= 300 && canSmelt())
                        {
                        		
                                cookTime -= 300;
                                smeltItem();
                                needsUpdate = true;
                                
                        }
                        // Each timer's current state is compared with the combined earlier state.
                        // So two slots burning while a third is idle also marks the tile dirty,
                        // because wasBurning is true and burnTime3 > 0 is false.
                        if (wasBurning != burnTime > 0 || wasBurning != burnTime2 > 0 || wasBurning != burnTime3 > 0)
                                needsUpdate = true;
                }
                if (needsUpdate)
                { 
                        // The mark is made at most once per update, however many slots changed.
                        this.func_70296_d();
                }
        }
        /**
         * Same fit rules as the furnace, but using the BioGeneratorRecipes lookup and slot 4 as
         * output. The combined count must stay within 64 and the result's func_77976_d value.
         */
        private boolean canSmelt()
        {
                if (items[0] == null)
                        return false;
                ItemStack itemstack = BioGeneratorRecipes.smelting().getSmeltingResult(items[0]);
                if (itemstack == null) return false;
                if (items[4] == null) return true;
                if (!items[4].func_77969_a(itemstack)) return false;
                int result = items[4].field_77994_a + itemstack.field_77994_a;
                return (result <= func_70297_j_() && result <= itemstack.func_77976_d());
        }
        /**
         * Checks canSmelt again so it can be called on its own. An empty slot 4 receives
         * func_77946_l of the looked-up result.
         */
        public void smeltItem()
        {
                if (this.canSmelt())
                {
                	ItemStack itemstack = BioGeneratorRecipes.smelting().getSmeltingResult(items[0]);
                        if (items[4] == null)
                        	items[4] = itemstack.func_77946_l();
                        else if (items[4].func_77973_b() == itemstack.func_77973_b())
                                items[4].field_77994_a += itemstack.field_77994_a; // Results may have multiple items
                        
                        // One input item is consumed per conversion, and the slot is cleared once
                        // its count reaches zero or below.
                        items[0].field_77994_a--;
                        if (items[0].field_77994_a <= 0)
                                items[0] = null;
                }
        }
        /**
         * Block items are checked first: field_150440_ba gives 270, field_150423_aK gives 120, and
         * blocks of material field_151584_j, field_151570_A or field_151585_k give 30. Then the
         * listed vanilla items and TFCore items give 30, except radish at 50. Unmatched stacks
         * give 0, since there is no registry fallback.
         */
        public static int getItemBurnTime(ItemStack stack) {
        	if (stack == null) {
        		return 0;
        	} else {
        		Item item = stack.func_77973_b();
        		// Block items matching none of the block cases fall through to the item checks
        		// below instead of returning early.
        		if (item instanceof ItemBlock && Block.func_149634_a(item) != Blocks.field_150350_a) {
        			Block block = Block.func_149634_a(item);
        			if (block == Blocks.field_150440_ba) {
        				return 270;
        			}
        			if (block == Blocks.field_150423_aK) {
        				return 120;
        			}
        			if (block.func_149688_o() == Material.field_151584_j) {
        				return 30;
        			}
        			if (block.func_149688_o() == Material.field_151570_A) {
        				return 30;
        			}
        			if (block.func_149688_o() == Material.field_151585_k) {
        				return 30;
        			}
        		}
                if (item == Item.func_150898_a(Blocks.field_150345_g)) {
                	return 30;
                } else if (item == Items.field_151034_e) {
                	return 30;
                } else if (item == Items.field_151172_bF) {
                	return 30;
                } else if (item == Items.field_151127_ba) {
                	return 30;
                } else if (item == Items.field_151174_bG) {
                	return 30;
                } else if (item == Items.field_151015_O) {
                	return 30;
                } else if (item == Items.field_151120_aE) {
                	return 30;
                } else if (item == TFCore.petal_blue) {
                	return 30;
                } else if (item == TFCore.petal_red) {
                	return 30;
                } else if (item == TFCore.petal_purple) {
                	return 30;
                } else if (item == TFCore.petal_green) {
                	return 30;
                } else if (item == TFCore.radish) {
                	return 50;
                } else if (item == TFCore.riceboiled) {
                	return 30;
                } else if (item instanceof ItemSeeds) {
                	return 30;
                }
                return 0;
        		}
        	}
        /**
         * Used by func_94041_b to limit slots 1 to 3 to stacks this class's table gives a positive
         * burn time.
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
                return "gui.biogenerator";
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
         * Slot 4 accepts nothing, slots 1 to 3 accept only fuel, and slot 0 or any other index
         * accepts anything.
         */
        public boolean func_94041_b(int slot, ItemStack stack) {
        	return slot == 4 ? false : (slot == 1 ? isItemFuel(stack) : 
        	                            slot == 2 ? isItemFuel(stack) : 
        	                             slot == 3 ? isItemFuel(stack) : true );
      }
        /**
         * Face 1 reaches the input slot, face 0 the output slot, and every other face all three
         * fuel slots. These arrays are shared by every instance.
         */
        private static final int[] slots_top = new int[] {0};
        private static final int[] slots_bottom = new int[] {4};
        private static final int[] slots_sides = new int[] {1, 2, 3};
        
        @Override
		public int[] func_94128_d(int side)
        {
                return side == 0 ? slots_bottom : (side == 1 ? slots_top : slots_sides);
        }
        @Override
		public boolean func_102007_a(int slot, ItemStack stack, int side)
        {
                return this.func_94041_b(slot, stack);
        }
        @Override
		public boolean func_102008_b(int slot, ItemStack stack, int side)
        {
                return side != 0 || slot != 1 || stack.func_77973_b() == Items.field_151133_ar;
        }
	}
