// Stand-in for Minecraft 1.7.10 (client): keeps its state and draws nothing; only the members the mod uses, under their SRG names.
package net.minecraft.client.model;

import java.util.ArrayList;
import java.util.List;

/** A model part: its boxes, pose and children. Rendering draws nothing. */
public class ModelRenderer
{
    public float field_78801_a = 64.0F, field_78799_b = 32.0F;
    private int textureOffsetX, textureOffsetY;
    public float field_78800_c, field_78797_d, field_78798_e;
    public float field_78795_f, field_78796_g, field_78808_h;
    public boolean field_78809_i;
    public boolean field_78806_j = true;
    public boolean field_78807_k;
    public List field_78804_l = new ArrayList();
    public List field_78805_m;
    public final String field_78802_n;
    public float field_82906_o, field_82908_p, field_82907_q;
    private final ModelBase baseModel;

    public ModelRenderer(ModelBase model, String name)
    {
        baseModel = model;
        field_78802_n = name;
        model.field_78092_r.add(this);
        func_78787_b(model.field_78090_t, model.field_78089_u);
    }

    public ModelRenderer(ModelBase model) { this(model, (String)null); }

    public ModelRenderer(ModelBase model, int u, int v)
    {
        this(model);
        func_78784_a(u, v);
    }

    public void func_78792_a(ModelRenderer child)
    {
        if (field_78805_m == null) field_78805_m = new ArrayList();
        field_78805_m.add(child);
    }

    public ModelRenderer func_78784_a(int u, int v) { textureOffsetX = u; textureOffsetY = v; return this; }

    public ModelRenderer func_78789_a(float x, float y, float z, int w, int h, int d)
    {
        field_78804_l.add(new ModelBox(this, textureOffsetX, textureOffsetY, x, y, z, w, h, d, 0.0F));
        return this;
    }

    public void func_78790_a(float x, float y, float z, int w, int h, int d, float scale)
    {
        field_78804_l.add(new ModelBox(this, textureOffsetX, textureOffsetY, x, y, z, w, h, d, scale));
    }

    public void func_78793_a(float x, float y, float z) { field_78800_c = x; field_78797_d = y; field_78798_e = z; }
    public ModelRenderer func_78787_b(int w, int h) { field_78801_a = w; field_78799_b = h; return this; }
    public void func_78785_a(float scale) {}
    public void func_78791_b(float scale) {}
    /**
     * Empty here; in Minecraft this applies the part's rotation point and angles to the GL matrix
     * without drawing, so items can be placed on it.
     */
    public void func_78794_c(float scale) {}
}
