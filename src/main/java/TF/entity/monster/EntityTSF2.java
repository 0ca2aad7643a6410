/*
 * Defines a large hostile ranged mob. The constructor registers its movement, attack and targeting
 * tasks, and the attribute and armor methods set its stats. The attack method fires one of three
 * bullet patterns, chosen at random once per cycle. It keeps the chosen pattern in the entity's
 * NBT data under weaponType and uses field_70724_aR as the cycle counter, so the pattern holds
 * until that counter is at or below zero. Five damage types are refused outright, and on death a
 * 70-call run of explosion effects ends with an XP orb and removal.
 */
package TF.entity.monster;

import TF.TFCore;
import TF.entity.EntityEnemyBullet;
import TF.entity.EntityEnemyPabullet;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IRangedAttackMob;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.ai.EntityAIWatchClosest;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public class EntityTSF2 extends EntityMobTF implements IRangedAttackMob {

	/**
	 * Counts calls to the death method, starting from 0; it drives the explosion timeline and
	 * reaches 70 on the call that removes the mob.
	 */
	public int deathTicks;

	public EntityTSF2(World par1World) {
		super(par1World);
		func_70105_a(2.1F, 4.1F);
		field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		field_70714_bg.func_75776_a(1, new EntityAIMove(this, 1D, 18F, 0F));
		field_70714_bg.func_75776_a(2, new EntityAIStep(this, 10, 3.2F, 0.22F));
		field_70714_bg.func_75776_a(3, new EntityAIGunAttack(this, 1D, 1, 50F));
		field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1D));
		field_70714_bg.func_75776_a(5, new EntityAIWatchClosest(this, EntityPlayer.class, 50F));
		field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
		field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, false));
		// This value is handed to the XP orb spawned at the end of the death sequence.
		field_70728_aV = 40;
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(50D);
		func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.8D);
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.32D);
	}

	@Override
	protected boolean func_70650_aV() {
		return true;
	}

	@Override
	public int func_70658_aO() {
		// Adds 16 to the inherited value and caps the sum at 20, so any base of 4 or more yields
		// exactly 20.
		int i = super.func_70658_aO() + 16;

		if (i > 20) {
			i = 20;
		}

		return i;
	}

	@Override
	protected String func_70639_aQ() {
		return "tf:tfsay";
	}

	@Override
	protected String func_70621_aR() {
		return "mob.irongolem.hit";
	}

	@Override
	protected String func_70673_aS() {
		return "tf:tfdeath";
	}

	@Override
	protected void func_145780_a(int i, int j, int k, Block block) {
		func_85030_a("tf:tfstep", 0.3F, 0.8F);
	}

	protected Item getDropItemId() {
		return TFCore.rigidoplate;
	}

	@Override
	protected void func_70628_a(boolean flag, int i) {
		// With i = 0, nextInt(3) gives 0 to 2, so j is -1 to 1 and the loop drops 0 or 1
		// leprecube, since a negative j skips it. The next two draws give 2 to 4+i rigidoplates
		// and 10 to 20+i pig iron.
		int j = this.field_70146_Z.nextInt(3 + i) - 1;
		int k;
		for (k = 0; k < j; k++) {
			func_145779_a(TFCore.leprecube, 1);
		}
		j = this.field_70146_Z.nextInt(3 + i) + 2;
		for (k = 0; k < j; k++) {
			func_145779_a(TFCore.rigidoplate, 1);
		}
		j = this.field_70146_Z.nextInt(11 + i) + 10;
		for (k = 0; k < j; k++) {
			func_145779_a(TFCore.pigiron, 1);
		}
	}

	@Override
	protected void func_70600_l(int i) {
		func_145779_a(TFCore.junkbox, 1);
	}

	@Override
	public boolean func_70097_a(DamageSource par1DamageSource, float par2) {
		// Returning false for these five type names refuses the hit before the inherited handling
		// runs; any other type goes on to super unchanged.
		if (par1DamageSource.field_76373_n == "grenade") {
			return false;
		}
		if (par1DamageSource.field_76373_n == "cactus") {
			return false;
		}
		if (par1DamageSource.field_76373_n == "fall") {
			return false;
		}
		if (par1DamageSource.field_76373_n == "inFire") {
			return false;
		}
		if (par1DamageSource.field_76373_n == "onFire") {
			return false;
		}
		return super.func_70097_a(par1DamageSource, par2);
	}

	@Override
	public void func_82196_d(EntityLivingBase target, float par2) {
		double d = target.field_70165_t - this.field_70165_t;
		double d1 = target.field_70161_v - this.field_70161_v;
		float f = this.func_70032_d(target);

		// pick a new weapon at the start of each attack cycle
		if (this.field_70724_aR <= 0) {
			// The reset happens before weaponType is read, so a counter at 0 starts a new cycle
			// instead of reaching the firing checks in that call.
			this.field_70724_aR = 90;
			// nextInt(3) gives 0, 1 or 2. Storing it in entity data lets every later call in the
			// same cycle reuse it.
			this.getEntityData().func_74768_a("weaponType", this.field_70146_Z.nextInt(3));
		}

		int weaponType = this.getEntityData().func_74762_e("weaponType");

		// Fires on counter values at or below 80 that leave 0 or 3 mod 12, giving shots in pairs
		// three apart: 75 and 72, 63 and 60, down to 15 and 12, then 3. That is thirteen shots if
		// the counter passes every value.
		if (weaponType == 0 && (this.field_70724_aR <= 80 && this.field_70724_aR % 12 == 0 || this.field_70724_aR <= 80 && this.field_70724_aR % 12 == 3)) {
			EntityEnemyPabullet bullet = new EntityEnemyPabullet(this.field_70170_p, this);
			bullet.setDamage(bullet.getDamage() + 10D);
			// Aims 1.7 below the raw height difference to the target.
			double dy = target.field_70163_u - this.field_70163_u - 1.7D;
			this.field_70170_p.func_72956_a(this, "tf:assalt", 2.4F, 0.9F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
			bullet.setArrowHeading(d, dy, d1, 2.5F, 3.5F);
			this.field_70170_p.func_72838_d(bullet);
		}
		// Every even counter value from 30 down to 2 fires two bullets with 6 extra damage: 15
		// volleys, or 30 bullets, if every value is visited.
		if (weaponType == 1 && this.field_70724_aR <= 30 && this.field_70724_aR % 2 == 0) {
			for (int j = 0; j < 2; j++) {
				EntityEnemyBullet bullet = new EntityEnemyBullet(this.field_70170_p, this);
				bullet.setDamage(bullet.getDamage() + 6D);
				double dy = target.field_70163_u - this.field_70163_u - 1.5D;
				bullet.setArrowHeading(d, dy, d1, 2.0F, 6.5F);
				this.field_70170_p.func_72956_a(this, "tf:ak", 2.3F, 0.9F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
				this.field_70170_p.func_72838_d(bullet);
			}
		}

		// Multiples of 7 from 49 down to 7 give seven single shots. The heading call differs from
		// type 0 only in its last argument, 1.5 instead of 3.5.
		if (weaponType == 2 && this.field_70724_aR <= 49 && this.field_70724_aR % 7 == 0) {
			EntityEnemyPabullet bullet = new EntityEnemyPabullet(this.field_70170_p, this);
			bullet.setDamage(bullet.getDamage() + 10D);
			double dy = target.field_70163_u - this.field_70163_u - 1.7D;
			this.field_70170_p.func_72956_a(this, "tf:assalt", 2.4F, 0.9F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
			bullet.setArrowHeading(d, dy, d1, 2.5F, 1.5F);
			this.field_70170_p.func_72838_d(bullet);
		}

		// occasionally jump back away from a close target
		if (f < 10.0F && this.field_70146_Z.nextInt(50) == 0 && this.field_70122_E) {
			double dx = target.field_70165_t - this.field_70165_t;
			double dz = target.field_70161_v - this.field_70161_v;
			float dist = MathHelper.func_76133_a(dx * dx + dz * dz);
			// Example: a target at dx = 3, dz = 4 gives dist 5. With no prior motion, the
			// horizontal motion becomes -0.9 and -1.2, a push of 1.5 directly away, and the
			// vertical motion is set to 0.4.
			this.field_70159_w = -(dx / dist * 0.5D * 3D + this.field_70159_w * 0.3D);
			this.field_70179_y = -(dz / dist * 0.5D * 3D + this.field_70179_y * 0.3D);
			this.field_70181_x = 0.4D;
		}
	}

	@Override
	protected void func_70609_aI() {
		this.deathTicks++;

		// For calls 50 through 70, all 21 of them, a huge explosion particle spawns up to 2 blocks
		// off horizontally and 1 vertically, around a point 2 above the mob.
		if (this.deathTicks >= 50 && this.deathTicks <= 70) {
			float offsetX = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
			float offsetY = (this.field_70146_Z.nextFloat() - 0.5F) * 2.0F;
			float offsetZ = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
			this.field_70170_p.func_72869_a("hugeexplosion", this.field_70165_t + offsetX, this.field_70163_u + 2.0D + offsetY, this.field_70161_v + offsetZ, 0.0D, 0.0D, 0.0D);
		}

		// Every fourth call from 4 to 48 adds a large explosion particle and sound, 12 in all. The
		// counter is incremented before this check, so 0 is never tested.
		if (this.deathTicks % 4 == 0 && this.deathTicks <= 50) {
			float offsetX = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
			float offsetY = (this.field_70146_Z.nextFloat() - 0.5F) * 2.0F;
			float offsetZ = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
			this.field_70170_p.func_72869_a("largeexplode", this.field_70165_t + offsetX, this.field_70163_u + 2.0D + offsetY, this.field_70161_v + offsetZ, 0.0D, 0.0D, 0.0D);
			this.field_70170_p.func_72956_a(this, "random.explode", 1.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
		}

		// Runs once, at exactly 70 and only where field_72995_K is false. The orb carries
		// field_70728_aV, set to 40 in the constructor, and func_70106_y then ends the sequence.
		if (this.deathTicks == 70 && !this.field_70170_p.field_72995_K) {
			this.field_70170_p.func_72838_d(new EntityXPOrb(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70728_aV));
			func_70106_y();
		}
	}
}
