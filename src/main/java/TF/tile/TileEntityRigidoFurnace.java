/*
 * The ars furnace's behaviour under the gui.rigidofurnace name key.
 */
package TF.tile;

public class TileEntityRigidoFurnace extends TileEntityArsFurnace
{
        @Override
        public String func_145825_b()
        {
                return "gui.rigidofurnace";
        }
}
