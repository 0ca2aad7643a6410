/*
 * Defines a large boss that runs its own targeting and path following instead of the task list,
 * and fires volleys chosen by distance and remaining health. func_70626_be finds a target within
 * 60 blocks through func_70782_k and builds a path to it. While the target is alive and visible,
 * it passes the distance to func_70785_a, which spawns bullets, jumps and strikes in melee. Fire
 * timing keys off the value of field_70724_aR. Dying runs func_70609_aI for 120 ticks of
 * explosions; the server then drops the XP orb and removes the boss.
 */
package TF.entity.monster;

import TF.TFCore;
import TF.entity.EntityEnemyBullet;
import TF.entity.EntityEnemyHebullet;
import TF.entity.EntityEnemyPabullet;

import net.minecraft.block.Block;
import net.minecraft.enchantment.Enchantment;
import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.boss.IBossDisplayData;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.pathfinding.PathEntity;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.util.Vec3;
import net.minecraft.world.World;

/**
 * Entity形式のボス。
 *
 */
public class EntityTSFtyrannusEnd extends EntityMobTF implements IBossDisplayData
{
	/**
	 * One ItemStack is shared by every instance. The static block enchants it once at class load,
	 * so any change to it shows on all of these bosses.
	 */
	private static final ItemStack defaultHeldItem =
			new ItemStack(TFCore.a89, 1);
	private static final ItemStack subHeldItem =
			new ItemStack(TFCore.siki77, 1);

	/**
	 * Path toward the current target, rebuilt in func_70626_be. When it is null, func_70626_be can
	 * fall back to the superclass AI for that call.
	 */
	private PathEntity pathToEntity;
	/**
	 * Counts calls of func_70609_aI; at 120 the server spawns the XP orb and removes the entity.
	 */
	public int deathTicks;

	static
	{
		// Runs once for the shared stack, so the level 2 enchantment is not added again per
		// instance.
		defaultHeldItem.func_77966_a(Enchantment.field_77337_m, 2);
	}

	/** TSF暴君 */
	public EntityTSFtyrannusEnd(World par1World)
	{
		super(par1World);
		this.func_70105_a(3.0F, 4.0F);

		// The same value is passed to the EntityXPOrb spawned at death tick 120.
		this.field_70728_aV = 10000;
	}

	/** このエンティティが扱う情報を設定する */
	@Override
	protected void func_70088_a()
	{
		super.func_70088_a();
	}

	/** 手に持つアイテム */
	@Override
	public ItemStack func_70694_bm()
	{
		return defaultHeldItem;
	}

	/** サブの持ち物 */
	public ItemStack getSubHeldItem()
	{
		return subHeldItem;
	}

	/** 属性値の設定 */
	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();

