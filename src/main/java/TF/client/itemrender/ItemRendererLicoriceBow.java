/*
 * Draws a bow item from a shared OBJ model and texture in four render contexts, adding string and
 * arrow groups that follow the holder's use state. handleRenderType tells Forge which contexts
 * this renderer takes. renderItem then binds the texture, applies that context's transform inside
 * a pushed matrix, draws the "weapon" group and calls getArrow under the same matrix.
 */
package TF.client.itemrender;

import TF.entity.monster.EntityRobot;
import TF.item.tfguns.ItemLicoriceBow;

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
public class ItemRendererLicoriceBow implements IItemRenderer{
	
	private static final ResourceLocation modelTexture = new ResourceLocation("tf:textures/itemmodel/licoricebow.png");
	private static final IModelCustom objModel = AdvancedModelLoader.loadModel(new ResourceLocation("tf:textures/itemmodel/licoricebow.obj"));
	
	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		
		// Every named case returns true, and default returns true only for EQUIPPED_FIRST_PERSON.
		// The result is true for EQUIPPED, ENTITY, INVENTORY and EQUIPPED_FIRST_PERSON, and any
		// other type gets false.
		switch (type)
		{
			case EQUIPPED: 	    {return type == ItemRenderType.EQUIPPED 				? true : false;}
			case ENTITY:		{return type == ItemRenderType.ENTITY 					? true : false;}
			case INVENTORY: 	{return type == ItemRenderType.INVENTORY  				? true : false;}
			default: 			{return type == ItemRenderType.EQUIPPED_FIRST_PERSON 	? true : false;}
		}
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
		return (type == ItemRenderType.ENTITY || type == ItemRenderType.INVENTORY) ? true : false;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
		Minecraft MC = FMLClientHandler.instance().getClient();
		EntityPlayer PLAYER = MC.field_71439_g;
		
		// Paired with the pop after the switch so these transforms never leak into later
		// rendering; a first-person frame that draws nothing still pops.
		GL11.glPushMatrix();

		// Bound before the switch so every part drawn, including the ones from getArrow, uses this
		// texture.
		FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(modelTexture);
		
		switch(type)
		{
		case EQUIPPED:
			glMatrixForRenderTps();
			objModel.renderPart("weapon");
			getArrow(item, PLAYER);
			break;
		case ENTITY:
			glMatrixForRenderEntity();
			objModel.renderPart("weapon");
			getArrow(item, PLAYER);
			break;
		case EQUIPPED_FIRST_PERSON:
			// Not drawn in first person while riding a robot
			if(PLAYER.field_70154_o == null || !(PLAYER.field_70154_o instanceof EntityRobot))
			{
		    	glMatrixForRenderFps();
		    	objModel.renderPart("weapon");
		    	getArrow(item, PLAYER);
			}
			break;
		case INVENTORY:
			glMatrixForRenderInventory();
			objModel.renderPart("weapon");
			getArrow(item, PLAYER);
			break;
		}
		
		GL11.glPopMatrix();
		
	}

	public void getArrow(ItemStack item, EntityPlayer player) {
		if (item != null && item.func_77973_b() instanceof ItemLicoriceBow) {
			
			// When func_71039_bw() is false, the resting "string" is drawn, and "arrow" is added
			// only when func_77960_j() is 0.
			if (!player.func_71039_bw()) {
				objModel.renderPart("string");
				if (item.func_77960_j() == 0)
					objModel.renderPart("arrow");
			} else {
				// Pick the drawn string model from how long the bow has been pulled
				int k = item.func_77973_b()
						.func_77626_a(item)
						- player.func_71052_bv();
				// Example: 50 from func_77626_a minus 20 from func_71052_bv gives k = 30, so
				// "string2" is drawn. A k of 36 or more gives "string3", 1 to 20 gives "string1",
				// and 0 or less draws no string at all.
				if (k >= 36) {
					objModel.renderPart("string3");
				} else if (k > 20) {
					objModel.renderPart("string2");
				} else if (k > 0) {
					objModel.renderPart("string1");
				}
			}
		}

	}
		
	private void glMatrixForRenderEntity()
	{
		GL11.glTranslatef(0.0F, 0.0F, 0.0F);
        GL11.glRotatef(-45.0f, 1.0F, 0.0F, 0.0F);
	}

	private void glMatrixForRenderInventory() 
	{
		// Each call multiplies onto the current matrix, so the model is rotated first, then
		// translated, then scaled. The 0.15 offsets therefore end up as 0.12 in the surrounding
		// space.
		GL11.glScalef(0.8f, 0.8f, 0.8f);
		GL11.glTranslatef(0.0F, 0.15F, 0.15F);
		GL11.glRotatef(-45F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(45F, 0.0F, 0.0F, 1.0F);
		GL11.glRotatef(-45F, 1.0F, 0.0F, 0.0F);
	}	
	
	private void glMatrixForRenderFps() 
	{
		GL11.glRotatef(90F, 0F, 1.0F, 0.0F);
		GL11.glRotatef(-40F, 1.0F, 0.0F, 0.0F);
		GL11.glTranslatef(-0.2F, 0.0F, 1.0F);
	}	

	private void glMatrixForRenderTps()
	{
		GL11.glScalef( -1F, 1.0F, 1.0F);
		GL11.glRotatef(-85f, 0.0F, 1.0f, 0.0F);
		GL11.glRotatef(-35F, 1.0F, 0.0F, 0.0F);
		GL11.glTranslatef(-0.05F, -0.2F, 0.8F);
	}

}
