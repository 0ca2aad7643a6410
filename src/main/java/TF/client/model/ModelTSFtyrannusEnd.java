package TF.client.model;

/**
 * The final form of the tyrannus, on its body.
 */
public class ModelTSFtyrannusEnd extends ModelTSFtyrannus
{
}
