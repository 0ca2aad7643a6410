package TF.tile;

import TF.entity.monster.EntityTFInv;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.InventoryPlayer;
import net.minecraft.inventory.ContainerChest;

/**
 * The truck's chest above the player's inventory. It stays open while the truck lives and the
 * player is within 8 blocks of it.
 */
public class ContainerTruckChest extends ContainerChest
{
	private EntityTFInv truck;

	public ContainerTruckChest(InventoryPlayer inventory, EntityTFInv truck)
	{
		super(inventory, truck.chest);
		// The truck is kept, not only its chest, so the distance check can follow the truck as it
		// moves.
		this.truck = truck;
	}

	/**
	 * The screen closes once the truck is gone or the player is 8 or more away. Both are checked
	 * again on every call, so a moving truck can close it.
	 */
	@Override
	public boolean func_75145_c(EntityPlayer player)
	{
		return this.truck.func_70089_S() && this.truck.func_70032_d(player) < 8.0F;
	}
}
