package TF.client.render.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.Tessellator;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

/**
 * Draws a shot as two crossed quads one block long laid along its heading, full bright, as the
 * vanilla arrow body is drawn. The other shot renderers draw the same way with their own
 * texture.
 */
@SideOnly(Side.CLIENT)
public class RenderBullet extends Render
{
	private final ResourceLocation tex;

	public RenderBullet()
	{
		this("bullet");
	}

	/**
	 * For the renderers that draw the same way with tf:textures/entity/name.png.
	 */
	protected RenderBullet(String name)
	{
		// Resolved once per renderer; func_110775_a returns it for every entity.
		this.tex = new ResourceLocation("tf:textures/entity/" + name + ".png");
	}

	@Override
	public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks)
	{
		this.func_110777_b(entity);
		Tessellator tess = Tessellator.field_78398_a;
		GL11.glPushMatrix();
		GL11.glTranslatef((float)x, (float)y, (float)z);
		// Yaw and pitch are interpolated between ticks, as RenderBeam does.
		GL11.glRotatef(entity.field_70126_B + (entity.field_70177_z - entity.field_70126_B) * partialTicks - 90.0F, 0.0F, 1.0F, 0.0F);
		// The minus 90 above turns the quads' long X axis onto the heading; pitch then tilts about
		// Z.
		GL11.glRotatef(entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks, 0.0F, 0.0F, 1.0F);
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		// Off so the shot is full bright; lighting and rescale normal are restored before the pop.
		GL11.glDisable(GL11.GL_LIGHTING);
		// 16 units long times 0.05625 gives 0.9 blocks; the 4 unit width gives about 0.23.
		GL11.glScalef(0.05625F, 0.05625F, 0.05625F);
		// The 45 degree start sets the crossed planes as an X about the heading rather than a
		// plus.
		GL11.glRotatef(45.0F, 1.0F, 0.0F, 0.0F);

		// Four quarter turns give two crossed planes, each drawn from both sides.
		for (int i = 0; i < 4; ++i)
		{
			// Turns add up, giving passes at 90, 180, 270 and 360 degrees.
			GL11.glRotatef(90.0F, 1.0F, 0.0F, 0.0F);
			GL11.glNormal3f(0.0F, 0.0F, 0.05625F);
			tess.func_78382_b();
			// U runs 0 to 1 along the length and V across, so each quad shows the whole texture.
			tess.func_78374_a(-8.0D, -2.0D, 0.0D, 0.0D, 0.0D);
			tess.func_78374_a(8.0D, -2.0D, 0.0D, 1.0D, 0.0D);
			tess.func_78374_a(8.0D, 2.0D, 0.0D, 1.0D, 1.0D);
			tess.func_78374_a(-8.0D, 2.0D, 0.0D, 0.0D, 1.0D);
			tess.func_78381_a();
		}

		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);
		GL11.glPopMatrix();
	}

	@Override
	protected ResourceLocation func_110775_a(Entity entity)
	{
		return this.tex;
	}
}
