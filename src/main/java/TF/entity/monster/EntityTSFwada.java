/*
 * Defines a ranged mob driven by the task list: swimming, moving toward and shooting the target,
 * wandering and looking, with targeting of attackers and the nearest player. func_82196_d times
 * explosive shots and beam shots from the value of field_70724_aR, resets it to 200, and sometimes
 * hops away from close targets. Several damage types are ignored, and func_70090_H always returns
 * false. The death sequence runs 70 ticks; at the end the server may spawn an EntityTSFwada2 where
 * it fell, then drops XP and removes itself.
 */
package TF.entity.monster;

import TF.TFCore;
import TF.entity.EntityEnemyBeam;
import TF.entity.EntityEnemyHebullet;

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
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * 遠距離攻撃をするEntity。死亡時にまれにEntityTSFwada2を出す。
 *
 */
public class EntityTSFwada extends EntityMobTF implements IRangedAttackMob
{
	/**
	 * Counts calls of func_70609_aI; the sequence ends at 70.
	 */
	public int deathTicks;

	public EntityTSFwada(World par1World)
	{
		super(par1World);
		this.func_70105_a(2.1F, 4.1F);

		// Lower numbers come first, so moving toward the target and the gun attack take priority
		// over wandering and looking, which both sit at 4.
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(1, new EntityAIMove(this, 1.0D, 20.0F, 0.0F)); //run To target
		this.field_70714_bg.func_75776_a(2, new EntityAIGunAttack(this, 1.0D, 1, 50.0F)); //handGun
		this.field_70714_bg.func_75776_a(3, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(4, new EntityAIWatchClosest(this, EntityPlayer.class, 8.0F));
		this.field_70714_bg.func_75776_a(4, new EntityAILookIdle(this));
		// Retaliation targeting comes before seeking the nearest player.
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, 0, false));

