package TF.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

/**
 * The barrier a boss raises where it stands: a sphere that RenderShield draws entitySize across
 * and entityAlpha opaque. It grows over its first 20 ticks and fades over its last 20 of 100.
 */
public class EntityShield extends Entity {
	public float entitySize;
	public float entityAlpha = 1.0F;
	public Entity FB_Master;

	public EntityShield(World world) {
		super(world);
		// The hit box stays 0.5; only the drawn sphere grows.
		func_70105_a(0.5F, 0.5F);
	}

	public EntityShield(World world, EntityLivingBase owner) {
		this(world);
		FB_Master = owner;
		func_70012_b(owner.field_70165_t, owner.field_70163_u, owner.field_70161_v, 0.0F, 0.0F);
	}

	/**
	 * Registers no watched data.
	 */
	protected void func_70088_a() {
	}

	public void func_70071_h_() {
		super.func_70071_h_();
		// 0.4 per tick, so the sphere is 8 across from tick 20 on.
		entitySize = Math.min(field_70173_aa, 20) * 0.4F;
		// Fully opaque until tick 80, then 1/20 less each tick, reaching 0 at tick 100.
		entityAlpha = Math.min(100 - field_70173_aa, 20) / 20.0F;
		if (field_70173_aa >= 100) {
			func_70106_y();
		}
	}

	/**
	 * Nothing is read or written.
	 */
	protected void func_70037_a(NBTTagCompound tag) {
	}

	protected void func_70014_b(NBTTagCompound tag) {
	}
}
