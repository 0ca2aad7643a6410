// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.item.ItemStack;

/** Slots over inventories, shift-click merging, and progress sent to the watching crafters. */
public abstract class Container
{
    public List field_75153_a = new ArrayList();
    public List field_75151_b = new ArrayList();
    public int field_75152_c;
    protected List field_75149_d = new ArrayList();

    protected Slot func_75146_a(Slot slot)
    {
        slot.field_75222_d = field_75151_b.size();
        field_75151_b.add(slot);
        field_75153_a.add(null);
        return slot;
    }

    public void func_75132_a(ICrafting crafter)
    {
        if (field_75149_d.contains(crafter)) throw new IllegalArgumentException("Listener already listening");
        field_75149_d.add(crafter);
        crafter.func_71110_a(this, func_75138_a());
        func_75142_b();
    }

    public List func_75138_a()
    {
        List list = new ArrayList();
        for (Object s : field_75151_b) list.add(((Slot)s).func_75211_c());
        return list;
    }

    public void func_75142_b()
    {
        for (int i = 0; i < field_75151_b.size(); ++i)
        {
            ItemStack now = ((Slot)field_75151_b.get(i)).func_75211_c();
            ItemStack before = (ItemStack)field_75153_a.get(i);
            if (!ItemStack.func_77989_b(before, now))
            {
                before = now == null ? null : now.func_77946_l();
                field_75153_a.set(i, before);
                for (Object c : field_75149_d) ((ICrafting)c).func_71111_a(this, i, before);
            }
        }
    }

    public void func_75137_b(int id, int value) {}
    public void func_75130_a(IInventory inv) { func_75142_b(); }
    public abstract boolean func_75145_c(EntityPlayer player);
    /**
     * Empty in this stub, while Minecraft's version drops any stack on the player's cursor into
     * the world and clears the cursor.
     */
    public void func_75134_a(EntityPlayer player) {}
    public Slot func_75139_a(int index) { return (Slot)field_75151_b.get(index); }
    public Slot func_75147_a(IInventory inv, int index)
    {
        for (Object o : field_75151_b) if (((Slot)o).func_75217_a(inv, index)) return (Slot)o;
        return null;
    }

    public ItemStack func_82846_b(EntityPlayer player, int index)
    {
        Slot slot = (Slot)field_75151_b.get(index);
        return slot != null ? slot.func_75211_c() : null;
    }

    /**
     * A click on a slot, whole stacks only: mode 0 picks up, puts down, merges or swaps with the
     * cursor's stack, 1 shift-moves the slot's stack, 2 swaps it with hotbar slot button. Other
     * modes and clicks outside a slot do nothing here.
     */
    public ItemStack func_75144_a(int index, int button, int mode, EntityPlayer player)
    {
        InventoryPlayer inv = player.field_71071_by;
        if (index < 0) return null;
        Slot slot = func_75139_a(index);
        ItemStack in = slot.func_75211_c();
        ItemStack held = mode == 2 ? inv.func_70301_a(button) : inv.func_70445_o();
        if (mode == 1) return slot.func_82869_a(player) ? func_82846_b(player, index) : null;
        if (mode > 2 || in != null && !slot.func_82869_a(player) || held != null && !slot.func_75214_a(held)) return null;
        if (mode == 0 && in != null && in.func_77969_a(held) && ItemStack.func_77970_a(in, held))
        {
            int n = Math.min(held.field_77994_a, Math.min(slot.func_75219_a(), in.func_77976_d()) - in.field_77994_a);
            in.field_77994_a += n;
            held.field_77994_a -= n;
            if (held.field_77994_a <= 0) inv.func_70437_b(null);
            slot.func_75218_e();
            return in.func_77946_l();
        }
        slot.func_75215_d(held);
        if (mode == 2) inv.func_70299_a(button, in); else inv.func_70437_b(in);
        if (in != null) slot.func_82870_a(player, in);
        return in == null ? null : in.func_77946_l();
    }

    public void func_75141_a(int index, ItemStack stack) { func_75139_a(index).func_75215_d(stack); }

    /** Moves the stack into the slots from start to end (exclusive), filling equal stacks before empty slots. */
    protected boolean func_75135_a(ItemStack stack, int start, int end, boolean reverse)
    {
        boolean moved = false;
        int i = reverse ? end - 1 : start;
        if (stack.func_77985_e())
        {
            while (stack.field_77994_a > 0 && (!reverse && i < end || reverse && i >= start))
            {
                Slot slot = (Slot)field_75151_b.get(i);
                ItemStack s = slot.func_75211_c();
                if (s != null && s.func_77973_b() == stack.func_77973_b() && (!stack.func_77981_g() || stack.func_77960_j() == s.func_77960_j()) && ItemStack.func_77970_a(stack, s))
                {
                    int total = s.field_77994_a + stack.field_77994_a;
                    if (total <= stack.func_77976_d())
                    {
                        stack.field_77994_a = 0;
                        s.field_77994_a = total;
                        slot.func_75218_e();
                        moved = true;
                    }
                    else if (s.field_77994_a < stack.func_77976_d())
                    {
                        stack.field_77994_a -= stack.func_77976_d() - s.field_77994_a;
                        s.field_77994_a = stack.func_77976_d();
                        slot.func_75218_e();
                        moved = true;
                    }
                }
                i += reverse ? -1 : 1;
            }
        }
        if (stack.field_77994_a > 0)
        {
            i = reverse ? end - 1 : start;
            while (!reverse && i < end || reverse && i >= start)
            {
                Slot slot = (Slot)field_75151_b.get(i);
                if (slot.func_75211_c() == null)
                {
                    slot.func_75215_d(stack.func_77946_l());
                    slot.func_75218_e();
                    stack.field_77994_a = 0;
                    moved = true;
                    break;
                }
                i += reverse ? -1 : 1;
            }
        }
        return moved;
    }

    /** A comparator signal from 0 to 15 for how full the inventory is. */
    public static int func_94526_b(IInventory inv)
    {
        if (inv == null) return 0;
        int used = 0;
        float fill = 0.0F;
        for (int i = 0; i < inv.func_70302_i_(); ++i)
        {
            ItemStack s = inv.func_70301_a(i);
            if (s != null)
            {
                fill += (float)s.field_77994_a / (float)Math.min(inv.func_70297_j_(), s.func_77976_d());
                ++used;
            }
        }
        fill /= inv.func_70302_i_();
        return (int)Math.floor(fill * 14.0F) + (used > 0 ? 1 : 0);
    }
}
