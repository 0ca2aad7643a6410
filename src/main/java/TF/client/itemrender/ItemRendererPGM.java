/*
 * Draws the PGM OBJ model's "weapon" group for the held, first-person, dropped and inventory
 * views. handleRenderType claims those views, shouldUseRenderHelper leaves Forge's helper
 * transforms to the dropped and inventory ones, and renderItem chooses one private transform by
 * view. Each draw pushes the matrix, hands over modelTexture, applies the transform, renders the
 * group and pops. There is no extra part keyed to damage.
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
public class ItemRendererPGM implements IItemRenderer
{
	private static final ResourceLocation modelTexture = new ResourceLocation("tf:textures/itemmodel/pgm.png");
	/**
	 * One shared model, loaded when the class is initialised; only its "weapon" group is drawn.
	 */
	private static final IModelCustom objModel = AdvancedModelLoader.loadModel(new ResourceLocation("tf:textures/itemmodel/pgm.obj"));
	
	@Override
    public boolean handleRenderType(ItemStack item,  ItemRenderType type)
    {
        // Returns true only for EQUIPPED, ENTITY, INVENTORY and EQUIPPED_FIRST_PERSON; the default
        // branch makes every other type false.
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
    	// Any helper is accepted for the dropped and inventory views; held views use only the
    	// local transforms.
    	if(type == ItemRenderType.ENTITY || type == ItemRenderType.INVENTORY){return true;}
        return false;
    }
    
    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data)
    {
      	Minecraft minecraft = FMLClientHandler.instance().getClient();
    	EntityPlayer entity = minecraft.field_71439_g;        
      	// Every case breaks, so control always reaches the pop and the transforms below stay local
      	// to this call.
      	GL11.glPushMatrix();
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
	    		// With an EntityRobot in the player's field_70154_o, the first-person case breaks
	    		// before any transform or draw.
	    		if (entity.field_70154_o != null && entity.field_70154_o instanceof EntityRobot){break;}
	    		this.glMatrixForRenderFps();
	    	    objModel.renderPart("weapon");
	    	break;		    
	    	default:
	    	break;
        }
        GL11.glPopMatrix();    
    }
    
 	/**
 	 * Shifts the dropped model 0.45 back along Z, applied after any helper transform Forge has set
 	 * up for this view.
 	 */
 	private void glMatrixForRenderEntity() {GL11.glTranslatef(0.0f, 0.0f, -0.450f);}
	private void glMatrixForRenderInventory() {
		GL11.glScalef(0.840f, 0.840f, 0.840f);
		// The scale is issued before this move, so the move is in scaled units: (0, -0.70, -0.5)
		// ends up as (0, -0.588, -0.42) in the caller's frame.
		GL11.glTranslatef(0.0f, -0.70f, -0.5f);
        GL11.glRotatef(-45.0f, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(45.0f, 0.0f, 0.0f, 1.0f);
        GL11.glRotatef(-45.0f, 1.0f, 0.0f, 0.0f);
	}
	private void glMatrixForRenderFps() {
		GL11.glRotatef(90.0f, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(-40.0f, 1.0f, 0.0f, 0.0f);
        // Issued after both rotations, so the 0.4 Z move follows the rotated axis.
        GL11.glTranslatef(-0.20f, 0.0f, 0.4000f);
	}
	private void glMatrixForRenderTps() {
		// Mirrors X before the rotations and the move, so all of them act in the mirrored frame.
		GL11.glScalef(-1.0f, 1.0f, 1.0f);
        GL11.glRotatef(-85.0f, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(-35.0f, 1.0f, 0.0f, 0.0f);
        GL11.glTranslatef(-0.05f, 0.0f, 0.7000f);   	
	}

}
