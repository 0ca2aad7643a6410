package TF.client.model.items;

import net.minecraft.client.model.ModelRenderer;

/** Armor model that draws only a weapon mounted on the right shoulder, attached to the field_78112_f part. */
public class ModelArmorWeapon2 extends ModelArmorWing {

	@Override
	ModelRenderer mount(ModelRenderer piece) {
		// Spans x -4 to -1, 3 pixels thick, and reaches 8 pixels along z.
		piece.func_78789_a(-4F, -4F, -2F, 3, 3, 8);
		return field_78112_f;
	}
}
