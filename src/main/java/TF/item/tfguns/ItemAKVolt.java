package TF.item.tfguns;

/** The mecha crossbow's full-auto arrows in an AK with a 16-round magazine (its renderer's empty state). */
public class ItemAKVolt extends ItemMechaCrossBow
{
	public ItemAKVolt()
	{
		// The magazine size, as ItemTFLauncher's magazine argument.
		func_77656_e(16);
	}
}
