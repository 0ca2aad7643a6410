package TF.client.model;

/**
 * Same geometry as the red Sky unit; the colour is in the texture.
 */
public class ModelTSFSkyBlue extends ModelTSFSkyRed
{
}
