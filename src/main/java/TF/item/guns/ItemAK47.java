/*
 * Drives a 30-round full-auto rifle item with a lower damage bonus and lighter recoil than the
 * AK12 in this document. On each tick func_77663_a cycles the bolt and, when the player is using
 * this exact stack and the bolt is ready, fires one bullet through fireBullet or ends use on an
 * empty magazine. getFire builds the server-side bullet with enchantment bonuses, plays the shot
 * sound and raises the player's pitch. fireBullet then spends a round by clearing its ammo entry
 * and adding a damage point, skipped in creative mode. Rounds left are max damage minus damage.
 */
package TF.item.guns;

import TF.TFCore;
import TF.entity.EntityBullet;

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

import org.lwjgl.input.Keyboard;

public class ItemAK47 extends ItemTFGuns {
    public ItemAK47() {
        super();
        // Max damage 30 acts as the magazine: each shot adds a damage point, and damage 30 means
        // empty.
        func_77656_e(30);
    }

    /**
     * onUpdate
     */
    public void func_77663_a(ItemStack itemstack, World world, Entity entity, int i, boolean flag) {
        // A reloading stack skips firing entirely; the super call still runs afterwards.
        if (!isReload(itemstack)) {
            // cycleBolt runs every tick regardless of who holds the stack; its result gates
            // firing.
            boolean lflag = cycleBolt(itemstack);

            entity = TF_Helper.getAvatarPlayer(entity);
            if (entity != null && entity instanceof EntityPlayer) {
                EntityPlayer entityplayer = (EntityPlayer) entity;
                // Requires active item use and reference equality with the equipped stack, so only
                // the held instance fires.
                if (entityplayer.func_71039_bw() && itemstack == entityplayer.func_71045_bC()) {
                    // 使用中
                    if (lflag) {
                        //リロード処理
                        getReload(itemstack);
                        // 残弾数
                        int li = func_77612_l() - itemstack.func_77960_j();
                        // Example: damage 29 leaves li 1, so one more shot fires; at damage 30 the
                        // reload branch runs.
                        if (li > 0) {
                            fireBullet(itemstack, world, entityplayer);
                            resetBolt(itemstack);
                            TF_Helper.updateCheckinghSlot(entityplayer, itemstack);
                        } else {
                            // リロード
                            if (canReload(itemstack, entityplayer)) {
                                // When empty and canReload permits, the player's item use is
                                // ended.
                                entityplayer.func_71034_by();
                            }
                        }
                    } else {
                        // Not ready to fire; the slot is synced anyway.
                        TF_Helper.updateCheckinghSlot(entityplayer, itemstack);
                    }
                }
            }
        }
        // Runs every tick, after any firing.
        super.func_77663_a(itemstack, world, entity, i, flag);
    }

    protected void fireBullet(ItemStack itemstack, World world, EntityPlayer entityplayer) {
        // The ammo index equals rounds left, 30 minus damage; damage 5 gives 25.
        ItemStack lis = getAmmo(itemstack,
                itemstack.func_77958_k() - itemstack.func_77960_j());
        if (lis == null) {
            lis = new ItemStack(getBullet(itemstack), 1, 0);
        }
        boolean lflag = getFire(itemstack, world, entityplayer);
        // Ammo is consumed only when getFire returns true, that is, outside creative mode; the
        // index is taken before damaging so it matches the getAmmo index.
        if (lflag) {
            clearAmmo(itemstack, itemstack.func_77958_k()
                    - itemstack.func_77960_j());
            itemstack.func_77972_a(1, entityplayer);
        }
    }

