// Stand-in for FML 1.7.10: a plain host class, only the members the mod uses.
package cpw.mods.fml.common.event;

public class FMLInitializationEvent
{
}