		/** ノックバック耐性 */
		func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(10.0D);
		/** 最大HP */
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(2000.0D);
		/** 移動速度 */
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(3.0D);
		/** 攻撃力 */
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(20.0D);
	}

	/** プレイヤー捜索 */
	protected Entity func_70782_k()
	{
		// Only entities within 60 blocks are considered as a new target.
		return this.field_70170_p.func_72856_b(this, 60.0D);
	}

	/** 防御値 上限20 */
	@Override
	public int func_70658_aO()
	{
		// Adds 17 and caps the sum at 20, so a base of 5 gives 22, which becomes 20.
		int i = super.func_70658_aO() + 17;

		if (i > 20)
		{
			i = 20;
		}

		return i;
	}

	/** 鳴く */
	protected String func_70639_aQ()
	{
		return "tf:tfsay";
	}

	/** 攻撃を受ける */
	protected String func_70621_aR()
	{
		return "mob.irongolem.hit"; //とりあえずバニラのアイアンゴーレムの音
	}

	/** 死 */
	protected String func_70673_aS()
	{
		return "tf:tfdeath";
	}

	/** 足音 */
	protected void func_145780_a(int par1, int par2, int par3, Block par4)
	{
		func_85030_a("tf:tftank", 1.0F, 0.78F);
	}

	/** 通常ドロップ */
	protected Item getDropItemId()
	{
		return TFCore.rigidoplate;
	}

	/** 死亡時ドロップ
	 * @param par1 プレイヤーが直接倒したか
	 * @param par2 ルーティング 0-3
	 */
	protected void func_70628_a(boolean par1, int par2)
	{
		int i;
		int j;

		// nextInt(2 + par2) yields 0 to 1 + par2 cubes, so with par2 = 3 up to 4 drop.
		j = this.field_70146_Z.nextInt(2 + par2);
		for (i = 0; i < j; ++i)
		{
			this.func_145779_a(TFCore.leprecube, 1);
		}

		j = this.field_70146_Z.nextInt(3 + par2);
		for (i = 0; i < j; ++i)
		{
			this.func_145779_a(TFCore.rigidoplate, 1);
		}

		// Always at least 20; with par2 = 0 the count ranges from 20 to 30.
		j = this.field_70146_Z.nextInt(11 + par2) + 20;
		for (i = 0; i < j; ++i)
		{
			this.func_145779_a(TFCore.pigiron, 1);
		}
	}

	/** レアドロップ */
	protected void func_70600_l(int par1)
	{
		this.func_145779_a(TFCore.bugcube, 1);
	}

	/** ダメージ計算 落下ダメージ無効 */
	@Override
	public boolean func_70097_a(DamageSource par1DamageSource, float par2)
	{
		// Only the "fall" damage type is ignored; every other source goes to the superclass.
		return !par1DamageSource.field_76373_n.equals("fall") ? super.func_70097_a(par1DamageSource, par2) : false;
	}

	/** targetへの移動・攻撃処理
	 */
	protected void func_70785_a(Entity par1Entity, float par2)
	{
		// Horizontal offsets to the target, reused for aiming every shot and for the yaw set at
		// the end.
		double d0 = par1Entity.field_70165_t - this.field_70165_t;
		double d1 = par1Entity.field_70161_v - this.field_70161_v;

		//EntityPa
		if (par2 < 50.0F)
		{
			// Fires each time field_70724_aR is a multiple of 10, zero included, while the target
			// is under 50 blocks away.
			if (field_70724_aR % 10 == 0)
			{

				EntityEnemyPabullet entityenemy = new EntityEnemyPabullet(this.field_70170_p, this);
				entityenemy.setDamage(entityenemy.getDamage() + 12D);
				double d2 = par1Entity.field_70163_u - this.field_70163_u - 1.5D;
				this.field_70170_p.func_72956_a(this, "random.explode", 1.2F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
				this.field_70170_p.func_72838_d(entityenemy);
				entityenemy.setArrowHeading(d0, d2, d1, 3F, 5F);

				// This is the only place the value is reset to 400, and only when a shot has just
				// fired at zero or below.
				if (field_70724_aR <= 0) field_70724_aR = 400;
			}
			//HP250以下
			if (this.func_110143_aJ() <= 250F)
			{
				// Below 250 HP, each value of 30 or less that is a multiple of 3, such as 30, 27,
				// ..., 3, 0, fires six pellets with a wide spread of 50.
				if (field_70724_aR <= 30)
				{ //散弾
					if (field_70724_aR % 3 == 0)
					{
						for (int i = 0; i < 6; i++)
						{
							EntityEnemyBullet entityenemy = new EntityEnemyBullet(this.field_70170_p, this);
							entityenemy.setDamage(entityenemy.getDamage() + 10D);
							double d2 = par1Entity.field_70163_u - this.field_70163_u - 1.5D;
							entityenemy.setArrowHeading(d0, d2, d1, 3F, 50F);
							this.field_70170_p.func_72838_d(entityenemy);
						}
						this.field_70170_p.func_72956_a(this, "tf:shotgun", 0.6F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
					}
				}
				// At exactly 100 the boss leaps away from the target. The push is the negated unit
				// direction times 1.4 plus a third of the current motion; with the target due +x
				// and no motion, x motion becomes -1.4.
				if (field_70724_aR == 100)
				{
					if (this.field_70122_E)
					{ //jump
						double d11 = par1Entity.field_70165_t - this.field_70165_t;
						double d3 = par1Entity.field_70161_v - this.field_70161_v;
						float f1 = MathHelper.func_76133_a(d11 * d11 + d3 * d3);
						this.field_70159_w = -(d11 / (double) f1 * 0.5D * 2.8D + this.field_70159_w * 0.33D);
						this.field_70179_y = -(d3 / (double) f1 * 0.5D * 2.8D + this.field_70179_y * 0.33D);
						this.field_70181_x = 0.4D;
					}
					this.func_70690_d(new PotionEffect(Potion.field_76421_d.field_76415_H, 100, 6));
				}
			}

		}

		// Within 10 blocks, each call has a 1 in 60 chance to hop back and, below 400 HP, fire
		// five explosive bullets.
		if (par2 < 10.0F)
		{ //hebullet knockback
			if (this.field_70146_Z.nextInt(60) == 0)
			{
				//jump
				if (this.field_70122_E)
				{
					double d11 = par1Entity.field_70165_t - this.field_70165_t;
					double d3 = par1Entity.field_70161_v - this.field_70161_v;
					float f1 = MathHelper.func_76133_a(d11 * d11 + d3 * d3);
					this.field_70159_w = -(d11 / (double) f1 * 0.5D * 2.8D + this.field_70159_w * 0.33D);
					this.field_70179_y = -(d3 / (double) f1 * 0.5D * 2.8D + this.field_70179_y * 0.33D);
					this.field_70181_x = 0.45D;
				}
				if (this.func_110143_aJ() <= 400F)
				{
					for (int i = 0; i < 5; i++)
					{
						EntityEnemyHebullet entityenemy = new EntityEnemyHebullet(this.field_70170_p, this);
						entityenemy.setDamage(entityenemy.getDamage() + 20D);
						double d2 = par1Entity.field_70163_u - this.field_70163_u - 1.5d;
						this.field_70170_p.func_72838_d(entityenemy);
						entityenemy.setArrowHeading(d0, d2, d1, 3F, 20F);
					}

					this.field_70170_p.func_72956_a(this, "random.explode", 1.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
				}
			}
		}

		//jump
		if (par2 > 2.0F && par2 < 6.0F && this.field_70146_Z.nextInt(10) == 0)
		{
			// Between 2 and 6 blocks, a 1 in 10 roll lunges toward the target with factor 1.25,
			// the opposite sign of the retreat jumps.
			if (this.field_70122_E)
			{
				double d11 = par1Entity.field_70165_t - this.field_70165_t;
				double d3 = par1Entity.field_70161_v - this.field_70161_v;
				float f1 = MathHelper.func_76133_a(d11 * d11 + d3 * d3);
				this.field_70159_w = d11 / (double) f1 * 0.5D * 2.5D + this.field_70159_w * 0.3D;
				this.field_70179_y = d3 / (double) f1 * 0.5D * 2.5D + this.field_70179_y * 0.3D;
				this.field_70181_x = 0.41D;
			}
		}

		//近接攻撃
		if (par2 < 2.0F)
		{
			// Melee only applies under 2 blocks.
			this.func_70652_k(par1Entity);

			// The knockback is set on the server, where this attack runs; func_70016_h is
			// client-only on the host, so the motion is set directly.
			if (!this.field_70170_p.field_72995_K)
			{
				// atan2(d1, d0) is the angle from the boss to the target, so cos and sin give a
				// unit push away from the boss at horizontal speed 1.5, while vertical motion is
				// only scaled.
				double radian = Math.atan2(d1, d0);
				par1Entity.field_70159_w = Math.cos(radian) * 1.5D;
				par1Entity.field_70181_x *= 1.5D;
				par1Entity.field_70179_y = Math.sin(radian) * 1.5D;
			}
		}

		// Faces the target. The 90 degree shift maps the atan2 angle onto the yaw used here; a
		// target due +z gives atan2 = 90 and yaw 0.
		this.field_70177_z = (float) (Math.atan2(d1, d0) * 180.0D / Math.PI) - 90.0F;
	}

	/** チャンク内の最大スポーン数 */
	public int func_70641_bl()
	{
		// At most one of these per chunk.
		return 1;
	}

	protected void func_70609_aI()
	{ //エフェクト 倒れるときの
		// Every fourth tick up to 100 adds a large explosion and sound, ticks 100 to 120 add a
		// huge explosion each, and tick 120 ends it.
		deathTicks++;
		if (deathTicks >= 100 && deathTicks <= 120)
		{
			float f = (this.field_70146_Z.nextFloat() - 0.5f) * 8.0F;
			float f1 = (this.field_70146_Z.nextFloat() - 0.5f) * 4.0F;
			float f2 = (this.field_70146_Z.nextFloat() - 0.5f) * 8.0F;
			this.field_70170_p.func_72869_a("hugeexplosion", this.field_70165_t + f, this.field_70163_u + 2.0D + f1,
					this.field_70161_v + f2, 0.0D, 0.0D, 0.0D);
		}

		if (deathTicks % 4 == 0 && deathTicks <= 100)
		{
			float f = (this.field_70146_Z.nextFloat() - 0.5f) * 4.0F;
			float f1 = (this.field_70146_Z.nextFloat() - 0.5f) * 2.0F;
			float f2 = (this.field_70146_Z.nextFloat() - 0.5f) * 4.0F;
			this.field_70170_p.func_72869_a("largeexplode", this.field_70165_t + f, this.field_70163_u + 2.0D + f1,
					this.field_70161_v + f2, 0.0D, 0.0D, 0.0D);
			this.field_70170_p.func_72956_a(this, "random.explode", 1.5F, 1.0F / (this.field_70146_Z.nextFloat() * 0.4F + 0.8F));
		}
		if (deathTicks == 120)
		{
			if (!this.field_70170_p.field_72995_K)
			{
				// Only the server spawns the orb and removes the entity, so the client does not
				// create a duplicate.
				this.field_70170_p.func_72838_d(new EntityXPOrb(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70728_aV));
				this.func_70106_y();
			}
		}
	}

	/** モブのAI動作 攻撃による移動をさせるためoverride */
	@Override
	protected void func_70626_be()
	{
		// Stored first because the repath, wander and strafe branches below all read it.
		this.field_70787_b = this.func_70780_i();
		// Search range handed to the path search calls.
		float f = 50.0F;
		//専用で攻撃処置
		if (this.field_70789_a == null)
		{
			// A new target is searched for only when none is held.
			this.field_70789_a = this.func_70782_k();

			if (this.field_70789_a != null)
			{
				//ターゲットへの経路探索
				this.pathToEntity = this.field_70170_p.func_72865_a(this, this.field_70789_a, f, true, false, false, true);
			}
		}
		else if (this.field_70789_a.func_70089_S())
		{

			// This distance becomes par2 in func_70785_a and selects which attacks run.
			float f1 = this.field_70789_a.func_70032_d(this);

			//プレイヤーと視線が通る 攻撃処理
			if (this.func_70685_l(this.field_70789_a))
			{
				this.func_70785_a(this.field_70789_a, f1);
			}
		}
		else
		{
			// A dead target is dropped, so the next call searches again.
			this.field_70789_a = null;
		}

		this.field_70170_p.field_72984_F.func_76319_b();

		// With a target, the path is rebuilt when missing or on a 1 in 20 roll.
		if (!this.field_70787_b && this.field_70789_a != null && (this.pathToEntity == null || this.field_70146_Z.nextInt(20) == 0))
		{
			this.pathToEntity = this.field_70170_p.func_72865_a(this, this.field_70789_a, f, true, false, false, true);
		}
		else if (!this.field_70787_b && (this.pathToEntity == null && this.field_70146_Z.nextInt(180) == 0
				|| this.field_70146_Z.nextInt(120) == 0 || this.field_70788_c > 0) && this.field_70708_bq < 100)
		{
			this.func_70779_j();
		}

		// Block row of the feet, compared with the waypoint height to decide on jumping.
		int i = MathHelper.func_76128_c(this.field_70121_D.field_72338_b + 0.5D);
		boolean flag = this.func_70090_H();
		boolean flag1 = this.func_70058_J();
		this.field_70125_A = 0.0F;
		// 99 calls in 100 follow the path; otherwise the superclass AI runs and the path is
		// cleared.
		if (this.pathToEntity != null && this.field_70146_Z.nextInt(100) != 0)
		{
			this.field_70170_p.field_72984_F.func_76320_a("followpath");
			Vec3 vec3 = this.pathToEntity.func_75878_a(this);
			double d0 = (double) (this.field_70130_N * 2.0F);

			// Waypoints within twice the width are skipped. Only horizontal distance counts
			// because the point's own height is passed; width 3 gives d0 = 6, compared as 36.
			while (vec3 != null && vec3.func_72445_d(this.field_70165_t, vec3.field_72448_b, this.field_70161_v) < d0 * d0)
			{
				this.pathToEntity.func_75875_a();
				// Once the path is finished it is cleared so a new one is built.
				if (this.pathToEntity.func_75879_b())
				{
					vec3 = null;
					this.pathToEntity = null;
				}
				else
				{
					vec3 = this.pathToEntity.func_75878_a(this);
				}
			}

			this.field_70703_bu = false;

			if (vec3 != null)
			{
				double d1 = vec3.field_72450_a - this.field_70165_t;
				double d2 = vec3.field_72449_c - this.field_70161_v;
				double d3 = vec3.field_72448_b - (double) i;
				float speed = (float) (Math.atan2(d2, d1) * 180.0D / Math.PI) - 90.0F;
				// Wrapped yaw difference in degrees, despite the name, clamped to 30 either way
				// each call.
				float radian = MathHelper.func_76142_g(speed - this.field_70177_z);
				// Forward speed comes straight from the movement attribute, 3.0 as set above.
				this.field_70701_bs = (float) this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e();

				if (radian > 30.0F)
				{
					radian = 30.0F;
				}

				if (radian < -30.0F)
				{
					radian = -30.0F;
				}

				this.field_70177_z += radian;

				// When field_70787_b is set, the boss faces the target and splits the speed into
				// strafe and forward parts from the turn just made.
				if (this.field_70787_b && this.field_70789_a != null)
				{
					double d4 = this.field_70789_a.field_70165_t - this.field_70165_t;
					double d5 = this.field_70789_a.field_70161_v - this.field_70161_v;
					float f4 = this.field_70177_z;
					this.field_70177_z = (float) (Math.atan2(d5, d4) * 180.0D / Math.PI) - 90.0F;
					radian = (f4 - this.field_70177_z + 90.0F) * (float) Math.PI / 180.0F;
					this.field_70702_br = -MathHelper.func_76126_a(radian) * this.field_70701_bs * 1.0F;
					this.field_70701_bs = MathHelper.func_76134_b(radian) * this.field_70701_bs * 1.0F;
				}

				// A waypoint above the feet row triggers a jump.
				if (d3 > 0.0D)
				{
					this.field_70703_bu = true;
				}
			}

			if (this.field_70789_a != null)
			{
				this.func_70625_a(this.field_70789_a, 30.0F, 30.0F);
			}

			// Jumps when blocked sideways and func_70781_l is false.
			if (this.field_70123_F && !this.func_70781_l())
			{
				this.field_70703_bu = true;
			}

			// When either flag is set, an 80 percent roll also jumps.
			if (this.field_70146_Z.nextFloat() < 0.8F && (flag || flag1))
			{
				this.field_70703_bu = true;
			}

			this.field_70170_p.field_72984_F.func_76319_b();
		}
		else
		{
			super.func_70626_be();
			// Clearing the path makes the next call rebuild it at the repath check.
			this.pathToEntity = null;
		}
	}

	/**
	 * ランダム移動処理 何もしない
	 */
	protected void func_70623_bb()
	{
	}

	/** デスポーンしない
	 */
	@Override
	protected boolean func_70692_ba()
	{
		// Always false, so the boss is kept regardless of player distance.
		return false;
	}

}
