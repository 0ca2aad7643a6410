/*
 * A fully automatic energy weapon. While the player keeps using it, each func_77663_a call
 * advances a bolt cycle. When cycleBolt reports ready, the gun fires one EntityBeam3 if rounds
 * remain, or starts a reload if not. getFire builds the beam only when world.field_72995_K is
 * false, adds flat and enchantment damage, plays a sound, spawns the beam and then applies recoil
 * on both sides. fireBullet clears the spent ammo slot and calls func_77972_a only when getFire
 * returns true, which depends on the player's field_75098_d flag.
 */
package TF.item.tfguns;

import TF.TFCore;
import TF.entity.EntityBeam3;
import TF.item.guns.ItemTFGuns;
import TF.item.guns.TF_Helper;

import java.util.List;

import net.minecraft.enchantment.Enchantment;
import net.minecraft.enchantment.EnchantmentHelper;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumChatFormatting;
import net.minecraft.util.StatCollector;
import net.minecraft.world.World;

public class ItemBeamBlaster extends ItemTFGuns {

	public ItemBeamBlaster() {
		super();
		func_77656_e(30);
	}
	
	/**
	 * Nothing is fired during a reload. A shot needs a player with func_71039_bw true and the very
	 * same ItemStack instance (compared with ==, not by contents) returned by func_71045_bC. super
	 * runs in every case, after the firing logic.
	 */
	@Override
	public void func_77663_a(ItemStack itemstack, World world, Entity entity, int i, boolean flag) {
		if (!isReload(itemstack)) {
			// cycleBolt is called before any player check, so the bolt advances even when the
			// stack is not in use.
			boolean lflag = cycleBolt(itemstack);
			// entity is replaced by whatever getAvatarPlayer returns, and that replaced value is
			// also what reaches super.func_77663_a below.
			entity = TF_Helper.getAvatarPlayer(entity);
			if (entity != null && entity instanceof EntityPlayer) {
				EntityPlayer entityplayer = (EntityPlayer)entity;
				if (entityplayer.func_71039_bw() && itemstack == entityplayer.func_71045_bC()) {
					if (lflag) {
						getReload(itemstack);
						// li is the gap between func_77612_l and the stack's func_77960_j. If
						// func_77612_l returns 30 and func_77960_j is 28, li is 2 and a shot
						// fires. At 30 or above, li is zero or negative and the reload branch
						// runs.
						int li = this.func_77612_l() - itemstack.func_77960_j();
						if (li > 0) {
							fireBullet(itemstack, world, entityplayer);
							// resetBolt is called only after a shot, never after a reload attempt.
							resetBolt(itemstack);
							TF_Helper.updateCheckinghSlot(entityplayer, itemstack);
						}
						else {
							if (canReload(itemstack, entityplayer)) {
								// func_71034_by is called only if canReload agrees; otherwise an
								// empty gun does nothing on this call.
								entityplayer.func_71034_by();
							}
						}
					}
					else {
						// Even without a ready bolt, the checked slot is refreshed through
						// TF_Helper while the stack is in use.
						TF_Helper.updateCheckinghSlot(entityplayer, itemstack);
					}
				}
			}
		}
		super.func_77663_a(itemstack, world, entity, i, flag);
	}
	
	/**
	 * The ammo slot index is func_77958_k minus func_77960_j, taken before func_77972_a is
	 * applied. clearAmmo and func_77972_a(1) run only when getFire returns true.
	 */
	protected void fireBullet(ItemStack itemstack, World world, EntityPlayer entityplayer) {
		ItemStack lis = getAmmo(itemstack, itemstack.func_77958_k() - itemstack.func_77960_j());
		if (lis == null) {
			lis = new ItemStack(getBullet(itemstack), 1, 0);
		}
		boolean lflag = getFire(itemstack, world, entityplayer);
		if (lflag) {
			clearAmmo(itemstack, itemstack.func_77958_k() - itemstack.func_77960_j());
			itemstack.func_77972_a(1, entityplayer);
		}
	}
	
