/*
 * Renderer whose draw override has an empty body, so any entity bound to it produces no geometry;
 * its texture lookup returns null.
 */
package TF.client.render.items;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

// Renderer that draws nothing
@SideOnly(Side.CLIENT)
public class RenderFlat extends Render {
   @Override
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) {
    }
	
	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		return null;
	}
}
