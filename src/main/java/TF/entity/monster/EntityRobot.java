package TF.entity.monster;

import TF.TFCore;

import java.util.Arrays;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.world.World;

/**
 * The crest that its owner rides. Left alone it fights as EntityRobot3; ridden, it walks where the
 * rider steers and the rider fires the gun in hand (RenderRobot draws it in the crest's hand, and
 * the damage handlers pass the rider's hurts on to the crest).
 */
public class EntityRobot extends EntityRobot3
{
    /**
     * Only riding, steering and damage rules differ from EntityRobot3.
     */
    public EntityRobot(World par1World)
    {
        super(par1World);
    }

    /**
     * As EntitySavinyan: once tamed, a click with any item but an installer mounts the owner.
     */
    public boolean func_70085_c(EntityPlayer par1EntityPlayer)
    {
        ItemStack itemstack = par1EntityPlayer.field_71071_by.func_70448_g();

        // Needs func_70909_n, a held item, the server side, and either no rider or this same
        // player; an empty hand never mounts.
        if (this.func_70909_n() && itemstack != null && !this.field_70170_p.field_72995_K && (this.field_70153_n == null || this.field_70153_n == par1EntityPlayer)
                && !Arrays.asList(TFCore.installer1, TFCore.installer2, TFCore.installer3, TFCore.installer4, TFCore.installer5, TFCore.installer6,
                        TFCore.installer7, TFCore.installer8, TFCore.installer9, TFCore.installer10).contains(itemstack.func_77973_b()))
        {
            par1EntityPlayer.func_70078_a(this);
            return true;
        }

        // Installers, empty hands and the client side all fall through to EntityRobot3.
        return super.func_70085_c(par1EntityPlayer);
    }

    /**
     * The rider's own shots and blasts never hurt the crest it sits in.
     */
    public boolean func_70097_a(DamageSource source, float amount)
    {
        // Damage with no entity behind it is never filtered here.
        return (this.field_70153_n == null || !this.field_70153_n.equals(source.func_76346_g())) && super.func_70097_a(source, amount);
    }

    protected boolean func_70610_aX()
    {
        // With a rider this is true whatever the parent returns.
        return this.field_70153_n != null || super.func_70610_aX();
    }

    /**
     * Steered as EntitySavinyan is: the crest faces where the rider looks and walks by the rider's
     * input, sideways at half and backwards at a quarter.
     */
    public void func_70612_e(float par1, float par2)
    {
        if (this.field_70153_n instanceof EntityLivingBase)
        {
            this.field_70126_B = this.field_70177_z = this.field_70153_n.field_70177_z;
            // Pitch is halved, so the crest tilts only half as far as the rider looks.
            this.field_70125_A = this.field_70153_n.field_70125_A * 0.5F;
            this.func_70101_b(this.field_70177_z, this.field_70125_A);
            this.field_70759_as = this.field_70761_aq = this.field_70177_z;
            par1 = ((EntityLivingBase)this.field_70153_n).field_70702_br * 0.5F;
            par2 = ((EntityLivingBase)this.field_70153_n).field_70701_bs;

            // Only backward or zero input is scaled: -0.98 becomes -0.245, forward stays full.
            if (par2 <= 0.0F)
            {
                par2 *= 0.25F;
            }

            // field_70138_W is 3 while ridden and set back to 0.5 below once the rider leaves.
            this.field_70138_W = 3.0F;
            this.field_70747_aH = this.func_70689_ay() * 0.1F;

            // The client skips the move, so only the server moves a ridden crest.
            if (!this.field_70170_p.field_72995_K)
            {
                this.func_70659_e((float)this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111126_e());
                super.func_70612_e(par1, par2);
            }
        }
        else
        {
            // Restores what the ridden branch changed, as the fields persist between ticks.
            this.field_70138_W = 0.5F;
            this.field_70747_aH = 0.02F;
            super.func_70612_e(par1, par2);
        }
    }
}
