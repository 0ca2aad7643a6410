/*
 * Throwable item. Outside creative, each right-click uses up one bomb. It plays the bow sound on
 * both sides, and on the server it spawns whatever entity the factory builds from the world and
 * the thrower.
 */
package TF.item;

import java.util.function.BiFunction;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.world.World;

/**
 * A hand bomb: right-click throws the bomb entity it was made with, as a snowball is thrown.
 */
public class ItemBomb extends Item {
	private final BiFunction<World, EntityLivingBase, Entity> bomb;

	public ItemBomb(BiFunction<World, EntityLivingBase, Entity> bomb) {
		this.bomb = bomb;
		// Stacks to 16.
		func_77625_d(16);
	}

	public ItemStack func_77659_a(ItemStack stack, World world, EntityPlayer player) {
		if (!player.field_71075_bZ.field_75098_d) {
			--stack.field_77994_a;
		}
		world.func_72956_a(player, "random.bow", 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
		if (!world.field_72995_K) {
			// Spawning only on the server keeps the client from adding a second bomb.
			world.func_72838_d(bomb.apply(world, player));
		}
		return stack;
	}
}
