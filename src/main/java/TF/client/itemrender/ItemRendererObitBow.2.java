package TF.client.itemrender;

import TF.entity.monster.EntityRobot;
import TF.item.tfguns.ItemObitBow;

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

@SideOnly(Side.CLIENT)
public class ItemRendererObitBow implements IItemRenderer{
   /**
    * Texture bound before every draw. The model is loaded once, when the class initialises, and
    * shared by all render calls.
    */
   private static final ResourceLocation modelTexture = new ResourceLocation("tf:textures/itemmodel/obitbow.png");
   private static final IModelCustom objModel = AdvancedModelLoader.loadModel(new ResourceLocation("tf:textures/itemmodel/obitbow.obj"));

   /**
    * Claims exactly the four types named here; any other type returns false and is left to the
    * default renderer.
    */
   public boolean handleRenderType(ItemStack item, ItemRenderType type) {
      switch(type) {
      case EQUIPPED:
         return type == ItemRenderType.EQUIPPED;
      case ENTITY:
         return type == ItemRenderType.ENTITY;
      case INVENTORY:
         return type == ItemRenderType.INVENTORY;
      default:
         return type == ItemRenderType.EQUIPPED_FIRST_PERSON;
      }
   }

   /**
    * True only for ENTITY and INVENTORY, so only those two views get the helper transforms before
    * renderItem runs.
    */
   public boolean shouldUseRenderHelper(ItemRenderType type, ItemStack item, ItemRendererHelper helper) {
      return type != ItemRenderType.ENTITY && type != ItemRenderType.INVENTORY?false:true;
   }

   public void renderItem(ItemRenderType type, ItemStack item, Object... data) {
      Minecraft minecraft = FMLClientHandler.instance().getClient();
      EntityPlayer entity = minecraft.field_71439_g;
      // Every transform below is undone by the matching pop, so the per-view setups never build on
      // each other between frames.
      GL11.glPushMatrix();
      FMLClientHandler.instance().getClient().field_71446_o.func_110577_a(modelTexture);
      switch(type) {
      case EQUIPPED:
         this.glMatrixForRenderTps();
         objModel.renderPart("weapon");
         // The arrow and string parts are drawn under the same transform as the body, so they stay
         // aligned with it in every view.
         this.getArrow(item, entity);
         break;
      case ENTITY:
         this.glMatrixForRenderEntity();
         objModel.renderPart("weapon");
         this.getArrow(item, entity);
         break;
      case EQUIPPED_FIRST_PERSON:
         // not drawn in first person while riding a robot
         if (entity.field_70154_o == null || !(entity.field_70154_o instanceof EntityRobot)) {
            this.glMatrixForRenderFps();
            objModel.renderPart("weapon");
            this.getArrow(item, entity);
         }
         break;
      case INVENTORY:
         this.glMatrixForRenderInventory();
         objModel.renderPart("weapon");
         this.getArrow(item, entity);
         break;
      }

      GL11.glPopMatrix();
   }

   /**
    * The extra parts are drawn only for an ObitBow stack; a null or other item draws nothing more.
    * The player's state drives the string even in the inventory and entity views.
    */
   public void getArrow(ItemStack item, EntityPlayer player) {
      if (item != null && item.func_77973_b() instanceof ItemObitBow) {
         // When func_77960_j returns 5, the arrow part is left out.
         if (item.func_77960_j() != 5) {
            objModel.renderPart("arrow");
         }

         // While func_71039_bw is false, only the resting string is drawn.
         if (!player.func_71039_bw()) {
            objModel.renderPart("string");
         } else {
            // pick the string part by how long the bow has been drawn
            int ticks = item.func_77973_b().func_77626_a(item) - player.func_71052_bv();
            if (ticks >= 36) {
               objModel.renderPart("string3");
            } else if (ticks > 20) {
               objModel.renderPart("string2");
            } else if (ticks > 0) {
               objModel.renderPart("string1");
            }
         }
      }

   }

   private void glMatrixForRenderEntity() {
      // A zero translate has no effect; only the rotation below changes this view.
      GL11.glTranslatef(0.0F, 0.0F, 0.0F);
      GL11.glRotatef(-45.0F, 1.0F, 0.0F, 0.0F);
   }

   private void glMatrixForRenderInventory() {
      // Scaling comes first, so the translate below is scaled too: 0.15 * 0.8 moves 0.12 on Y and
      // Z.
      GL11.glScalef(0.8F, 0.8F, 0.8F);
      GL11.glTranslatef(0.0F, 0.15F, 0.15F);
      GL11.glRotatef(-45.0F, 0.0F, 1.0F, 0.0F);
      GL11.glRotatef(45.0F, 0.0F, 0.0F, 1.0F);
      GL11.glRotatef(-45.0F, 1.0F, 0.0F, 0.0F);
   }

   private void glMatrixForRenderFps() {
      // Rotations apply before the translate, so the translate moves along the already-rotated
      // axes.
      GL11.glRotatef(90.0F, 0.0F, 1.0F, 0.0F);
      GL11.glRotatef(-40.0F, 1.0F, 0.0F, 0.0F);
      GL11.glTranslatef(-0.2F, 0.0F, 1.0F);
   }

   private void glMatrixForRenderTps() {
      // A negative X scale mirrors the model and flips the sense of the rotations that follow it.
      GL11.glScalef(-1.0F, 1.0F, 1.0F);
      GL11.glRotatef(-85.0F, 0.0F, 1.0F, 0.0F);
      GL11.glRotatef(-35.0F, 1.0F, 0.0F, 0.0F);
      GL11.glTranslatef(-0.05F, -0.2F, 0.8F);
   }
}
