package TF.tile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

/**
 * The ars furnace's screen for the machines on its slot layout, each with its own container and
 * background.
 */
@SideOnly(Side.CLIENT)
public class GuiTFMachine extends GuiContainer {
    private final ResourceLocation background;
    private TileEntityArsFurnace tileEntity;

    protected GuiTFMachine(Container container, TileEntityArsFurnace tileEntity, String texture) {
        super(container);
        this.tileEntity = tileEntity;
        this.background = new ResourceLocation("tf:textures/gui/container/" + texture + ".png");
        field_146999_f = 176;
        field_147000_g = 166;
    }

    protected void func_146979_b(int xMouse, int yMouse) {
        field_146289_q.func_78276_b(StatCollector.func_74838_a(this.tileEntity.func_145825_b()), 8, 6, 4210752);
        field_146289_q.func_78276_b(StatCollector.func_74838_a("container.inventory"), 8, field_147000_g - 96 + 2, 4210752);
    }

    protected void func_146976_a(float partialRenderTick, int xMouse, int yMouse) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        field_146297_k.func_110434_K().func_110577_a(background);
        int x = (field_146294_l - field_146999_f) / 2;
        int y = (field_146295_m - field_147000_g) / 2;
        this.func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
        int progress;

        if (this.tileEntity.isBurning()) {
            progress = this.tileEntity.getBurnTimeRemainingScaled(13);
            this.func_73729_b(x + 56, y + 36 + 12 - progress, 176, 12 - progress, 14, progress + 1);
            progress = this.tileEntity.getCookProgressScaled(24);
            func_73729_b(x + 79, y + 34, 176, 14, progress + 1, 16);
        }
    }
}
