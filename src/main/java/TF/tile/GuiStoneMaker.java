/*
 * Client-only screen for the stone maker. It wraps a ContainerStoneMaker and draws the panel with
 * a cook progress bar and, while burning, a fuel bar, both sized from the tile entity's scaled
 * getters. The same background pass then paints fixed item icons on the panel. It also shows an
 * item tooltip when the cursor rests on one of the icon cells checked at the end.
 */
package TF.tile;

import TF.TFCore;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.RenderHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

@SideOnly(Side.CLIENT)
public class GuiStoneMaker extends GuiContainer {
    private static final ResourceLocation GUI_BACKGROUND = new ResourceLocation("tf:textures/gui/container/stonemaker.png");
    private TileEntityStoneMaker tileEntity;

    public GuiStoneMaker(EntityPlayer inventory, TileEntityStoneMaker tileEntity) {
        super(new ContainerStoneMaker(inventory, tileEntity));
        this.tileEntity = tileEntity;
        // Panel size 176 by 221, used for centering and for placing the inventory label at y 127.
        this.field_146999_f = 176;
        this.field_147000_g = 221;
    }

    protected void func_146979_b(int xMouse, int yMouse) {
        this.field_146289_q.func_78276_b(StatCollector.func_74838_a(this.tileEntity.func_145825_b()), 8, 6, 4210752);
        this.field_146289_q.func_78276_b(StatCollector.func_74838_a("container.inventory"), 8, this.field_147000_g - 96 + 2, 4210752);
    }

    @Override
    protected void func_146976_a(float partialRenderTick, int xMouse, int yMouse) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(GUI_BACKGROUND);
        int x = (this.field_146294_l - this.field_146999_f) / 2;
        int y = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
        // The cook bar grows rightward, up to 47 pixels wide and 31 high, cut from u 176, v 0.
        int i1 = tileEntity.getCookProgressScaled(46);
        this.func_73729_b(x + 18, y + 13, 176, 0, i1 + 1, 31);
        if(tileEntity.isBurning()) {
            // The fuel bar is drawn only while burning and grows rightward to at most 32 pixels.
            i1 = tileEntity.getBurnTimeRemainingScaled(31);
            this.func_73729_b(x + 49, y + 47, 176, 31, i1 + 1, 14);
        }

        // Item lighting and a raised z level of 100 are set for the icon drawing and undone right
        // after, so the tooltip checks and later rendering run with the usual state.
        RenderHelper.func_74520_c();
        GL11.glPushMatrix();
        GL11.glEnable(GL12.GL_RESCALE_NORMAL);
        GL11.glEnable(GL11.GL_COLOR_MATERIAL);
        GL11.glDisable(GL11.GL_LIGHTING);
        this.field_146296_j.field_77023_b = 100.0F;

        // Icons use offsets from the centered corner x, y, so they move with the panel.
        this.field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), new ItemStack(Items.field_151137_ax), x + 78, y + 13);
        this.field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), new ItemStack(Items.field_151132_bS), x + 96, y + 13);
        this.field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), new ItemStack(TFCore.pulverizer), x + 96, y + 31);
        this.field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), new ItemStack(TFCore.tfitems, 1, 7), x + 96, y + 49);

        this.field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), new ItemStack(Blocks.field_150348_b), x + 144, y + 13);
        this.field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), new ItemStack(Blocks.field_150354_m), x + 144, y + 31);
        this.field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), new ItemStack(Blocks.field_150435_aG), x + 144, y + 49);

        this.field_146296_j.field_77023_b = 0.0F;
        GL11.glPopMatrix();
        GL11.glEnable(GL11.GL_LIGHTING);
        GL11.glEnable(GL11.GL_DEPTH_TEST);
        RenderHelper.func_74519_b();

        // Hit boxes are 16 by 16 and share the icon offsets, so each check here lines up with the
        // icon drawn at the same x+96 or x+144 position above.
        if(this.func_146978_c(96, 13, 16, 16, xMouse, yMouse)) {
            this.func_146285_a(new ItemStack(Items.field_151132_bS), xMouse, yMouse);
        }
        if(this.func_146978_c(96, 31, 16, 16, xMouse, yMouse)) {
            this.func_146285_a(new ItemStack(TFCore.pulverizer), xMouse, yMouse);
        }
        if(this.func_146978_c(96, 49, 16, 16, xMouse, yMouse)) {
            this.func_146285_a(new ItemStack(TFCore.tfitems, 1, 7), xMouse, yMouse);
        }
        if(this.func_146978_c(144, 13, 16, 16, xMouse, yMouse)) {
            this.func_146285_a(new ItemStack(Blocks.field_150348_b), xMouse, yMouse);
        }
        if(this.func_146978_c(144, 31, 16, 16, xMouse, yMouse)) {
            this.func_146285_a(new ItemStack(Blocks.field_150354_m), xMouse, yMouse);
        }
        if(this.func_146978_c(144, 49, 16, 16, xMouse, yMouse)) {
            this.func_146285_a(new ItemStack(Blocks.field_150435_aG), xMouse, yMouse);
        }
    }
}
