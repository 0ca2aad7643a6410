package TF.tile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class GuiEnergyReactor extends GuiContainer {
    private static final ResourceLocation GUI_BACKGROUND = new ResourceLocation("tf:textures/gui/container/energyreactor.png");
    private TileEntityEnergyReactor tileEntity;

    public GuiEnergyReactor(EntityPlayer inventory, TileEntityEnergyReactor tileEntity) {
        super(new ContainerEnergyReactor(inventory, tileEntity));
        this.tileEntity = tileEntity;
        field_146999_f = 176;
        field_147000_g = 166;
    }

    protected void func_146979_b(int xMouse, int yMouse) {
        field_146289_q.func_78276_b(StatCollector.func_74838_a(this.tileEntity.func_145825_b()), 8, 6, 4210752);
        field_146289_q.func_78276_b(StatCollector.func_74838_a("container.inventory"), 8, field_147000_g - 96 + 2, 4210752);
    }

    protected void func_146976_a(float partialRenderTick, int xMouse, int yMouse) {
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        field_146297_k.func_110434_K().func_110577_a(GUI_BACKGROUND);
        int x = (field_146294_l - field_146999_f) / 2;
        int y = (field_146295_m - field_147000_g) / 2;
        this.func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
        // A flame over each fuel slot, growing upward.
        int[] flames = {tileEntity.getBurnTimeRemainingScaled(13), tileEntity.getBurnTimeRemainingScaled2(13), tileEntity.getBurnTimeRemainingScaled3(13)};
        for (int i = 0; i < 3; ++i) {
            this.func_73729_b(x + 20 + i * 18, y + 36 + 12 - flames[i], 176, 12 - flames[i], 14, flames[i] + 1);
        }
        // The stored charge out of its 2,000,000 cap, toward the output.
        int progress = (tileEntity.cookTime2 * 20000 + tileEntity.cookTime1) * 24 / 2000000;
        this.func_73729_b(x + 79, y + 34, 176, 14, progress + 1, 16);
    }
}
