/*
 * Renders the model from evo3a1.obj as one "weapon" part in the equipped, entity, inventory and
 * first-person views. Each renderItem call binds the texture, pushes a matrix, applies one private
 * glMatrixFor transform chosen by the render type, draws, and pops again. In first person, nothing
 * is drawn when player.field_70154_o is an EntityRobot. handleRenderType accepts exactly those
 * four types, and shouldUseRenderHelper returns true only for ENTITY and INVENTORY.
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
public class ItemRendererEVO3A1 implements IItemRenderer {

	private static final ResourceLocation modelTexture = new ResourceLocation("tf:textures/itemmodel/evo3a1.png");
	/**
	 * Static, so it is loaded once when the class initializes, and every call draws the same model
	 * instance.
	 */
	private static final IModelCustom objModel = AdvancedModelLoader.loadModel(new ResourceLocation("tf:textures/itemmodel/evo3a1.obj"));

	@Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type)
    {
        // Each case returns true for its own type, so the four listed types return true and any
        // other type returns false.
        switch(type)
        {
            case EQUIPPED:
                return type == ItemRenderType.EQUIPPED;
            case ENTITY:
                return type == ItemRenderType.ENTITY;
            case INVENTORY:
                return type == ItemRenderType.INVENTORY;
            default:
                return type == ItemRenderType.EQUIPPED_FIRST_PERSON;
        }
    }

	@Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper)
    {
        // The decision depends only on the type; item and helper are not read.
        if(type == ItemRenderType.ENTITY || type == ItemRenderType.INVENTORY)
            return true;
        return false;
    }

	@Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data)
	{
		Minecraft mc = FMLClientHandler.instance().getClient();
		EntityPlayer player = mc.field_71439_g;
    	// Matched by the pop at the end, which undoes the per-type transform whichever branch ran.
    	GL11.glPushMatrix();
        // Bound once before the switch and used by every branch that draws.
        FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(modelTexture);
        switch(type)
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
            	
            	EntityRobot ridingRobot = null;
            	// Only a value of type EntityRobot sets ridingRobot; a null value or any other
            	// type leaves it null, so the weapon is drawn.
            	if(player.field_70154_o != null && player.field_70154_o instanceof EntityRobot) {
            		ridingRobot = (EntityRobot) player.field_70154_o;
            	}
            	
            	// When ridingRobot is set, the first-person case skips both the transform and the
            	// draw.
            	if(ridingRobot != null); // not render weapons
            	else {
            		glMatrixForRenderFps();
                    objModel.renderPart("weapon");
            	}
            	
                break;
			default:
				break;
        }
        
        GL11.glPopMatrix();
    }

    private void glMatrixForRenderEntity() {
    	// A 0.05 shift back along Z, the smallest entity offset among this package's renderers;
    	// there is no scale or rotation.
    	GL11.glTranslatef(0.0F, 0.0F, -0.05F);
    }

    private void glMatrixForRenderInventory() {
    	// Scaled to 1.3, then offset; the three rotations are applied to vertices last-first, so
    	// the X-axis turn acts first.
    	GL11.glScalef( 1.3F, 1.3F, 1.3F);
    	GL11.glTranslatef( 0.0F, -0.15F, -0.05F);
    	GL11.glRotatef(-45F, 0.0F, 1.0F, 0F);
    	GL11.glRotatef(45F, 0.0F, 0.0F, 1F);
    	GL11.glRotatef(-45F, 1.0F, 0F, 0F);
    }

    private void glMatrixForRenderFps() {
    	GL11.glRotatef(90F, 0F, 1F, 0F);		//nach vorne
		GL11.glRotatef(-40F, 1F, 0F, 0F);		//nach unten
		// A forward offset of 0.55 along the rotated Z axis, between the 0.6 of the DesertEagle
		// renderer and the 0.4 of FAMAS and HK416.
		GL11.glTranslatef(-0.2F, 0.0F, 0.55F);
    }

    private void glMatrixForRenderTps() {
    	// Mirrors X, then turns -85 degrees about Y and -35 degrees about X before the offset.
    	GL11.glScalef(-1F, 1F, 1F);
		GL11.glRotatef(-85F, 0F, 1F, 0F);
		GL11.glRotatef(-35F, 1F, 0F, 0F);
       GL11.glTranslatef(-0.05F, 0.0F, 0.7F);
    }
}
