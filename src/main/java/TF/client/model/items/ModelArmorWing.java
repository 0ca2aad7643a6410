package TF.client.model.items;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.model.ModelRenderer;

/**
 * Armor model that draws only a pair of wings on the back, attached to the field_78115_e part, and hides every default biped
 * box. The weapon models hang another piece on another part through {@link #mount}.
 */
public class ModelArmorWing extends ModelBiped {

	ModelRenderer piece;

	public ModelArmorWing() {
		this(0.0F);
	}

	public ModelArmorWing(float par1) {
		// With no size given, the texture is the biped default of 64 by 32.
		this(par1, 0.0F, 64, 32);
	}

	public ModelArmorWing(float scale, float yOffset, int textureWidth, int textureHeight) {
		super(scale, yOffset, textureWidth, textureHeight);

		// Both are stored again after super, so the piece's texture coordinates use these sizes.
		field_78090_t = textureWidth;
		field_78089_u = textureHeight;

		// Remove the default biped boxes so only the armor piece is drawn
		ModelRenderer[] parts = {field_78116_c, field_78114_d, field_78115_e, field_78112_f, field_78113_g, field_78123_h, field_78124_i, field_78121_j, field_78122_k};
		for (ModelRenderer part : parts) {
			part.field_78804_l.clear();
		}

		// The texture offset is 0,0, so the piece's faces start at the texture's top left corner.
		piece = new ModelRenderer(this, 0, 0);
		// As a child, the piece follows the part's position and rotation each frame.
		mount(piece).func_78792_a(piece);
	}

	/** Gives the piece its box and returns the biped part it hangs on. */
	ModelRenderer mount(ModelRenderer piece) {
		// A 16 by 10 by 1 panel starting at z 2, behind the body.
		piece.func_78789_a(-8F, 0F, 2F, 16, 10, 1);
		// Subclasses return another part, and the piece then moves with that one.
		return field_78115_e;
	}
}
