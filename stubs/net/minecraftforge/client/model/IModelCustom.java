// Stand-in for Forge 1.7.10: a plain host class, only the members the mod uses.
package net.minecraftforge.client.model;

public interface IModelCustom
{
    String getType();
    void renderAll();
    void renderOnly(String... groups);
    void renderPart(String group);
    void renderAllExcept(String... excluded);
}
