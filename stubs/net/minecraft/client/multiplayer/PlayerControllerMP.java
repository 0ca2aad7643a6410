// Stand-in for Minecraft 1.7.10 (client): keeps its state and draws nothing; only the members the mod uses, under their SRG names.
package net.minecraft.client.multiplayer;

import net.minecraft.entity.Entity;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.DamageSource;

public class PlayerControllerMP
{
    /** The player's attack on an entity, with the player's attack damage. */
    public void func_78764_a(EntityPlayer player, Entity target)
    {
        target.func_70097_a(DamageSource.func_76365_a(player), (float)player.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
    }

    public float func_78757_d() { return 4.5F; }
}
