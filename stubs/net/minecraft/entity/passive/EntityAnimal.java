// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity.passive;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.world.World;

public abstract class EntityAnimal extends EntityAgeable
{
    private int inLove;

    public EntityAnimal(World world) { super(world); }

    /**
     * No item counts as breeding food here, while Minecraft's accepts wheat.
     */
    public boolean func_70877_b(ItemStack stack) { return false; }
    public boolean func_70880_s() { return inLove > 0; }
    public void func_70875_t() { inLove = 0; }
    public boolean func_70878_b(EntityAnimal other) { return other != this && other.getClass() == getClass() && func_70880_s() && other.func_70880_s(); }
    protected boolean func_70692_ba() { return false; }

    public float func_70783_a(int x, int y, int z) { return field_70170_p.func_147439_a(x, y - 1, z) == Blocks.field_150349_c ? 10.0F : field_70170_p.func_72932_q(x, y, z) - 0.5F; }

    /** On grass, in the light. */
    public boolean func_70601_bi()
    {
        int x = MathHelper.func_76128_c(field_70165_t), y = MathHelper.func_76128_c(field_70121_D.field_72338_b), z = MathHelper.func_76128_c(field_70161_v);
        return field_70170_p.func_147439_a(x, y - 1, z) == Blocks.field_150349_c && field_70170_p.func_72801_o(x, y, z) > 8 && super.func_70601_bi();
    }

    protected void func_70619_bc() { if (func_70874_b() != 0) inLove = 0; }
}
