/*
 * Holds one eagerly built table that maps input item stacks to output stacks, and a second table
 * that maps output stacks to experience values. The private constructor fills both tables through
 * three registration methods that all end in func_151394_a: func_151393_a turns a block into its
 * item, func_151396_a wraps an item in a wildcard-damage stack, and func_151394_a stores the pair.
 * getSmeltingResult and func_151398_b scan the map entries in HashMap order and test each one with
 * func_151397_a. Inputs registered with damage 32767 therefore match any damage of that item.
 * Callers reach the tables only through smelting().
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

public class SeparatorRecipes
{
    /**
     * Created during class initialization, so every registration in the constructor has run before
     * smelting() can return it.
     */
    private static final SeparatorRecipes smeltingBase = new SeparatorRecipes();
    /**
     * Maps an input pattern stack to its output stack. Keys are tested by func_151397_a during a
     * scan rather than found by map lookup, so a key's damage acts as a pattern.
     */
    private Map smeltingList = new HashMap();
    /**
     * Keyed by the output stack object from each registration, so experience is found by what
     * comes out, not by what goes in.
     */
    private Map experienceList = new HashMap();

    /**
     * Returns the shared separator recipe instance.
     */
    public static SeparatorRecipes smelting()
    {
        return smeltingBase;
    }

    /**
     * Runs once, for smeltingBase. Entries made through func_151393_a or func_151396_a accept any
     * damage of the input, while the explicit-stack entries fix the damage unless it is 32767.
     */
    private SeparatorRecipes()
    {
    	this.func_151393_a(Blocks.field_150366_p, new ItemStack(TFCore.tfpowder, 2,5), 0.5f); //iron ore
    	this.func_151393_a(Blocks.field_150352_o, new ItemStack(TFCore.tfpowder, 2,6), 0.5f); //gold ore
    	this.func_151393_a(Blocks.field_150482_ag, new ItemStack(TFCore.tfpowder, 2,8), 0.8f); //diamond ore
    	this.func_151393_a(Blocks.field_150412_bA, new ItemStack(TFCore.tfpowder, 2,7), 0.8f); //emerald ore
    	this.func_151393_a(Blocks.field_150365_q, new ItemStack(TFCore.tfpowder, 2,10), 0.3f);
    	this.func_151393_a(Blocks.field_150450_ax, new ItemStack(Items.field_151137_ax, 8), 0.5f);
    	this.func_151393_a(Blocks.field_150369_x, new ItemStack(Items.field_151100_aR,16, 4), 0.5f);
    	this.func_151393_a(Blocks.field_150449_bY, new ItemStack(Items.field_151128_bU, 4), 0.5f);
    	this.func_151393_a(Blocks.field_150336_V, new ItemStack(Items.field_151118_aC, 2), 0.1f);
    	this.func_151393_a(Blocks.field_150385_bj, new ItemStack(Items.field_151130_bT, 2), 0.1f);
    	this.func_151393_a(Blocks.field_150371_ca, new ItemStack(Items.field_151128_bU, 2), 0.1f);
    	this.func_151394_a(new ItemStack(Blocks.field_150405_ch), new ItemStack(Items.field_151118_aC,2), 0.1f);
    	// Damage 32767 here gives the same wildcard match that func_151396_a builds, for a stack
    	// constructed by hand.
    	this.func_151394_a(new ItemStack(Blocks.field_150406_ce, 1, 32767), new ItemStack(Items.field_151118_aC,2), 0.1f);
    	this.func_151394_a(new ItemStack(Blocks.field_150325_L, 1, 32767), new ItemStack(Items.field_151007_F,2), 0.1f);
    	this.func_151393_a(Blocks.field_150421_aI, new ItemStack(TFCore.tfpowder,1,8), 0.4f);
    	this.func_151393_a(Blocks.field_150381_bn, new ItemStack(TFCore.tfpowder,2,8), 0.4f);
    	this.func_151393_a(Blocks.field_150477_bB, new ItemStack(TFCore.tfpowder,1,4), 0.4f);
    	// These three inputs share one item and differ only in damage 0, 1 and 2, so each matches
    	// only its own damage. This line and the next have outputs with the same item and damage,
    	// so func_151398_b returns 0.6 or 0.4 for that output, whichever entry iteration reaches
    	// first.
    	this.func_151394_a(new ItemStack(Blocks.field_150467_bQ,1,0), new ItemStack(Blocks.field_150339_S), 0.6f); //anvils
    	this.func_151394_a(new ItemStack(Blocks.field_150467_bQ,1,1), new ItemStack(Blocks.field_150339_S), 0.4f);
    	this.func_151394_a(new ItemStack(Blocks.field_150467_bQ,1,2), new ItemStack(TFCore.pigironblock), 0.2f);
    	this.func_151393_a(Blocks.field_150331_J, new ItemStack(TFCore.tfpowder,1,5), 0.1f);
    	this.func_151393_a(Blocks.field_150320_F, new ItemStack(TFCore.tfpowder,1,5), 0.1f);
    	this.func_151393_a(Blocks.field_150335_W, new ItemStack(Items.field_151016_H, 2), 0.1f);
    	this.func_151393_a(Blocks.field_150379_bu, new ItemStack(Items.field_151137_ax, 2), 0.1f);
    	this.func_151393_a(Blocks.field_150453_bW, new ItemStack(Items.field_151128_bU, 2), 0.1f);
    	this.func_151396_a(Items.field_151135_aq, new ItemStack(Blocks.field_150344_f, 2), 0.1f);
    	this.func_151396_a(Items.field_151139_aw, new ItemStack(Items.field_151042_j, 2), 0.1f);
    	this.func_151396_a(Items.field_151107_aW, new ItemStack(Items.field_151137_ax, 2), 0.1f);
    	this.func_151396_a(Items.field_151132_bS, new ItemStack(Items.field_151137_ax, 2), 0.1f);
    	this.func_151393_a(Blocks.field_150438_bZ, new ItemStack(Items.field_151042_j, 2), 0.1f);
  
    	this.func_151393_a(Blocks.field_150408_cc, new ItemStack(TFCore.tfpowder,1,5), 0.1f);
    	this.func_151393_a(Blocks.field_150318_D, new ItemStack(TFCore.tfpowder,1,5), 0.1f);
    	this.func_151393_a(Blocks.field_150319_E, new ItemStack(TFCore.tfpowder,1,5), 0.1f);
    	this.func_151396_a(Items.field_151143_au, new ItemStack(TFCore.tfpowder,2,5), 0.1f);
    	this.func_151396_a(Items.field_151108_aI, new ItemStack(TFCore.tfpowder,2,5), 0.1f);
    	this.func_151396_a(Items.field_151109_aJ, new ItemStack(TFCore.tfpowder,2,5), 0.1f);
    	this.func_151396_a(Items.field_151140_bW, new ItemStack(TFCore.tfpowder,2,5), 0.1f);
    	this.func_151396_a(Items.field_151142_bV, new ItemStack(TFCore.tfpowder,2,5), 0.1f);  	
    	this.func_151396_a(Items.field_151141_av, new ItemStack(TFCore.tfpowder,1,5), 0.1f);
    	this.func_151396_a(Items.field_151133_ar, new ItemStack(TFCore.tfpowder,1,5), 0.1f);
    	this.func_151396_a(Items.field_151131_as, new ItemStack(TFCore.tfpowder,1,5), 0.1f);
    	this.func_151396_a(Items.field_151129_at, new ItemStack(TFCore.tfpowder,1,5), 0.1f);
    	this.func_151396_a(Items.field_151117_aB, new ItemStack(TFCore.tfpowder,1,5), 0.1f);
 
    	this.func_151393_a(Blocks.field_150342_X, new ItemStack(Items.field_151116_aA), 0.1f);
    	this.func_151396_a(Items.field_151099_bA, new ItemStack(Items.field_151116_aA), 0.1f);
    	this.func_151393_a(Blocks.field_150461_bJ, new ItemStack(Items.field_151156_bN), 0.1f);
    	this.func_151396_a(Items.field_151125_bZ, new ItemStack(TFCore.tfpowder,4,8), 0.1f); 
    	this.func_151396_a(Items.field_151136_bY, new ItemStack(TFCore.tfpowder,4,6), 0.1f);
    	this.func_151396_a(Items.field_151138_bX, new ItemStack(TFCore.tfpowder,4,5), 0.1f);
    	// Damage 0 and 1 of the same item are separate recipes, and a stack of that item with
    	// damage 2 matches neither.
    	this.func_151394_a(new ItemStack(Items.field_151153_ao, 1, 0), new ItemStack(Items.field_151043_k, 2), 0.1f);
    	this.func_151394_a(new ItemStack(Items.field_151153_ao, 1, 1), new ItemStack(Blocks.field_150340_R,4), 0.1f);
    	this.func_151396_a(Items.field_151150_bK, new ItemStack(Items.field_151074_bl, 2), 0.1f);
    	this.func_151396_a(Items.field_151060_bw, new ItemStack(Items.field_151074_bl, 2), 0.1f);

    	this.func_151396_a(Items.field_151036_c, new ItemStack(TFCore.tfpowder,1,5), 0.1f);
    	this.func_151396_a(Items.field_151035_b, new ItemStack(TFCore.tfpowder,1,5), 0.1f);
    	this.func_151396_a(Items.field_151037_a, new ItemStack(TFCore.tfpowder,1,5), 0.1f);
    	this.func_151396_a(Items.field_151019_K, new ItemStack(TFCore.tfpowder,1,5), 0.1f);
    	this.func_151396_a(Items.field_151006_E, new ItemStack(TFCore.tfpowder,1,6), 0.1f);
    	this.func_151396_a(Items.field_151005_D, new ItemStack(TFCore.tfpowder,1,6), 0.1f);
    	this.func_151396_a(Items.field_151011_C, new ItemStack(TFCore.tfpowder,1,6), 0.1f);
    	this.func_151396_a(Items.field_151013_M, new ItemStack(TFCore.tfpowder,1,6), 0.1f);
    	this.func_151396_a(Items.field_151056_x, new ItemStack(TFCore.tfpowder,1,8), 0.1f);
    	this.func_151396_a(Items.field_151046_w, new ItemStack(TFCore.tfpowder,1,8), 0.1f);
    	this.func_151396_a(Items.field_151047_v, new ItemStack(TFCore.tfpowder,1,8), 0.1f);
    	this.func_151396_a(Items.field_151012_L, new ItemStack(TFCore.tfpowder,1,8), 0.1f);
    	this.func_151396_a(Items.field_151111_aL, new ItemStack(TFCore.tfpowder,1,5), 0.1f);
    	this.func_151396_a(Items.field_151148_bJ, new ItemStack(TFCore.tfpowder,1,5), 0.1f);
    	this.func_151396_a(Items.field_151113_aN, new ItemStack(TFCore.tfpowder,1,6), 0.1f);
    	this.func_151396_a(Items.field_151057_cb, new ItemStack(TFCore.tfpowder,1,5), 0.1f);
    	this.func_151396_a(Items.field_151040_l, new ItemStack(TFCore.tfpowder,1,5), 0.1f);
    	this.func_151396_a(Items.field_151010_B, new ItemStack(TFCore.tfpowder,1,6), 0.1f);
    	this.func_151396_a(Items.field_151048_u, new ItemStack(TFCore.tfpowder,1,8), 0.1f);

    	this.func_151396_a(Items.field_151024_Q, new ItemStack(Items.field_151116_aA, 2), 0.1f);
    	this.func_151396_a(Items.field_151027_R, new ItemStack(Items.field_151116_aA, 4), 0.1f);
    	this.func_151396_a(Items.field_151026_S, new ItemStack(Items.field_151116_aA, 2), 0.1f);
    	this.func_151396_a(Items.field_151021_T, new ItemStack(Items.field_151116_aA, 2), 0.1f);
    	this.func_151396_a(Items.field_151028_Y, new ItemStack(TFCore.tfpowder,2,5), 0.1f);
    	this.func_151396_a(Items.field_151030_Z, new ItemStack(TFCore.tfpowder,4,5), 0.1f);
    	this.func_151396_a(Items.field_151165_aa, new ItemStack(TFCore.tfpowder,2,5), 0.1f);
    	this.func_151396_a(Items.field_151167_ab, new ItemStack(TFCore.tfpowder,2,5), 0.1f);
    	this.func_151396_a(Items.field_151169_ag, new ItemStack(TFCore.tfpowder,2,6), 0.1f);
    	this.func_151396_a(Items.field_151171_ah, new ItemStack(TFCore.tfpowder,4,6), 0.1f);
    	this.func_151396_a(Items.field_151149_ai, new ItemStack(TFCore.tfpowder,2,6), 0.1f);
    	this.func_151396_a(Items.field_151151_aj, new ItemStack(TFCore.tfpowder,2,6), 0.1f);
    	this.func_151396_a(Items.field_151161_ac, new ItemStack(TFCore.tfpowder,2,8), 0.1f);
    	this.func_151396_a(Items.field_151163_ad, new ItemStack(TFCore.tfpowder,4,8), 0.1f);
    	this.func_151396_a(Items.field_151173_ae, new ItemStack(TFCore.tfpowder,2,8), 0.1f);
    	this.func_151396_a(Items.field_151175_af, new ItemStack(TFCore.tfpowder,2,8), 0.1f);
    	this.func_151396_a(Items.field_151066_bu, new ItemStack(TFCore.tfpowder,2,5), 0.1f); 
    	this.func_151396_a(Items.field_151067_bt, new ItemStack(Items.field_151065_br), 0.1f);
    	    
    	
    }

    /**
     * Converts the block to its item with Item.func_150898_a and registers it with wildcard
     * damage, so every damage variant of the block shares this recipe.
     */
    public void func_151393_a(final Block block, final ItemStack output, final float experience) {
        this.func_151396_a(Item.func_150898_a(block), output, experience);
    }
    
    /**
     * Builds an input stack of size 1 with damage 32767. func_151397_a never compares size, so a
     * stack of any size matches.
     */
    public void func_151396_a(final Item item, final ItemStack output, final float experience) {
        this.func_151394_a(new ItemStack(item, 1, 32767), output, experience);
    }
    
    /**
     * Nothing checks for an existing recipe with an overlapping pattern, and experience is
     * recorded against the output object itself.
     */
    public void func_151394_a(final ItemStack input, final ItemStack output, final float experience) {
        this.smeltingList.put(input, output);
        this.experienceList.put(output, experience);
    }

    /**
     * Returns the smelting result of an item.
     */
    public ItemStack getSmeltingResult(final ItemStack stack) {
        // Linear scan over every recipe. When patterns overlap, such as a wildcard entry and a
        // fixed-damage entry for one item, the result is whichever entry HashMap iteration reaches
        // first.
        for (final Map.Entry<ItemStack, ItemStack> entry : (Iterable<Map.Entry<ItemStack, ItemStack>>) this.smeltingList.entrySet()) {
            if (this.func_151397_a(stack, (ItemStack)entry.getKey())) {
                // Returns the stored output stack itself rather than a copy, so a caller that
                // changes its size or damage changes the recipe for every later lookup.
                return (ItemStack)entry.getValue();
            }
        }
        // No recipe matched, and callers must handle null.
        return null;
    }
    
    /**
     * The items must be the same object, and the damage matches when the pattern's damage is 32767
     * or equals the stack's. For example, pattern damage 32767 matches stack damage 3, while
     * pattern damage 1 matches only damage 1. Size is ignored, and stack must not be null.
     */
    private boolean func_151397_a(final ItemStack stack, final ItemStack input) {
        return input.func_77973_b() == stack.func_77973_b() && (input.func_77960_j() == 32767 || input.func_77960_j() == stack.func_77960_j());
    }
    
    /**
     * Returns the live map rather than a copy. Entries put through it are seen by
     * getSmeltingResult but get no experience entry of their own.
     */
    public Map getSmeltingList() {
        return this.smeltingList;
    }

    /**
     * Takes an output stack and returns its experience. The item's own getSmeltingExperience wins
     * unless it returns -1.
     */
    public float func_151398_b(final ItemStack stack) {
        final float ret = stack.func_77973_b().getSmeltingExperience(stack);
        if (ret != -1) return ret;
        // Falls back to checking the stack against each stored output as a pattern. Outputs carry
        // concrete damage, so the damage must match exactly. For example, a tfpowder stack with
        // damage 8 matches outputs registered with 0.8, 0.4 and 0.1, and the first one reached
        // decides.
        final Iterator iterator = this.experienceList.entrySet().iterator();
    
        while (iterator.hasNext()) {
            final Map.Entry entry = (Map.Entry)iterator.next();
            if (this.func_151397_a(stack, (ItemStack)entry.getKey())) {
                // The value was autoboxed from the float given at registration, and the cast
                // unboxes it.
                return (float)entry.getValue();
            }
        }
    
        // With no item-specific value and no matching output, the experience is zero.
        return 0.0f;
    }
    
}
