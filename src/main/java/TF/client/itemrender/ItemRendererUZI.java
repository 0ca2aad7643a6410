package TF.client.itemrender;

import TF.TFCore;
import TF.entity.monster.EntityRobot;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

/**
 * Renders the UZI model for every view, as ItemRendererAK47 does (whose render types it keeps): the
 * UZI itself with uzi.png and any other item using this renderer, the custom UZI, with
 * uzicustom.png. The other gun renderers added beside it draw the same way with their own model and
 * textures.
 */
@SideOnly(Side.CLIENT)
public class ItemRendererUZI extends ItemRendererAK47
{
    private final ResourceLocation modelTexture;
    private final ResourceLocation tfeyes2;
    private final IModelCustom objModel;
    private final Item plain;

    public ItemRendererUZI()
    {
        this("uzi", TFCore.uzi);
    }

    /**
     * For the renderers that draw the same way with tf:textures/itemmodel/name.obj, name.png for
     * the plain gun and namecustom.png for any other item.
     */
    protected ItemRendererUZI(String name, Item plain)
    {
        this.modelTexture = new ResourceLocation("tf:textures/itemmodel/" + name + ".png");
        this.tfeyes2 = new ResourceLocation("tf:textures/itemmodel/" + name + "custom.png");
        // Each renderer loads its model when it is built. The OBJ needs a part named weapon,
        // because that is the only part drawn.
        this.objModel = AdvancedModelLoader.loadModel(new ResourceLocation("tf:textures/itemmodel/" + name + ".obj"));
        this.plain = plain;
    }

    public void renderItem(ItemRenderType type, ItemStack item, Object... data)
    {
        // Items are compared by identity, so every item other than plain gets the custom texture.
        ResourceLocation texture = item.func_77973_b() != this.plain ? this.tfeyes2 : this.modelTexture;
        Minecraft minecraft = FMLClientHandler.instance().getClient();
        EntityPlayer entity = minecraft.field_71439_g;

        // Every case ends at the single pop below, including the early break, so the matrix stack
        // stays balanced.
        GL11.glPushMatrix();
        minecraft.field_71446_o.func_110577_a(texture);

        switch (type)
        {
            case EQUIPPED:
                glMatrixForRenderTps();
                objModel.renderPart("weapon");
            break;

            case ENTITY:
                GL11.glTranslatef(0.0F, 0.0F, -0.15F);
                objModel.renderPart("weapon");
            break;

            case INVENTORY:
                glMatrixForRenderInventory();
                objModel.renderPart("weapon");
            break;

            case EQUIPPED_FIRST_PERSON:
                // Nothing is drawn in first person while the player rides an EntityRobot.
                if (entity.field_70154_o instanceof EntityRobot)
                {
                    break;
                }

                // The calls act on the model in reverse order: it is shifted first, then tilted 40
                // degrees, then turned 90 degrees.
                GL11.glRotatef(90F, 0.0F, 1F, 0F);
                GL11.glRotatef(-40F, 1F, 0F, 0F);
                GL11.glTranslatef(-0.2F, 0.0F, 0.4F);
                objModel.renderPart("weapon");
            break;
        }

        GL11.glPopMatrix();
    }

    private void glMatrixForRenderInventory()
    {
        // The gun is enlarged by 1.1, then turned 45 degrees about each axis so it lies diagonally
        // in the slot.
        float scale = 1.1F;
        GL11.glScalef(scale, scale, scale);
        GL11.glTranslatef(0.0F, -0.4F, -0.35F);
        GL11.glRotatef(-45F, 0.0F, 1F, 0F);
        GL11.glRotatef(45F, 0.0F, 0.0F, 1F);
        GL11.glRotatef(-45F, 1F, 0F, 0F);
    }

    private void glMatrixForRenderTps()
    {
        // mirrored for the third-person hand
        GL11.glScalef(-1F, 1F, 1F);
        GL11.glRotatef(-85F, 0.0F, 1F, 0F);
        GL11.glRotatef(-35F, 1F, 0F, 0F);
        GL11.glTranslatef(-0.05F, 0.0F, 0.7F);
    }
}
