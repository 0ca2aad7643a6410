// Stand-in for Minecraft 1.7.10 (client): keeps its state and draws nothing; only the members the mod uses, under their SRG names.
package net.minecraft.client.gui.inventory;

import net.minecraft.inventory.ContainerChest;
import net.minecraft.inventory.IInventory;

public class GuiChest extends GuiContainer
{
    private final IInventory upperChestInventory, lowerChestInventory;

    public GuiChest(IInventory upper, IInventory lower)
    {
        super(new ContainerChest(upper, lower));
        upperChestInventory = upper;
        lowerChestInventory = lower;
        field_147000_g = 114 + lower.func_70302_i_() / 9 * 18;
    }

    protected void func_146976_a(float partialTicks, int mouseX, int mouseY) {}
    protected void func_146979_b(int mouseX, int mouseY) {}
}