    /**
     * 弾を発射する
     */
    public boolean getFire(ItemStack itemstack, World world, EntityPlayer entityplayer) {

        // Bullet creation and sound happen only on the server; recoil below is applied on both
        // sides.
        if (!world.field_72995_K) {
            EntityBullet bullet = null;
            bullet = new EntityBullet(world, entityplayer);
            if (bullet != null) {
                // +7 over the EntityBullet default, Power adding 0.5 and Flame 2.0 per level:
                // Power 4 with no Flame gives +9.
                bullet.setDamage(bullet.getDamage() + 7D);
                // Enchantment Power
                int k = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, itemstack);
                if (k > 0) {
                    bullet.setDamage(bullet.getDamage() + k * 0.5);
                }
                // Enchantment Flame
                int g = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, itemstack);
                if (g > 0) {
                    bullet.setDamage(bullet.getDamage() + g * 2.0);
                }
                // Enchantment Knockback
                int l = EnchantmentHelper.func_77506_a(Enchantment.field_77344_u.field_77352_x, itemstack);
                if (l > 0) {
                    bullet.setKnockbackStrength(l);
                }

                float b;
                // Sneaking tightens the last setArrowHeading argument to 2.5F from 4.5F.
                if (entityplayer.func_70093_af()) {
                    b = 2.5F;
                } else {
                    b = 4.5F;
                }

                bullet.setArrowHeading(bullet.field_70159_w, bullet.field_70181_x, bullet.field_70179_y, 4F, b);

                // Pitch varies from about 0.83 to 1.25 as 1/(r*0.4+0.8).
                world.func_72956_a(entityplayer, "tf:ak", 2.5F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
                world.func_72838_d(bullet);
            }
        }
        getRecoil(itemstack, world, entityplayer);
        // Returns false for creative-mode players so fireBullet leaves the magazine untouched.
        return !entityplayer.field_71075_bZ.field_75098_d;
    }

    public final void getRecoil(ItemStack itemstack, World world, EntityPlayer entityplayer) {
        // Lighter kick than the AK12: 0 to 2 degrees upward when sneaking, 0.5 to 4 otherwise.
        entityplayer.field_70125_A -= (entityplayer.func_70093_af() ? field_77697_d.nextFloat() * 2.0F : 0.5F + field_77697_d.nextFloat() * 3.5F);//0.5~
    }

    /**
     * 使用する弾丸の種類(Item)
     */
    @Override
    public Item getBullet(ItemStack itemstack) {
        return TFCore.boxrifle;
    }

    /**
     * 適合する弾丸か判定する
     */
    @Override
    public boolean isConformityBullet(ItemStack pItemstack) {
        // Only boxrifle stacks match, consistent with getBullet; null gives false.
        if (pItemstack != null && pItemstack.func_77973_b() == TFCore.boxrifle) {
            return true;
        }
        return false;
    }

    /**
     * 弾を発射するサイクル数 固定で指定するItem
     */
    @Override
    public byte getCycleCount(ItemStack pItemstack) {
        // Fixed at 2, displayed as "2r/t".
        byte b = 2;
        return b;
    }

    /**
     * Called whenever this item is equipped and the right mouse button is
     * pressed. Args: itemStack, world, entityPlayer
     */
    public ItemStack func_77659_a(ItemStack itemstack, World world, EntityPlayer entityplayer) {
        itemstack = super.func_77659_a(itemstack, world, entityplayer);
        // リロード中じゃない && ダメージ値 >= 最大使用回数(マガジン容量)
        if (!isReload(itemstack) && itemstack.func_77960_j() >= func_77612_l()) {

        }
        return itemstack;
    }

    /**
     * リロードにかかる時間
     */
    @Override
    public int reloadTime(ItemStack itemstack) {
        // 30 ticks, or 5 with any positive level of the field_77342_w enchantment.
        int k = 30;
        int l = EnchantmentHelper.func_77506_a(Enchantment.field_77342_w.field_77352_x, itemstack);
        if (l > 0) {
            k = 5;
        }
        return k;
    }

    public void reloadMagazin(ItemStack itemstack, World world, EntityPlayer entityplayer) {
        // Plays tf:reload at volume 2.0 and pitch 1.0, then defers to the super reload.
        world.func_72956_a(entityplayer, "tf:reload", 2.0F, 1.0F); //Custem Sound
        super.reloadMagazin(itemstack, world, entityplayer);
    }

    /**
     * 自動実行
     */
    public boolean isWeaponFullAuto(ItemStack itemstack) {
        return true;
    }

    @Override
    public void func_77624_a(ItemStack par1ItemStack, EntityPlayer par2EntityPlayer, List par3List, boolean par4) {
        // Enchantment Power
        int k = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, par1ItemStack);

        // Enchantment Flame
        int g = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, par1ItemStack);
        // Matches getFire's bonuses: Power 4 and Flame 1 show 7 + 2.0 + 2 = 11.0.
        double i = 7D + (k * 0.5) + (g * 2);
        // 弾数
        int x = func_77612_l();
        // 装填速度
        double y1 = reloadTime(par1ItemStack);
        // 30 ticks display as 1.5 seconds, 5 as 0.25.
        double y = y1 / 20;
        // 連射速度
        byte z = getCycleCount(par1ItemStack);

        par3List.add(EnumChatFormatting.BLUE + StatCollector.func_74838_a("+") + i + " " + StatCollector.func_74838_a("tf.bulletdamage"));
        // Key code 42 is LWJGL's left shift; the tier line here shows Lv.1.
        if (Keyboard.isKeyDown(42)) {
            par3List.add(EnumChatFormatting.GRAY + "+" + x + " " + StatCollector.func_74838_a("tf.ammoloaded"));
            par3List.add(EnumChatFormatting.GRAY + "+" + y + " " + StatCollector.func_74838_a("tf.reloadtime"));
            par3List.add(EnumChatFormatting.GRAY + "" + z + "r/t " + StatCollector.func_74838_a("tf.firerate"));
            par3List.add(EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.bullettype") + " " + StatCollector.func_74838_a("tf.rifle"));
            par3List.add(EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.weapontier") + " Lv.1");
        } else {
            par3List.add(EnumChatFormatting.ITALIC + StatCollector.func_74838_a("LShift: Expand tooltip."));
        }
        // The super tooltip lines follow this rifle's own.
        super.func_77624_a(par1ItemStack, par2EntityPlayer, par3List, par4);
    }

}
