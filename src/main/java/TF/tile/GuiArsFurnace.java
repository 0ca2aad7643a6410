/*
 * Client-only screen for the ars furnace, built on a ContainerArsFurnace for the same player and
 * tile. Over a 176×166 background it draws the tile's name and the inventory label. While the tile
 * reports that it is burning, it adds a flame sized by the remaining burn time and an arrow that
 * grows with cook progress.
 */
package TF.tile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiArsFurnace extends GuiContainer {
    private static final ResourceLocation GUI_BACKGROUND = new ResourceLocation("tf:textures/gui/container/arsfurnace.png");
    private TileEntityArsFurnace tileEntity;

    public GuiArsFurnace(EntityPlayer inventory, TileEntityArsFurnace tileEntity) {
        super(new ContainerArsFurnace(inventory, tileEntity));
        this.tileEntity = tileEntity;
        // These sizes center the panel and place the inventory label.
        field_146999_f = 176;
        field_147000_g = 166;
    }

    protected void func_146979_b(int xMouse, int yMouse) {
        field_146289_q.func_78276_b(StatCollector.func_74838_a(this.tileEntity.func_145825_b()), 8, 6, 4210752);
        // The label sits 166 − 96 + 2 = 72 pixels from the top.
        field_146289_q.func_78276_b(StatCollector.func_74838_a("container.inventory"), 8, field_147000_g - 96 + 2, 4210752);
    }

    protected void func_146976_a(float iDoNotKnowWhatThisIs, int xMouse, int yMouse) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        field_146297_k.func_110434_K().func_110577_a(GUI_BACKGROUND);
        // Offsets that center the panel on the screen.
        int x = (field_146294_l - field_146999_f) / 2;
        int y = (field_146295_m - field_147000_g) / 2;
        this.func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
        int progress;

        if (this.tileEntity.isBurning()) {
            progress = this.tileEntity.getBurnTimeRemainingScaled(13);
            // The flame's bottom edge stays at y + 48 and it grows upward; progress 6 draws 7
            // pixels starting at y + 42, taken from texture row 6.
            this.func_73729_b(x + 56, y + 36 + 12 - progress, 176, 12 - progress, 14, progress + 1);
            progress = this.tileEntity.getCookProgressScaled(24);
            // The arrow is progress + 1 pixels wide, growing left to right from texture column
            // 176.
            func_73729_b(x + 79, y + 34, 176, 14, progress + 1, 16);
        }
    }
}
