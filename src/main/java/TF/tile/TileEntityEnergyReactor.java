/*
 * Turns fuel items into stored energy and spends that energy to turn an input stack into a recipe
 * result. Each call to func_145845_h counts down three burn timers and refuels any empty one from
 * its slot while stored energy is below 2000000. It adds energy while something burns, and on the
 * server side it processes one input whenever the stored total covers that item's cost. The
 * inventory holds five slots (0 input, 1–3 fuel, 4 output). The same fields drive saving, loading
 * and the packet sent to clients, so the client-only scaled getters read synced values.
 */
package TF.tile;

import TF.TFCore;

import cpw.mods.fml.common.Optional;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.inventory.ISidedInventory;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.Packet;
import net.minecraft.network.play.server.S35PacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

@Optional.InterfaceList({@Optional.Interface(iface = "cofh.api.energy.IEnergyHandler", modid = "CoFHAPI|energy"),
        @Optional.Interface(iface = "cofh.api.tileentity.IEnergyInfo", modid = "CoFHAPI|tileentity")})

public class TileEntityEnergyReactor extends TileEntity implements ISidedInventory {
    // burnTime, burnTime2 and burnTime3 are the remaining counts for fuel slots 1, 2 and 3. The
    // currentItemBurnTime fields hold the full value of the fuel last taken and serve only as the
    // divisor for the scaled gauges.
    public int burnTime;
    public int currentItemBurnTime;
    // Stored energy is cookTime2 * 20000 + cookTime1: cookTime1 collects single units and
    // cookTime2 counts whole blocks of 20000, so 3 blocks plus 450 units means 60450.
    public int cookTime1;
    public int cookTime2;
    public int burnTime2;
    public int currentItemBurnTime2;
    public int burnTime3;
    public int currentItemBurnTime3;
    // Per-face slot lists returned by func_94128_d: the top face reaches input slot 0, the bottom
    // face reaches output slot 4, and every other face reaches fuel slots 1–3.
    private static final int[] slots_top = {0};
    private static final int[] slots_bottom = {4};
    private static final int[] slots_sides = {1, 2, 3};
    // Five slots, indexed as in func_94041_b; func_70302_i_ reports this length, so replacing the
    // array changes the inventory size.
    public ItemStack[] items = new ItemStack[5];

    // Rebuilds the slot array at full size, then fills only slots whose stored byte index falls
    // inside it, so stray entries are dropped. The current-item burn values are not saved; they
    // are recomputed from whatever now sits in each fuel slot, so they may differ from the fuel
    // that was burning when saved.
    @Override
    public void func_145839_a(NBTTagCompound nbtTagCompound) {
        super.func_145839_a(nbtTagCompound);
        NBTTagList itemsTagList = nbtTagCompound.func_150295_c("Items", 10);
        items = new ItemStack[func_70302_i_()];
        for (int tagCounter = 0; tagCounter < itemsTagList.func_74745_c(); tagCounter++) {
            NBTTagCompound itemTagCompound = itemsTagList.func_150305_b(tagCounter);
            byte slotIndex = itemTagCompound.func_74771_c("Slot");
            if (slotIndex >= 0 && slotIndex < this.items.length) {
                this.items[slotIndex] = ItemStack.func_77949_a(itemTagCompound);
            }
        }
        burnTime = nbtTagCompound.func_74762_e("BurnTime");
        cookTime1 = nbtTagCompound.func_74762_e("CookTime1");
        cookTime2 = nbtTagCompound.func_74762_e("CookTime2");
        currentItemBurnTime = getItemBurnTime(this.items[1]);
        burnTime2 = nbtTagCompound.func_74762_e("BurnTime2");
        burnTime3 = nbtTagCompound.func_74762_e("BurnTime3");
        currentItemBurnTime2 = getItemBurnTime(this.items[2]);
        currentItemBurnTime3 = getItemBurnTime(this.items[3]);
    }

    // Writes the three burn timers, both energy counters and every non-empty slot tagged with its
    // index as a byte. Empty slots are skipped, and the reader leaves them null.
    @Override
    public void func_145841_b(NBTTagCompound nbtTagCompound)
    {
        super.func_145841_b(nbtTagCompound);
        nbtTagCompound.func_74768_a("BurnTime", burnTime);
        nbtTagCompound.func_74768_a("BurnTime2", burnTime2);
        nbtTagCompound.func_74768_a("BurnTime3", burnTime3);
        nbtTagCompound.func_74768_a("CookTime1", cookTime1);
        nbtTagCompound.func_74768_a("CookTime2", cookTime2);
        NBTTagList itemsTagList = new NBTTagList();
        for (int slotIndex = 0; slotIndex < items.length; slotIndex++) {
            if (items[slotIndex] != null) {
                NBTTagCompound tempNBT = new NBTTagCompound();
                tempNBT.func_74774_a("Slot", (byte) slotIndex);
                items[slotIndex].func_77955_b(tempNBT);
                itemsTagList.func_74742_a(tempNBT);
            }
        }
        nbtTagCompound.func_74782_a("Items", itemsTagList);
    }

