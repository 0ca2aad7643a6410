package TF.client.render.items;

import TF.client.model.items.ModelRailgun2;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Draws the particle cannon with ModelRailgun2 instead of the icon, held in the same way as the
 * railgun.
 */
@SideOnly(value = Side.CLIENT)
public class ItemRendererRailgun2 implements IItemRenderer {
    private final ModelRailgun2 model = new ModelRailgun2();
    private static final ResourceLocation texture = new ResourceLocation("tf:textures/items/itemmodel/railgun2.png");

    @Override
    public boolean handleRenderType(ItemStack item, IItemRenderer.ItemRenderType type) {
        return type == IItemRenderer.ItemRenderType.EQUIPPED || type == IItemRenderer.ItemRenderType.EQUIPPED_FIRST_PERSON;
    }

    @Override
    public boolean shouldUseRenderHelper(IItemRenderer.ItemRenderType type, ItemStack item, IItemRenderer.ItemRendererHelper helper) {
        return false;
    }

    @Override
    public void renderItem(IItemRenderer.ItemRenderType type, ItemStack item, Object... data) {
        GL11.glScalef(0.5F, 0.5F, 0.5F);
        GL11.glTranslatef(0.88F, 0.36F, -0.5F);
        GL11.glRotatef(83.0F, 1.0F, 0.0F, 0.0F);
        GL11.glRotatef(45.0F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-82.0F, 0.0F, 0.0F, 1.0F);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
        model.func_78088_a((EntityLivingBase) data[1], 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0625f);
    }
}
