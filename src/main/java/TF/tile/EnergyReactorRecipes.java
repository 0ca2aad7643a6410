/*
 * Keeps one shared reactor recipe table that maps an input stack to an output stack, plus an
 * experience value recorded against each output stack. The private constructor fills it once, when
 * the class is first initialized; after that, entries can be added through func_151394_a, and the
 * item and block helpers wrap their input in a stack whose damage is a wildcard. Lookups do not
 * use map key lookup: getSmeltingResult and func_151398_b each walk entries in HashMap order and
 * compare item and damage through func_151397_a. Of the recipes registered here, two turn an item
 * into a different item; the rest turn a weapon of any damage into the same weapon at damage 1,
 * giving 1.0 experience.
 */
package TF.tile;

import TF.TFCore;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraftforge.oredict.OreDictionary;

public class EnergyReactorRecipes {
    /**
     * The single instance is built while the class initializes, so the constructor reads TFCore's
     * item fields at that moment, and they must already be set before anything touches this class.
     */
    private static final EnergyReactorRecipes smeltingBase = new EnergyReactorRecipes();

    /** The list of smelting results. */
    private Map smeltingList = new HashMap();

    /** The experience gained from smelting this item */
    private Map experienceList = new HashMap();

    /**
     * Each caller shares this one instance and its two maps.
     */
    public static EnergyReactorRecipes smelting() {
        return smeltingBase;
    }

    private EnergyReactorRecipes() {
        // Registered through func_151396_a, so an input of any damage matches; the output is a
        // fresh stack of damage 0 that is worth 0.5 experience.
        this.func_151396_a(TFCore.coatingpaper, new ItemStack(TFCore.boxenergy), 0.5F);
        this.func_151396_a(TFCore.canblack, new ItemStack(TFCore.blackshell), 0.2F);
        // Each weapon recipe pairs an input with wildcard damage with an output of the same item
        // at damage 1; for example, an ak47 stack at damage 0 or at damage 40 yields a new ak47 at
        // damage 1. Because the key is a wildcard, a stack already at damage 1 also matches.
        this.func_151396_b(new ItemStack(TFCore.ak47, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.ak47, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.m16a1, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.m16a1, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.m24sws, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.m24sws, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.svd, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.svd, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.spas12, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.spas12, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.saiga12, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.saiga12, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.uzi, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.uzi, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.evo3a1, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.evo3a1, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.uzidual, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.uzidual, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.m1911, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.m1911, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.m1911dual, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.m1911dual, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.deserteaglefull, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.deserteaglefull, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.m1a1, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.m1a1, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.mgl140, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.mgl140, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.deserteagle, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.deserteagle, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.cyberstick, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.cyberstick, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.cyberblade, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.cyberblade, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.mechanicbow, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.mechanicbow, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.poisonlauncher, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.poisonlauncher, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.rocketlauncher, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.rocketlauncher, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.railgun, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.railgun, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.svietrifle, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.svietrifle, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.beamrifle, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.beamrifle, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.beamshotgun, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.beamshotgun, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.beamblaster, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.beamblaster, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.beammagnum, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.beammagnum, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.frigidcannon, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.frigidcannon, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.gravitycannon, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.gravitycannon, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.knife, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.knife, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.ak74, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.ak74, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.m4a1, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.m4a1, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.m200, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.m200, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.wa2000, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.wa2000, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.vepr12, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.vepr12, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.m1014, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.m1014, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.p90, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.p90, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.ppsh41, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.ppsh41, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.mg42, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.mg42, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.mosinnagant, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.mosinnagant, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.ak12, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.ak12, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.hk416, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.hk416, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.sig550, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.sig550, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.psg1, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.psg1, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.xm2010, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.xm2010, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.pgm, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.pgm, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.m870, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.m870, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.aa12, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.aa12, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.m60e4, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.m60e4, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.pp19, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.pp19, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.scar, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.scar, 1, 1), 1.0F);
        this.func_151396_b(new ItemStack(TFCore.m14ebr, 1, OreDictionary.WILDCARD_VALUE), new ItemStack(TFCore.m14ebr, 1, 1), 1.0F);
        
    }

    /**
     * Private forwarder to func_151394_a with the same arguments and effect.
     */
    private void func_151396_b(ItemStack input, ItemStack output, float experience) {
        this.func_151394_a(input, output, experience);
    }

    public void func_151393_a(Block block, ItemStack output, float experience) {
    	// Turns the block into its item, then registers that item with a wildcard damage, the same
    	// as func_151396_a.
    	this.func_151396_a(Item.func_150898_a(block), output, experience);
    }

    public void func_151396_a(Item item, ItemStack output, float experience) {
    	// A stack of size 1 whose damage is OreDictionary.WILDCARD_VALUE, so that func_151397_a
    	// accepts any damage of this item.
    	this.func_151394_a(new ItemStack(item, 1, OreDictionary.WILDCARD_VALUE), output, experience);
    }

    public void func_151394_a(ItemStack input, ItemStack output, float experience) {
    	// Records the input-to-output pair; the output stack object also becomes the key under
    	// which its experience is stored.
    	this.smeltingList.put(input, output);
        this.experienceList.put(output, Float.valueOf(experience));
    }

    public ItemStack getSmeltingResult(ItemStack stack) {
        // Linear scan: it returns the value of the first entry whose key matches the stack under
        // func_151397_a, or null if none does. HashMap order is not insertion order, so if two
        // keys could match one stack, which one wins is not fixed.
        Iterator iterator = this.smeltingList.entrySet().iterator();
        Entry entry;

        do {
            if (!iterator.hasNext()) {
                return null;
            }

            entry = (Entry)iterator.next();
        }
        while (!this.func_151397_a(stack, (ItemStack)entry.getKey()));

        // The stored output stack itself is returned, not a copy, so a caller that changes it
        // changes the recipe.
        return (ItemStack)entry.getValue();
    }

    private boolean func_151397_a(ItemStack stack, ItemStack key) {
        // The item must be the same; the damage must match too unless the key's damage is 32767,
        // the value of OreDictionary.WILDCARD_VALUE used when keys are built. A key of ak47 at
        // 32767 matches ak47 at damage 5, while a key of ak47 at damage 1 matches only damage 1.
        return key.func_77973_b() == stack.func_77973_b() && (key.func_77960_j() == 32767 || key.func_77960_j() == stack.func_77960_j());
    }

    public Map getSmeltingList() {
        // Returns the live map, so entries added or removed through it change every later lookup.
        return this.smeltingList;
    }

    public float func_151398_b(ItemStack stack) {
    	// The item's own experience value wins; only a result of -1 falls through to the table.
    	float ret = stack.func_77973_b().getSmeltingExperience(stack);
    	if (ret != -1) return ret;

    	// Scans the output keys with the same matching, so the stack passed in must be a recipe
    	// output. An ak47 at damage 1 gives 1.0F, boxenergy at damage 0 gives 0.5F, and a stack
    	// with no match gives 0.0F.
    	Iterator iterator = this.experienceList.entrySet().iterator();
        Entry entry;

        do {
            if (!iterator.hasNext()) {
                return 0.0F;
            }

            entry = (Entry)iterator.next();
        }
        while (!this.func_151397_a(stack, (ItemStack)entry.getKey()));

        return ((Float)entry.getValue()).floatValue();
    }
}
