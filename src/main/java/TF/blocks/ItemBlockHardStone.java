/*
 * Item form of a metadata block that names each stack by its damage value and adds a grey tooltip
 * line.
 */
package TF.blocks;

import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemBlockWithMetadata;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;

public class ItemBlockHardStone extends ItemBlockWithMetadata
{
    public ItemBlockHardStone(Block block)
    {
        super(block, block);
    }

/**
 * Returns the unlocalized name of the stack, suffixed with its damage value.
 */
    @Override
    public String func_77667_c(ItemStack stack)
    {
        // For damage 3 this gives the base unlocalized name followed by "_3", so each sub-type
        // gets its own translation key.
        return super.func_77658_a() + "_" + stack.func_77960_j();
    }

    @Override
    public void func_77624_a(ItemStack stack, EntityPlayer player, List list, boolean showAdvancedItemTooltips)
    {
        super.func_77624_a(stack, player, list, showAdvancedItemTooltips);
        // Appended after the parent's tooltip lines. The text goes through translation, so an
        // untranslated key is shown as written.
        list.add(EnumChatFormatting.DARK_GRAY + StatCollector.func_74838_a("Can't Mob Spawn"));
    }
}
