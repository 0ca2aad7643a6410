// Stand-in for Minecraft 1.7.10 (client): keeps its state and draws nothing; only the members the mod uses, under their SRG names.
package net.minecraft.client.renderer.entity;

import net.minecraft.entity.Entity;
import net.minecraft.item.Item;
import net.minecraft.util.ResourceLocation;

public class RenderSnowball extends Render
{
    public final Item field_94151_a;
    private final int damage;

    public RenderSnowball(Item item, int damage)
    {
        field_94151_a = item;
        this.damage = damage;
    }

    public RenderSnowball(Item item) { this(item, 0); }

    /**
     * Only binds the atlas; the game draws the icon.
     */
    public void func_76986_a(Entity entity, double x, double y, double z, float yaw, float partialTicks) { func_110777_b(entity); }
    protected ResourceLocation func_110775_a(Entity entity) { return new ResourceLocation("textures/atlas/items.png"); }
}
