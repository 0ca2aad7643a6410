package TF.client.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws a defence unit on a biped model, as the vanilla biped renderer does, with the held item
 * in the right hand. The other defence units draw the same way with their own textures.
 */
@SideOnly(Side.CLIENT)
public class RenderDeffence extends RenderLiving
{
    /**
     * Kept as ModelBiped so the right-arm part can be reached for the hand.
     */
    protected ModelBiped modelBipedMain;
    private final ResourceLocation texture;

    public RenderDeffence(ModelBiped par1ModelBiped, float par2)
    {
        this(par1ModelBiped, par2, "defence");
    }

    /**
     * For the renderers that draw the same way with their own texture, tf:textures/mob/name.png.
     */
    protected RenderDeffence(ModelBiped par1ModelBiped, float par2, String name)
    {
        super(par1ModelBiped, par2);
        this.modelBipedMain = par1ModelBiped;
        // Built once per renderer and shared by every entity it draws.
        this.texture = new ResourceLocation("tf:textures/mob/" + name + ".png");
    }

    @Override
    protected void func_77029_c(EntityLivingBase entity, float partialTicks)
    {
        // Null means an empty hand, and nothing extra is drawn.
        ItemStack itemstack = entity.func_70694_bm();

        if (itemstack != null)
        {
            // The push and the pop keep the hand transforms out of later draws.
            GL11.glPushMatrix();
            // Moves to the right hand, at the end of the arm.
            this.modelBipedMain.field_78112_f.func_78794_c(0.0625F);
            // In 1/16 units: 0.4375 is 7 pixels down the arm and 0.0625 is one pixel.
            GL11.glTranslatef(-0.0625F, 0.4375F, 0.0625F);

            // Tools and weapons are held upright; other items lie flat in the hand.
            if (itemstack.func_77973_b().func_77662_d())
            {
                // Drawn at 0.625 scale; the negative y flips the item upright.
                float f = 0.625F;
                GL11.glTranslatef(0.0F, 0.1875F, 0.0F);
                GL11.glScalef(f, -f, f);
                GL11.glRotatef(-100.0F, 1.0F, 0.0F, 0.0F);
                GL11.glRotatef(45.0F, 0.0F, 1.0F, 0.0F);
            }
            else
            {
                // Items that are not tools or weapons are drawn smaller, at 0.375.
                float f = 0.375F;
                GL11.glTranslatef(0.25F, 0.1875F, -0.1875F);
                GL11.glScalef(f, f, f);
                GL11.glRotatef(60.0F, 0.0F, 0.0F, 1.0F);
                GL11.glRotatef(-90.0F, 1.0F, 0.0F, 0.0F);
                GL11.glRotatef(20.0F, 0.0F, 0.0F, 1.0F);
            }

            // The last argument is the render pass, always 0 here.
            this.field_76990_c.field_78721_f.func_78443_a(entity, itemstack, 0);
            GL11.glPopMatrix();
        }
    }

    @Override
    protected ResourceLocation func_110775_a(Entity par1Entity)
    {
        // Every entity of this renderer gets the same texture.
        return this.texture;
    }
}
