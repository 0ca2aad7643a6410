package TF.client.itemrender;

import TF.entity.monster.EntityRobot;
import TF.item.tfguns.ItemM24Volt;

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

/**
 * Client-only renderer that draws the M24Volt OBJ model in place of the flat item icon: the
 * "weapon" group plus one of two string groups chosen by item damage.
 */
@SideOnly(Side.CLIENT)
public class ItemRendererM24Volt implements IItemRenderer
{
	private static final ResourceLocation modelTexture = new ResourceLocation("tf:textures/itemmodel/m24volt.png");
	private static final IModelCustom objModel = AdvancedModelLoader.loadModel(new ResourceLocation("tf:textures/itemmodel/m24volt.obj"));
	
	/**
	 * Claims exactly EQUIPPED, ENTITY, INVENTORY and EQUIPPED_FIRST_PERSON; every other type
	 * returns false and keeps default rendering.
	 */
	@Override
    public boolean handleRenderType(ItemStack item,  ItemRenderType type)
    {
        switch (type)
        {
            case EQUIPPED: 		   return (type == ItemRenderType.EQUIPPED);
            case ENTITY:           return (type == ItemRenderType.ENTITY);
            case INVENTORY:        return (type == ItemRenderType.INVENTORY);
            default:               return (type == ItemRenderType.EQUIPPED_FIRST_PERSON);         
        }
    }
	
    /**
     * Forge's helper transforms apply only in the ENTITY and INVENTORY views, for any helper asked
     * about; held views are placed by the transforms in this class.
     */
    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper)
    {
    	if(type == ItemRenderType.ENTITY || type == ItemRenderType.INVENTORY){return true;}
        return false;
    }
    
    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data)
    {
      	Minecraft minecraft = FMLClientHandler.instance().getClient();
    	EntityPlayer entity = minecraft.field_71439_g;
      	// Every case, including the early break, reaches the pop below, so no transform leaks out.
      	GL11.glPushMatrix();
      	FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(modelTexture);
      	
      	switch (type)
        {
    		case EQUIPPED:
	    	    this.glMatrixForRenderTps();
	    	    objModel.renderPart("weapon"); //(String)对应.obj模型名
	    	    this.getArrow(item, entity);
	    	break;
		    case ENTITY:
		    	this.glMatrixForRenderEntity();
		    	objModel.renderPart("weapon");
		    	this.getArrow(item, entity);
		    break;			
		    case INVENTORY: 
		       	this.glMatrixForRenderInventory();
		       	objModel.renderPart("weapon");
		       	this.getArrow(item, entity);
	        break;
    		case EQUIPPED_FIRST_PERSON:
	    		// With an EntityRobot as field_70154_o, nothing is drawn in first person.
	    		if (entity.field_70154_o != null && entity.field_70154_o instanceof EntityRobot){break;}
	    		this.glMatrixForRenderFps();
	    	    objModel.renderPart("weapon");
	    	    this.getArrow(item, entity);
	    	break;		    
	    	default:
	    	break;
        }
        GL11.glPopMatrix();    
    }
    
    /**
     * The string part is drawn under the same transform as the weapon, so it must be called before
     * the pop. A null stack or another item draws nothing.
     */
    public void getArrow(ItemStack item, EntityPlayer player)
    {
    	if (item != null && item.func_77973_b() instanceof ItemM24Volt)
        {
    		// Only a func_77960_j() of exactly 0 selects "string1"; any other value selects
    		// "string".
    		if(item.func_77960_j() == 0){objModel.renderPart("string1");}
    		else{objModel.renderPart("string");}
    	}
    }

 	private void glMatrixForRenderEntity() {GL11.glTranslatef(0.0f, 0.0f, -0.45f);}
	private void glMatrixForRenderInventory() {
		// The scale also shrinks the next translate: -0.5 moves the model 0.425 in outer units.
		GL11.glScalef(0.85f, 0.85f, 0.85f);
		GL11.glTranslatef(0.0f, -0.5f, -0.35f);
        GL11.glRotatef(-45.0f, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(45.0f, 0.0f, 0.0f, 1.0f);
        GL11.glRotatef(-45.0f, 1.0f, 0.0f, 0.0f);
	}
	private void glMatrixForRenderFps() {
		GL11.glRotatef(90.0f, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(-40.0f, 1.0f, 0.0f, 0.0f);
        GL11.glTranslatef(-0.20f, 0.0f, -0.000f + 0.4000f);
	}
	private void glMatrixForRenderTps() {
		// Mirrors X, so the rotations and the -0.05 X shift below act in mirrored space.
		GL11.glScalef(-1.0f, 1.0f, 1.0f);
        GL11.glRotatef(-85.0f, 0.0f, 1.0f, 0.0f);
        GL11.glRotatef(-35.0f, 1.0f, 0.0f, 0.0f);
        GL11.glTranslatef(-0.05f, 0.0f, 0.7000f);   	
	}	
}