    // Serializes the whole state through func_145841_b into the packet so the client receives
    // energy and burn values for display; onDataPacket feeds that tag straight back into the
    // loader.
    @Override
    public Packet func_145844_m()
    {
        NBTTagCompound nbtTagCompound = new NBTTagCompound();
        this.func_145841_b(nbtTagCompound);
        return new S35PacketUpdateTileEntity(field_145851_c, field_145848_d, field_145849_e, 1, nbtTagCompound);
    }

    @Override
    public void onDataPacket(NetworkManager net, S35PacketUpdateTileEntity pkt)
    {
        func_145839_a(pkt.func_148857_g());
    }

    // Returns burnTime as a fraction of scale; e.g. burnTime 10000 with scale 14 and a current
    // value of 20000 gives 10000 * 14 / 20000 = 7. A zero divisor is replaced by 20000 first, so
    // an unsynced value yields a short bar rather than a division by zero.
    @SideOnly(Side.CLIENT)
    public int getBurnTimeRemainingScaled(int scale)
    {
        if (currentItemBurnTime == 0)
        {
            currentItemBurnTime = 20000;
        }
        return burnTime * scale / currentItemBurnTime;
    }

    // Same scaling and zero guard for fuel slot 2.
    @SideOnly(Side.CLIENT)
    public int getBurnTimeRemainingScaled2(int scale)
    {
        if (currentItemBurnTime2 == 0)
        {
            currentItemBurnTime2 = 20000;
        }
        return burnTime2 * scale / currentItemBurnTime2;
    }

    // Same scaling and zero guard for fuel slot 3.
    @SideOnly(Side.CLIENT)
    public int getBurnTimeRemainingScaled3(int scale)
    {
        if (currentItemBurnTime3 == 0)
        {
            currentItemBurnTime3 = 20000;
        }
        return burnTime3 * scale / currentItemBurnTime3;
    }

    public boolean isBurning()
    {
        return this.burnTime > 0 || this.burnTime2 > 0 || this.burnTime3 > 0;
    }

