/*
 * Holds a fixed table of separator recipes, each mapping an input stack to an output stack, with
 * an experience value stored for each output. The table is built in a private constructor and
 * shared through one static instance. The block and item registration overloads both lead into
 * func_151394_a; the item form stores a damage of 32767 so that any damage value matches.
 * getSmeltingResult and func_151398_b scan their maps one entry at a time and use func_151397_a to
 * match on item identity and damage, ignoring stack size. The registration methods are public and
 * getSmeltingList returns the live map, so entries added later affect both lookups.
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

public class SeparatorSubRecipes2
{

	/**
	 * Created when the class is initialised, so the full recipe table exists before any caller
	 * reaches smelting().
	 */
	private static final SeparatorSubRecipes2 smeltingBase = new SeparatorSubRecipes2();

	/**
	 * Returns the same shared instance on every call; all callers read and write one pair of maps.
	 */
	public static SeparatorSubRecipes2 smelting()
	{
		return smeltingBase;
	}

	/**
	 * Raw map from input ItemStack key to output ItemStack; getSmeltingResult walks its entries
	 * instead of using get, so matching follows func_151397_a and not the map's own key equality.
	 */
	private Map smeltingList;

	/**
	 * Raw map from output ItemStack to boxed experience Float; func_151398_b scans it the same way
	 * it scans smeltingList, matching a stack against these outputs.
	 */
	private Map experienceList;

	/**
	 * Private so that only the static field can create an instance; every recipe here uses an
	 * experience of 0.1F.
	 */
	private SeparatorSubRecipes2()
	{
		// Both maps must exist before the registration calls below, because each call writes into
		// them.
		smeltingList = new HashMap();
		experienceList = new HashMap();
		func_151393_a(Blocks.field_150366_p, new ItemStack(Items.field_151074_bl), 0.1F);
		func_151393_a(Blocks.field_150352_o, new ItemStack(Items.field_151074_bl), 0.1F);
		func_151393_a(Blocks.field_150482_ag, new ItemStack(TFCore.tfpowder, 1, 9), 0.1F);
		func_151393_a(Blocks.field_150412_bA, new ItemStack(TFCore.tfpowder, 1, 9), 0.1F);
		func_151393_a(Blocks.field_150365_q, new ItemStack(Items.field_151044_h), 0.1F);
		func_151393_a(Blocks.field_150450_ax, new ItemStack(TFCore.tfpowder, 1, 5), 0.1F);
		func_151393_a(Blocks.field_150369_x, new ItemStack(TFCore.tfpowder, 1, 5), 0.1F);
		func_151393_a(Blocks.field_150449_bY, new ItemStack(TFCore.tfpowder, 1, 3), 0.1F);
		func_151393_a(Blocks.field_150336_V, new ItemStack(Items.field_151118_aC), 0.1F);
		func_151393_a(Blocks.field_150385_bj, new ItemStack(Items.field_151130_bT), 0.1F);
		func_151393_a(Blocks.field_150371_ca, new ItemStack(Items.field_151128_bU), 0.1F);
		func_151394_a(new ItemStack(Blocks.field_150405_ch), new ItemStack(Items.field_151118_aC), 0.1F);
		// Each damage value of this block maps to dye damage 15 minus its own, so 0 gives 15, 3
		// gives 12 and 15 gives 0; each is an exact-damage key, so no wildcard entry is needed.
		func_151394_a(new ItemStack(Blocks.field_150406_ce, 1, 0), new ItemStack(Items.field_151100_aR, 1, 15), 0.1F);
		func_151394_a(new ItemStack(Blocks.field_150406_ce, 1, 1), new ItemStack(Items.field_151100_aR, 1, 14), 0.1F);
		func_151394_a(new ItemStack(Blocks.field_150406_ce, 1, 2), new ItemStack(Items.field_151100_aR, 1, 13), 0.1F);
		func_151394_a(new ItemStack(Blocks.field_150406_ce, 1, 3), new ItemStack(Items.field_151100_aR, 1, 12), 0.1F);
		func_151394_a(new ItemStack(Blocks.field_150406_ce, 1, 4), new ItemStack(Items.field_151100_aR, 1, 11), 0.1F);
		func_151394_a(new ItemStack(Blocks.field_150406_ce, 1, 5), new ItemStack(Items.field_151100_aR, 1, 10), 0.1F);
		func_151394_a(new ItemStack(Blocks.field_150406_ce, 1, 6), new ItemStack(Items.field_151100_aR, 1, 9), 0.1F);
		func_151394_a(new ItemStack(Blocks.field_150406_ce, 1, 7), new ItemStack(Items.field_151100_aR, 1, 8), 0.1F);
		func_151394_a(new ItemStack(Blocks.field_150406_ce, 1, 8), new ItemStack(Items.field_151100_aR, 1, 7), 0.1F);
		func_151394_a(new ItemStack(Blocks.field_150406_ce, 1, 9), new ItemStack(Items.field_151100_aR, 1, 6), 0.1F);
		func_151394_a(new ItemStack(Blocks.field_150406_ce, 1, 10), new ItemStack(Items.field_151100_aR, 1, 5), 0.1F);
		func_151394_a(new ItemStack(Blocks.field_150406_ce, 1, 11), new ItemStack(Items.field_151100_aR, 1, 4), 0.1F);
		func_151394_a(new ItemStack(Blocks.field_150406_ce, 1, 12), new ItemStack(Items.field_151100_aR, 1, 3), 0.1F);
		func_151394_a(new ItemStack(Blocks.field_150406_ce, 1, 13), new ItemStack(Items.field_151100_aR, 1, 2), 0.1F);
		func_151394_a(new ItemStack(Blocks.field_150406_ce, 1, 14), new ItemStack(Items.field_151100_aR, 1, 1), 0.1F);
		func_151394_a(new ItemStack(Blocks.field_150406_ce, 1, 15), new ItemStack(Items.field_151100_aR, 1, 0), 0.1F);
		// Same reversed mapping as the block above: damage 5 gives 15 - 5 = 10, with one
		// exact-damage key per value from 0 to 15.
		func_151394_a(new ItemStack(Blocks.field_150325_L, 1, 0), new ItemStack(Items.field_151100_aR, 1, 15), 0.1F);
		func_151394_a(new ItemStack(Blocks.field_150325_L, 1, 1), new ItemStack(Items.field_151100_aR, 1, 14), 0.1F);
		func_151394_a(new ItemStack(Blocks.field_150325_L, 1, 2), new ItemStack(Items.field_151100_aR, 1, 13), 0.1F);
		func_151394_a(new ItemStack(Blocks.field_150325_L, 1, 3), new ItemStack(Items.field_151100_aR, 1, 12), 0.1F);
		func_151394_a(new ItemStack(Blocks.field_150325_L, 1, 4), new ItemStack(Items.field_151100_aR, 1, 11), 0.1F);
		func_151394_a(new ItemStack(Blocks.field_150325_L, 1, 5), new ItemStack(Items.field_151100_aR, 1, 10), 0.1F);
		func_151394_a(new ItemStack(Blocks.field_150325_L, 1, 6), new ItemStack(Items.field_151100_aR, 1, 9), 0.1F);
		func_151394_a(new ItemStack(Blocks.field_150325_L, 1, 7), new ItemStack(Items.field_151100_aR, 1, 8), 0.1F);
		func_151394_a(new ItemStack(Blocks.field_150325_L, 1, 8), new ItemStack(Items.field_151100_aR, 1, 7), 0.1F);
		func_151394_a(new ItemStack(Blocks.field_150325_L, 1, 9), new ItemStack(Items.field_151100_aR, 1, 6), 0.1F);
		func_151394_a(new ItemStack(Blocks.field_150325_L, 1, 10), new ItemStack(Items.field_151100_aR, 1, 5), 0.1F);
		func_151394_a(new ItemStack(Blocks.field_150325_L, 1, 11), new ItemStack(Items.field_151100_aR, 1, 4), 0.1F);
		func_151394_a(new ItemStack(Blocks.field_150325_L, 1, 12), new ItemStack(Items.field_151100_aR, 1, 3), 0.1F);
		func_151394_a(new ItemStack(Blocks.field_150325_L, 1, 13), new ItemStack(Items.field_151100_aR, 1, 2), 0.1F);
		func_151394_a(new ItemStack(Blocks.field_150325_L, 1, 14), new ItemStack(Items.field_151100_aR, 1, 1), 0.1F);
		func_151394_a(new ItemStack(Blocks.field_150325_L, 1, 15), new ItemStack(Items.field_151100_aR, 1, 0), 0.1F);
		// A stack count on the output, such as 4 here, is the number of items returned per match;
		// func_151397_a never compares the input stack's count.
		func_151393_a(Blocks.field_150421_aI, new ItemStack(Items.field_151055_y, 4), 0.1F);
		func_151393_a(Blocks.field_150381_bn, new ItemStack(Items.field_151116_aA), 0.1F);
		func_151393_a(Blocks.field_150477_bB, new ItemStack(Blocks.field_150343_Z, 8), 0.1F);
		// Exact damage values 0, 1 and 2 of this block give 8, 4 and 1 of the same output; any
		// other damage of it finds no match.
		func_151394_a(new ItemStack(Blocks.field_150467_bQ, 1, 0), new ItemStack(TFCore.tfpowder, 8, 5), 0.1F);
		func_151394_a(new ItemStack(Blocks.field_150467_bQ, 1, 1), new ItemStack(TFCore.tfpowder, 4, 5), 0.1F);
		func_151394_a(new ItemStack(Blocks.field_150467_bQ, 1, 2), new ItemStack(TFCore.tfpowder, 1, 5), 0.1F);
		func_151393_a(Blocks.field_150331_J, new ItemStack(Blocks.field_150347_e, 1), 0.1F);
		func_151393_a(Blocks.field_150320_F, new ItemStack(Items.field_151123_aH, 1), 0.1F);
		func_151393_a(Blocks.field_150335_W, new ItemStack(Blocks.field_150354_m, 2), 0.1F);
		func_151393_a(Blocks.field_150379_bu, new ItemStack(Items.field_151114_aO, 4), 0.1F);
		func_151393_a(Blocks.field_150453_bW, new ItemStack(Items.field_151055_y, 2), 0.1F);
		// Item-keyed entries from here on go through func_151396_a and so match every damage value
		// of the input item.
		func_151396_a(Items.field_151135_aq, new ItemStack(Items.field_151055_y), 0.1F);
		func_151396_a(Items.field_151139_aw, new ItemStack(TFCore.pigiron, 2), 0.1F);
		func_151396_a(Items.field_151107_aW, new ItemStack(Items.field_151055_y), 0.1F);
		func_151396_a(Items.field_151132_bS, new ItemStack(Items.field_151055_y, 2), 0.1F);
		func_151393_a(Blocks.field_150438_bZ, new ItemStack(Blocks.field_150344_f, 4), 0.1F);
		func_151393_a(Blocks.field_150408_cc, new ItemStack(TFCore.tfpowder, 1, 10), 0.1F);
		func_151393_a(Blocks.field_150318_D, new ItemStack(TFCore.tfpowder, 1, 10), 0.1F);
		func_151393_a(Blocks.field_150319_E, new ItemStack(TFCore.tfpowder, 1, 10), 0.1F);
		func_151396_a(Items.field_151143_au, new ItemStack(TFCore.pigiron), 0.1F);
		func_151396_a(Items.field_151108_aI, new ItemStack(Blocks.field_150344_f, 4), 0.1F);
		// The output item is looked up from a block with Item.func_150898_a, the same call
		// func_151393_a uses for inputs.
		func_151396_a(Items.field_151109_aJ, new ItemStack(Item.func_150898_a(Blocks.field_150347_e), 4), 0.1F);
		func_151396_a(Items.field_151140_bW, new ItemStack(TFCore.pigiron, 4), 0.1F);
		func_151396_a(Items.field_151142_bV, new ItemStack(Items.field_151016_H, 4), 0.1F);
		func_151396_a(Items.field_151141_av, new ItemStack(TFCore.tfitems, 1, 5), 0.1F);
		func_151396_a(Items.field_151133_ar, new ItemStack(TFCore.pigiron), 0.1F);
		func_151396_a(Items.field_151131_as, new ItemStack(TFCore.pigiron), 0.1F);
		func_151396_a(Items.field_151129_at, new ItemStack(TFCore.pigiron), 0.1F);
		func_151396_a(Items.field_151117_aB, new ItemStack(TFCore.pigiron), 0.1F);
		func_151393_a(Blocks.field_150342_X, new ItemStack(Blocks.field_150344_f, 4), 0.1F);
		func_151396_a(Items.field_151099_bA, new ItemStack(Items.field_151100_aR, 1, 0), 0.1F);
		func_151393_a(Blocks.field_150461_bJ, new ItemStack(Items.field_151137_ax), 0.1F);
		func_151396_a(Items.field_151125_bZ, new ItemStack(Items.field_151116_aA), 0.1F);
		func_151396_a(Items.field_151136_bY, new ItemStack(Items.field_151116_aA), 0.1F);
		func_151396_a(Items.field_151138_bX, new ItemStack(Items.field_151116_aA), 0.1F);
		// Damage 0 and damage 1 of this item are separate keys with different outputs, 8 of one
		// item and 4 of another.
		func_151394_a(new ItemStack(Items.field_151153_ao, 1, 0), new ItemStack(Items.field_151074_bl, 8), 0.1F);
		func_151394_a(new ItemStack(Items.field_151153_ao, 1, 1), new ItemStack(Items.field_151043_k, 4), 0.1F);
		func_151396_a(Items.field_151150_bK, new ItemStack(Items.field_151074_bl), 0.1F);
		func_151396_a(Items.field_151060_bw, new ItemStack(Items.field_151074_bl), 0.1F);
		func_151396_a(Items.field_151036_c, new ItemStack(Items.field_151055_y, 2), 0.1F);
		func_151396_a(Items.field_151035_b, new ItemStack(Items.field_151055_y, 2), 0.1F);
		func_151396_a(Items.field_151037_a, new ItemStack(Items.field_151055_y), 0.1F);
		func_151396_a(Items.field_151019_K, new ItemStack(Items.field_151055_y), 0.1F);
		func_151396_a(Items.field_151006_E, new ItemStack(Items.field_151055_y, 2), 0.1F);
		func_151396_a(Items.field_151005_D, new ItemStack(Items.field_151055_y, 2), 0.1F);
		func_151396_a(Items.field_151011_C, new ItemStack(Items.field_151055_y), 0.1F);
		func_151396_a(Items.field_151013_M, new ItemStack(Items.field_151055_y), 0.1F);
		func_151396_a(Items.field_151056_x, new ItemStack(Items.field_151055_y, 2), 0.1F);
		func_151396_a(Items.field_151046_w, new ItemStack(Items.field_151055_y, 2), 0.1F);
		func_151396_a(Items.field_151047_v, new ItemStack(Items.field_151055_y), 0.1F);
		func_151396_a(Items.field_151012_L, new ItemStack(Items.field_151055_y), 0.1F);
		func_151396_a(Items.field_151111_aL, new ItemStack(Items.field_151137_ax), 0.1F);
		func_151396_a(Items.field_151148_bJ, new ItemStack(Items.field_151137_ax), 0.1F);
		func_151396_a(Items.field_151113_aN, new ItemStack(Items.field_151137_ax), 0.1F);
		func_151396_a(Items.field_151057_cb, new ItemStack(Items.field_151100_aR, 1, 0), 0.1F);
		func_151396_a(Items.field_151040_l, new ItemStack(Items.field_151055_y), 0.1F);
		func_151396_a(Items.field_151010_B, new ItemStack(Items.field_151055_y), 0.1F);
		func_151396_a(Items.field_151048_u, new ItemStack(Items.field_151055_y), 0.1F);
		func_151396_a(Items.field_151024_Q, new ItemStack(Items.field_151116_aA), 0.1F);
		func_151396_a(Items.field_151027_R, new ItemStack(Items.field_151116_aA, 2), 0.1F);
		func_151396_a(Items.field_151026_S, new ItemStack(Items.field_151116_aA), 0.1F);
		func_151396_a(Items.field_151021_T, new ItemStack(Items.field_151116_aA), 0.1F);
		func_151396_a(Items.field_151028_Y, new ItemStack(TFCore.tfpowder, 1, 5), 0.1F);
		func_151396_a(Items.field_151030_Z, new ItemStack(TFCore.tfpowder, 2, 5), 0.1F);
		func_151396_a(Items.field_151165_aa, new ItemStack(TFCore.tfpowder, 1, 5), 0.1F);
		func_151396_a(Items.field_151167_ab, new ItemStack(TFCore.tfpowder, 1, 5), 0.1F);
		func_151396_a(Items.field_151169_ag, new ItemStack(TFCore.tfpowder, 1, 6), 0.1F);
		func_151396_a(Items.field_151171_ah, new ItemStack(TFCore.tfpowder, 2, 6), 0.1F);
		func_151396_a(Items.field_151149_ai, new ItemStack(TFCore.tfpowder, 1, 6), 0.1F);
		func_151396_a(Items.field_151151_aj, new ItemStack(TFCore.tfpowder, 1, 6), 0.1F);
		func_151396_a(Items.field_151161_ac, new ItemStack(TFCore.tfpowder, 1, 8), 0.1F);
		func_151396_a(Items.field_151163_ad, new ItemStack(TFCore.tfpowder, 2, 8), 0.1F);
		func_151396_a(Items.field_151173_ae, new ItemStack(TFCore.tfpowder, 1, 8), 0.1F);
		func_151396_a(Items.field_151175_af, new ItemStack(TFCore.tfpowder, 1, 8), 0.1F);
		func_151396_a(Items.field_151066_bu, new ItemStack(TFCore.pigiron, 2), 0.1F);
		func_151396_a(Items.field_151067_bt, new ItemStack(Blocks.field_150347_e, 2), 0.1F);
	}

	/**
	 * Turns the block into its Item with Item.func_150898_a and registers it as a wildcard-damage
	 * input through func_151396_a.
	 */
	public void func_151393_a(Block block, ItemStack output, float experience)
	{
		func_151396_a(Item.func_150898_a(block), output, experience);
	}

	/**
	 * Wraps the item in a one-item stack whose damage is 32767; func_151397_a treats that damage
	 * as matching any stack of the same item.
	 */
	public void func_151396_a(Item item, ItemStack output, float experience)
	{
		// damage 32767 matches any damage value
		func_151394_a(new ItemStack(item, 1, 32767), output, experience);
	}

	/**
	 * Final registration step used by both overloads; the input stack is stored as given, so an
	 * exact-damage stack matches only that damage.
	 */
	public void func_151394_a(ItemStack input, ItemStack output, float experience)
	{
		// The output object itself is stored and later returned by getSmeltingResult, so changes a
		// caller makes to a returned stack show up in the table.
		this.smeltingList.put(input, output);
		// Experience is keyed by the output stack, not the input, so func_151398_b looks it up
		// from a result rather than from what went in.
		this.experienceList.put(output, Float.valueOf(experience));
	}

	/**
	 * Returns the output of the first entry whose key matches stack, or null when no key matches;
	 * the stack must not be null, since func_151397_a reads its item.
	 */
	public ItemStack getSmeltingResult(ItemStack stack)
	{
		// Linear scan over every recipe; when more than one key matches, which output is returned
		// depends on HashMap iteration order.
		Iterator iterator = this.smeltingList.entrySet().iterator();
		Map.Entry entry;

		do
		{
			if (!iterator.hasNext())
			{
				// Reached only after every entry has failed func_151397_a, so callers must treat
				// null as no recipe.
				return null;
			}

			entry = (Map.Entry) iterator.next();
		}
		while (!func_151397_a(stack, (ItemStack) entry.getKey()));

		// The loop leaves only on a match, so entry here is the matching recipe and its value is
		// the registered output object.
		return (ItemStack) entry.getValue();
	}

	/**
	 * Compares the key against the stack; stack size and any other stack data play no part in the
	 * match.
	 */
	private boolean func_151397_a(ItemStack stack, ItemStack key)
	{
		// Items must be the same object, and then either the key is a wildcard or the damages are
		// equal; for example, a key with damage 32767 matches a stack with damage 7, while a key
		// with damage 3 matches only damage 3.
		return key.func_77973_b() == stack.func_77973_b() && (key.func_77960_j() == 32767 || key.func_77960_j() == stack.func_77960_j());
	}

	/**
	 * Returns the map itself, so additions or removals made through it change what
	 * getSmeltingResult finds.
	 */
	public Map getSmeltingList()
	{
		return this.smeltingList;
	}

	/**
	 * Returns the experience for a result stack, first asking the stack's item and falling back to
	 * the values recorded by func_151394_a.
	 */
	public float func_151398_b(ItemStack stack)
	{
		// The item's own getSmeltingExperience value takes priority over anything registered here.
		float ret = stack.func_77973_b().getSmeltingExperience(stack);
		// A value of -1 from the item means it gives no value of its own, so the registered table
		// is consulted instead.
		if (ret != -1) return ret;

		// Scans output keys with the same matcher, so an output registered with damage 32767 would
		// match any damage of that item.
		Iterator iterator = this.experienceList.entrySet().iterator();
		Map.Entry entry;

		do
		{
			if (!iterator.hasNext())
			{
				// An output never registered here yields 0.0F rather than an error.
				return 0.0F;
			}

			entry = (Map.Entry) iterator.next();
		}
		while (!func_151397_a(stack, (ItemStack) entry.getKey()));

		// Unboxes the Float stored by func_151394_a; with this table every matching entry holds
		// 0.1F.
		return ((Float) entry.getValue()).floatValue();
	}
}
