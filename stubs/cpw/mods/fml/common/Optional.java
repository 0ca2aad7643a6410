// Stand-in for FML 1.7.10: a plain host class, only the members the mod uses.
package cpw.mods.fml.common;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks interfaces and methods of other mods' APIs; FML strips them when the mod is absent, as it is here. */
public final class Optional
{
    @Retention(RetentionPolicy.CLASS)
    @Target(ElementType.TYPE)
    public @interface InterfaceList
    {
        Interface[] value();
    }

    @Retention(RetentionPolicy.CLASS)
    @Target(ElementType.TYPE)
    public @interface Interface
    {
        String iface();
        String modid();
        boolean striprefs() default false;
    }

    @Retention(RetentionPolicy.CLASS)
    @Target(ElementType.METHOD)
    public @interface Method
    {
        String modid();
    }
}