    @Override
    public void func_145845_h()
    {
        // Captured before the countdown so the end of the method can tell whether any slot changed
        // burning state.
        boolean wasBurning = this.burnTime > 0 || this.burnTime2 > 0 || this.burnTime3 > 0;
        boolean needsUpdate = false;
        if (burnTime > 0)
        {
            burnTime--;
        }
        if (burnTime2 > 0)
        {
            burnTime2--;
        }
        if (burnTime3 > 0)
        {
            burnTime3--;
        }
        // Carries one full block of loose units into cookTime2; e.g. cookTime1 20000 and cookTime2
        // 3 become 0 and 4. Only one block moves per call.
        if (cookTime1 >= 20000)
        {
            cookTime1 -= 20000;
            cookTime2++;
        }

        // Refuelling, charging and processing run only when the world's field_72995_K flag is
        // false, while the countdown and carry above run on both sides.
        if (!this.field_145850_b.field_72995_K)
        {
            if (this.burnTime != 0 || this.items[1] != null)
            {
                // A fresh fuel item is taken only once this slot's timer is empty and stored
                // energy is under 2000000. At or above that cap the slot stays idle and its fuel
                // is kept.
                if (this.burnTime == 0 && cookTime2 * 20000 + cookTime1 < 2000000)
                {
                    // The timer and the gauge divisor both take the slot's fuel value. One item is
                    // consumed only if that value is positive, and a stack that runs out is
                    // replaced by its container item.
                    this.currentItemBurnTime = this.burnTime = getItemBurnTime(this.items[1]);

                    if (this.burnTime > 0)
                    {
                        needsUpdate = true;

                        if (this.items[1] != null)
                        {
                            this.items[1].field_77994_a--;

                            if (this.items[1].field_77994_a == 0)
                            {
                                this.items[1] = this.items[1].func_77973_b().getContainerItem(this.items[1]);
                            }
                        }
                    }
                }

                // Adds one unit while any slot burns, held back once cookTime1 reaches 20000
                // (waiting for the carry) or cookTime2 reaches 100 blocks. Each of the three slot
                // sections can add one, so a single call gains up to three units.
                if (isBurning() && cookTime1 < 20000 && cookTime2 < 100)
                {
                    cookTime1++;
                }
            }

            // Slot 2 follows the same refuel and charge steps as slot 1, writing into the shared
            // energy counters.
            if (this.burnTime2 != 0 || this.items[2] != null)
            {
                if (this.burnTime2 == 0 && cookTime2 * 20000 + cookTime1 < 2000000)
                {
                    this.currentItemBurnTime2 = this.burnTime2 = getItemBurnTime(this.items[2]);

                    if (this.burnTime2 > 0)
                    {
                        needsUpdate = true;

                        if (this.items[2] != null)
                        {
                            this.items[2].field_77994_a--;

                            if (this.items[2].field_77994_a == 0)
                            {
                                this.items[2] = this.items[2].func_77973_b().getContainerItem(this.items[2]);
                            }
                        }
                    }
                }

                if (isBurning() && cookTime1 < 20000 && cookTime2 < 100)
                {
                    cookTime1++;
                }
            }

            // Slot 3 repeats the same steps.
            if (this.burnTime3 != 0 || this.items[3] != null)
            {
                if (this.burnTime3 == 0 && cookTime2 * 20000 + cookTime1 < 2000000)
                {
                    this.currentItemBurnTime3 = this.burnTime3 = getItemBurnTime(this.items[3]);

                    if (this.burnTime3 > 0)
                    {
                        needsUpdate = true;

                        if (this.items[3] != null)
                        {
                            this.items[3].field_77994_a--;

                            if (this.items[3].field_77994_a == 0)
                            {
                                this.items[3] = this.items[3].func_77973_b().getContainerItem(this.items[3]);
                            }
                        }
                    }
                }

                if (isBurning() && cookTime1 < 20000 && cookTime2 < 100)
                {
                    cookTime1++;
                }
            }

            // Processes one input when the stored total covers the item's cost from getItemElect
            // and canSmelt allows it.
            if (cookTime2 * 20000 + cookTime1 >= getItemElect(this.items[0]) && canSmelt())
            {
                // Takes the cost from the loose units when they suffice; otherwise it splits the
                // cost into whole blocks and a remainder. E.g. cost 800 with cookTime2 2 and
                // cookTime1 500 gives quotient 0 and remainder 800, leaving cookTime1 at -300. The
                // total still drops by exactly 800 (40500 to 39700), but the loose counter can go
                // negative.
                if (cookTime1 >= getItemElect(this.items[0]))
                {
                    cookTime1 -= getItemElect(this.items[0]);
                }
                else if (cookTime1 < getItemElect(this.items[0]))
                {
                    int quotient = getItemElect(this.items[0]) / 20000;
                    int remainder = getItemElect(this.items[0]) % 20000;
                    cookTime2 -= quotient;
                    cookTime1 -= remainder;
                }
                smeltItem();
                needsUpdate = true;
            }

            // Flags an update whenever any single timer's state differs from the combined state
            // captured at the start. E.g. slot 1 burning while slot 2 is idle flags an update on
            // every call.
            if (wasBurning != (this.burnTime > 0) || wasBurning != (this.burnTime2 > 0) || wasBurning != (this.burnTime3 > 0))
            {
                needsUpdate = true;
            }
        }

        if (needsUpdate)
        {
            func_70296_d();
        }
    }

    // True only when slot 0 holds an input with a recipe result and slot 4 is either empty or
    // holds a matching stack. For a matching stack, its count plus the result's count must stay
    // within 64 and within the result's own maximum stack size.
    private boolean canSmelt()
    {
        if (this.items[0] == null)
        {
            return false;
        }
        else
        {
            ItemStack itemstack = EnergyReactorRecipes.smelting().getSmeltingResult(this.items[0]);
            if (itemstack == null) return false;
            if (items[4] == null) return true;
            if (!this.items[4].func_77969_a(itemstack)) return false;
            int result = items[4].field_77994_a + itemstack.field_77994_a;
            return (result <= func_70297_j_() && result <= itemstack.func_77976_d());
        }
    }

    // Copies the result into an empty output slot or adds its count to a stack of the same item,
    // then takes one input and clears slot 0 when it runs out. The energy cost is charged by the
    // caller, not here.
    public void smeltItem()
    {
        if (this.canSmelt())
        {
            ItemStack itemstack = EnergyReactorRecipes.smelting().getSmeltingResult(this.items[0]);
            if (this.items[4] == null)
            {
                this.items[4] = itemstack.func_77946_l();
            }
            else if (this.items[4].func_77973_b() == itemstack.func_77973_b())
            {
                this.items[4].field_77994_a += itemstack.field_77994_a;
            }
            --this.items[0].field_77994_a;
            if (this.items[0].field_77994_a <= 0)
            {
                this.items[0] = null;
            }
        }
    }

