package TF.client.model.items;

import net.minecraft.client.model.ModelRenderer;

/** Armor model that draws only a weapon pack on the back, attached to the field_78115_e part. */
public class ModelArmorWeapon1 extends ModelArmorWing {

	@Override
	ModelRenderer mount(ModelRenderer piece) {
		// A 6 by 8 by 3 pack that starts at z 2, behind the body.
		piece.func_78789_a(-3F, 0F, 2F, 6, 8, 3);
		return field_78115_e;
	}
}
