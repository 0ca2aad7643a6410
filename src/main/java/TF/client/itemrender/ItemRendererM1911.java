/*
 * Renders an item from the "weapon" group of a static OBJ model with its own texture, in four item
 * render contexts. Forge asks handleRenderType whether to use this renderer and
 * shouldUseRenderHelper whether to apply its helper. renderItem binds the texture, pushes a
 * matrix, applies the transform for the context, draws, and pops.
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
public class ItemRendererM1911 implements IItemRenderer{

	private static final ResourceLocation modelTexture = new ResourceLocation("tf:textures/itemmodel/m1911.png");
	private static final IModelCustom objModel = AdvancedModelLoader.loadModel(new ResourceLocation("tf:textures/itemmodel/m1911.obj"));
	
	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		
		// Returns true for EQUIPPED, ENTITY, INVENTORY and EQUIPPED_FIRST_PERSON; default refuses
		// every other type.
		switch (type)
		{
			case EQUIPPED: 	    {return type == ItemRenderType.EQUIPPED ? true : false;}
			case ENTITY:		{return type == ItemRenderType.ENTITY ? true : false;}
			case INVENTORY: 	{return type == ItemRenderType.INVENTORY  ? true : false;}
			default: 			{return type == ItemRenderType.EQUIPPED_FIRST_PERSON ? true : false;}
		}
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
		// The helper is used only for ENTITY and INVENTORY, whatever helper is passed.
		return (type == ItemRenderType.ENTITY || type == ItemRenderType.INVENTORY) ? true : false;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
		Minecraft MC = FMLClientHandler.instance().getClient();
		EntityPlayer PLAYER = MC.field_71439_g;
		
		// Matched by the pop after the switch so the scale and rotations stay local to this item.
		GL11.glPushMatrix();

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
		case EQUIPPED_FIRST_PERSON:
			// Not drawn in first person while riding a robot
			if(PLAYER.field_70154_o == null || !(PLAYER.field_70154_o instanceof EntityRobot))
			{
		    	// When the check fails nothing is drawn, but the matrix is still popped after the
		    	// switch.
		    	glMatrixForRenderFps();
		    	objModel.renderPart("weapon");
			}
			break;
		case INVENTORY:
			glMatrixForRenderInventory();
			objModel.renderPart("weapon");
			break;
		}
		
		GL11.glPopMatrix();
		
	}
		
	private void glMatrixForRenderEntity()
	{
		GL11.glTranslatef(0.0F, 0.0F, -0.2F);
	}	
	
	
	private void glMatrixForRenderInventory() 
	{
		// The scale wraps the later calls, so the model is drawn at 2.2 times its size, and the
		// -0.15 offsets become -0.33 in the surrounding space.
		GL11.glScalef(2.2f, 2.2f, 2.2f);
		GL11.glTranslatef(0.0F, -0.15F, -0.15F);
		GL11.glRotatef(-45F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(45F, 0.0F, 0.0F, 1.0F);
		GL11.glRotatef(-45F, 1.0F, 0.0F, 0.0F);
	}	
	
	private void glMatrixForRenderFps() 
	{
		GL11.glRotatef(90F, 0F, 1.0F, 0.0F);
		GL11.glRotatef(-40F, 1.0F, 0.0F, 0.0F);
		// The 0.6 Z offset applies in the model's own frame, before the two rotations turn it.
		GL11.glTranslatef(-0.2F, 0.0F, 0.6F);
	}	

	private void glMatrixForRenderTps()
	{
		// The -1 X scale mirrors the model before the rotations of -85 and -35 degrees place it.
		GL11.glScalef(-1F, 1.0F, 1.0F);
		GL11.glRotatef(-85F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-35F, 1.0F, 0.0F, 0.0F);
		GL11.glTranslatef(-0.05F, 0.0F, 0.7F);
	}
}
