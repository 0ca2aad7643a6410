// Stand-in for Forge 1.7.10: a plain host class, only the members the mod uses.
package net.minecraftforge.client.model;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.util.ResourceLocation;

/** Model files are not loaded here: a model keeps its location and the parts asked to draw. */
public class AdvancedModelLoader
{
    public static IModelCustom loadModel(final ResourceLocation location)
    {
        // Reads no file, so nothing fails here; Forge throws on unknown or malformed models.
        return new IModelCustom()
        {
            final List<String> drawn = new ArrayList<String>();
            public String getType() { return location.func_110623_a().substring(location.func_110623_a().lastIndexOf('.') + 1); }
            public void renderAll() { drawn.add("*"); }
            public void renderOnly(String... groups) { for (String g : groups) drawn.add(g); }
            public void renderPart(String group) { drawn.add(group); }
            public void renderAllExcept(String... excluded) { drawn.add("*"); }
            public String toString() { return location.toString(); }
        };
    }
}