    // Returns the fuel value of a stack, or 0 for null and non-fuel stacks, which also makes
    // isItemFuel reject them. Two block items are checked first, then the item list; any unmatched
    // stack gives 0.
    public static int getItemBurnTime(ItemStack stack){
        if (stack == null)
        {
            return 0;
        }
        else
        {
            Item item = stack.func_77973_b();

            if (item instanceof ItemBlock && Block.func_149634_a(item) != Blocks.field_150350_a)
            {
                Block block = Block.func_149634_a(item);

                if (block == Blocks.field_150451_bX) return 180;
                if (block == Blocks.field_150450_ax) return 100;
            }

            if (item == Items.field_151137_ax)return 20;
            if (item == Items.field_151079_bi)return 300;
            if (item == TFCore.battery_lithium)return 1000;
            if (item == TFCore.battery_nas_charged)return 2000;
            if (item == TFCore.battery_rigido_charged)return 20000;
            if (item == TFCore.battery_flam_charged)return 30000;
            return 0;
        }
    }

    // Returns the energy cost to process the input: 800 or 1000 for two specific items, 300 for
    // any other non-null stack, and 0 for null.
    public static int getItemElect(ItemStack stack){
        if (stack == null)
        {
            return 0;
        }
        else
        {
            Item item = stack.func_77973_b();
            if (item == TFCore.coatingpaper)return 800;
            if (item == TFCore.canblack)return 1000;
            return 300;
        }
    }

    public static boolean isItemFuel(ItemStack stack)
    {
        return getItemBurnTime(stack) > 0;
    }

    @Override
    public int func_70302_i_()
    {
        return this.items.length;
    }

    @Override
    public ItemStack func_70301_a(int i)
    {
        return this.items[i];
    }

    // Returns the whole stack and empties the slot when j covers its count; otherwise splits j
    // items off and clears the slot if its count reaches zero.
    @Override
    public ItemStack func_70298_a(int i, int j){
        if (this.items[i] != null)
        {
            if (this.items[i].field_77994_a <= j)
            {
                ItemStack itemstack = this.items[i];
                this.items[i] = null;
                return itemstack;
            }
            ItemStack itemstack = this.items[i].func_77979_a(j);
            if (this.items[i].field_77994_a == 0)
            {
                this.items[i] = null;
            }
            return itemstack;
        }
        else
        {
            return null;
        }
    }

    public ItemStack func_70304_b(int i){
        if (this.items[i] != null)
        {
            ItemStack itemstack = this.items[i];
            this.items[i] = null;
            return itemstack;
        }
        else
        {
            return null;
        }
    }

    // Stores the stack and clamps its count to 64, changing the passed stack itself.
    @Override
    public void func_70299_a(int i, ItemStack itemstack){
        items[i] = itemstack;
        if (itemstack != null && itemstack.field_77994_a > func_70297_j_())
        {
            itemstack.field_77994_a = func_70297_j_();
        }
    }

    @Override
    public String func_145825_b(){
        return "gui.energyreactor";
    }

    @Override
    public boolean func_145818_k_(){
        return false;
    }

    public int func_70297_j_()
    {
        return 64;
    }

    // Usable only while this object is still the block at its position and the player is within a
    // squared distance of 64, i.e. 8 blocks, of its centre.
    @Override
    public boolean func_70300_a(EntityPlayer player){
        if (this.field_145850_b.func_147438_o(this.field_145851_c, this.field_145848_d, this.field_145849_e) != this)
        {
            return false;
        }
        else
        {
            return player.func_70092_e((double)this.field_145851_c + 0.5D, (double)this.field_145848_d + 0.5D, (double)this.field_145849_e + 0.5D) <= 64.0D;
        }
    }

    @Override
    public void func_70295_k_() {}

    @Override
    public void func_70305_f() {}

    // Output slot 4 accepts nothing, fuel slots 1–3 accept only stacks with a positive fuel value,
    // and slot 0 accepts anything.
    public boolean func_94041_b(int slot, ItemStack stack){
        return slot == 4 ? false : (slot == 1 ? isItemFuel(stack) : (slot == 2 ? isItemFuel(stack) : (slot == 3 ? isItemFuel(stack) : true)));
    }

    @Override
    public int[] func_94128_d(int side)
    {
        return side == 0 ? slots_bottom : (side == 1 ? slots_top : slots_sides);
    }

    // Automated insertion ignores the face and applies the same slot rules.
    @Override
    public boolean func_102007_a(int slot, ItemStack stack, int side){
        return this.func_94041_b(slot, stack);
    }

    // Extraction is allowed from any face and slot except slot 1 through face 0, where only
    // Items.field_151133_ar may leave.
    @Override
    public boolean func_102008_b(int slot, ItemStack stack, int side)
    {
        return side != 0 || slot != 1 || stack.func_77973_b() == Items.field_151133_ar;
    }


}
