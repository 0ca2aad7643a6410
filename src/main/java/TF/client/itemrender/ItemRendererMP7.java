/*
 * Draws the MP7 OBJ model's "weapon" group for the held, first-person, dropped and inventory
 * views. handleRenderType claims those four views, and shouldUseRenderHelper leaves Forge's helper
 * transforms to only the dropped and inventory ones. renderItem picks one private transform method
 * for the view and then draws the part. Only the single "weapon" group is drawn; unlike the
 * M24Volt renderer, there is no damage-chosen second part.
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
public class ItemRendererMP7 implements IItemRenderer
{
	private static final ResourceLocation modelTexture = new ResourceLocation("tf:textures/itemmodel/mp7.png");
	/**
	 * Loaded once, when the class is initialised, and shared by every call; only the group named
	 * "weapon" is ever drawn from it.
	 */
	private static final IModelCustom objModel = AdvancedModelLoader.loadModel(new ResourceLocation("tf:textures/itemmodel/mp7.obj"));
	
	@Override
    public boolean handleRenderType(ItemStack item,  ItemRenderType type)
    {
        // True for EQUIPPED, ENTITY and INVENTORY, and default is true only for
        // EQUIPPED_FIRST_PERSON, so any other view type returns false and this renderer is not
        // used for it.
        switch (type)
        {
            case EQUIPPED: 		   return (type == ItemRenderType.EQUIPPED);
            case ENTITY:           return (type == ItemRenderType.ENTITY);
            case INVENTORY:        return (type == ItemRenderType.INVENTORY);
            default:               return (type == ItemRenderType.EQUIPPED_FIRST_PERSON);         
        }
    }
	
    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper)
    {
    	// Any helper is accepted for the dropped and inventory views, so Forge positions those
    	// before the local transform runs; held views rely on glMatrixForRenderTps and
    	// glMatrixForRenderFps alone.
    	if(type == ItemRenderType.ENTITY || type == ItemRenderType.INVENTORY){return true;}
        return false;
    }
    
    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data)
    {
      	Minecraft minecraft = FMLClientHandler.instance().getClient();
    	EntityPlayer entity = minecraft.field_71439_g;
      	// Every case ends in break, so this push always meets the pop below and the transforms
      	// never leak into the caller's matrix.
      	GL11.glPushMatrix();
      	// modelTexture is handed over once per call, before the view switch, so every case draws
      	// with it.
      	FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(modelTexture);
      	
      	switch (type)
        {
    		case EQUIPPED:
	    	    this.glMatrixForRenderTps();
	    	    objModel.renderPart("weapon");
	    	break;
		    case ENTITY:
		    	this.glMatrixForRenderEntity();
		    	objModel.renderPart("weapon");
		    break;		    
		    case INVENTORY: 
		       	this.glMatrixForRenderInventory();
		       	objModel.renderPart("weapon");
	        break;
    		case EQUIPPED_FIRST_PERSON:
	    		// If the player's field_70154_o is an EntityRobot, the first-person view draws
	    		// nothing, but the matrix is still popped.
	    		if (entity.field_70154_o != null && entity.field_70154_o instanceof EntityRobot){break;}
	    		this.glMatrixForRenderFps();
	    	    objModel.renderPart("weapon");
	    	break;		    
	    	default:
	    	break;
        }
        GL11.glPopMatrix();    
    }
    
 	private void glMatrixForRenderEntity() {GL11.glTranslatef(0.0f, 0.0f, -0.03f);}
	/**
	 * OpenGL applies these to vertices in reverse: the X, Z and Y rotations come first, then the
	 * move, then the scale. The move is in scaled units, so the 0.10 shifts end up as 0.11 in the
	 * caller's frame.
	 */
	private void glMatrixForRenderInventory() {
		GL11.glScalef(1.1f, 1.1f, 1.1f);
		GL11.glTranslatef(0.0f, 0.10f, 0.10f);
        GL11.glRotatef(-45.0f, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(45.0f, 0.0f, 0.0f, 1.0f);
        GL11.glRotatef(-45.0f, 1.0f, 0.0f, 0.0f);
	}
	private void glMatrixForRenderFps() {
		GL11.glRotatef(90.0f, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(-40.0f, 1.0f, 0.0f, 0.0f);
        // The 90° Y turn and -40° X tilt come first in call order, so this 0.55 move runs along
        // the rotated Z axis, not the caller's.
        GL11.glTranslatef(-0.20f, 0.0f, 0.5500f);
	}
	private void glMatrixForRenderTps() {
		// The -1 X scale mirrors the model, and the rotations and move below all act inside that
		// mirrored frame.
		GL11.glScalef(-1.0f, 1.0f, 1.0f);
        GL11.glRotatef(-85.0f, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(-35.0f, 1.0f, 0.0f, 0.0f);
        GL11.glTranslatef(-0.05f, 0.0f, 0.7000f);   	
	}	
}
