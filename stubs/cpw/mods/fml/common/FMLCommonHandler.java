// Stand-in for FML 1.7.10: a plain host class, only the members the mod uses.
package cpw.mods.fml.common;

import cpw.mods.fml.common.eventhandler.EventBus;
import cpw.mods.fml.relauncher.Side;

public class FMLCommonHandler
{
    private static final FMLCommonHandler INSTANCE = new FMLCommonHandler();
    private final EventBus eventBus = new EventBus();
    Side side = Side.CLIENT;

    public static FMLCommonHandler instance() { return INSTANCE; }
    public EventBus bus() { return eventBus; }
    public Side getSide() { return side; }
    /**
     * Fixed here, whereas FML decides by the calling thread.
     */
    public Side getEffectiveSide() { return side; }
}
