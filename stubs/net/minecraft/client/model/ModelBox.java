// Stand-in for Minecraft 1.7.10 (client): keeps its state and draws nothing; only the members the mod uses, under their SRG names.
package net.minecraft.client.model;

public class ModelBox
{
    public final float field_78252_a, field_78250_b, field_78251_c, field_78248_d, field_78249_e, field_78246_f;

    public ModelBox(ModelRenderer renderer, int u, int v, float x, float y, float z, int w, int h, int d, float scale)
    {
        // Builds no faces here, unlike the game.
        field_78252_a = x; field_78250_b = y; field_78251_c = z;
        field_78248_d = x + w; field_78249_e = y + h; field_78246_f = z + d;
    }
}
