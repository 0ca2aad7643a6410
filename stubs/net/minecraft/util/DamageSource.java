// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.util;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;

public class DamageSource
{
    public static DamageSource field_76372_a = new DamageSource("inFire").func_76361_j();
    public static DamageSource field_76379_h = new DamageSource("fall").func_76348_h();
    public static DamageSource field_76380_i = new DamageSource("outOfWorld").func_76348_h().func_76359_i();
    public static DamageSource field_76377_j = new DamageSource("generic").func_76348_h();
    /**
     * Here magic damage only bypasses armour and func_82725_o stays false, unlike the game, which
     * also flags it as magic.
     */
    public static DamageSource field_76376_m = new DamageSource("magic").func_76348_h();
    public static DamageSource field_76369_e = new DamageSource("drown").func_76348_h();

    public String field_76373_n;
    private boolean unblockable, fire, projectile, explosion, magic, absolute, allowedInCreative;

    public DamageSource(String type) { field_76373_n = type; }

    public static DamageSource func_76358_a(EntityLivingBase mob) { return new EntityDamageSource("mob", mob); }
    public static DamageSource func_76365_a(EntityPlayer player) { return new EntityDamageSource("player", player); }
    public static DamageSource func_76356_a(Entity arrow, Entity shooter) { return new EntityDamageSourceIndirect("arrow", arrow, shooter).func_76349_b(); }

    /** An explosion's damage, blamed on the living thing that set it off, if any. */
    public static DamageSource func_94539_a(net.minecraft.world.Explosion explosion)
    {
        // The player-caused branch is not scaled by difficulty here, as it is in the game.
        return explosion != null && explosion.func_94613_c() != null ? new EntityDamageSource("explosion.player", explosion.func_94613_c()).func_94540_d() : new DamageSource("explosion").func_94540_d();
    }

    public DamageSource func_76348_h() { unblockable = true; return this; }
    public DamageSource func_76359_i() { allowedInCreative = true; return this; }
    public boolean func_76357_e() { return allowedInCreative; }
    public DamageSource func_151518_m() { absolute = true; return this; }
    public DamageSource func_76361_j() { fire = true; return this; }
    public DamageSource func_76349_b() { projectile = true; return this; }
    public DamageSource func_94540_d() { explosion = true; return this; }
    public DamageSource func_82726_p() { magic = true; return this; }

    public boolean func_76363_c() { return unblockable; }
    public boolean func_151517_h() { return absolute; }
    public boolean func_76347_k() { return fire; }
    public boolean func_76352_a() { return projectile; }
    public boolean func_94541_c() { return explosion; }
    public boolean func_82725_o() { return magic; }

    public Entity func_76364_f() { return func_76346_g(); }
    public Entity func_76346_g() { return null; }
    public String func_76355_l() { return field_76373_n; }
}
