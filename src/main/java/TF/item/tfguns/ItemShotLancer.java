package TF.item.tfguns;

import TF.entity.EntityLanceShell;
import TF.item.ItemLongReachSword;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The shot lancer: a lance of long reach whose right-click fires an EntityLanceShell along the
 * player's look, each shell worth one use of the lance.
 */
public class ItemShotLancer extends ItemLongReachSword {

	public ItemShotLancer() {
		super(ToolMaterial.EMERALD);
	}

	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer) {
		// Only the server spawns the shell; the sound and the wear apply on both sides.
		if (!world.field_72995_K) {
			EntityLanceShell shell = new EntityLanceShell(world, entityplayer);
			shell.setDamage(12.0D);
			// Re-aims along the motion the constructor gave, at speed 3 with spread 1.
			shell.setArrowHeading(shell.field_70159_w, shell.field_70181_x, shell.field_70179_y, 3.0F, 1.0F);
			world.func_72838_d(shell);
		}
		world.func_72956_a(entityplayer, "tf:bazooka", 0.6F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
		// Each shot wears the lance by one use.
		itemstack.func_77972_a(1, entityplayer);
		return itemstack;
	}
}
