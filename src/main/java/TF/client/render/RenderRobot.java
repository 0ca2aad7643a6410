/*
 * Draws the robot from one OBJ model split into named parts (head, body, arms, thighs, legs) in
 * two passes per frame: a lit pass with the entity's texture, then a pass with the eye texture,
 * additively blended at full lightmap brightness. doRender sets up the matrix, may turn the
 * entity's body yaw (field_70177_z) toward its head yaw, and adds a bob and tilt when the entity
 * moved horizontally since the last tick. It then calls renderhead and renderlegs, which animate
 * limbs from the tick counter field_70173_aa using the same sine. A second, separate matrix places
 * the held item of a riding player near the right hand. func_110775_a picks the texture from the
 * entity class.
 */
package TF.client.render;

import TF.entity.monster.EntityRobot;
import TF.entity.monster.EntityRobot2;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import net.minecraft.client.renderer.OpenGlHelper;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.MathHelper;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.IItemRenderer;
import net.minecraftforge.client.MinecraftForgeClient;
import net.minecraftforge.client.model.AdvancedModelLoader;
import net.minecraftforge.client.model.IModelCustom;

import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL12;

@SideOnly(Side.CLIENT)
public class RenderRobot extends Render {
	
	private static final ResourceLocation tftexture = new ResourceLocation("tf:textures/model/crest.png");
	private static final ResourceLocation tftexture2 = new ResourceLocation("tf:textures/model/crest2.png");
	private static final ResourceLocation tfeyes = new ResourceLocation("tf:textures/model/cresteye.png");
	/**
	 * Loaded once when the class initialises and shared by every RenderRobot; each draw picks
	 * pieces of it by part name.
	 */
	private static final IModelCustom objModel = AdvancedModelLoader.loadModel(new ResourceLocation("tf:textures/model/crest.obj"));
	private float scale;

	@Override
	public void func_76986_a(Entity entity, double posX, double posY, double posZ, float entityYaw, float partialTicks) {
		// The cast requires an EntityRobot; any other entity type throws ClassCastException here.
		this.doRender((EntityRobot) entity, posX, posY, posZ, entityYaw, partialTicks);	
	}
	
    /**
     * Wraps the gap par2 - par1 into [-180, 180) and moves par1 by the fraction par3 of it, so the
     * turn takes the short way. Example: par1 170, par2 -170, par3 0.05 gives a gap of -340,
     * wrapped to 20, and a result of 171.
     */
    private float interpolateRotation(float par1, float par2, float par3)
    {
        float f3;

        for (f3 = par2 - par1; f3 < -180.0F; f3 += 360.0F)
        {
            ;
        }

        while (f3 >= 180.0F)
        {
            f3 -= 360.0F;
        }

        return par1 + par3 * f3;
    }
	
