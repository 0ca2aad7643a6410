package TF.client.model.items;

import net.minecraft.client.model.ModelRenderer;

/** Armor model that draws only a weapon mounted on the left shoulder, attached to the field_78113_g part. */
public class ModelArmorWeapon3 extends ModelArmorWing {

	@Override
	ModelRenderer mount(ModelRenderer piece) {
		// Mirrors the right-shoulder box: x 1 to 4 instead of -4 to -1.
		piece.func_78789_a(1F, -4F, -2F, 3, 3, 8);
		return field_78113_g;
	}
}
