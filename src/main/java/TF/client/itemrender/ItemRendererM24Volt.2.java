package TF.client.itemrender;

import TF.entity.monster.EntityRobot;
import TF.item.tfguns.ItemM24Volt;

import cpw.mods.fml.client.FMLClientHandler;
import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;

/**
 * Forge item renderer for this weapon, client only. It draws the "weapon" group plus one of two
 * string groups chosen by item damage, except in first person while riding an EntityRobot.
 */
@SideOnly(Side.CLIENT)
public class ItemRendererM24Volt implements IItemRenderer {

    // The model of the weapon
    private static final ResourceLocation modelTexture = new ResourceLocation("tf:textures/itemmodel/m24volt.png");
    private static final IModelCustom objModel = AdvancedModelLoader.loadModel(new ResourceLocation("tf:textures/itemmodel/m24volt.obj"));

    /**
     * Every case returns true, so Forge hands all four render types to this class.
     */
    @Override
    public boolean handleRenderType(ItemStack item, ItemRenderType type)
    {
        switch (type)
        {
            case EQUIPPED:
                return (type == ItemRenderType.EQUIPPED);

            case ENTITY:
                return (type == ItemRenderType.ENTITY);

            case INVENTORY:
                return (type == ItemRenderType.INVENTORY);

            case EQUIPPED_FIRST_PERSON:
            default:
                return (type == ItemRenderType.EQUIPPED_FIRST_PERSON);
        }
    }

    @Override
    public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper)
    {
        // The helper is used only for dropped and inventory views; held views are placed by the
        // transforms in this class.
        if (type == ItemRenderType.ENTITY || type == ItemRenderType.INVENTORY)
        {
            return true;
        }
        return false;
    }

    @Override
    public void renderItem(ItemRenderType type, ItemStack item, Object... data)
    {
        Minecraft mc = FMLClientHandler.instance().getClient();
        EntityPlayer player = mc.field_71439_g;
        GL11.glPushMatrix();
        // The texture is bound once, and the string parts use it as well.
        FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(modelTexture);
        switch (type)
        {
            case EQUIPPED:
                glMatrixForRenderTps();
                objModel.renderPart("weapon"); //(String)对应.obj模型名
                getArrow(item, player);
                break;
            case ENTITY:
                glMatrixForRenderEntity();
                objModel.renderPart("weapon");
                getArrow(item, player);
                break;
            case INVENTORY:
                glMatrixForRenderInventory();
                objModel.renderPart("weapon");
                getArrow(item, player);
                break;
            case EQUIPPED_FIRST_PERSON:
                // While the player rides an EntityRobot, nothing is drawn in first person; the
                // matrix is still popped below.
                if (player.field_70154_o != null && player.field_70154_o instanceof EntityRobot)
                    break;
                glMatrixForRenderFps();
                objModel.renderPart("weapon");
                getArrow(item, player);
                break;
            default:
                break;
        }
        GL11.glPopMatrix();
    }

    /**
     * The string part is drawn under the same transform as the weapon, so it must be called before
     * the pop. Damage 0 draws "string1"; any other value draws "string". A null stack or another
     * item draws nothing.
     */
    public void getArrow(ItemStack item, EntityPlayer player){
        if (item != null && item.func_77973_b() instanceof ItemM24Volt)
        {
            if (item.func_77960_j() == 0)
            {
                objModel.renderPart("string1");
            }
            else
            {
                objModel.renderPart("string");
            }
        }
    }

    private void glMatrixForRenderEntity() {
        GL11.glTranslatef(0F, 0F, -0.45F);
    }

    private void glMatrixForRenderInventory() {
        // The inventory transform is scale, then offset, then three 45 degree turns; the offset is
        // measured in scaled units.
        GL11.glScalef(0.85F, 0.85F, 0.85F);
        GL11.glTranslatef(0F, -0.5F, -0.35F);
        GL11.glRotatef(-45F, 0F, 1F, 0F);
        GL11.glRotatef(45F, 0F, 0F, 1F);
        GL11.glRotatef(-45F, 1F, 0F, 0F);
    }

    private void glMatrixForRenderFps() {
        GL11.glRotatef(90F, 0F, 1F, 0F);
        GL11.glRotatef(-40F, 1F, 0F, 0F);
        GL11.glTranslatef(-0.2F, 0, 0.4F);
    }

    private void glMatrixForRenderTps() {
        // Negative X scale mirrors the model for the third person hand, and the rotations after it
        // are mirrored too.
        GL11.glScalef(-1F, 1F, 1F);
        GL11.glRotatef(-85F, 0F, 1F, 0F);
        GL11.glRotatef(-35F, 1F, 0F, 0F);
        GL11.glTranslatef(-0.05F, 0, 0.7F);
    }

}