		// Passed as the value of the XP orb spawned at death tick 70.
		this.field_70728_aV = 40;
	}

	///このエンティティが扱う情報を設定する
	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
	}

	//属性値の設定
	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();

		//追跡範囲
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(50.0D);
		//ノックバック耐性
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(0.9D);
		//最大HP
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(200.0D);
		//移動速度
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.31D);
	}

	//新しいAIを使う
	protected boolean func_70650_aV()
	{
		return true;
	}

	//防御値 上限20
	@Override
	public int func_70658_aO()
	{
		// Adds 16 and caps at 20, so a base of 6 gives 22, which becomes 20.
		int i = super.func_70658_aO() + 16;

		if (i > 20)
		{
			i = 20;
		}

		return i;
	}

	//なく
	protected String func_70639_aQ()
	{
		return "tf:tfsay";
	}

	//攻撃を受ける
	protected String func_70621_aR()
	{
		return "mob.irongolem.hit"; //とりあえずバニラのアイアンゴーレムの音
	}

	//死
	protected String func_70673_aS()
	{
		return "tf:tfdeath";
	}

	//足音
	protected void func_145780_a(int par1, int par2, int par3, Block par4)
	{
		func_85030_a("tf:tfstep", 0.3F, 0.8F);
	}

	//通常ドロップ
	protected Item getDropItemId()
	{
		return TFCore.rigidoplate;
	}

	//死亡時ドロップ
	protected void func_70628_a(boolean par1, int par2)
	{
		int i;
		// The range is -1 to 1 + par2; -1 and 0 both drop nothing.
		int j = this.field_70146_Z.nextInt(3 + par2) - 1; //lepre

		for (i = 0; i < j; ++i)
		{
			this.func_145779_a(TFCore.leprecube, 1);
		}

		// Always at least 2, up to 4 + par2.
		j = this.field_70146_Z.nextInt(3 + par2) + 2; //fragments

		for (i = 0; i < j; ++i)
		{
			this.func_145779_a(TFCore.rigidoplate, 1);
		}
		// From 10 to 20 + par2.
		j = this.field_70146_Z.nextInt(11 + par2) + 10;
		for (i = 0; i < j; ++i)
		{
			this.func_145779_a(TFCore.pigiron, 1);
		}

		// From 5 to 10 + par2 of Items.field_151016_H.
		j = this.field_70146_Z.nextInt(6 + par2) + 5;
		for (i = 0; i < j; ++i)
		{
			this.func_145779_a(Items.field_151016_H, 1);
		}

	}

	///レアドロップ
	protected void func_70600_l(int par1)
	{
		this.func_145779_a(TFCore.junkbox, 1);
	}

	//水中判定
	@Override
	public boolean func_70090_H()
	{
		// Always false, whatever the surroundings.
		return false;
	}

	//ダメージ計算 一部のダメージを無効
	@Override
	public boolean func_70097_a(DamageSource par1DamageSource, float par2)
	{
		// Six named damage types return false without applying damage; any other type goes to the
		// superclass.
		return par1DamageSource.field_76373_n == "grenade" ? false : par1DamageSource.field_76373_n == "cactus" ? false :
				par1DamageSource.field_76373_n == "fall" ? false : par1DamageSource.field_76373_n == "drown" ? false :
						par1DamageSource.field_76373_n == "inFire" ? false : par1DamageSource.field_76373_n == "onFire" ? false :
								super.func_70097_a(par1DamageSource, par2);
	}

	//攻撃ロジック
	@Override
	public void func_82196_d(EntityLivingBase target, float dist)
	{
		double d0 = target.field_70165_t - this.field_70165_t;
		double d1 = target.field_70161_v - this.field_70161_v;
		// Distance is measured here, and the dist argument is not read.
		float f1 = func_70032_d(target);

		if (f1 < 50.0F)
		{
			// For values above 40 with remainder 0 or 5 modulo 35, shots come in pairs; between 41
			// and 200 that is 70/75, 105/110, 140/145 and 175/180.
			if (this.field_70724_aR > 40 && this.field_70724_aR % 35 == 0 || this.field_70724_aR > 40 && this.field_70724_aR % 35 == 5)
			{ //hebullet
				EntityEnemyHebullet entityenemy = new EntityEnemyHebullet(this.field_70170_p, this);
				entityenemy.setDamage(entityenemy.getDamage() + 18D);
				double d2 = target.field_70163_u - this.field_70163_u - 1.7d;
				this.field_70170_p.func_72956_a(this, "random.explode", 1.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
				this.field_70170_p.func_72838_d(entityenemy);
				entityenemy.setArrowHeading(d0, d2, d1, 2F, 5F);
			}
			// Three beams fire, at the values 25, 20 and 15.
			if (this.field_70724_aR == 25 || this.field_70724_aR == 20 || this.field_70724_aR == 15)
			{ //ep-beam
				EntityEnemyBeam entityenemy = new EntityEnemyBeam(this.field_70170_p, this, false);
				entityenemy.setDamage(entityenemy.getDamage() + 4.0D);
				double d2 = target.field_70163_u - this.field_70163_u - 1.7D;
				this.field_70170_p.func_72956_a(this, "tf:beam", 1.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
				entityenemy.setArrowHeading(d0, d2, d1, 3.5F, 4F);
				this.field_70170_p.func_72838_d(entityenemy);
			}

			if (this.field_70724_aR <= 0)
			{
				// The reset to 200 happens only within 50 blocks.
				this.field_70724_aR = 200;
			}
		}

		// Within 20 blocks and on the ground, a 1 in 40 roll leaps away: the negated unit
		// direction times 1.5 plus 0.3 of the current motion.
		if (f1 < 20.0F && this.field_70146_Z.nextInt(40) == 0 && this.field_70122_E)
		{ //jump
			double d11 = target.field_70165_t - this.field_70165_t;
			double d3 = target.field_70161_v - this.field_70161_v;
			float f13 = MathHelper.func_76133_a(d11 * d11 + d3 * d3);
			this.field_70159_w = -(d11 / (double) f13 * 0.5D * 3D + this.field_70159_w * 0.3D);
			this.field_70179_y = -(d3 / (double) f13 * 0.5D * 3D + this.field_70179_y * 0.3D);
			this.field_70181_x = 0.4D;
		}
	}

	//死ぬとき
	protected void func_70609_aI()
	{  //エフェクト 倒れるときの
		// Every fourth tick up to 70 adds a large explosion and sound, ticks 50 to 70 add a huge
		// explosion each, and tick 70 ends it.
		this.deathTicks++;
		if (this.deathTicks >= 50 && this.deathTicks <= 70)
		{
			float f = (this.field_70146_Z.nextFloat() - 0.5f) * 4.0F;
			float f1 = (this.field_70146_Z.nextFloat() - 0.5f) * 2.0F;
			float f2 = (this.field_70146_Z.nextFloat() - 0.5f) * 4.0F;
			this.field_70170_p.func_72869_a("hugeexplosion", this.field_70165_t + f, this.field_70163_u + 2.0D + f1,
					this.field_70161_v + f2, 0.0D, 0.0D, 0.0D);
		}

		if (this.deathTicks % 4 == 0 && this.deathTicks <= 70)
		{
			float f = (this.field_70146_Z.nextFloat() - 0.5f) * 4.0F;
			float f1 = (this.field_70146_Z.nextFloat() - 0.5f) * 2.0F;
			float f2 = (this.field_70146_Z.nextFloat() - 0.5f) * 4.0F;
			this.field_70170_p.func_72869_a("largeexplode", this.field_70165_t + f, this.field_70163_u + 2.0D + f1,
					this.field_70161_v + f2, 0.0D, 0.0D, 0.0D);
			this.field_70170_p.func_72956_a(this, "random.explode", 1.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
		}
		if (deathTicks == 70)
		{
			if (!this.field_70170_p.field_72995_K)
			{
				int i = field_70146_Z.nextInt(60);
				// Requires a 1 in 60 roll and TFCore.spawnMobTFBoss.
				if (i == 0 && TFCore.spawnMobTFBoss)
				{
					EntityTSFwada2 entityTsft = new EntityTSFwada2(this.field_70170_p);
					// Placed where this one fell, with a random yaw from 0 to 360.
					entityTsft.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70146_Z.nextFloat() * 360.0F, 0.0F);
					this.field_70170_p.func_72838_d(entityTsft);
				}

				this.field_70170_p.func_72838_d(new EntityXPOrb(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70728_aV));
				this.func_70106_y();
			}
		}
	}

}
