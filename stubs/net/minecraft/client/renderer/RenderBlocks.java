// Stand-in for Minecraft 1.7.10 (client): keeps its state and draws nothing; only the members the mod uses, under their SRG names.
package net.minecraft.client.renderer;

import net.minecraft.block.Block;
import net.minecraft.util.IIcon;
import net.minecraft.world.IBlockAccess;

public class RenderBlocks
{
    public IBlockAccess field_147845_a;

    /**
     * Always true here; Minecraft returns whether any face was drawn.
     */
    public boolean func_147784_q(Block block, int x, int y, int z) { return true; }
    public void func_147782_a(double x1, double y1, double z1, double x2, double y2, double z2) {}
    public void func_147775_a(Block block) {}
    public void func_147800_a(Block block, int meta, float brightness) {}
    public void func_147768_a(Block b, double x, double y, double z, IIcon icon) {}
    public void func_147806_b(Block b, double x, double y, double z, IIcon icon) {}
    public void func_147761_c(Block b, double x, double y, double z, IIcon icon) {}
    public void func_147734_d(Block b, double x, double y, double z, IIcon icon) {}
    public void func_147798_e(Block b, double x, double y, double z, IIcon icon) {}
    public void func_147764_f(Block b, double x, double y, double z, IIcon icon) {}
}
