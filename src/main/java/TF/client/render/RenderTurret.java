package TF.client.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;

/**
 * Draws a turret with the model it is given. The other turrets draw the same way with their own textures.
 */
@SideOnly(Side.CLIENT)
public class RenderTurret extends RenderMob
{
    public RenderTurret(ModelBase par1ModelBase, float par2)
    {
        // Only this name differs between the turret renderers; RenderTurret1 to 3 pass their own.
        super(par1ModelBase, par2, "turret");
    }
}
