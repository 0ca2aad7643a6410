// Stand-in for Minecraft 1.7.10 (client): keeps its state and draws nothing; only the members the mod uses, under their SRG names.
package net.minecraft.client.renderer.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.ItemRenderer;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;

public class RenderManager
{
    public static RenderManager field_78727_a = new RenderManager();
    public Map field_78729_o = new HashMap();
    public ItemRenderer field_78721_f = new ItemRenderer();
    public TextureManager field_78724_e;
    public float field_78735_i, field_78732_j;
    public double field_78725_b, field_78726_c, field_78723_d;

    public double func_78714_a(double x, double y, double z)
    {
        double dx = x - field_78725_b, dy = y - field_78726_c, dz = z - field_78723_d;
        return dx * dx + dy * dy + dz * dz;
    }

    public Render func_78715_a(Class cls)
    {
        Render r = (Render)field_78729_o.get(cls);
        // Minecraft also stores the superclass's renderer under this class; this stub looks it up
        // each time.
        if (r == null && cls != Entity.class) r = func_78715_a(cls.getSuperclass());
        return r;
    }
}
