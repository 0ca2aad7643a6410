package TF.client.render.items;

import TF.client.model.items.ModelLaserblade1;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;

import org.lwjgl.opengl.GL11;

/**
 * Draws the cyber blade on the laser blade model with its own texture, held as
 * ItemRendererLaserblade1 holds the cyber stick.
 */
@SideOnly(Side.CLIENT)
public class ItemRendererLaserblade2 implements IItemRenderer {
	private final ModelLaserblade1 modeling = new ModelLaserblade1();
	private static final ResourceLocation texture = new ResourceLocation("tf:textures/items/itemmodel/laserblade2.png");

	@Override
	public boolean handleRenderType(ItemStack item, ItemRenderType type) {
		return type == ItemRenderType.EQUIPPED || type == ItemRenderType.EQUIPPED_FIRST_PERSON;
	}

	@Override
	public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
		return false;
	}

	@Override
	public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
		GL11.glScalef(0.45F, 0.45F, 0.45F);
		GL11.glTranslatef(1.0F, 0.3F, -0.45F);
		GL11.glRotatef(83.0F, 1.0F, 0.0F, 0.0F);
		GL11.glRotatef(45.0F, 0.0F, 1.0F, 0.0F);
		GL11.glRotatef(-82.0F, 0.0F, 0.0F, 1.0F);
		Minecraft.func_71410_x().field_71446_o.func_110577_a(texture);
		modeling.func_78088_a((EntityLivingBase) data[1], 0, 0, 0F, 0, 0, 0.0625F);
	}
}
