package TF.item;

import java.util.function.Function;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * The mech core: used on a block, it is spent and puts the mech its metadata names on top.
 */
public class ItemSpawnCore extends ItemSubtypes {
	private final Function<World, Entity>[] mechs;

	@SafeVarargs
	public ItemSpawnCore(Function<World, Entity>... mechs) {
		// One subtype per mech: metadata i makes mechs[i].
		super(mechs.length);
		this.mechs = mechs;
	}

	public boolean func_77648_a(ItemStack stack, EntityPlayer player, World world, int x, int y, int z, int side, float hx, float hy, float hz) {
		if (!world.field_72995_K) {
			// The modulo wraps metadata past the end: 5 with 3 mechs makes mechs[2].
			Entity mech = mechs[stack.func_77960_j() % mechs.length].apply(world);
			// Centred on the block and one above it, whichever face was clicked.
			mech.func_70012_b(x + 0.5D, y + 1, z + 0.5D, player.field_70177_z, 0.0F);
			world.func_72838_d(mech);
			if (!player.field_71075_bZ.field_75098_d) {
				--stack.field_77994_a;
			}
		}
		// True on both sides, so the client treats the use as done too.
		return true;
	}
}