	public void doRender(EntityRobot entity, double posX, double posY, double posZ, float entityYaw, float partialTicks){	
		//Crest
		this.func_110777_b(entity);
		GL11.glPushMatrix();
		GL11.glTranslatef((float) posX, (float) posY, (float) posZ);
		GL11.glRotatef(180.0F, 0.0F, 1.0F, 0.0F);
		GL11.glEnable(GL12.GL_RESCALE_NORMAL);
		// While field_70725_aQ is positive, the lit pass is tinted near-black.
		if(entity.field_70725_aQ > 0){
			GL11.glColor4f(0.1F, 0.1F, 0.1F, 1.0F);
		}
		
		float yawDiff = MathHelper.func_76142_g(entity.field_70759_as - entity.field_70177_z);//the yaw angle between body and head
		double b = Math.abs(yawDiff);

		// If the body trails the head by more than 70 degrees, body yaw eases 5% of the gap toward
		// the head. Example: head 100, body 0 gives body 5. This writes entity state and runs once
		// per rendered frame.
		if(b > 70D)
			entity.field_70177_z = interpolateRotation(entity.field_70177_z, entity.field_70759_as, 0.05F);
		
		// Only X and Z are compared, so motionSq > 0 means any horizontal move between the
		// previous and current position; vertical motion alone counts as standing.
		double motionX = entity.field_70165_t - entity.field_70169_q;
		double motionZ = entity.field_70161_v - entity.field_70166_s;
		float motionSq = (float)(motionX * motionX + motionZ * motionZ);
		
		if(motionSq > 0){
			float time = entity.field_70173_aa;
			// Taking the absolute value keeps the bob upward, between 0 and 0.1, with two bounces
			// per full sine period.
			float bob = (float) Math.sin(time / 2.0929291F) * 0.1F;
			if(bob < 0)
				bob =- bob;
			
			GL11.glTranslatef(0F, bob, 0F);
			// While moving, body yaw snaps to head yaw, overriding the easing above.
			entity.field_70177_z = entity.field_70759_as;
			
			float yaw = 180F - (float)entity.field_70177_z;
			// Math.cos and Math.sin take radians, so the degree value is read as radians; each
			// result lies in [-1, 1], so these tilts are at most one degree about X and Z.
			GL11.glRotatef((float) Math.cos(yaw), 1F, 0F, 0F);
			GL11.glRotatef(-(float) Math.sin(yaw), 0F, 0F, 1F);
		}
		// The head is drawn before the body yaw rotation, because renderhead applies its own head
		// yaw about the unrotated frame.
		this.renderhead(entity);
		// This rotation stays on the matrix for legs, body and the body and legs of the eye pass.
		GL11.glRotatef(180F - (float)entity.field_70177_z, 0F, 1F, 0F);
		this.renderlegs(entity);
		objModel.renderPart("body");
		
		//Crest glowing eyes
		func_110776_a(tfeyes);
		// The eye pass redraws the same parts with the eye texture. Lighting is off, blending adds
		// source colour times alpha, and the lightmap is set to 240, 240, so these pixels show at
		// full brightness regardless of world light.
		GL11.glDisable(GL11.GL_LIGHTING);
		GL11.glEnable(GL11.GL_BLEND);
		float lastx = OpenGlHelper.lastBrightnessX;
		float lasty = OpenGlHelper.lastBrightnessY;
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, 240F, 240F);
		GL11.glBlendFunc(GL11.GL_SRC_ALPHA, GL11.GL_ONE);

		objModel.renderPart("body");
		this.renderlegs(entity);
		// Undoes the body yaw before the head so it matches the frame the head had in the lit
		// pass.
		GL11.glRotatef(-(180F - (float)entity.field_70177_z), 0F, 1F, 0F);
		this.renderhead(entity);
		
		// Restores the lightmap coordinates saved before the eye pass, then the usual blend of
		// GL_SRC_ALPHA (770) and GL_ONE_MINUS_SRC_ALPHA (771).
		OpenGlHelper.func_77475_a(OpenGlHelper.field_77476_b, lastx, lasty);
		OpenGlHelper.func_148821_a(770, 771, 1, 0);
		GL11.glEnable(GL11.GL_LIGHTING);
		GL11.glDisable(GL12.GL_RESCALE_NORMAL);

