/*
 * Holds a fixed table of separator recipes that map an input stack to an output stack, plus an
 * experience value for each output, all built once when the single shared instance is created. The
 * private constructor registers every recipe through three adder methods: blocks are turned into
 * items, items into any-metadata stacks, and each pair is then stored in both maps. Lookups never
 * use map keys directly. getSmeltingResult and func_151398_b walk the entries and test each key
 * with func_151397_a, so a key with metadata 32767 matches any metadata of the same item.
 */
package TF.tile;

import TF.TFCore;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;

import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class SeparatorSubRecipes {
	   /**
	    * Created eagerly during class initialization, so the constructor and its TFCore.tfpowder
	    * references run the first time this class is touched. tfpowder must already be assigned by
	    * then, because each stack captures whatever value it holds at that moment.
	    */
	   private static final SeparatorSubRecipes smeltingBase = new SeparatorSubRecipes();
	    /** The list of smelting results. */
	    private Map smeltingList = new HashMap();
	    /**
	     * Keyed by output stacks rather than inputs, so func_151398_b must be given a result stack
	     * to find its value.
	     */
	    private Map experienceList = new HashMap();

	    /**
	     * Returns the shared recipe instance.
	     */
	    public static SeparatorSubRecipes smelting()
	    {
	        return smeltingBase;
	    }

	    /**
	     * Registration order does not decide which recipe wins when two keys overlap, since
	     * lookups iterate a HashMap whose order is unspecified.
	     */
	    private SeparatorSubRecipes()
	    {
	        this.func_151393_a(Blocks.field_150366_p, new ItemStack(Blocks.field_150347_e), 0.1F);
	        this.func_151393_a(Blocks.field_150352_o, new ItemStack(Blocks.field_150347_e), 0.1F);
	        this.func_151393_a(Blocks.field_150482_ag, new ItemStack(Blocks.field_150347_e), 0.1F);
	        this.func_151393_a(Blocks.field_150412_bA, new ItemStack(Blocks.field_150347_e), 0.1F);
	        this.func_151393_a(Blocks.field_150365_q, new ItemStack(Blocks.field_150347_e), 0.1F);
	        this.func_151393_a(Blocks.field_150450_ax, new ItemStack(Blocks.field_150347_e), 0.1F);
	        this.func_151393_a(Blocks.field_150369_x, new ItemStack(Blocks.field_150347_e), 0.1F);
	        this.func_151393_a(Blocks.field_150449_bY, new ItemStack(Blocks.field_150424_aL), 0.1F);
	        this.func_151393_a(Blocks.field_150336_V, new ItemStack(Items.field_151118_aC), 0.1F);
	        this.func_151393_a(Blocks.field_150385_bj, new ItemStack(Items.field_151130_bT), 0.1F);
	        this.func_151393_a(Blocks.field_150371_ca, new ItemStack(Items.field_151128_bU), 0.1F);
	        this.func_151394_a(new ItemStack(Blocks.field_150405_ch), new ItemStack(Items.field_151118_aC), 0.1F);
	        // Metadata 32767 is passed explicitly here, giving the same any-metadata key that
	        // func_151396_a builds, while the output count of 2 is set directly.
	        this.func_151394_a(new ItemStack(Blocks.field_150406_ce, 1, 32767), new ItemStack(Items.field_151118_aC, 2), 0.1F);
	        this.func_151394_a(new ItemStack(Blocks.field_150325_L, 1, 32767), new ItemStack(Items.field_151007_F, 2), 0.1F);
	        this.func_151393_a(Blocks.field_150421_aI, new ItemStack(Blocks.field_150344_f, 4), 0.1F);
	        this.func_151393_a(Blocks.field_150381_bn, new ItemStack(Blocks.field_150343_Z, 4), 0.1F);
	        this.func_151393_a(Blocks.field_150477_bB, new ItemStack(Items.field_151065_br, 1), 0.1F);
	        // These three entries share one input item but pin metadata 0, 1 and 2. An input with
	        // metadata 0 yields four of the output, while 1 or 2 yield one, and any other metadata
	        // matches none of them.
	        this.func_151394_a(new ItemStack(Blocks.field_150467_bQ, 1, 0), new ItemStack(Items.field_151042_j, 4), 0.1F);
	        this.func_151394_a(new ItemStack(Blocks.field_150467_bQ, 1, 1), new ItemStack(Items.field_151042_j), 0.1F);
	        this.func_151394_a(new ItemStack(Blocks.field_150467_bQ, 1, 2), new ItemStack(Items.field_151042_j), 0.1F);
	        this.func_151393_a(Blocks.field_150331_J, new ItemStack(Items.field_151137_ax), 0.1F);
	        this.func_151393_a(Blocks.field_150320_F, new ItemStack(Items.field_151137_ax), 0.1F);
	        this.func_151393_a(Blocks.field_150335_W, new ItemStack(Items.field_151016_H, 2), 0.1F);
	        this.func_151393_a(Blocks.field_150379_bu, new ItemStack(Items.field_151137_ax, 2), 0.1F);
	        this.func_151393_a(Blocks.field_150453_bW, new ItemStack(Blocks.field_150354_m), 0.1F);
	        this.func_151396_a(Items.field_151135_aq, new ItemStack(Items.field_151055_y), 0.1F);
	        // The tfpowder outputs differ only in count and metadata (here 2 and 5). func_151398_b
	        // compares that metadata exactly, so an experience query with tfpowder metadata 5
	        // finds this entry while metadata 4 does not.
	        this.func_151396_a(Items.field_151139_aw, new ItemStack(TFCore.tfpowder, 2, 5), 0.1F);
	        this.func_151396_a(Items.field_151107_aW, new ItemStack(Blocks.field_150347_e, 2), 0.1F);
	        this.func_151396_a(Items.field_151132_bS, new ItemStack(Items.field_151128_bU), 0.1F);
	        this.func_151393_a(Blocks.field_150438_bZ, new ItemStack(TFCore.tfpowder, 2, 5), 0.1F);
	        this.func_151393_a(Blocks.field_150408_cc, new ItemStack(Items.field_151055_y), 0.1F);
	        this.func_151393_a(Blocks.field_150318_D, new ItemStack(Items.field_151055_y), 0.1F);
	        this.func_151393_a(Blocks.field_150319_E, new ItemStack(Blocks.field_150347_e), 0.1F);
	        this.func_151396_a(Items.field_151143_au, new ItemStack(TFCore.tfpowder, 2, 5), 0.1F);
	        this.func_151396_a(Items.field_151108_aI, new ItemStack(TFCore.tfpowder, 2, 5), 0.1F);
	        this.func_151396_a(Items.field_151109_aJ, new ItemStack(TFCore.tfpowder, 2, 5), 0.1F);
	        this.func_151396_a(Items.field_151140_bW, new ItemStack(TFCore.tfpowder, 2, 5), 0.1F);
	        this.func_151396_a(Items.field_151142_bV, new ItemStack(TFCore.tfpowder, 2, 5), 0.1F);
	        this.func_151396_a(Items.field_151141_av, new ItemStack(Items.field_151116_aA), 0.1F);
	        this.func_151396_a(Items.field_151133_ar, new ItemStack(TFCore.tfpowder, 1, 5), 0.1F);
	        this.func_151396_a(Items.field_151131_as, new ItemStack(TFCore.tfpowder, 1, 5), 0.1F);
	        this.func_151396_a(Items.field_151129_at, new ItemStack(TFCore.tfpowder, 1, 5), 0.1F);
	        this.func_151396_a(Items.field_151117_aB, new ItemStack(TFCore.tfpowder, 1, 5), 0.1F);
	        this.func_151393_a(Blocks.field_150342_X, new ItemStack(Items.field_151116_aA), 0.1F);
	        this.func_151396_a(Items.field_151099_bA, new ItemStack(Items.field_151008_G), 0.1F);
	        this.func_151393_a(Blocks.field_150461_bJ, new ItemStack(Blocks.field_150343_Z, 2), 0.1F);
	        this.func_151396_a(Items.field_151125_bZ, new ItemStack(Items.field_151116_aA), 0.1F);
	        this.func_151396_a(Items.field_151136_bY, new ItemStack(Items.field_151116_aA), 0.1F);
	        this.func_151396_a(Items.field_151138_bX, new ItemStack(Items.field_151116_aA), 0.1F);
	        // Metadata 0 gives 4 tfpowder of metadata 6 and metadata 1 gives 16, so the output
	        // size depends on the input's metadata, not only its item.
	        this.func_151394_a(new ItemStack(Items.field_151153_ao, 1, 0), new ItemStack(TFCore.tfpowder, 4, 6), 0.1F);
	        this.func_151394_a(new ItemStack(Items.field_151153_ao, 1, 1), new ItemStack(TFCore.tfpowder, 16, 6), 0.1F);
	        this.func_151396_a(Items.field_151150_bK, new ItemStack(Items.field_151074_bl), 0.1F);
	        this.func_151396_a(Items.field_151060_bw, new ItemStack(Items.field_151074_bl), 0.1F);
	        this.func_151396_a(Items.field_151036_c, new ItemStack(TFCore.tfpowder, 1, 5), 0.1F);
	        this.func_151396_a(Items.field_151035_b, new ItemStack(TFCore.tfpowder, 1, 5), 0.1F);
	        this.func_151396_a(Items.field_151037_a, new ItemStack(Items.field_151055_y), 0.1F);
	        this.func_151396_a(Items.field_151019_K, new ItemStack(Items.field_151055_y), 0.1F);
	        this.func_151396_a(Items.field_151006_E, new ItemStack(TFCore.tfpowder, 1, 6), 0.1F);
	        this.func_151396_a(Items.field_151005_D, new ItemStack(TFCore.tfpowder, 1, 6), 0.1F);
	        this.func_151396_a(Items.field_151011_C, new ItemStack(Items.field_151055_y), 0.1F);
	        this.func_151396_a(Items.field_151013_M, new ItemStack(Items.field_151055_y), 0.1F);
	        this.func_151396_a(Items.field_151056_x, new ItemStack(TFCore.tfpowder, 1, 8), 0.1F);
	        this.func_151396_a(Items.field_151046_w, new ItemStack(TFCore.tfpowder, 1, 8), 0.1F);
	        this.func_151396_a(Items.field_151047_v, new ItemStack(Items.field_151055_y), 0.1F);
	        this.func_151396_a(Items.field_151012_L, new ItemStack(Items.field_151055_y), 0.1F);
	        
	        this.func_151396_a(Items.field_151111_aL, new ItemStack(TFCore.tfpowder, 1, 5), 0.1F);
	        this.func_151396_a(Items.field_151148_bJ, new ItemStack(TFCore.tfpowder, 1, 5), 0.1F);
	        this.func_151396_a(Items.field_151113_aN, new ItemStack(TFCore.tfpowder, 1, 6), 0.1F);
	        this.func_151396_a(Items.field_151057_cb, new ItemStack(Items.field_151007_F), 0.1F);
	        this.func_151396_a(Items.field_151040_l, new ItemStack(TFCore.tfpowder, 1, 5), 0.1F);
	        this.func_151396_a(Items.field_151010_B, new ItemStack(TFCore.tfpowder, 1, 6), 0.1F);
	        this.func_151396_a(Items.field_151048_u, new ItemStack(TFCore.tfpowder, 1, 8), 0.1F);
	        this.func_151396_a(Items.field_151024_Q, new ItemStack(Items.field_151116_aA), 0.1F);
	        this.func_151396_a(Items.field_151027_R, new ItemStack(Items.field_151116_aA, 2), 0.1F);
	        this.func_151396_a(Items.field_151026_S, new ItemStack(Items.field_151116_aA), 0.1F);
	        this.func_151396_a(Items.field_151021_T, new ItemStack(Items.field_151116_aA), 0.1F);
	        this.func_151396_a(Items.field_151028_Y, new ItemStack(TFCore.tfpowder, 1, 5), 0.1F);
	        this.func_151396_a(Items.field_151030_Z, new ItemStack(TFCore.tfpowder, 2, 5), 0.1F);
	        this.func_151396_a(Items.field_151165_aa, new ItemStack(TFCore.tfpowder, 1, 5), 0.1F);
	        this.func_151396_a(Items.field_151167_ab, new ItemStack(TFCore.tfpowder, 1, 5), 0.1F);
	        this.func_151396_a(Items.field_151169_ag, new ItemStack(TFCore.tfpowder, 1, 6), 0.1F);
	        this.func_151396_a(Items.field_151171_ah, new ItemStack(TFCore.tfpowder, 2, 6), 0.1F);
	        this.func_151396_a(Items.field_151149_ai, new ItemStack(TFCore.tfpowder, 1, 6), 0.1F);
	        this.func_151396_a(Items.field_151151_aj, new ItemStack(TFCore.tfpowder, 1, 6), 0.1F);
	        this.func_151396_a(Items.field_151161_ac, new ItemStack(TFCore.tfpowder, 1, 8), 0.1F);
	        this.func_151396_a(Items.field_151163_ad, new ItemStack(TFCore.tfpowder, 2, 8), 0.1F);
	        this.func_151396_a(Items.field_151173_ae, new ItemStack(TFCore.tfpowder, 1, 8), 0.1F);
	        this.func_151396_a(Items.field_151175_af, new ItemStack(TFCore.tfpowder, 1, 8), 0.1F);

	        this.func_151396_a(Items.field_151066_bu, new ItemStack(TFCore.tfpowder, 2, 5), 0.1F);
	        this.func_151396_a(Items.field_151067_bt, new ItemStack(TFCore.tfpowder, 1, 3), 0.1F);
	    }

	    /**
	     * Converts the block to its item with Item.func_150898_a and hands off to func_151396_a,
	     * so block inputs end up as any-metadata item keys like the rest.
	     */
	    public void func_151393_a(Block block, ItemStack output, float experience)
	    {
	        this.func_151396_a(Item.func_150898_a(block), output, experience);
	    }

	    public void func_151396_a(Item item, ItemStack output, float experience)
	    {
	        // Count 1 and metadata 32767 make the key match every metadata of the item in
	        // func_151397_a. The count is never compared, so input stacks of any size match.
	        this.func_151394_a(new ItemStack(item, 1, 32767), output, experience);
	    }

	    /**
	     * Lowest-level adder, where the other two end. Both the input and output objects are
	     * stored as given.
	     */
	    public void func_151394_a(ItemStack input, ItemStack output, float experience)
	    {
	        this.smeltingList.put(input, output);
	        // Many outputs are separate stacks of the same item, so this map may hold several
	        // equivalent keys, and func_151398_b returns the first match it reaches.
	        this.experienceList.put(output, Float.valueOf(experience));
	    }

	    /**
	     * Returns the smelting result of an item.
	     */
	    public ItemStack getSmeltingResult(ItemStack stack)
	    {
	        // Linear scan over every recipe, so the cost grows with the table size. When two keys
	        // match the same stack, the winner depends on HashMap iteration order.
	        Iterator iterator = this.smeltingList.entrySet().iterator();
	        Entry entry;

	        do
	        {
	            if (!iterator.hasNext())
	            {
	                // No recipe matched, including when the table is empty, so callers must handle
	                // null.
	                return null;
	            }

	            entry = (Entry)iterator.next();
	        }
	        while (!this.func_151397_a(stack, (ItemStack)entry.getKey()));

	        // Returns the stored output stack itself. A caller that changes its size or metadata
	        // changes the recipe for every later lookup, so copy it before altering it.
	        return (ItemStack)entry.getValue();
	    }

	    /**
	     * Matches the item; a recipe metadata of 32767 accepts any metadata.
	     */
	    private boolean func_151397_a(ItemStack stack, ItemStack recipeStack)
	    {
	        // Example: a key with metadata 32767 matches a query of the same item at metadata 3,
	        // while a key with metadata 1 rejects metadata 2. The func_77973_b values are compared
	        // with ==, so they must be the very same object, and stack counts play no part. A null
	        // stack throws NullPointerException here once the table has entries.
	        return recipeStack.func_77973_b() == stack.func_77973_b() && (recipeStack.func_77960_j() == 32767 || recipeStack.func_77960_j() == stack.func_77960_j());
	    }

	    public Map getSmeltingList()
	    {
	        // Returns the live map, so anything put into it through this reference joins the
	        // recipes seen by getSmeltingResult without any entry in experienceList.
	        return this.smeltingList;
	    }

	    /**
	     * Reports the experience for a result stack. The item's own getSmeltingExperience comes
	     * first, and only when that returns -1 does it search experienceList.
	     */
	    public float func_151398_b(ItemStack stack)
	    {
	        float ret = stack.func_77973_b().getSmeltingExperience(stack);
	        // -1 means the item supplies no value. Any other number, including 0, is returned
	        // without consulting this table.
	        if (ret != -1) return ret;

	        Iterator iterator = this.experienceList.entrySet().iterator();
	        Entry entry;

	        do
	        {
	            if (!iterator.hasNext())
	            {
	                // Outputs with no registered value give 0.
	                return 0.0F;
	            }

	            entry = (Entry)iterator.next();
	        }
	        while (!this.func_151397_a(stack, (ItemStack)entry.getKey()));

	        // Every registration in the constructor passes 0.1F, so any match against those
	        // entries yields 0.1.
	        return ((Float)entry.getValue()).floatValue();
	    }
}
