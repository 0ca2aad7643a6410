package TF.client.render.items;

import TF.client.model.items.ModelRailgun2;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBase;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Draws the particle cannon with ModelRailgun2 instead of the icon, held in the same way as the
 * railgun. ItemRendererLaserblade2 holds its model the same way at its own scale and offset.
 */
@SideOnly(value = Side.CLIENT)
public class ItemRendererRailgun2 implements IItemRenderer {
    private final ModelBase model;
    private final ResourceLocation texture;
    private final float scale, x, y, z;

    public ItemRendererRailgun2() {
        // The particle cannon's defaults: scale 0.5, then offset (0.88, 0.36, -0.5) in scaled
        // units.
        this(new ModelRailgun2(), "railgun2", 0.5F, 0.88F, 0.36F, -0.5F);
    }

    /**
     * For the renderers that hold a model with tf:textures/items/itemmodel/name.png, scaled and
     * then moved by x, y, z.
     */
    protected ItemRendererRailgun2(ModelBase model, String name, float scale, float x, float y, float z) {
        this.model = model;
        // Built once per renderer; name must match a file under tf:textures/items/itemmodel.
        this.texture = new ResourceLocation("tf:textures/items/itemmodel/" + name + ".png");
        this.scale = scale;
        this.x = x;
        this.y = y;
        this.z = z;
    }

    @Override
    public boolean handleRenderType(ItemStack item, IItemRenderer.ItemRenderType type) {
        // Only held views use the model; for other types this renderer declines and the item draws
        // as usual.
        return type == IItemRenderer.ItemRenderType.EQUIPPED || type == IItemRenderer.ItemRenderType.EQUIPPED_FIRST_PERSON;
    }

    @Override
    public boolean shouldUseRenderHelper(IItemRenderer.ItemRenderType type, ItemStack item, IItemRenderer.ItemRendererHelper helper) {
        // No render helper, so placement comes only from the transforms in renderItem.
        return false;
    }

    @Override
    public void renderItem(IItemRenderer.ItemRenderType type, ItemStack item, Object... data) {
        GL11.glScalef(scale, scale, scale);
        // Comes after the scale, so it moves scaled units: x 0.88 at scale 0.5 shifts 0.44 blocks.
        GL11.glTranslatef(x, y, z);
        // The rotations turn about the moved origin; changing their order changes the pose.
        GL11.glRotatef(83.0F, 1.0F, 0.0F, 0.0F);
        GL11.glRotatef(45.0F, 0.0F, 1.0F, 0.0F);
        GL11.glRotatef(-82.0F, 0.0F, 0.0F, 1.0F);
        Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
        // data[1] is the holding entity for both handled types; 0.0625 is one sixteenth, one model
        // unit per pixel.
        model.func_78088_a((EntityLivingBase) data[1], 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0625f);
    }
}
