package TF.item;

import TF.client.ClientProxy;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;

/**
 * Tactical armour drawn with the models ClientProxy keeps: the body piece with ArmorTactical (its
 * parts hang on the body), the leg piece with ArmorTactical2 (on the right leg).
 */
public class ItemTacticalArmor extends ItemArmor
{
	public ItemTacticalArmor(ArmorMaterial material, int renderIndex, int armorType)
	{
		super(material, renderIndex, armorType);
	}

	@SideOnly(Side.CLIENT)
	@Override
	public ModelBiped getArmorModel(EntityLivingBase entity, ItemStack stack, int slot)
	{
		// Any armour type but 1 gets ArmorTactical2, not only the leg piece.
		return field_77881_a == 1 ? ClientProxy.ArmorTactical : ClientProxy.ArmorTactical2;
	}
}
