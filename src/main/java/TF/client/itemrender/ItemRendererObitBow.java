/*
 * Draws the ObitBow OBJ model for the held, first-person, dropped and inventory views, adding
 * arrow and string parts on top of the "weapon" group. renderItem sets one view transform inside a
 * push/pop pair, draws "weapon", then calls getArrow under the same transform. getArrow reads the
 * stack's damage and the player taken from the client to choose the extra parts. Because that
 * player is read in every view, the string stage follows the same player object even for dropped
 * and inventory drawing.
 */
package TF.client.itemrender;

import TF.entity.monster.EntityRobot;
import TF.item.tfguns.ItemObitBow;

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
public class ItemRendererObitBow implements IItemRenderer
{
	private static final ResourceLocation modelTexture = new ResourceLocation("tf:textures/itemmodel/obitbow.png");
	private static final IModelCustom objModel = AdvancedModelLoader.loadModel(new ResourceLocation("tf:textures/itemmodel/obitbow.obj"));
	
	@Override
    public boolean handleRenderType(ItemStack item,  ItemRenderType type)
    {
        switch (type)
        {
            // True for the four handled views; any other type falls to default and returns false.
            case EQUIPPED: 		   return (type == ItemRenderType.EQUIPPED);
            case ENTITY:           return (type == ItemRenderType.ENTITY);
            case INVENTORY:        return (type == ItemRenderType.INVENTORY);
            default:               return (type == ItemRenderType.EQUIPPED_FIRST_PERSON);         
        }
    }
	
    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper)
    {
    	// Forge's helper transforms are used only for the dropped and inventory views, whatever
    	// helper is asked about.
    	if(type == ItemRenderType.ENTITY || type == ItemRenderType.INVENTORY){return true;}
        return false;
    }
    
    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data)
    {
      	Minecraft minecraft = FMLClientHandler.instance().getClient();
    	EntityPlayer entity = minecraft.field_71439_g;
      	// All four cases break before the pop, so the transform and the extra parts stay local to
      	// this draw.
      	GL11.glPushMatrix();
      	FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(modelTexture);
      	
      	switch (type)
        {
    		case EQUIPPED:
	    	    glMatrixForRenderTps();
	    	    objModel.renderPart("weapon");
	    	    getArrow(item, entity);
	    	break;
		    case ENTITY:
		    	glMatrixForRenderEntity();
		    	objModel.renderPart("weapon");
		    	getArrow(item, entity);
		    break;			
		    case INVENTORY: 
		       	glMatrixForRenderInventory();
		       	objModel.renderPart("weapon");
		       	getArrow(item, entity);
	        break;
    		case EQUIPPED_FIRST_PERSON:
	    		// For an EntityRobot in field_70154_o, the first-person view skips the weapon and
	    		// getArrow alike.
	    		if (entity.field_70154_o != null && entity.field_70154_o instanceof EntityRobot){break;}
	    		glMatrixForRenderFps();
	    	    objModel.renderPart("weapon");
	    	    getArrow(item, entity);
	    	break;		    
	    	default:
	    	break;
        }
        GL11.glPopMatrix();    
    }
    
    /**
     * Draws nothing for a null stack or a non-ObitBow item. It must run before the pop in
     * renderItem so its parts line up with "weapon".
     */
    public void getArrow(ItemStack item, EntityPlayer player)
    {
    	if (item != null && item.func_77973_b() instanceof ItemObitBow)
        {
    		int metadata = item.func_77960_j();
    		// Any damage value other than 5 shows the arrow part; 5 hides it.
    		if(metadata != 5)
    		{		
    			objModel.renderPart("arrow");
    		}
    		// The plain "string" part is drawn only when player.func_71039_bw() is false;
    		// otherwise a stage part is picked from k.
    		if (!player.func_71039_bw()){objModel.renderPart("string");}
    		else
    		{
	    		// ticks the bow has been drawn so far
	    		int k = item.func_77973_b().func_77626_a(item) - player.func_71052_bv();
		        // Stages for k: 36 or more draws string3, 21 to 35 draws string2, 1 to 20 draws
		        // string1, and 0 or less draws no string at all. For example, 100 minus 60 gives k
		        // = 40, which draws string3.
		        if (k >= 36){objModel.renderPart("string3");}
		    	else if (k > 20){objModel.renderPart("string2");}
		        else
		        {
		        	if(k > 0){objModel.renderPart("string1");}
		        }
    		}
    	}
    }

 	private void glMatrixForRenderEntity() {
 		// This translate is all zeros and moves nothing; only the -45° X tilt below changes the
 		// dropped view.
 		GL11.glTranslatef(+0.00f, 0.00f, 0.000f);
 		GL11.glRotatef(-45.0f, 1.0f, 0.0f, 0.0f);
 		}
	private void glMatrixForRenderInventory() {
		// The move runs in scaled units, so after the 0.80 scale the 0.15 shifts become 0.12 in
		// the caller's frame.
		GL11.glScalef(0.80f, 0.80f, 0.80f);
		GL11.glTranslatef(0.0f, 0.15f, 0.15f);
        GL11.glRotatef(-45.0f, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(45.0f, 0.0f, 0.0f, 1.0f);
        GL11.glRotatef(-45.0f, 1.0f, 0.0f, 0.0f);
	}
	private void glMatrixForRenderFps() {
		GL11.glRotatef(90.0f, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(-40.0f, 1.0f, 0.0f, 0.0f);
        // The move comes after both rotations, so the 1.0 shift runs along the rotated Z axis.
        GL11.glTranslatef(-0.20f, +0.00f, 1.000f);
	}
	private void glMatrixForRenderTps() {
		// Mirrors X first, so the rotations and the -0.2 Y, 0.8 Z move all act in the mirrored
		// frame.
		GL11.glScalef(-1.0f, 1.0f, 1.0f);
        GL11.glRotatef(-85.0f, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(-35.0f, 1.0f, 0.0f, 0.0f);
        GL11.glTranslatef(-0.05f, -0.2000f, 0.8000f);   	
	}	
}
