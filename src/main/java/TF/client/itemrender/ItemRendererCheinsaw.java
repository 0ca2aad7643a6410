/*
 * Draws the model loaded from cheinsaw.obj for four item render types, and offsets its two blade
 * parts by an amount that cycles with a client time value. handleRenderType opts in to those
 * types, and shouldUseRenderHelper asks for the helper only for ENTITY and INVENTORY. renderItem
 * pushes a matrix, applies one private glMatrixFor transform chosen by type, draws the parts, then
 * pops the matrix.
 */
package TF.client.itemrender;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class ItemRendererCheinsaw implements IItemRenderer {

	private static final ResourceLocation modelTexture = new ResourceLocation("tf:textures/itemmodel/cheinsaw.png");
	/**
	 * Static, so the model is loaded once when the class initializes and is shared by every call;
	 * renderPart is called on it with the part names "weapon", "blade1" and "blade2".
	 */
	private static final IModelCustom objModel = AdvancedModelLoader.loadModel(new ResourceLocation("tf:textures/itemmodel/cheinsaw.obj"));

	@Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type)
    {
        // Returns true for EQUIPPED, ENTITY, INVENTORY and EQUIPPED_FIRST_PERSON, since each case
        // compares the type with itself, and false for any other type, which falls to default.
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
        // The helper argument is not consulted; only the render type decides.
        if(type == ItemRenderType.ENTITY || type == ItemRenderType.INVENTORY)
            return true;
        return false;
    }

	@Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data)
	{
    	// Popped at the end, so the per-type transform and the blade offsets do not carry over
    	// into what the caller draws next.
    	GL11.glPushMatrix();
        switch(type)
        {
            case EQUIPPED:
                glMatrixForRenderTps();
                break;
            case ENTITY:
                glMatrixForRenderEntity();
                break;
            case INVENTORY:
                glMatrixForRenderInventory();
                break;
            case EQUIPPED_FIRST_PERSON:
                glMatrixForRenderFps();
                break;
			// Any other type would draw with no extra transform, though handleRenderType only
			// accepts the four above.
			default:
				break;
        }
        FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(modelTexture);
        // Drawn before any offset, so the body stays fixed while the blades move.
        objModel.renderPart("weapon");
        float time = FMLClientHandler.instance().getClient().field_71441_e.func_72820_D();
        float i;
        // For a non-negative time, i lies in [0, 3); with a time of 7, i is 1.
        i = time%3.0F;
        // Translations accumulate: blade1 sits 0.05*i up, then the move of -0.1*i puts blade2
        // 0.05*i down, so at i = 2 the blades sit at +0.10 and -0.10.
        GL11.glTranslatef(0.0f, i*0.05f, 0.0f);
        objModel.renderPart("blade1");
        GL11.glTranslatef(0.0f, -i*0.1f, 0.0f);
        objModel.renderPart("blade2");
        
        GL11.glPopMatrix();
    }

    /**
     * OpenGL applies these to vertices in reverse call order, so the model is tilted first, then
     * moved, then shrunk to 65%.
     */
    private void glMatrixForRenderEntity() {
        GL11.glScalef(0.65F, 0.65F, 0.65F);
        GL11.glTranslatef(0.05F, -0.5F, 0.5F);
        GL11.glRotatef(-45F, 1.0F, 0F, 0F);
    }

    private void glMatrixForRenderInventory() {
        GL11.glScalef( 1.1F, 1.1F, 1.1F);
        GL11.glTranslatef( 0.0F, -0.3F, 0.7F);
        GL11.glRotatef(-45F, 0.0F, 1.0F, 0F);
        GL11.glRotatef(45F, 0.0F, 0.0F, 1F);
        GL11.glRotatef(-45F, 1.0F, 0F, 0F);
    }

    private void glMatrixForRenderFps() {
		GL11.glRotatef(90F, 0F, 1F, 0F);		//nach vorne
		GL11.glRotatef(-40F, 1F, 0F, 0F);		//nach unten
		GL11.glTranslatef(0.2F, -0.3F, 0.6F);
    }

    private void glMatrixForRenderTps() {
    	// The negative X scale mirrors the model left to right before the two rotations and the
    	// final offset.
    	GL11.glScalef(-1F, 1F, 1F);
		GL11.glRotatef(-85F, 0F, 1F, 0F);
		GL11.glRotatef(-35F, 1F, 0F, 0F);
       GL11.glTranslatef(-0.05F, -0.2F, 0.7F);
    }
}