		GL11.glPopMatrix();
		//Rider's held item
		GL11.glPushMatrix();
	    // The earlier matrix was popped, so the item frame is rebuilt from the entity position,
	    // 2.72 up and turned to the body yaw.
	    GL11.glTranslatef((float)posX, (float)posY, (float)posZ);
	    GL11.glTranslatef(0F, 2.72F, 0F);
        GL11.glRotatef(90F, 0F, 1F, 0F);
        GL11.glRotatef((float)(180F - entity.field_70177_z), 0.0F, 1.0F, 0.0F);
        GL11.glTranslatef(-0.5F, 0.5F, 0.95F);
        // A riding player who is using an item gets the item raised 90 degrees about Z; otherwise
        // it rests at 25 degrees.
        if (entity.field_70153_n != null && entity.field_70153_n instanceof EntityPlayer){
            EntityPlayer entityplayer = (EntityPlayer)entity.field_70153_n;
            if (entityplayer.func_71039_bw()){
                GL11.glTranslatef(0F, 0F, 0.1F);
                GL11.glTranslatef(0.9F, 0F, 0.0F);
                GL11.glRotatef(90F, 0F, 0F, 1F);
            }else
            	GL11.glRotatef(25F, 0F, 0F, 1F);
        }else
        	GL11.glRotatef(25F, 0F, 0F, 1F);
        // While walking, the item bobs sideways and swings with the arm; -armSwing - 25 on top of
        // the earlier 25 leaves a net -armSwing, for example -40 at the sine peak. There is no
        // swing while a rider uses an item.
        if(motionSq > 0){
			float time = entity.field_70173_aa;
			float bob = (float) Math.sin(time / 2.0929291F) * 0.1F;
			if(bob < 0)
				bob =- bob;
			float armSwing = (float) Math.sin(time / 2.0929291F) * 40.0F;
			
			GL11.glTranslatef(bob, 0F, 0F);
			
	        if (entity.field_70153_n != null && entity.field_70153_n instanceof EntityPlayer){
	            EntityPlayer entityplayer = (EntityPlayer)entity.field_70153_n;
	            if (!entityplayer.func_71039_bw()){
	        	    GL11.glTranslatef(0.9F, 0F, 0.0F);
	              	GL11.glRotatef(-armSwing - 25F, 0F, 0F, 1F);
	            }
	        }else
        		GL11.glRotatef(-armSwing - 25F, 0F, 0F, 1F);
        }

        float offsetScale = 1F;
        // Drops the item frame 1.4 units so the item sits at the hand.
        GL11.glTranslatef(0F, -1.4F * offsetScale, 0F);
		
