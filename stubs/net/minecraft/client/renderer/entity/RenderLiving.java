// Stand-in for Minecraft 1.7.10 (client): keeps its state and draws nothing; only the members the mod uses, under their SRG names.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.ModelBase;

public abstract class RenderLiving extends RendererLivingEntity
{
    public RenderLiving(ModelBase model, float shadow) { super(model, shadow); }
}
