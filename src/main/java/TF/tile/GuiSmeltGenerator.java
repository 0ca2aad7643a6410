/*
 * Client screen for the smelt generator. It builds a ContainerSmeltGenerator for the slots, then
 * draws the panel texture with four gauges sized from the tile entity's scaled progress getters.
 * On top of the normal drawing, hovering the electricity bar shows the charge as text. Hovering a
 * small corner area pops up a recipe sheet of item icons beside the cursor. The tile entity is
 * only read, each time the screen draws.
 */
package TF.tile;

import TF.TFCore;

import java.util.ArrayList;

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

public class GuiSmeltGenerator extends GuiContainer {
    /**
     * Main panel texture; the gauge pieces are cut from its area starting at u 176.
     */
    private static final ResourceLocation GUI_BACKGROUND =
            new ResourceLocation("tf:textures/gui/container/smelt.png");
    private TileEntitySmeltGenerator tileEntity;
    /**
     * Separate sheet drawn under the recipe icons while the corner hotspot is hovered.
     */
    private static final ResourceLocation GUI_BACKGROUND2 =
            new ResourceLocation("tf:textures/gui/container/biorecipe.png");

    public GuiSmeltGenerator(EntityPlayer inventory, TileEntitySmeltGenerator tileEntity) {
        super(new ContainerSmeltGenerator(inventory, tileEntity));
        this.tileEntity = tileEntity;
        // Panel size 176 by 204; the centering in the background pass and the inventory label
        // position both derive from these.
        this.field_146999_f = 176;
        this.field_147000_g = 204;
    }

    protected void func_146979_b(int xMouse, int yMouse) {
        this.field_146289_q.func_78276_b(StatCollector.func_74838_a(this.tileEntity.func_145825_b()), 8, 6, 4210752);
        // With a height of 204 the inventory label sits at y 110 inside the panel.
        this.field_146289_q.func_78276_b(StatCollector.func_74838_a("container.inventory"), 8, this.field_147000_g - 94, 4210752);
    }

    @Override
    public void func_73863_a(int x, int y, float partialTicks) {
        // Runs the standard pass first so the tooltip and recipe overlay below are drawn over the
        // slots and gauges.
        super.func_73863_a(x, y, partialTicks);
        // The panel-relative box at 77,17, sized 80 by 11, covers the electricity bar, whose drawn
        // width reaches 80 at full scale.
        boolean b1 = this.func_146978_c(77, 17, 80, 11, x, y);
        if(b1) {
            // Charge combines two counters, with the second weighted 20000; for example electTime2
            // 3 and electTime1 500 give 60500.
            int charge = tileEntity.electTime2 * 20000 + tileEntity.electTime1;
            ArrayList<String> list1 = new ArrayList();
            list1.add("Electric Generation : " + charge + " / 2000000");
            this.drawHoveringText(list1, x, y, this.field_146289_q);
        }
        // A 10 by 10 hotspot at 159,7 in the panel opens the recipe sheet.
        boolean b2 = this.func_146978_c(159, 7, 10, 10, x, y);
        if(b2) {
            GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
            RenderHelper.func_74520_c();
            GL11.glPushMatrix();
            GL11.glEnable(GL12.GL_RESCALE_NORMAL);
            GL11.glEnable(GL11.GL_COLOR_MATERIAL);
            GL11.glDisable(GL11.GL_LIGHTING);
            // Raises the item z level so icons draw in front of the sheet; it is reset to 0
            // afterwards so later item drawing is not left raised.
            this.field_146296_j.field_77023_b = 100.0F;
            field_146297_k.func_110434_K().func_110577_a(GUI_BACKGROUND2);
            // The sheet is placed at the cursor, not at the panel, so it follows the mouse.
            this.func_73729_b(x, y, 0, 0, 67, 175);
            // Icons form two columns at x+8 and x+44, seven per column, with rows 18 pixels apart
            // from y+8 to y+116.
            this.field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), new ItemStack(Blocks.field_150435_aG), x + 8, y + 8);

            this.field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), new ItemStack(TFCore.battery_nas), x + 8, y + 26);
            this.field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), new ItemStack(TFCore.battery_rigido), x + 8, y + 44);
            this.field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), new ItemStack(TFCore.battery_flam), x + 8, y + 62);

            this.field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), new ItemStack(TFCore.tfitems, 1, 6), x + 8, y + 80);
            this.field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), new ItemStack(Items.field_151114_aO), x + 8, y + 98);
            this.field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), new ItemStack(TFCore.glowgem), x + 8, y + 116);

            this.field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), new ItemStack(TFCore.lithium), x + 44, y + 8);
            this.field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), new ItemStack(TFCore.battery_nas_charged), x + 44, y + 26);
            this.field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), new ItemStack(TFCore.battery_rigido_charged), x + 44, y + 44);
            this.field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), new ItemStack(TFCore.battery_flam_charged), x + 44, y + 62);

            this.field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), new ItemStack(TFCore.tfitems, 1, 7), x + 44, y + 80);
            this.field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), new ItemStack(TFCore.glowfragment), x + 44, y + 98);
            this.field_146296_j.func_82406_b(this.field_146289_q, this.field_146297_k.func_110434_K(), new ItemStack(TFCore.glowlight), x + 44, y + 116);

            this.field_146296_j.field_77023_b = 0.0F;
            // Undoes the matrix push and the lighting changes so the rest of the frame renders
            // with its usual state.
            GL11.glPopMatrix();
            GL11.glEnable(GL11.GL_LIGHTING);
            GL11.glEnable(GL11.GL_DEPTH_TEST);
            RenderHelper.func_74519_b();
        }
    }

    @Override
    protected void func_146976_a(float partialRenderTick, int xMouse, int yMouse) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(GUI_BACKGROUND);
        // Centers the panel; for example a 320-wide screen gives x = (320 - 176) / 2 = 72.
        int x = (this.field_146294_l - this.field_146999_f) / 2;
        int y = (this.field_146295_m - this.field_147000_g) / 2;
        this.func_73729_b(x, y, 0, 0, this.field_146999_f, this.field_147000_g);
        // The burn gauge fills upward: with i1 = 14 it draws 15 rows starting at y+71 from texture
        // v 104, and with 0 a single row at y+85.
        int i1 = tileEntity.getBurnTimeRemainingScaled(14);
        this.func_73729_b(x + 42, y + 72 + 13 - i1, 176, 118 - i1, 14, i1 + 1);
        // The cook arrow only appears while burning; its width is i1 + 1, up to 19 pixels.
        if(tileEntity.isBurning()) {
            i1 = tileEntity.getCookProgressScaled(18);
            this.func_73729_b(x + 60, y + 60, 176, 0, i1 + 1, 4);
        }
        // The heat column also grows upward, its top and texture v both shifting by i1. It starts
        // at y+106 at 0 and reaches y+17 at the full 89.
        i1 = tileEntity.getHeatProgressScaled(89);
        this.func_73729_b(x + 19, y + 17 + 89 - i1, 176, 93 - i1, 18, i1 + 1);
        // The electricity bar grows rightward from x+77, up to 80 pixels wide.
        i1 = tileEntity.getElectProgressScaled(79);
        this.func_73729_b(x + 77, y + 17, 176, 94, i1 + 1, 11);
    }
}
