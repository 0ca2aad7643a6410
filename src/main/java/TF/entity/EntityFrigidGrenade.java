/*
 * Only the per-target hook of EntityHegrenade changes: when the shell ends, the inherited burst
 * over 3 blocks calls affect() on each living thing in reach, and the shell's particles are frost
 * instead of the default.
 */
package TF.entity;

import TF.TFDamageSource;
import TF.client.EntityFrigidFX;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

/**
 * The frigid cannon's shell: an EntityHegrenade whose burst deals frigid damage and slows, with a
 * trail of frost.
 */
public class EntityFrigidGrenade extends EntityHegrenade {

	public EntityFrigidGrenade(World world) {
		super(world);
	}

	public EntityFrigidGrenade(World world, EntityLivingBase shooter) {
		super(world, shooter);
	}

	protected void affect(EntityLivingBase entity) {
		entity.func_70097_a(TFDamageSource.causeFrigidDamage(this, Master == null ? this : Master), (float) getDamage());
		// Clearing the hurt timer right after the hit lets the next damage land at once rather
		// than being swallowed by the invulnerability window.
		entity.field_70172_ad = 0;
		// Slowness for 100 ticks at amplifier 2, which is level III.
		entity.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 100, 2));
	}

	@SideOnly(Side.CLIENT)
	protected void generateRandomParticles() {
		// Client-only: one frost particle at the shell's current spot, with no velocity of its
		// own.
		FMLClientHandler.instance().getClient().field_71452_i.func_78873_a(new EntityFrigidFX(field_70170_p, field_70165_t, field_70163_u, field_70161_v, 0.0D, 0.0D, 0.0D));
	}
}
