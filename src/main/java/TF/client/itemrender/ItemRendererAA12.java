/*
 * Draws one weapon OBJ model through Forge's IItemRenderer hook. handleRenderType opts into four
 * render types, and shouldUseRenderHelper keeps the stock helper transforms only for ENTITY and
 * INVENTORY. renderItem hands the texture to func_110577_a, applies the transform method matching
 * the type, then draws the "weapon" part, all inside one matrix push/pop.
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
public class ItemRendererAA12 implements IItemRenderer
{
    private static final ResourceLocation modelTexture = new ResourceLocation("tf:textures/itemmodel/aa12.png");
    private static final IModelCustom objModel = AdvancedModelLoader.loadModel(new ResourceLocation("tf:textures/itemmodel/aa12.obj"));

    /**
     * Returns true for EQUIPPED, ENTITY, INVENTORY and EQUIPPED_FIRST_PERSON, since each case
     * compares type with the constant it matched; any other type reaches default and yields false.
     */
    public boolean handleRenderType(ItemStack item, ItemRenderType type)
    {
        switch (type)
        {
            case EQUIPPED: return type == ItemRenderType.EQUIPPED;
            case ENTITY: return type == ItemRenderType.ENTITY;
            case INVENTORY: return type == ItemRenderType.INVENTORY;

            default: return type == ItemRenderType.EQUIPPED_FIRST_PERSON;
        }
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper)
    {
        if(type != ItemRenderType.ENTITY && type != ItemRenderType.INVENTORY)
        {
            return false;
        }

        return true;
    }

    public void renderItem(ItemRenderType type, ItemStack item, Object... data)
    {
        Minecraft minecraft = FMLClientHandler.instance().getClient();
        EntityPlayer entity = minecraft.field_71439_g;

        // Every transform below sits between this push and the final pop, so none of them carries
        // into whatever the caller draws next.
        GL11.glPushMatrix();

        FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(modelTexture);

        switch (type)
        {
            case EQUIPPED:
                glMatrixForRenderTps();
                objModel.renderPart("weapon");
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
                // Leaves the switch without drawing while the player's field_70154_o is an
                // EntityRobot; the pop below still runs.
                if(entity.field_70154_o != null && entity.field_70154_o instanceof EntityRobot)
                {
                    break;
                }

                glMatrixForRenderFps();
                objModel.renderPart("weapon");
            break;
        }

        GL11.glPopMatrix();
    }

    private void glMatrixForRenderEntity()
    {
        float scale = 0F;

        // scale is 0, so it only acts as the Y offset; the model moves 0.4 along negative Z.
        GL11.glTranslatef(0.0F,scale,-0.4F);
    }

    private void glMatrixForRenderInventory() 
    {
        float scale = 0.92F;

        // Scaling is issued first, so the translation is in scaled units: -0.35 on Y becomes -0.35
        // × 0.92 = -0.322. The rotations reach the vertices in reverse call order: X, then Z, then
        // Y.
        GL11.glScalef(scale, scale, scale);
        GL11.glTranslatef(0.0F, -0.35F, -0.15F);
        GL11.glRotatef(-45F, 0.0F, 1F, 0F);
        GL11.glRotatef(45F, 0.0F, 0.0F, 1F);
        GL11.glRotatef(-45F, 1F, 0F, 0F);
    }
    
    private void glMatrixForRenderFps()
    {
        GL11.glRotatef(90F, 0.0F, 1F, 0F);
		GL11.glRotatef(-40F, 1F, 0F, 0F);
		GL11.glTranslatef(-0.2F, 0.0F, 0.4F);
    }
    
    private void glMatrixForRenderTps()
    {
		// The negative X scale mirrors the model. Because it is issued first, it acts after the
		// rotations and translation and flips their combined result.
		GL11.glScalef(-1F, 1F, 1F);
        GL11.glRotatef(-85F, 0.0F, 1F, 0F);
		GL11.glRotatef(-35F, 1F, 0F, 0F);
		GL11.glTranslatef(-0.05F, 0.0F, 0.7F);
    }
}
