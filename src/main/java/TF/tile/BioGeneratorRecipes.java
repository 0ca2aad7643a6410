package TF.tile;

import TF.TFCore;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

/**
 * What the generators charge: each input and the charged result beside it, the pairs GuiSmeltGenerator
 * draws on its biorecipe chart. The bio generator and the smelt generator both read this table.
 */
public class BioGeneratorRecipes {
    /**
     * Built once, when the class loads. register() runs from the constructor, so a subclass's
     * register() runs before that subclass's own field initialisers.
     */
    private final static BioGeneratorRecipes smeltingBase = new BioGeneratorRecipes();
    /**
     * Lookups scan the entries in order and match with func_151397_a, not by map key equality.
     */
    private Map smeltingList = new HashMap();
    private Map experienceList = new HashMap();

    public static BioGeneratorRecipes smelting() {
        return smeltingBase;
    }

    protected BioGeneratorRecipes() {
        register();
    }

    /**
     * Fills the table; a table on this one's lookups overrides it with its own pairs.
     */
    protected void register() {
        this.func_151393_a(Blocks.field_150435_aG, new ItemStack(TFCore.lithium), 0.5F);
        this.func_151396_a(TFCore.battery_nas, new ItemStack(TFCore.battery_nas_charged), 0.5F);
        this.func_151396_a(TFCore.battery_rigido, new ItemStack(TFCore.battery_rigido_charged), 0.5F);
        this.func_151396_a(TFCore.battery_flam, new ItemStack(TFCore.battery_flam_charged), 0.5F);
        // Only this exact damage matches, unlike the wildcard entries.
        this.func_151394_a(new ItemStack(TFCore.tfitems, 1, 6), new ItemStack(TFCore.tfitems, 1, 7), 0.5F);
        this.func_151396_a(Items.field_151114_aO, new ItemStack(TFCore.glowfragment), 0.5F);
        this.func_151393_a(TFCore.glowgem, new ItemStack(TFCore.glowlight), 0.5F);
    }

    public void func_151393_a(Block block, ItemStack output, float experience) {
        this.func_151396_a(Item.func_150898_a(block), output, experience);
    }

    public void func_151396_a(Item item, ItemStack output, float experience) {
        // A damage of 32767 makes the input match every metadata of the item.
        this.func_151394_a(new ItemStack(item, 1, 32767), output, experience);
    }

    public void func_151394_a(ItemStack input, ItemStack output, float experience) {
        // Each call adds a new key object. The same item registered twice gives two entries, and a
        // lookup returns whichever one the scan meets first.
        this.smeltingList.put(input, output);
        this.experienceList.put(output, Float.valueOf(experience));
    }

    /**
     * Null when nothing matches. The stored result is returned, so callers copy it before changing it.
     */
    public ItemStack getSmeltingResult(ItemStack stack) {
        // Linear scan. With several matching keys, the result depends on the HashMap's iteration
        // order.
        Iterator iterator = this.smeltingList.entrySet().iterator();
        Map.Entry entry;
        do {
            if(!iterator.hasNext()) {
                return null;
            }
            entry = (Map.Entry) iterator.next();
        }
        while(!this.func_151397_a(stack, (ItemStack) entry.getKey()));

        return (ItemStack) entry.getValue();
    }

    // A key damage of 32767 matches any metadata
    private boolean func_151397_a(ItemStack stack, ItemStack key) {
        // The item is compared by identity; stack size and NBT are ignored. The stack must not be
        // null.
        return key.func_77973_b() == stack.func_77973_b() && (key.func_77960_j() == 32767 || key.func_77960_j() == stack.func_77960_j());
    }

    public Map getSmeltingList() {
        return this.smeltingList;
    }

    public float func_151398_b(ItemStack stack) {
        // -1 from the item means it has no value of its own. Any other value, 0 included, wins
        // over the table.
        float ret = stack.func_77973_b().getSmeltingExperience(stack);
        if(ret != -1) {
            return ret;
        } else {
            // Matches the result stack against the stored outputs, with the same wildcard rule; 0
            // when none match.
            Iterator iterator = this.experienceList.entrySet().iterator();
            Map.Entry entry;
            do {
                if(!iterator.hasNext()) {
                    return 0.0F;
                }
                entry = (Map.Entry) iterator.next();
            }
            while(!this.func_151397_a(stack, (ItemStack) entry.getKey()));
            return ((Float) entry.getValue()).floatValue();
        }
    }
}
