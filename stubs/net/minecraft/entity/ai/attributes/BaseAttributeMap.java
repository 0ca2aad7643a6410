// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import com.google.common.collect.Multimap;

/** Keeps one instance per registered attribute: a base value and the modifiers on it. */
public class BaseAttributeMap
{
    private final Map<String, IAttributeInstance> byName = new LinkedHashMap<String, IAttributeInstance>();

    public IAttributeInstance func_111151_a(IAttribute attribute) { return byName.get(attribute.func_111108_a()); }

    /**
     * Registering a name a second time replaces the first instance here, while Minecraft throws
     * IllegalArgumentException.
     */
    public IAttributeInstance func_111150_b(final IAttribute attribute)
    {
        IAttributeInstance inst = new IAttributeInstance()
        {
            private double base = attribute.func_111110_b();
            private final Map<UUID, AttributeModifier> modifiers = new LinkedHashMap<UUID, AttributeModifier>();
            public IAttribute func_111123_a() { return attribute; }
            public double func_111125_b() { return base; }
            public void func_111128_a(double b) { base = b; }
            public AttributeModifier func_111127_a(UUID id) { return modifiers.get(id); }
            public void func_111124_b(AttributeModifier m) { modifiers.remove(m.func_111167_a()); }

            public void func_111121_a(AttributeModifier m)
            {
                if (modifiers.containsKey(m.func_111167_a())) throw new IllegalArgumentException("Modifier is already applied on this attribute!");
                modifiers.put(m.func_111167_a(), m);
            }

            // The result is not clamped to the attribute's range, unlike Minecraft, which clamps
            // it through the attribute.
            public double func_111126_e()
            {
                double b = base;
                for (AttributeModifier m : modifiers.values()) if (m.func_111169_c() == 0) b += m.func_111164_d();
                double v = b;
                for (AttributeModifier m : modifiers.values()) if (m.func_111169_c() == 1) v += b * m.func_111164_d();
                for (AttributeModifier m : modifiers.values()) if (m.func_111169_c() == 2) v *= 1.0D + m.func_111164_d();
                return v;
            }
        };
        byName.put(attribute.func_111108_a(), inst);
        return inst;
    }

    /** Takes the modifiers, by attribute name, off the attributes. */
    public void func_111148_a(Multimap modifiers)
    {
        for (Object o : modifiers.entries())
        {
            Map.Entry e = (Map.Entry)o;
            IAttributeInstance inst = byName.get(e.getKey());
            if (inst != null) inst.func_111124_b((AttributeModifier)e.getValue());
        }
    }

    /** Puts the modifiers, by attribute name, on the attributes, replacing any with the same id. */
    public void func_111147_b(Multimap modifiers)
    {
        for (Object o : modifiers.entries())
        {
            Map.Entry e = (Map.Entry)o;
            IAttributeInstance inst = byName.get(e.getKey());
            if (inst != null)
            {
                inst.func_111124_b((AttributeModifier)e.getValue());
                inst.func_111121_a((AttributeModifier)e.getValue());
            }
        }
    }
}
