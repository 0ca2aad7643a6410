// Stand-in for Minecraft 1.7.10 (client): keeps its state and draws nothing; only the members the mod uses, under their SRG names.
package net.minecraft.client.model;

import net.minecraft.entity.Entity;
import net.minecraft.util.MathHelper;

public class ModelBiped extends ModelBase
{
    public ModelRenderer field_78116_c, field_78114_d, field_78115_e, field_78112_f, field_78113_g, field_78123_h, field_78124_i, field_78121_j, field_78122_k;
    public int field_78119_l, field_78120_m;
    public boolean field_78117_n, field_78118_o;

    public ModelBiped() { this(0.0F); }
    public ModelBiped(float scale) { this(scale, 0.0F, 64, 32); }

    public ModelBiped(float scale, float yOffset, int texWidth, int texHeight)
    {
        field_78090_t = texWidth;
        field_78089_u = texHeight;
        // Cloak and ears get no box here, unlike Minecraft, which gives each one.
        field_78122_k = new ModelRenderer(this, 0, 0);
        field_78121_j = new ModelRenderer(this, 24, 0);
        field_78116_c = new ModelRenderer(this, 0, 0);
        field_78116_c.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, scale);
        field_78116_c.func_78793_a(0.0F, 0.0F + yOffset, 0.0F);
        field_78114_d = new ModelRenderer(this, 32, 0);
        // Headwear and body get no rotation point here, so yOffset never moves them, unlike
        // Minecraft.
        field_78114_d.func_78790_a(-4.0F, -8.0F, -4.0F, 8, 8, 8, scale + 0.5F);
        field_78115_e = new ModelRenderer(this, 16, 16);
        field_78115_e.func_78790_a(-4.0F, 0.0F, -2.0F, 8, 12, 4, scale);
        field_78112_f = new ModelRenderer(this, 40, 16);
        field_78112_f.func_78790_a(-3.0F, -2.0F, -2.0F, 4, 12, 4, scale);
        field_78112_f.func_78793_a(-5.0F, 2.0F + yOffset, 0.0F);
        field_78113_g = new ModelRenderer(this, 40, 16);
        field_78113_g.field_78809_i = true;
        field_78113_g.func_78790_a(-1.0F, -2.0F, -2.0F, 4, 12, 4, scale);
        field_78113_g.func_78793_a(5.0F, 2.0F + yOffset, 0.0F);
        field_78123_h = new ModelRenderer(this, 0, 16);
        field_78123_h.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, scale);
        field_78123_h.func_78793_a(-1.9F, 12.0F + yOffset, 0.0F);
        field_78124_i = new ModelRenderer(this, 0, 16);
        field_78124_i.field_78809_i = true;
        field_78124_i.func_78790_a(-2.0F, 0.0F, -2.0F, 4, 12, 4, scale);
        field_78124_i.func_78793_a(1.9F, 12.0F + yOffset, 0.0F);
    }

    public void func_78088_a(Entity entity, float f, float f1, float f2, float f3, float f4, float f5)
    {
        func_78087_a(f, f1, f2, f3, f4, f5, entity);
    }

    /** Swings the arms and legs with the walk, and turns the head to the look angles. */
    public void func_78087_a(float swing, float amount, float age, float yaw, float pitch, float scale, Entity entity)
    {
        // Only the head turn and limb swing are set; Minecraft also poses riding, held items,
        // sneaking, the attack swing, bow aim and arm sway.
        field_78116_c.field_78796_g = yaw / (180F / (float)Math.PI);
        field_78116_c.field_78795_f = pitch / (180F / (float)Math.PI);
        field_78114_d.field_78796_g = field_78116_c.field_78796_g;
        field_78114_d.field_78795_f = field_78116_c.field_78795_f;
        field_78112_f.field_78795_f = MathHelper.func_76134_b(swing * 0.6662F + (float)Math.PI) * 2.0F * amount * 0.5F;
        field_78113_g.field_78795_f = MathHelper.func_76134_b(swing * 0.6662F) * 2.0F * amount * 0.5F;
        field_78123_h.field_78795_f = MathHelper.func_76134_b(swing * 0.6662F) * 1.4F * amount;
        field_78124_i.field_78795_f = MathHelper.func_76134_b(swing * 0.6662F + (float)Math.PI) * 1.4F * amount;
    }
}
