/*
 * Draws the railgun as a 3D model, rather than a flat icon, when the item is held in third- or
 * first-person view. A single model instance is built when the renderer is created and reused on
 * every frame. renderItem poses it with a fixed scale, offset and three rotations, binds the model
 * texture, and renders the model against the holding entity.
 */
package TF.client.render.items;

import TF.client.model.items.ModelRailgun;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

@SideOnly(value = Side.CLIENT)
public class ItemRendererRailgun implements IItemRenderer {
    private ModelRailgun model;

    public ItemRendererRailgun() {
        this.model = new ModelRailgun();
    }
    protected Minecraft mc;

    {
        // Java runs this instance initializer before the constructor body, so mc is already set
        // when the model is built.
        mc = FMLClientHandler.instance().getClient();
    }

    @Override
    public boolean handleRenderType(ItemStack item, IItemRenderer.ItemRenderType type) {
        // Returns true for EQUIPPED and EQUIPPED_FIRST_PERSON and false for all other types.
        switch (type) {
            case EQUIPPED: {
                return type == IItemRenderer.ItemRenderType.EQUIPPED;
            }
            default: {
                return type == IItemRenderer.ItemRenderType.EQUIPPED_FIRST_PERSON;
            }
        }
    }

    @Override
    public boolean shouldUseRenderHelper(IItemRenderer.ItemRenderType type, ItemStack item, IItemRenderer.ItemRendererHelper helper) {
        return false;
    }

    @Override
    public void renderItem(IItemRenderer.ItemRenderType type, ItemStack item, Object... data) {
        // These transforms act on the model in reverse order: rotate about z, then y, then x, then
        // offset, then halve. The offset is therefore halved too, so 0.88 on x ends up as 0.44.
        GL11.glScalef(0.5F, 0.5F, 0.5F);
        GL11.glTranslatef(0.88F, 0.36F, -0.5F);
        GL11.glRotatef(83.0F, 1.0F, 0.0F, 0.0F);
        GL11.glRotatef(45.0F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-82.0F, 0.0F, 0.0F, 1.0F);
        // A new ResourceLocation is built on every call, and the texture has to be bound before
        // the model draws.
        Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("tf:textures/items/itemmodel/railgun.png"));
        EntityLivingBase entityLiving = (EntityLivingBase) data[1];
        // The final 0.0625 makes each model unit one sixteenth of a block, and the zero motion and
        // angle arguments keep the pose fixed. data[1] must hold the living entity.
        model.func_78088_a(entityLiving, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0625f);
    }
}
