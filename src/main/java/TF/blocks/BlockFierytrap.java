/*
 * Block that drops 1 item and acts on living entities that touch it. On the server, an entity for
 * which func_70090_H is true gets two potion effects, and any other entity has func_70015_d(10)
 * called on it. Its collision box is slightly lower than the full cell. On the client, random
 * display ticks spawn smoke particles 2.3 above it when either of two given blocks sits on top.
 */
package TF.blocks;

import TF.client.EntityFlowFX;
import TF.client.ParticleTex;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.texture.IIconRegister;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.AxisAlignedBB;
import net.minecraft.util.IIcon;
import net.minecraft.world.World;

public class BlockFierytrap extends Block
{
	@SideOnly(Side.CLIENT)
	private IIcon TopIcon;

	@SideOnly(Side.CLIENT)
	private IIcon SideIcon;

	public BlockFierytrap()
	{
		super(Material.field_151576_e);
		func_149663_c("fierytrap");
		func_149711_c(1.5F);
		func_149752_b(5.0F);
		func_149672_a(field_149769_e);
	}

	@Override
	public int func_149745_a(final Random par1Random) {
		return 1;
	}

	@Override
    public AxisAlignedBB func_149668_a(final World world, final int x, final int y, final int z)
    {
		final float f = 0.08F;
		// The box covers the full cell except that its top is lowered by f. For a block at y=64,
		// the top sits at 64.92.
		return AxisAlignedBB.func_72330_a(x, y, z, x + 1, y + 1 - f, z + 1);
    }

	@Override
	public void func_149670_a(final World world, final int x, final int y, final int z, final Entity entity) {
		// Runs only when world.field_72995_K is false and only for EntityLivingBase instances.
		// Other entities are ignored.
		if (!world.field_72995_K && (entity instanceof EntityLivingBase)) {
			final EntityLivingBase E = (EntityLivingBase) entity;
			// The field_76428_l check blocks reapplying the effects until that 100-tick effect
			// ends.
			if (entity.func_70090_H() && !E.func_70644_a(Potion.field_76428_l)) {
				E.func_70690_d(new PotionEffect(Potion.field_76424_c.field_76415_H, 3600, 0));
				E.func_70690_d(new PotionEffect(Potion.field_76428_l.field_76415_H, 100, 1));
			} else {
				// Also runs when func_70090_H is true but field_76428_l is already active.
				E.func_70015_d(10);
			}
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void func_149651_a(final IIconRegister par1IconRegister) {
		this.TopIcon = par1IconRegister.func_94245_a("cobblestone");
		this.SideIcon = par1IconRegister.func_94245_a("tf:fierytrap");
	}

	@SideOnly(Side.CLIENT)
	@Override

	public IIcon func_149691_a(final int side, final int meta)
	{
		// Sides 0 and 1 use the texture registered as cobblestone, and sides 2 to 5 use
		// tf:fierytrap. Any other side value returns null.
		if ((side == 0) || (side == 1)) return this.TopIcon;
		if ((side == 2) || (side == 3) || (side == 4) || (side == 5)) return this.SideIcon;
		return null;

	}

	@Override
	@SideOnly(Side.CLIENT)
	public void func_149734_b(final World world, final int x, final int y, final int z, final Random rand)
	{
		super.func_149734_b(world, x, y, z, rand);
		// The && short-circuits, so rand.nextInt(7) is drawn only when the block above matches.
		// The spawn then happens on about 1 in 7 ticks.
		if (((world.func_147439_a(x, y + 1, z) == Blocks.field_150355_j) || (world.func_147439_a(x, y + 1, z) == Blocks.field_150358_i)) && (rand.nextInt(7) == 0)) {
			final EntityFlowFX cloud = new EntityFlowFX(world, x + rand.nextFloat(), y + 2.3F, z + rand.nextFloat(), 0.0D, 0.0D, 0.0D);
			cloud.func_110125_a(ParticleTex.getInstance().getIcon("tf:smoke"));
			FMLClientHandler.instance().getClient().field_71452_i.func_78873_a(cloud);
		}
	}

}
