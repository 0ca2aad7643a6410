/*
 * Draws the M200 item from a textured OBJ model for Forge's custom item rendering. Forge asks
 * handleRenderType which views to take over and shouldUseRenderHelper whether to add its own
 * transforms. It then calls renderItem, which passes over the static texture, applies the
 * placement matrix for the view type and renders the model's "weapon" part between a matrix push
 * and pop.
 */
package TF.client.itemrender;

import TF.entity.monster.EntityRobot;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class ItemRendererM200 implements IItemRenderer {

    // The model of the weapon
    private static final ResourceLocation modelTexture = new ResourceLocation("tf:textures/itemmodel/m200.png");
    private static final IModelCustom objModel = AdvancedModelLoader.loadModel(new ResourceLocation("tf:textures/itemmodel/m200.obj"));

    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type)
    {
        // Each listed case compares type with its own label, so all four views return true; any
        // other type falls to default and gets false.
        switch (type)
        {
            case EQUIPPED:
                return (type == ItemRenderType.EQUIPPED);

            case ENTITY:
                return (type == ItemRenderType.ENTITY);

            case INVENTORY:
                return (type == ItemRenderType.INVENTORY);

            case EQUIPPED_FIRST_PERSON:
            default:
                return (type == ItemRenderType.EQUIPPED_FIRST_PERSON);
        }
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper)
    {
        // Only dropped and inventory views accept Forge's helpers, whatever helper is asked; held
        // views rely solely on the local matrices.
        if (type == ItemRenderType.ENTITY || type == ItemRenderType.INVENTORY)
        {
            return true;
        }
        return false;
    }

    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data)
    {
        Minecraft mc = FMLClientHandler.instance().getClient();
        EntityPlayer player = mc.field_71439_g;
        // Every branch reaches the pop at the end, including the skipped first-person case, so
        // these transforms never leak into later drawing.
        GL11.glPushMatrix();
        FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(modelTexture);
        switch (type)
        {
            case EQUIPPED:
                glMatrixForRenderTps();
                objModel.renderPart("weapon"); //(String)对应.obj模型名
                break;
            case ENTITY:
                glMatrixForRenderEntity();
                objModel.renderPart("weapon");
                break;
            case INVENTORY:
                glMatrixForRenderInventory();
                objModel.renderPart("weapon");
                break;
            case EQUIPPED_FIRST_PERSON:
                // With an EntityRobot in the player's field_70154_o, nothing is drawn in first
                // person.
                if (player.field_70154_o != null && player.field_70154_o instanceof EntityRobot)
                    break;
                glMatrixForRenderFps();
                objModel.renderPart("weapon");
                break;
            default:
                break;
        }
        GL11.glPopMatrix();
    }

    private void glMatrixForRenderEntity() {
        GL11.glTranslatef(0F, 0F, -0.45F);
    }

    private void glMatrixForRenderInventory() {
        // The scale is issued first, so it also shrinks the shift: (0, -0.57, -0.42) times 0.78
        // lands about (0, -0.445, -0.328) in the slot's frame.
        GL11.glScalef(0.78F, 0.78F, 0.78F);
        GL11.glTranslatef(0.0F, -0.57F, -0.42F);
        GL11.glRotatef(-45F, 0F, 1F, 0F);
        GL11.glRotatef(45F, 0F, 0F, 1F);
        GL11.glRotatef(-45F, 1F, 0F, 0F);
    }

    private void glMatrixForRenderFps() {
        GL11.glRotatef(90F, 0F, 1F, 0F);
        GL11.glRotatef(-40F, 1F, 0F, 0F);
        GL11.glTranslatef(-0.2F, 0, 0.4F);
    }

    private void glMatrixForRenderTps() {
        // Negative X scale mirrors the model, and the rotations and the 0.7 Z shift after it act
        // in that mirrored frame.
        GL11.glScalef(-1F, 1F, 1F);
        GL11.glRotatef(-85F, 0F, 1F, 0F);
        GL11.glRotatef(-35F, 1F, 0F, 0F);
        GL11.glTranslatef(-0.05F, 0, 0.7F);
    }

}
