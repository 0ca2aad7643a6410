package TF.tile;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.StatCollector;

import org.lwjgl.opengl.GL11;

/**
 * The mod's container screens: the title and the inventory label over the background, then what
 * drawBars adds on it.
 */
@SideOnly(Side.CLIENT)
public class GuiTF extends GuiContainer {
    private final ResourceLocation background;
    protected final String title;
    protected int titleX = 8;

    protected GuiTF(Container container, String title, String texture) {
        super(container);
        this.title = title;
        // Example: texture "cupola" loads tf:textures/gui/container/cupola.png.
        this.background = new ResourceLocation("tf:textures/gui/container/" + texture + ".png");
    }

    protected void func_146979_b(int xMouse, int yMouse) {
        field_146289_q.func_78276_b(StatCollector.func_74838_a(title), titleX, 6, 4210752);
        // The inventory label sits 94 pixels above the panel's bottom edge, so it follows any
        // height a subclass sets.
        field_146289_q.func_78276_b(StatCollector.func_74838_a("container.inventory"), 8, field_147000_g - 96 + 2, 4210752);
    }

    protected void func_146976_a(float partialRenderTick, int xMouse, int yMouse) {
        // The tint is reset to white so the background is drawn in its own colours.
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        field_146297_k.func_110434_K().func_110577_a(background);
        // Centres the panel on the screen. x and y are passed on so the gauges move with it.
        int x = (field_146294_l - field_146999_f) / 2;
        int y = (field_146295_m - field_147000_g) / 2;
        this.func_73729_b(x, y, 0, 0, field_146999_f, field_147000_g);
        drawBars(x, y);
    }

    /**
     * The machine's gauges over the background drawn at x, y; none here.
     */
    protected void drawBars(int x, int y) {
    }

    /**
     * A flame over each fuel slot, growing upward: the last over the slot at x + 56, the others 18
     * apart to its left.
     */
    protected void drawFlames(int x, int y, int... flames) {
        for (int i = 0; i < flames.length; ++i) {
            // Example with three flames: they sit at x + 20, x + 38 and x + 56. A flame of height
            // 12 is cut from sprite row 0 and drawn 13 high from y + 36, so every flame ends at
            // the same bottom line.
            this.func_73729_b(x + 56 - (flames.length - 1 - i) * 18, y + 36 + 12 - flames[i], 176, 12 - flames[i], 14, flames[i] + 1);
        }
    }

    /**
     * The arrow toward the output, one column wider than the progress so that it shows at zero.
     */
    protected void drawArrow(int x, int y, int progress) {
        // The sprite is taken from 176, 14 and drawn at x + 79, y + 34. At progress 24 the full
        // 25-wide arrow shows.
        this.func_73729_b(x + 79, y + 34, 176, 14, progress + 1, 16);
    }
}
