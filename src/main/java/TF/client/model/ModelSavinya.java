package TF.client.model;

/**
 * Savinya1 has the same body as Savinyan.
 */
public class ModelSavinya extends ModelSavinyan
{
}
