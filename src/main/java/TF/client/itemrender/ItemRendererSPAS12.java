/*
 * Renders the "weapon" group of the SPAS12 OBJ model for held, dropped, inventory and first-person
 * views. renderItem gets the client and its player, pushes the matrix, passes the static texture
 * to the client, applies the GL11 helper chosen by type, draws, and pops. Render types not claimed
 * by handleRenderType never reach it, and types the switch does not match draw nothing.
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
public class ItemRendererSPAS12 implements IItemRenderer {

	private static final ResourceLocation modelTexture = new ResourceLocation("tf:textures/itemmodel/spas12.png");
	private static final IModelCustom objModel = AdvancedModelLoader.loadModel(new ResourceLocation("tf:textures/itemmodel/spas12.obj"));

    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type)
    {
        switch (type)
        {
            // Returns true for EQUIPPED, ENTITY, INVENTORY and EQUIPPED_FIRST_PERSON and false for
            // any other type, since each case compares type to itself.
            case EQUIPPED       : return type == ItemRenderType.EQUIPPED;
            case ENTITY         : return type == ItemRenderType.ENTITY;
            case INVENTORY      : return type == ItemRenderType.INVENTORY;
            default             : return type == ItemRenderType.EQUIPPED_FIRST_PERSON;
        }
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper)
    {
        return (type == ItemRenderType.ENTITY || type == ItemRenderType.INVENTORY);
    }

    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data)
    {
        Minecraft minecraft = FMLClientHandler.instance().getClient();
        EntityPlayer entity = minecraft.field_71439_g;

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
            	
            	// There is no first-person draw when the player's field_70154_o is an EntityRobot.
            	if (entity.field_70154_o != null && entity.field_70154_o instanceof EntityRobot) break;
            	
            	glMatrixForRenderFps();
            	objModel.renderPart("weapon");
            	break;

            default: break;
        }

        GL11.glPopMatrix();
    }

	private void glMatrixForRenderInventory() {

		// The translate after this is scaled too, so -0.75 on y and -0.7 on z become -0.8625 and
		// -0.805 in the outer units.
		GL11.glScalef(1.15F, 1.15F, 1.15F);
		GL11.glTranslatef(0F, -0.75F, -0.7F);
		GL11.glRotatef(-45F, 0F, 1F, 0F);
		GL11.glRotatef(45F, 0F, 0F, 1F);
		GL11.glRotatef(-45F, 1F, 0F, 0F);
	}

	private void glMatrixForRenderEntity() {

		GL11.glTranslatef(0F, 0F, -0.5F);
	}

	private void glMatrixForRenderFps() {
    	
		GL11.glRotatef(90F, 0F, 1F, 0F);
        GL11.glRotatef(-40F, 1F, 0F, 0F);
        GL11.glTranslatef(-0.2F, 0F, 0.4F);
	}

	private void glMatrixForRenderTps() {
    	
		// Mirrors the model along x for the EQUIPPED view. GL11 applies the 0.7 z translate to
		// vertices first, then the two rotations, then this mirror.
		GL11.glScalef(-1F, 1F, 1F);
		GL11.glRotatef(-85F, 0F, 1F, 0F);
        GL11.glRotatef(-35F, 1F, 0F, 0F);
        GL11.glTranslatef(-0.05F, 0F, 0.7F);
	}

}
