package TF.item.tfguns;

import java.util.List;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.world.World;

/**
 * The guns that fire a shot of their own kind (the railgun, the cannons, the launchers, the drill):
 * charged and let go, reloaded and recoiling as ItemBeamRifle, each loads its ammo and fires its shot
 * class with its damage and speed along the player's look.
 */
public class ItemTFLauncher extends ItemBeamRifle {
	/**
	 * Built by reflection in getFire(), so it needs a public (World, EntityLivingBase) constructor
	 * and a public setDamage(double).
	 */
	private final Class<? extends Entity> shot;
	private final Item ammo;
	private final double damage;
	private final float speed;
	private final String sound;

	public ItemTFLauncher(Class<? extends Entity> shot, int magazine, Item ammo, double damage, float speed, String sound) {
		func_77656_e(magazine);
		this.shot = shot;
		this.ammo = ammo;
		this.damage = damage;
		this.speed = speed;
		this.sound = sound;
	}

	@Override
	public boolean getFire(ItemStack itemstack, World world, EntityPlayer entityplayer) {
		if (!world.field_72995_K) {
			Entity bullet;
			try {
				// Every shot class has the (World, EntityLivingBase) constructor that aims it along
				// the shooter's look, and a setDamage(double).
				bullet = shot.getConstructor(World.class, EntityLivingBase.class).newInstance(world, entityplayer);
				shot.getMethod("setDamage", double.class).invoke(bullet, damage);
			} catch (ReflectiveOperationException e) {
				// A shot class without them fails on its first shot, not when the gun is made.
				throw new IllegalStateException(e);
			}
			// Scales the velocity the constructor set: speed 1 keeps it, speed 2 doubles it.
			bullet.field_70159_w *= speed;
			bullet.field_70181_x *= speed;
			bullet.field_70179_y *= speed;
			world.func_72956_a(entityplayer, sound, 1.0F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
			world.func_72838_d(bullet);
		}
		// Recoil runs on both sides, not only where the shot spawns.
		getRecoil(itemstack, world, entityplayer);
		return !entityplayer.field_71075_bZ.field_75098_d;
	}

	@Override
	public Item getBullet(ItemStack itemstack) {
		return ammo;
	}

	@Override
	public boolean isConformityBullet(ItemStack pItemstack) {
		return pItemstack != null && pItemstack.func_77973_b() == ammo;
	}

	@Override
	public void func_77624_a(ItemStack itemstack, EntityPlayer entityplayer, List tooltip, boolean advanced) {
		tooltip.add(EnumChatFormatting.BLUE + "+" + damage + " Bullet Damage");
		// With magazine 16 and stack damage 10, this reads 6/16.
		tooltip.add(EnumChatFormatting.WHITE + "" + (func_77612_l() - itemstack.func_77960_j()) + "/" + func_77612_l());
	}
}
