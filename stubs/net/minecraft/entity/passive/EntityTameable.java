// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity.passive;

import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IEntityOwnable;
import net.minecraft.entity.ai.EntityAISit;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityTameable extends EntityAnimal implements IEntityOwnable
{
    protected EntityAISit field_70911_d = new EntityAISit(this);

    public EntityTameable(World world) { super(world); }

    protected void func_70088_a()
    {
        super.func_70088_a();
        field_70180_af.func_75682_a(16, Byte.valueOf((byte)0));
        field_70180_af.func_75682_a(17, "");
    }

    public boolean func_70909_n() { return (field_70180_af.func_75683_a(16) & 4) != 0; }

    public void func_70903_f(boolean tamed)
    {
        byte b = field_70180_af.func_75683_a(16);
        field_70180_af.func_75692_b(16, Byte.valueOf((byte)(tamed ? b | 4 : b & -5)));
    }

    public boolean func_70906_o() { return (field_70180_af.func_75683_a(16) & 1) != 0; }

    public void func_70904_g(boolean sitting)
    {
        byte b = field_70180_af.func_75683_a(16);
        field_70180_af.func_75692_b(16, Byte.valueOf((byte)(sitting ? b | 1 : b & -2)));
    }

    public String func_152113_b() { return field_70180_af.func_75681_e(17); }
    public void func_152115_b(String owner) { field_70180_af.func_75692_b(17, owner); }

    public EntityLivingBase func_70902_q()
    {
        try
        {
            UUID id = UUID.fromString(func_152113_b());
            return id == null ? null : field_70170_p.func_152378_a(id);
        }
        catch (IllegalArgumentException e)
        {
            return null;
        }
    }

    public boolean func_152114_e(EntityLivingBase e) { return e == func_70902_q(); }
    public EntityAISit func_70907_r() { return field_70911_d; }
    public boolean func_142018_a(EntityLivingBase target, EntityLivingBase owner) { return true; }
    /**
     * Does nothing here, while Minecraft spawns heart or smoke particles.
     */
    protected void func_70908_e(boolean success) {}

    public void func_70014_b(NBTTagCompound tag)
    {
        super.func_70014_b(tag);
        tag.func_74778_a("OwnerUUID", func_152113_b());
        tag.func_74757_a("Sitting", func_70906_o());
    }

    public void func_70037_a(NBTTagCompound tag)
    {
        super.func_70037_a(tag);
        // Only OwnerUUID is read. Minecraft falls back to an older Owner name tag and converts it
        // to an id.
        String owner = tag.func_74779_i("OwnerUUID");
        if (owner.length() > 0)
        {
            func_152115_b(owner);
            func_70903_f(true);
        }
        field_70911_d.func_75270_a(tag.func_74767_n("Sitting"));
        func_70904_g(tag.func_74767_n("Sitting"));
    }
}
