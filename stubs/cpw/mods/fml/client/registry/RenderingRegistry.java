// Stand-in for FML 1.7.10: a plain host class, only the members the mod uses.
package cpw.mods.fml.client.registry;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;

/**
 * Unlike FML, this stub does not extend vanilla's armour prefix arrays.
 */
public class RenderingRegistry
{
    private static int nextRenderId = 42;
    public static final Map<Integer, ISimpleBlockRenderingHandler> blockHandlers = new LinkedHashMap<Integer, ISimpleBlockRenderingHandler>();
    public static final List<String> armourPrefixes = new ArrayList<String>();

    public static int getNextAvailableRenderId() { return nextRenderId++; }

    public static void registerEntityRenderingHandler(Class entityClass, Render renderer)
    {
        RenderManager.field_78727_a.field_78729_o.put(entityClass, renderer);
        renderer.func_76976_a(RenderManager.field_78727_a);
    }

    public static void registerBlockHandler(ISimpleBlockRenderingHandler handler) { blockHandlers.put(handler.getRenderId(), handler); }

    /**
     * FML appends the prefix to vanilla's armour arrays of five names and returns its index there,
     * so the first prefix gets 5, as size() + 4 gives here.
     */
    public static int addNewArmourRendererPrefix(String armor)
    {
        armourPrefixes.add(armor);
        return armourPrefixes.size() + 4;
    }
}
