package TF.tile;

/**
 * The cupola's core works as the coke oven's does (the lava in its structure heats it).
 */
public class TileEntityCupola extends TileEntityCokeOven
{
        @Override
        public String func_145825_b()
        {
                // The title key for GuiCupola. All smelting behaviour comes from the coke oven.
                return "gui.cupola";
        }
}
