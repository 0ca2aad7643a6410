package TF.tile;

/**
 * The flam box's storage under the rigido name.
 */
public class TileEntityRigidoBox extends TileEntityFlamBox {
    @Override
    public String func_145825_b(){
        // Its own title key. The storage itself is the flam box's.
        return "gui.rigidocontainer";
    }
}
