/*
 * Defines a large hostile ranged mob whose attack depends on the target's distance f. Between 20
 * and 50 it fires heavy shots on a slow cycle; under 20 it fires quicker close shots; under 10 it
 * may also leap backward. Both firing branches test field_70724_aR and reset it when it is at or
 * below zero, to 50 after a long-range shot and 40 after a close one. Damage handling refuses five
 * types, passes eight named types at full value and scales all others by 0.7. On death, a 70-call
 * explosion sequence ends with an XP orb and removal.
 */
package TF.entity.monster;

import TF.TFCore;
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

public class EntityTSF3 extends EntityMobTF implements IRangedAttackMob {

	/**
	 * Counts death-method calls from 0 and times the explosion effects and the final removal at
	 * 70.
	 */
	public int deathTicks;

	public EntityTSF3(World par1World) {
		super(par1World);
		func_70105_a(2.1F, 4.1F);
		field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		field_70714_bg.func_75776_a(1, new EntityAIMove(this, 1D, 16F, 0F));
		field_70714_bg.func_75776_a(2, new EntityAIStep(this, 60, 3.0F, 0.21F));
		field_70714_bg.func_75776_a(3, new EntityAIGunAttack(this, 1D, 1, 50F));
		field_70714_bg.func_75776_a(4, new EntityAIWander(this, 1D));
		// The watch task here uses a range of 8, while the gun attack task is given 50, matching
		// the far edge of the long-range branch.
		field_70714_bg.func_75776_a(5, new EntityAIWatchClosest(this, EntityPlayer.class, 8F));
		field_70714_bg.func_75776_a(5, new EntityAILookIdle(this));
		field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, false));
		// This value becomes the XP orb's amount when the death sequence finishes.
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
		func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.9D);
		func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200D);
		func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.32D);
	}

	@Override
	protected boolean func_70650_aV() {
		return true;
	}

	@Override
	public int func_70658_aO() {
		// Inherited value plus 16, capped at 20; a base of 4 or more always returns 20.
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
		// With i = 0 this drops 0 or 1 leprecube (a draw of -1 skips the loop), 2 to 4
		// rigidoplates and 10 to 20 pig iron; each upper bound grows by i.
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
		// Any of these five type names cancels the hit outright by returning false.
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
		// These eight type names reach the inherited handler with the damage unchanged. Any
		// unlisted type falls to the scaled call below, so a 10-point hit arrives as 7.
		if (par1DamageSource.field_76373_n == "penetrate") {
			return super.func_70097_a(par1DamageSource, par2);
		}
		if (par1DamageSource.field_76373_n == "deadlypoison") {
			return super.func_70097_a(par1DamageSource, par2);
		}
		if (par1DamageSource.field_76373_n == "frigid") {
			return super.func_70097_a(par1DamageSource, par2);
		}
		if (par1DamageSource.field_76373_n == "gravity") {
			return super.func_70097_a(par1DamageSource, par2);
		}
		if (par1DamageSource.field_76373_n == "blast") {
			return super.func_70097_a(par1DamageSource, par2);
		}
		if (par1DamageSource.field_76373_n == "bullet") {
			return super.func_70097_a(par1DamageSource, par2);
		}
		if (par1DamageSource.field_76373_n == "friend") {
			return super.func_70097_a(par1DamageSource, par2);
		}
		if (par1DamageSource.field_76373_n == "lightning") {
			return super.func_70097_a(par1DamageSource, par2);
		}
		// all other damage types are reduced
		return super.func_70097_a(par1DamageSource, par2 * 0.7F);
	}

	@Override
	public void func_82196_d(EntityLivingBase target, float par2) {
		double d = target.field_70165_t - this.field_70165_t;
		double d1 = target.field_70161_v - this.field_70161_v;
		float f = this.func_70032_d(target);

		// A distance of exactly 20, or 50 and above, fires nothing from either branch.
		if (20.0F < f && f < 50.0F) {
			// Passes only when the counter is 15 or a non-positive multiple of 15. At 15 it shoots
			// once; at 0 it shoots and resets to 50, giving two shots per cycle if every value
			// passes.
			if (this.field_70724_aR <= 15 && this.field_70724_aR % 15 == 0) {
				EntityEnemyPabullet bullet = new EntityEnemyPabullet(this.field_70170_p, this);
				bullet.setDamage(bullet.getDamage() + 10D);
				// Aims 1.7 below the raw height difference, and the shot carries 10 extra damage.
				double dy = target.field_70163_u - this.field_70163_u - 1.7D;
				this.field_70170_p.func_72956_a(this, "random.explode", 1.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
				this.field_70170_p.func_72838_d(bullet);
				bullet.setArrowHeading(d, dy, d1, 4.0F, 2.0F);
				if (this.field_70724_aR <= 0) {
					this.field_70724_aR = 50;
				}
			}
		} else if (f < 20.0F && this.field_70724_aR <= 8 && this.field_70724_aR % 4 == 0) {
			EntityEnemyPabullet bullet = new EntityEnemyPabullet(this.field_70170_p, this);
			bullet.setDamage(bullet.getDamage() + 8D);
			// Close shots aim 1.5 below the height difference instead of 1.7.
			double dy = target.field_70163_u - this.field_70163_u - 1.5D;
			bullet.setArrowHeading(d, dy, d1, 3.0F, 5.0F);
			this.field_70170_p.func_72838_d(bullet);
			this.field_70170_p.func_72956_a(this, "tf:shotgun", 0.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
			if (this.field_70724_aR <= 0) {
				this.field_70724_aR = 40;
			}
		}

		// occasionally jump back away from a close target
		if (f < 10.0F && this.field_70146_Z.nextInt(50) == 0 && this.field_70122_E) {
			double dx = target.field_70165_t - this.field_70165_t;
			double dz = target.field_70161_v - this.field_70161_v;
			float dist = MathHelper.func_76133_a(dx * dx + dz * dz);
			// Example: dx = 6, dz = 8 gives dist 10. With no prior motion, the horizontal motion
			// becomes -0.9 and -1.2, so the mob moves 1.5 away from the target while the vertical
			// motion of 0.4 lifts it.
			this.field_70159_w = -(dx / dist * 0.5D * 3D + this.field_70159_w * 0.3D);
			this.field_70179_y = -(dz / dist * 0.5D * 3D + this.field_70179_y * 0.3D);
			this.field_70181_x = 0.4D;
		}
	}

	@Override
	protected void func_70609_aI() {
		this.deathTicks++;

		// Calls 50 to 70 inclusive each spawn a huge explosion particle within 2 blocks
		// horizontally and 1 vertically of a point 2 above the mob.
		if (this.deathTicks >= 50 && this.deathTicks <= 70) {
			float offsetX = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
			float offsetY = (this.field_70146_Z.nextFloat() - 0.5F) * 2.0F;
			float offsetZ = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
			this.field_70170_p.func_72869_a("hugeexplosion", this.field_70165_t + offsetX, this.field_70163_u + 2.0D + offsetY, this.field_70161_v + offsetZ, 0.0D, 0.0D, 0.0D);
		}

		// Calls 4, 8 and so on up to 48 add a large explosion and its sound, twelve times, because
		// the counter is already 1 on the first call.
		if (this.deathTicks % 4 == 0 && this.deathTicks <= 50) {
			float offsetX = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
			float offsetY = (this.field_70146_Z.nextFloat() - 0.5F) * 2.0F;
			float offsetZ = (this.field_70146_Z.nextFloat() - 0.5F) * 4.0F;
			this.field_70170_p.func_72869_a("largeexplode", this.field_70165_t + offsetX, this.field_70163_u + 2.0D + offsetY, this.field_70161_v + offsetZ, 0.0D, 0.0D, 0.0D);
			this.field_70170_p.func_72956_a(this, "random.explode", 1.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
		}

		// Happens once, only where field_72995_K is false: the orb takes field_70728_aV, which is
		// 40 from the constructor, and func_70106_y then ends the sequence.
		if (this.deathTicks == 70 && !this.field_70170_p.field_72995_K) {
			this.field_70170_p.func_72838_d(new EntityXPOrb(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70728_aV));
			func_70106_y();
		}
	}
}
