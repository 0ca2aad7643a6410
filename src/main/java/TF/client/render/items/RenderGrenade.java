package TF.client.render.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;

/**
 * Draws a grenade as a small textured sphere, with the sphere of RenderGravity at a fixed size
 * and full opacity. The other sphere renderers draw the same way with their own texture and
 * size.
 */
@SideOnly(Side.CLIENT)
public class RenderGrenade extends RenderGravity
{
	private final ResourceLocation tex;
	private final float size;

	public RenderGrenade()
	{
		// The grenade's size is 0.25; RenderSphere and RenderTeleport pass 1.0.
		this("grenade", 0.25F);
	}

	/**
	 * For the renderers that draw the same way with tf:textures/entity/name.png, size across.
	 */
	protected RenderGrenade(String name, float size)
	{
		this.tex = new ResourceLocation("tf:textures/entity/" + name + ".png");
		// Fixed for the renderer's life; everything it draws shares this size.
		this.size = size;
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		GL11.glPushMatrix();
		GL11.glTranslatef((float)x, (float)y, (float)z);
		// renderDark builds the sphere around the Z axis; this turns that axis upward.
		GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
		this.func_110777_b(entity);
		// Only this.size varies between the sphere renderers; the other arguments stay fixed.
		this.renderDark(Tessellator.field_78398_a, 0.0, this.size, 0.0, 1.0F, 0);
		// Undoes both the translate and the quarter turn.
		GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return this.tex;
	}
}
