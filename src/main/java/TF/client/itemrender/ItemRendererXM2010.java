/*
 * Draws the XM2010 item as a textured OBJ model in the same four views as the other item
 * renderers: third-person hand, dropped entity, inventory and first person. renderItem wraps one
 * per-view transform and the "weapon" part of the model in a single matrix push and pop. The
 * texture and model are static, so they are loaded once when the class is initialised.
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
public class ItemRendererXM2010 implements IItemRenderer
{
	private static final ResourceLocation modelTexture = new ResourceLocation("tf:textures/itemmodel/xm2010.png");
	private static final IModelCustom objModel = AdvancedModelLoader.loadModel(new ResourceLocation("tf:textures/itemmodel/xm2010.obj"));

	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type)
	{
		// Each case only returns whether type equals its own constant, so these four views give
		// true and every other view falls to the default case and gives false.
		switch (type)
		{
		case EQUIPPED:
			return type == ItemRenderType.EQUIPPED;

		case ENTITY:
			return type == ItemRenderType.ENTITY;

		case INVENTORY:
			return type == ItemRenderType.INVENTORY;

		case EQUIPPED_FIRST_PERSON:
			return type == ItemRenderType.EQUIPPED_FIRST_PERSON;

		default:
			return false;
		}
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper)
	{
		// The decision ignores the helper argument and depends only on whether the view is ENTITY
		// or INVENTORY.
		if (type == ItemRenderType.ENTITY || type == ItemRenderType.INVENTORY)
		{
			return true;
		}

		return false;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data)
	{
		Minecraft client = FMLClientHandler.instance().getClient();
		EntityPlayer player = client.field_71439_g;

		// Every branch runs between this push and the final pop, so the transforms stay local to
		// this item.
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
			// When the player's field_70154_o is an EntityRobot, the first-person branch draws
			// nothing, but it still breaks out normally to the pop.
			if (!(player.field_70154_o != null && player.field_70154_o instanceof EntityRobot))
			{
				glMatrixForRenderFps();
				objModel.renderPart("weapon");
			}
			break;

		default:
			break;
		}

		GL11.glPopMatrix();
	}

	private void glMatrixForRenderEntity()
	{
		// A dropped item is shifted -0.45 along Z and is not rotated or scaled.
		GL11.glTranslatef(0.0F, 0.0F, -0.45F);
	}

	private void glMatrixForRenderInventory()
	{
		// The translation is applied after the scale in call order, so it is scaled too: (0, -0.8,
		// -0.55) times 0.78 gives an actual shift of (0, -0.624, -0.429).
		GL11.glScalef(0.78F, 0.78F, 0.78F);
		GL11.glTranslatef(0.0F, -0.8F, -0.55F);
		GL11.glRotatef(-45.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(45.0F, 0.0F, 0.0F, 1.0F);
		GL11.glRotatef(-45.0F, 1.0F, 0.0F, 0.0F);
	}

	private void glMatrixForRenderFps()
	{
		GL11.glRotatef(90.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-40.0F, 1.0F, 0.0F, 0.0F);
		GL11.glTranslatef(-0.2F, 0.0F, 0.4F);
	}

	private void glMatrixForRenderTps()
	{
		// The negative X scale mirrors the model, and because GL applies the last call first, the
		// translation and the two rotations act on it before the mirror.
		GL11.glScalef(-1.0F, 1.0F, 1.0F);
		GL11.glRotatef(-85.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-35.0F, 1.0F, 0.0F, 0.0F);
		GL11.glTranslatef(-0.05F, 0.0F, 0.7F);
	}
}
