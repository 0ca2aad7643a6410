// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity.ai.attributes;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps one instance per registered attribute, each a base value. */
public class BaseAttributeMap
{
    private final Map<String, IAttributeInstance> byName = new LinkedHashMap<String, IAttributeInstance>();

    public IAttributeInstance func_111151_a(IAttribute attribute) { return byName.get(attribute.func_111108_a()); }

    public IAttributeInstance func_111150_b(final IAttribute attribute)
    {
        IAttributeInstance inst = new IAttributeInstance()
        {
            private double base = attribute.func_111110_b();
            public IAttribute func_111123_a() { return attribute; }
            public double func_111125_b() { return base; }
            public void func_111128_a(double b) { base = b; }
            public double func_111126_e() { return base; }
        };
        byName.put(attribute.func_111108_a(), inst);
        return inst;
    }
}
