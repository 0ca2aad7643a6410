/*
 * Picks what the client player points at, for reaches beyond the hand. It interpolates the look
 * angles and the eye position by partialTicks and casts a block ray of the given length. It then
 * tests each entity in the box swept by the ray and keeps the one whose hit point is nearest to
 * the eye and closer than the block.
 */
package TF.item;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.MathHelper;
import net.minecraft.util.MovingObjectPosition;
import net.minecraft.util.Vec3;

public class ILongReachHelper
{
	/**
	 * What the client player points at within the distance, as the host's own mouse-over does for
	 * the hand's reach: the nearest entity in front of the first block hit, else that block, else
	 * null.
	 */
	public static MovingObjectPosition getMouseOver(float partialTicks, double distance)
	{
		EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
		if (player == null)
		{
			return null;
		}
		// Angles are interpolated between the last and the current tick, then converted from
		// degrees to radians.
		float yaw = (player.field_70126_B + (player.field_70177_z - player.field_70126_B) * partialTicks) / 180F * (float)Math.PI;
		float pitch = (player.field_70127_C + (player.field_70125_A - player.field_70127_C) * partialTicks) / 180F * (float)Math.PI;
		// With yaw 0 and pitch 0 the vector is (0, 0, distance), pointing along +z.
		double dx = -MathHelper.func_76126_a(yaw) * MathHelper.func_76134_b(pitch) * distance;
		double dy = -MathHelper.func_76126_a(pitch) * distance;
		double dz = MathHelper.func_76134_b(yaw) * MathHelper.func_76134_b(pitch) * distance;
		Vec3 eye = Vec3.func_72443_a(player.field_70169_q + (player.field_70165_t - player.field_70169_q) * partialTicks,
				player.field_70167_r + (player.field_70163_u - player.field_70167_r) * partialTicks + player.func_70047_e(),
				player.field_70166_s + (player.field_70161_v - player.field_70166_s) * partialTicks);
		Vec3 end = eye.func_72441_c(dx, dy, dz);
		MovingObjectPosition result = player.field_70170_p.func_147447_a(eye, end, false, false, true);
		// Entities must be hit closer than this: the block hit's distance, or the full distance if
		// the ray hit no block.
		double reach = result != null ? eye.func_72438_d(result.field_72307_f) : distance;
		// The player's box is stretched along the ray and grown by 1, to hold any entity the ray
		// might cross.
		List list = player.field_70170_p.func_72839_b(player, player.field_70121_D.func_72321_a(dx, dy, dz).func_72314_b(1.0D, 1.0D, 1.0D));
		for (Object o : list)
		{
			Entity entity = (Entity)o;
			double border = entity.func_70111_Y();
			MovingObjectPosition intercept = entity.field_70121_D.func_72314_b(border, border, border).func_72327_a(eye, end);
			// Only collidable entities count, and each closer hit shrinks the reach, so the
			// nearest one wins.
			if (entity.func_70067_L() && intercept != null && eye.func_72438_d(intercept.field_72307_f) < reach)
			{
				reach = eye.func_72438_d(intercept.field_72307_f);
				result = new MovingObjectPosition(entity);
			}
		}
		return result;
	}
}
