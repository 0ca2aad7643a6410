// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity.ai.attributes;

import java.util.UUID;

/** An amount that changes an attribute: 0 adds to the base, 1 adds a share of the base, 2 multiplies the whole. */
public class AttributeModifier
{
    private final UUID id;
    private final String name;
    private final double amount;
    private final int operation;

    public AttributeModifier(UUID id, String name, double amount, int operation)
    {
        // Unlike Minecraft, empty names and bad operations pass.
        this.id = id;
        this.name = name;
        this.amount = amount;
        this.operation = operation;
    }

    public UUID func_111167_a() { return id; }
    public String func_111166_b() { return name; }
    public int func_111169_c() { return operation; }
    public double func_111164_d() { return amount; }
}
