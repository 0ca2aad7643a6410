package TF.entity.monster;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.DamageSource;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

/**
 * The crest that its owner rides: it fights as EntityRobot3 when left alone, and carries a rider
 * who fires the gun in hand from its seat (RenderRobot draws that gun in the crest's hand). The
 * damage handlers pass the rider's hurts on to it.
 */
public class EntityRobot extends EntityRobot3
{
    public EntityRobot(World par1World)
    {
        super(par1World);
    }

    /**
     * As EntitySavinyan: once tamed, a click with an item that installs nothing mounts.
     */
    public boolean func_70085_c(EntityPlayer par1EntityPlayer)
    {
        ItemStack itemstack = par1EntityPlayer.field_71071_by.func_70448_g();
        int size = itemstack == null ? 0 : itemstack.field_77994_a;

        if (this.func_70909_n() && itemstack != null && !this.field_70170_p.field_72995_K && (this.field_70153_n == null || this.field_70153_n == par1EntityPlayer) && !this.installs(itemstack))
        {
            par1EntityPlayer.func_70078_a(this);
            return true;
        }

        return super.func_70085_c(par1EntityPlayer);
    }
}
