package TF.client.render.items;

import TF.client.itemrender.ItemRendererObitBow;
import TF.entity.monster.EntityRobot;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

/**
 * Draws the mechanic crossbow's OBJ model in every view, as ItemRendererObitBow draws its bow
 * (whose render types it keeps): the "weapon" part, and a bolt on the drawn string while the
 * magazine holds one.
 */
@SideOnly(Side.CLIENT)
public class ItemRendererMechanicBow extends ItemRendererObitBow
{
	private static final ResourceLocation modelTexture = new ResourceLocation("tf:textures/itemmodel/mechanicbow.png");
	/**
	 * Loaded once when the class is initialised and shared by every stack drawn.
	 */
	private static final IModelCustom objModel = AdvancedModelLoader.loadModel(new ResourceLocation("tf:textures/itemmodel/mechanicbow.obj"));

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data)
	{
		Minecraft minecraft = FMLClientHandler.instance().getClient();
		EntityPlayer entity = minecraft.field_71439_g;
		// Popped after the switch, so every case, an early break included, leaves the matrix as
		// found.
		GL11.glPushMatrix();
		// Bound before the switch, even for types that end up drawing nothing.
		minecraft.field_71446_o.func_110577_a(modelTexture);

		switch (type)
		{
			case EQUIPPED:
				// mirrored for the third-person hand
				GL11.glScalef(-1.0f, 1.0f, 1.0f);
				// Transforms act on the model in reverse order: the translate below moves it
				// first, then the two rotations, then the mirror.
				GL11.glRotatef(-85.0f, 0.0f, 1.0f, 0.0f);
				GL11.glRotatef(-35.0f, 1.0f, 0.0f, 0.0f);
				GL11.glTranslatef(-0.05f, -0.2f, 0.8f);
				renderBow(item);
			break;
			case ENTITY:
				GL11.glRotatef(-45.0f, 1.0f, 0.0f, 0.0f);
				renderBow(item);
			break;
			case INVENTORY:
				GL11.glScalef(0.80f, 0.80f, 0.80f);
				GL11.glTranslatef(0.0f, 0.15f, 0.15f);
				GL11.glRotatef(-45.0f, 0.0f, 1.0f, 0.0f);
				GL11.glRotatef(45.0f, 0.0f, 0.0f, 1.0f);
				GL11.glRotatef(-45.0f, 1.0f, 0.0f, 0.0f);
				renderBow(item);
			break;
			case EQUIPPED_FIRST_PERSON:
				// Nothing is drawn in first person while the player rides an EntityRobot.
				if (entity.field_70154_o instanceof EntityRobot) {break;}
				GL11.glRotatef(90.0f, 0.0f, 1.0f, 0.0f);
				GL11.glRotatef(-40.0f, 1.0f, 0.0f, 0.0f);
				GL11.glTranslatef(-0.20f, 0.0f, 1.0f);
				renderBow(item);
			break;
			// Any other render type draws nothing; the matrix is still popped.
			default:
			break;
		}
		GL11.glPopMatrix();
	}

	/**
	 * The magazine holds max damage minus damage bolts; with one left the bolt lies on the drawn
	 * string ("arrow" and "string1"), and when empty the string rests ("string").
	 */
	private void renderBow(ItemStack item)
	{
		objModel.renderPart("weapon");
		// Drawn while damage is below max damage: with max 6, damage 5 leaves one bolt and shows
		// it; damage 6 shows the resting string.
		if (item.func_77960_j() < item.func_77958_k())
		{
			objModel.renderPart("arrow");
			objModel.renderPart("string1");
		}
		else
		{
			objModel.renderPart("string");
		}
	}
}