        // Only a player rider's held stack is drawn, not anything the robot itself holds.
        if (entity.field_70153_n != null && entity.field_70153_n instanceof EntityLivingBase && entity.field_70153_n instanceof EntityPlayer){
        	ItemStack itemstack = ((EntityLivingBase)entity.field_70153_n).func_70694_bm();
			if (itemstack != null) 
				renderRightHandItem(entity, itemstack);
        }
		GL11.glPopMatrix();
    }
    
    /**
     * Renders head rotating to the entity's body head yaw.
     */
   private void renderhead(EntityRobot entity){
	   // Pivots at height 3.84 so head yaw and pitch turn the head about that point rather than
	   // the model origin.
	   GL11.glPushMatrix();
	   GL11.glTranslatef(0F, 3.84F, 0F);
	   GL11.glRotatef(180F - (float)entity.field_70759_as, 0F, 1F, 0F);
       GL11.glRotatef((float)entity.field_70125_A, 1F, 0F, 0F);
       GL11.glTranslatef(0F, -3.84F, 0F);
	   
	   objModel.renderPart("head");
	   GL11.glPopMatrix();
	}
	
   private void renderlegs(EntityRobot entity){
	    // Every limb value uses the same sine of the tick count, so legs, thighs and arms stay in
	    // step; only legLift is made non-negative.
	    float time = entity.field_70173_aa;
	    float armSwing = (float) Math.sin(time / 2.0929291F) * 40.0F;
	    float legShift = (float) Math.sin(time / 2.0929291F) * 0.55F;
	    float legLift = (float) Math.sin(time / 2.0929291F) * 0.15F;
		if(legLift < 0)
			legLift =- legLift;
	    float legSwing = (float) Math.sin(time / 2.0929291F) * 50.0F;
	    
		double motionX = entity.field_70165_t - entity.field_70169_q;
		double motionZ = entity.field_70161_v - entity.field_70166_s;
		float motionSq = (float)(motionX * motionX + motionZ * motionZ);
		
		// Walking: lower legs, thighs and left arm are animated; the right arm is raised 60
		// degrees about height 4.01 while a riding player uses an item, and swings otherwise.
		if(motionSq > 0){
			//Walk
			this.renderleg(legLift, legSwing, legShift);
			this.renderobj(0F, armSwing, 1F);
			
	        if (entity.field_70153_n != null && entity.field_70153_n instanceof EntityPlayer){
	            EntityPlayer entityplayer = (EntityPlayer)entity.field_70153_n;
	            if (entityplayer.func_71039_bw()){
	            	GL11.glPushMatrix();
	            		GL11.glTranslatef(0F, 0.2F, 0F);
	            		GL11.glTranslatef(0F, 0F, -0.13F);
	            		GL11.glTranslatef(0F, 4.01F, 0F);
	            		GL11.glRotatef(-60F, 1F, 0F, 0F);
	            		GL11.glTranslatef(0F, -4.01F, 0F);
	            		objModel.renderPart("rightarm");
	            	GL11.glPopMatrix();
	            }
	            else
	            	this.renderRightarm(0F, armSwing, 1F);
	        }
	        else
	        	this.renderRightarm(0F, armSwing, 1F);
	        
		}else{
			
			//Unwalk
			GL11.glPushMatrix();
			objModel.renderPart("leftarm");
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
	        if (entity.field_70153_n != null && entity.field_70153_n instanceof EntityPlayer){
	            EntityPlayer entityplayer = (EntityPlayer)entity.field_70153_n;
	            if (entityplayer.func_71039_bw()){
	            	GL11.glTranslatef(0F, 0.2F, 0F);
            		GL11.glTranslatef(0F, 0F, -0.13F);
            		GL11.glTranslatef(0F, 4.01F, 0F);
            		GL11.glRotatef(-60F, 1F, 0F, 0F);
            		GL11.glTranslatef(0F, -4.01F, 0F);
	            }
	        }
			objModel.renderPart("rightarm");
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
			GL11.glTranslatef(0F, 2.92F, 0F);
			GL11.glRotatef(-10F, 0F, 0F, 1F);
			GL11.glTranslatef(0F, -2.92F, 0F);
			objModel.renderPart("rightthighs");
			objModel.renderPart("rightleg");
			GL11.glPopMatrix();
			
			GL11.glPushMatrix();
			GL11.glTranslatef(0F, 2.92F, 0F);
			GL11.glRotatef(10F, 0F, 0F, 1F);
			GL11.glTranslatef(0F, -2.92F, 0F);
			objModel.renderPart("leftthighs");
			objModel.renderPart("leftleg");
			GL11.glPopMatrix();
		}
	}
	
	/**
	 * Each lower leg shifts by rot3 in opposite directions along Z, lifts by rot1, and swings
	 * about X at height 2 by 30 minus or plus rot2. Example at the sine peak: right leg -20
	 * degrees, left leg 80, shifts +0.55 and -0.55.
	 */
	private void renderleg(float rot1, float rot2, float rot3){
		GL11.glPushMatrix();
		GL11.glTranslatef(0F, 0F, rot3);
		GL11.glTranslatef(0F, rot1, 0F);
		GL11.glTranslatef(0F, 2F, 0F);
		GL11.glRotatef(-rot2 + 30F, 1F, 0F, 0F);
		GL11.glTranslatef(0F, -2F, 0F);
		objModel.renderPart("rightleg");
		GL11.glPopMatrix();
		
		GL11.glPushMatrix();
		GL11.glTranslatef(0F, 0F, -rot3);
		GL11.glTranslatef(0F, rot1, 0F);
		GL11.glTranslatef(0F, 2F, 0F);
		GL11.glRotatef(rot2 + 30F, 1F, 0F, 0F);
		GL11.glTranslatef(0F, -2F, 0F);
		objModel.renderPart("leftleg");
		GL11.glPopMatrix();
	}

	/**
	 * Swings the right arm about the shoulder at 3.72, using rot3 as the X component of the
	 * rotation axis.
	 */
	private void renderRightarm(float rot1, float rot2, float rot3){
		GL11.glPushMatrix();
		GL11.glTranslatef(0F, 3.72F, 0F);
		GL11.glRotatef(rot1 + rot2, rot3, 0F, 0F);
		GL11.glTranslatef(0F, -3.72F, 0F);
		objModel.renderPart("rightarm");
		GL11.glPopMatrix();
	}

	/**
	 * Thighs swing in opposite directions about the hip at 2.92, and the left arm swings opposite
	 * to the right arm drawn by renderRightarm.
	 */
	private void renderobj(float rot1, float rot2, float rot3){
		GL11.glPushMatrix();
		GL11.glTranslatef(0F, 2.92F, 0F);
		GL11.glRotatef(rot1 + rot2, rot3, 0F, 0F);
		GL11.glTranslatef(0F, -2.92F, 0F);
		objModel.renderPart("leftthighs");
		GL11.glPopMatrix();
		
		GL11.glPushMatrix();
		GL11.glTranslatef(0F, 2.92F, 0F);
		GL11.glRotatef(-(rot1 + rot2), rot3, 0F, 0F);
		GL11.glTranslatef(0F, -2.92F, 0F);
		objModel.renderPart("rightthighs");
		GL11.glPopMatrix();
		
		GL11.glPushMatrix();
		GL11.glTranslatef(0F, 3.72F, 0F);
		GL11.glRotatef(-(rot1 + rot2), rot3, 0F, 0F);
		GL11.glTranslatef(0F, -3.72F, 0F);
		objModel.renderPart("leftarm");
		GL11.glPopMatrix();
	}
	/**
	 * Renders the entity's right hand item
	 */
	protected void renderRightHandItem(EntityLivingBase par1EntityLiving, ItemStack stack)
	{
		IItemRenderer item = MinecraftForgeClient.getItemRenderer(stack, IItemRenderer.ItemRenderType.EQUIPPED);
        boolean is3D = (item != null && item.shouldUseRenderHelper(IItemRenderer.ItemRenderType.EQUIPPED, stack, IItemRenderer.ItemRendererHelper.BLOCK_3D));

		// Two fixed poses depend on the item's func_77662_d flag: the first mirrors X and turns
		// the item, the other scales it to 0.8 and lays it along the hand.
		if (stack.func_77973_b().func_77662_d()){
			float scale = 1.0F;
			GL11.glScalef(-scale,scale,scale);
			GL11.glRotatef(185, 0F, 1F, 0F);
            GL11.glRotatef(-40, 1F, 0F, 0F);
            GL11.glRotatef(-100F, 0F, 0F, 1F);
	    }else{
			float itemScale = 0.8F;
			GL11.glScalef(itemScale, itemScale, itemScale);
            GL11.glRotatef(60, 0F, 0F, 1F);
            GL11.glRotatef(-90, 1F, 0F, 0F);
            GL11.glRotatef(20F, 0F, 0F, 1F);
	    }
		// Pass 0 is always drawn; passes 1 up to getRenderPasses minus one, for the stack's damage
		// value, follow only when func_77623_v is true.
		this.field_76990_c.field_78721_f.func_78443_a(par1EntityLiving, stack, 0);
	    if (stack.func_77973_b().func_77623_v()){
			for (int x = 1; x < stack.func_77973_b().getRenderPasses(stack.func_77960_j()); x++)
				this.field_76990_c.field_78721_f.func_78443_a(par1EntityLiving, stack, x);
	    }
	}
	
    /**
     * Renders the given item as the entity's equipped item.
     */
    protected void renderEquippedItems(EntityLivingBase par1EntityLivingBase, ItemStack par2)
    {
        // The cast requires an EntityRobot; any other type throws ClassCastException.
        this.renderRightHandItem((EntityRobot) par1EntityLivingBase, par2);
    }

	@Override
	protected ResourceLocation func_110775_a(Entity entity) {
		// EntityRobot2 instances get the second crest texture, all others the first.
		if(entity instanceof EntityRobot2)
			return tftexture2;
		return tftexture;
	}
}
