package TF.tile;

import TF.TFCore;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;

/**
 * What the stone maker makes for what it holds: the pairs its screen shows as its chart, looked up as
 * the generators' are.
 */
public class StoneMakerRecipes extends BioGeneratorRecipes {
    /**
     * One shared instance, made when the class loads and handed out by smelting().
     */
    private final static StoneMakerRecipes smeltingBase = new StoneMakerRecipes();

    public static StoneMakerRecipes smelting() {
        return smeltingBase;
    }

    @Override
    protected void register() {
        // Three inputs are registered: one by item, one by block and one by item stack. The third
        // matches tfitems with damage 7.
        this.func_151396_a(Items.field_151132_bS, new ItemStack(Blocks.field_150348_b), 0.1F);
        this.func_151393_a(TFCore.pulverizer, new ItemStack(Blocks.field_150354_m), 0.1F);
        this.func_151394_a(new ItemStack(TFCore.tfitems, 1, 7), new ItemStack(Blocks.field_150435_aG), 0.1F);
    }
}
