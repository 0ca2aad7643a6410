// Stand-in for Minecraft 1.7.10 (client): keeps its state and draws nothing; only the members the mod uses, under their SRG names.
package net.minecraft.client.renderer;

/** Counts the vertices of each draw; nothing reaches a screen. */
public class Tessellator
{
    public static final Tessellator field_78398_a = new Tessellator();
    public int vertexCount, drawCount;
    private boolean drawing;

    public void func_78382_b() { func_78371_b(7); }
    /**
     * No check for a draw already open here; the game throws.
     */
    public void func_78371_b(int mode) { drawing = true; vertexCount = 0; }

    public int func_78381_a()
    {
        if (!drawing) throw new IllegalStateException("Not tesselating!");
        drawing = false;
        ++drawCount;
        return vertexCount;
    }

    public void func_78374_a(double x, double y, double z, double u, double v) { ++vertexCount; }
    public void func_78377_a(double x, double y, double z) { ++vertexCount; }
    public void func_78385_a(double u, double v) {}
    public void func_78369_a(float r, float g, float b, float a) {}
    public void func_78386_a(float r, float g, float b) {}
    public void func_78378_d(int rgb) {}
    public void func_78384_a(int rgb, int alpha) {}
    public void func_78375_b(float x, float y, float z) {}
    public void func_78380_c(int brightness) {}
    public void func_78373_b(double x, double y, double z) {}
}
