/*
 * Draws a laser blade model with a fixed texture in the equipped and first-person views.
 */
package TF.client.render.items;

import TF.client.model.items.ModelLaserblade1;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

@SideOnly(Side.CLIENT)
public class ItemRendererLaserblade1 implements IItemRenderer {
	private ModelLaserblade1 modeling;

	/**
	 * The model is built once here and reused on every render call.
	 */
	public ItemRendererLaserblade1() {
		modeling = new ModelLaserblade1();
	}

	
	protected Minecraft mc = FMLClientHandler.instance().getClient();

	/**
	 * Only EQUIPPED and EQUIPPED_FIRST_PERSON return true.
	 */
	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		switch (type) {
		case EQUIPPED:
			return type == ItemRenderType.EQUIPPED;
		default:
			return type == ItemRenderType.EQUIPPED_FIRST_PERSON;
		}
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
		return false;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
		// The scale comes first, so the translation after it is in scaled units: 1.0 along x moves
		// 0.45 blocks; the three rotations then orient the model.
		GL11.glScalef(0.45F, 0.45F, 0.45F);
		GL11.glTranslatef(1.0F, 0.3F, -0.45F);
		 GL11.glRotatef(83, 1.0F, 0.0F, 0.0F);
		 GL11.glRotatef(45.0F, 0.0F, 1.0F, 0.0F);
		 GL11.glRotatef(-82.0F, 0.0F, 0.0F, 1.0F);

		// The texture is bound again on every call, before the model draws.
		Minecraft.func_71410_x().field_71446_o.func_110577_a(new ResourceLocation("tf:textures/items/itemmodel/laserblade1.png"));

		EntityLivingBase entityliving = (EntityLivingBase) data[1];
		modeling.func_78088_a(entityliving, 0, 0, 0F, 0, 0, 0.0625F);
	}
}
