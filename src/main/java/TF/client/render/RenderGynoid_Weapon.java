package TF.client.render;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBase;

/**
 * Draws the armed gynoid with its own texture.
 */
@SideOnly(Side.CLIENT)
public class RenderGynoid_Weapon extends RenderMob
{
    public RenderGynoid_Weapon(ModelBase par1ModelBase, float par2)
    {
        // Loads tf:textures/mob/gynoid_weapon.png. The name must match that file's stem.
        super(par1ModelBase, par2, "gynoid_weapon");
    }
}