	/**
	 * Adds 6 to the beam's own base damage, then 0.5 per field_77345_t level and 2 per
	 * field_77343_v level. Levels 3 and 1 give base + 6 + 1.5 + 2 = base + 9.5. Any field_77344_u
	 * level sets knockback to that level.
	 */
	public boolean getFire(ItemStack itemstack, World world, EntityPlayer entityplayer) {
		if (!world.field_72995_K) {
			EntityBeam3 bullet = null;
			bullet = new EntityBeam3(world, entityplayer, false);
			if (bullet != null) {
				bullet.setDamage(bullet.getDamage() + 6);
				int k = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, itemstack);
			    if (k > 0) {
			    	bullet.setDamage(bullet.getDamage() + k * 0.5D);
			    }
			    int g = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, itemstack);
			    if (g > 0) {
			    	bullet.setDamage(bullet.getDamage() + g * 2);
			    }
				int l = EnchantmentHelper.func_77506_a(Enchantment.field_77344_u.field_77352_x, itemstack);
				if (l > 0) {
				    bullet.setKnockbackStrength(l);
				}
				// The beam is re-aimed along its own motion with 4 and 2 as the last arguments.
				// The pitch 1.2 / (r*0.4 + 0.8), for r in [0,1), lies in (1.0, 1.5].
				bullet.setArrowHeading(bullet.field_70159_w, bullet.field_70181_x, bullet.field_70179_y, 4F, 2F);
				world.func_72956_a(entityplayer, "tf:beam", 0.55F, 1.2F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
				world.func_72838_d(bullet);
			}
		}
		// Recoil and the return value sit outside the field_72995_K check, so both sides apply
		// recoil and report the same result.
		getRecoil(itemstack, world, entityplayer);
		return !entityplayer.field_71075_bZ.field_75098_d;
	}
	public final void getRecoil(ItemStack itemstack, World world, EntityPlayer entityplayer) {
		// Subtracts a random 0 to 1.5 from field_70125_A, or nothing when func_70093_af is true.
		entityplayer.field_70125_A -= entityplayer.func_70093_af() ? 0F : field_77697_d.nextFloat() * 1.5F;
	}

    @Override
	public Item getBullet(ItemStack itemstack) {
		return TFCore.boxenergy;
	}

	@Override
	public boolean isConformityBullet(ItemStack pItemstack) {
		// True only for a non-null stack whose item is TFCore.boxenergy; null gives false.
		if (pItemstack != null && pItemstack.func_77973_b() == TFCore.boxenergy) {
			return true;
		}
		return false;
	}
	
	@Override
	public byte getCycleCount(ItemStack pItemstack) {
		return 3;
	}
	
	@Override
	public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer) {
		itemstack = super.func_77659_a(itemstack, world, entityplayer);
		if (!isReload(itemstack) && itemstack.func_77960_j() >= this.func_77612_l()) {
		}
		return itemstack;
	}
	
	@Override
	public int reloadTime(ItemStack itemstack) {
		// 30 by default, or 5 with any field_77342_w level; higher levels cut it no further.
		int k = 30;
		int l = EnchantmentHelper.func_77506_a(Enchantment.field_77342_w.field_77352_x, itemstack);
		if (l > 0) {
			k = 5;
		}
		return k;
	}
	
	@Override
	public void reloadMagazin(ItemStack itemstack, World world, EntityPlayer entityplayer) {
		world.func_72956_a(entityplayer, "tf:reload", 2.0F, 1.0F);
		super.reloadMagazin(itemstack, world, entityplayer);
	}
	
	@Override
	public boolean isWeaponFullAuto(ItemStack itemstack) {
		return true;
	}

	/**
	 * Displayed damage is 6 + 0.5 per field_77345_t level + 2 per field_77343_v level, the amounts
	 * getFire adds but without the beam's own base. The reload line is a literal, not derived from
	 * reloadTime.
	 */
	@Override
    public void func_77624_a(ItemStack itemstack, EntityPlayer entityplayer, List tooltip, boolean advanced)
    {
        int k = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, itemstack);
        int g = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, itemstack);
        double i = 6D + k * 0.5D + g * 2;
        int x = this.func_77612_l();
    	tooltip.add(EnumChatFormatting.BLUE + StatCollector.func_74838_a("+") + i + " Bullet Damage");
        tooltip.add(EnumChatFormatting.GRAY + StatCollector.func_74838_a("+") + x + " Ammo Loaded");
        tooltip.add(EnumChatFormatting.GRAY + StatCollector.func_74838_a("+1.5") + " Reload Time");
        super.func_77624_a(itemstack, entityplayer, tooltip, advanced);
    }
}
