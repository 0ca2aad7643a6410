/*
 * Recipe table for the pulverizer, kept as one shared instance that the private constructor fills.
 * Each registration maps an input stack to an output stack and records experience keyed by that
 * output. Lookups scan the entries and compare item and damage, where damage 32767 on a key
 * matches any damage; stack size is ignored.
 */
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

public class PulverizerRecipes {
    /**
     * Created when the class loads, so the constructor's registrations exist before the first call
     * to smelting().
     */
    private final static PulverizerRecipes smeltingBase = new PulverizerRecipes();
    /**
     * Raw maps: input stack to output stack, and output stack to Float experience.
     */
    private Map smeltingList = new HashMap();
    private Map experienceList = new HashMap();

    public static PulverizerRecipes smelting() {
        return smeltingBase;
    }

    private PulverizerRecipes() {
        this.func_151396_a(Items.field_151072_bj, new ItemStack(Items.field_151065_br, 4), 0.5F);
        this.func_151396_a(Items.field_151103_aS, new ItemStack(Items.field_151100_aR, 5, 15), 0.3F);
        this.func_151396_a(Items.field_151120_aE, new ItemStack(Items.field_151102_aT, 3), 0.1F);
        this.func_151393_a(Blocks.field_150351_n, new ItemStack(Items.field_151145_ak, 3), 0.5F);
        this.func_151393_a(Blocks.field_150325_L, new ItemStack(Items.field_151007_F, 4), 0.5F);
        this.func_151393_a(Blocks.field_150423_aK, new ItemStack(Items.field_151080_bb, 8), 0.1F);
        this.func_151396_a(Items.field_151127_ba, new ItemStack(Items.field_151081_bc, 2), 0.1F);
        this.func_151393_a(Blocks.field_150440_ba, new ItemStack(Items.field_151081_bc, 18), 0.2F);

        this.func_151396_a(TFCore.mechaparts, new ItemStack(TFCore.rigidoplate, 3), 0.7F);
        this.func_151396_a(TFCore.flamlight, new ItemStack(TFCore.tfpowder, 1, 2), 0.7F);
        this.func_151396_a(Items.field_151145_ak, new ItemStack(TFCore.tfpowder, 1, 3), 0.3F);
        this.func_151396_a(Items.field_151079_bi, new ItemStack(TFCore.tfpowder, 1, 4), 1.0F);
        this.func_151396_a(Items.field_151042_j, new ItemStack(TFCore.tfpowder, 1, 5), 0.5F);
        this.func_151396_a(Items.field_151043_k, new ItemStack(TFCore.tfpowder, 1, 6), 0.5F);
        this.func_151396_a(Items.field_151166_bC, new ItemStack(TFCore.tfpowder, 1, 7), 0.5F);
        this.func_151396_a(Items.field_151045_i, new ItemStack(TFCore.tfpowder, 1, 8), 0.5F);
        this.func_151394_a(new ItemStack(Items.field_151044_h, 1, 0), new ItemStack(TFCore.tfpowder, 1, 10), 0.2F);
        this.func_151396_a(Items.field_151015_O, new ItemStack(TFCore.tfpowder, 1, 0), 0.1F);

        this.func_151393_a(Blocks.field_150407_cf, new ItemStack(TFCore.tfpowder, 9, 0), 0.9F);
        this.func_151393_a(Blocks.field_150366_p, new ItemStack(TFCore.tfpowder, 2, 5), 0.4F);
        this.func_151393_a(Blocks.field_150352_o, new ItemStack(TFCore.tfpowder, 2, 6), 0.8F);
        this.func_151393_a(Blocks.field_150412_bA, new ItemStack(TFCore.tfpowder, 2, 7), 1.0F);
        this.func_151393_a(Blocks.field_150482_ag, new ItemStack(TFCore.tfpowder, 2, 8), 1.0F);
        this.func_151393_a(Blocks.field_150365_q, new ItemStack(TFCore.tfpowder, 2, 10), 0.4F);
        this.func_151393_a(Blocks.field_150450_ax, new ItemStack(Items.field_151137_ax, 4), 0.4F);
        this.func_151393_a(Blocks.field_150369_x, new ItemStack(Items.field_151100_aR, 6, 4), 0.8F);
        this.func_151393_a(Blocks.field_150449_bY, new ItemStack(Items.field_151128_bU, 2), 1.0F);
        this.func_151393_a(Blocks.field_150426_aN, new ItemStack(Items.field_151114_aO, 4), 1.0F);
        this.func_151393_a(Blocks.field_150347_e, new ItemStack(Blocks.field_150351_n, 1), 1.0F);
    }

    /**
     * Converts the block to its item form before registering, so lookups compare against that
     * item.
     */
    public void func_151393_a(Block block, ItemStack output, float experience) {
        this.func_151396_a(Item.func_150898_a(block), output, experience);
    }

    public void func_151396_a(Item item, ItemStack output, float experience) {
        // Registers with wildcard damage 32767 so every damage value of the item matches; use the
        // ItemStack overload, as the damage-0 entry in the constructor does, to match one damage
        // only.
        this.func_151394_a(new ItemStack(item, 1, 32767), output, experience);
    }

    public void func_151394_a(ItemStack input, ItemStack output, float experience) {
        // The output stack itself is the experience key, so entries with the same output item and
        // damage compete. For example, powder at damage 5 is recorded with both 0.5 and 0.4.
        this.smeltingList.put(input, output);
        this.experienceList.put(output, Float.valueOf(experience));
    }

    /**
     * Returns the first matching output in HashMap iteration order, or null when nothing matches;
     * if two keys match one stack, that order decides which wins. The stored stack itself is
     * returned, so callers should copy it before changing it.
     */
    public ItemStack getSmeltingResult(ItemStack stack) {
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
        return key.func_77973_b() == stack.func_77973_b() && (key.func_77960_j() == 32767 || key.func_77960_j() == stack.func_77960_j());
    }

    public Map getSmeltingList() {
        // Returns the live map, so changes made through it alter later lookups.
        return this.smeltingList;
    }

    public float func_151398_b(ItemStack stack) {
        // The item's own experience takes priority; -1 from it means none. In that case the
        // recorded table is searched, falling back to 0 when no output matches.
        float ret = stack.func_77973_b().getSmeltingExperience(stack);
        if(ret != -1) {
            return ret;
        } else {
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
