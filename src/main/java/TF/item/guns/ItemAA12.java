/*
 * Drives a 20-round full-auto shotgun item. Each tick, func_77663_a advances the bolt through
 * cycleBolt and, while the player holds and uses this exact stack, fires through fireBullet or
 * stops use when the magazine is empty. fireBullet calls getFire, which spawns a spread of pellets
 * on the server and kicks the player's pitch up, then clears the ammo entry and adds one damage
 * point. The stack's damage value is the magazine state, so rounds left are max damage minus
 * damage. func_77624_a builds the tooltip from the same damage, capacity, reload and cycle values
 * that firing uses.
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

public class ItemAA12 extends ItemTFGuns {
    public ItemAA12() {
        super();
        // Max damage doubles as magazine capacity: with 20 here and damage 0 the magazine is full,
        // and each spent round adds one damage point.
        func_77656_e(20);
    }

    /**
     * onUpdate
     */
    public void func_77663_a(ItemStack itemstack, World world, Entity entity, int i, boolean flag) {
        // During a reload the firing logic is skipped entirely; only the super update at the end
        // runs.
        if (!isReload(itemstack)) {

            // cycleBolt runs before any player check, so the bolt advances every tick even when
            // the gun is not held; its result decides whether this tick may fire.
            boolean lflag = cycleBolt(itemstack);

            entity = TF_Helper.getAvatarPlayer(entity);
            if (entity != null && entity instanceof EntityPlayer) {
                EntityPlayer entityplayer = (EntityPlayer) entity;
                // Fires only while the player is using an item and the equipped stack is this same
                // instance (a reference comparison), so an identical stack in another slot does
                // not fire.
                if (entityplayer.func_71039_bw() && itemstack == entityplayer.func_71045_bC()) {
                    // 使用中
                    if (lflag) {
                        //リロード処理
                        getReload(itemstack);
                        // 残弾数
                        int li = func_77612_l() - itemstack.func_77960_j();
                        // Example: capacity 20 and damage 20 give li 0, which takes the reload
                        // branch instead of firing.
                        if (li > 0) {
                            fireBullet(itemstack, world, entityplayer);
                            resetBolt(itemstack);
                            TF_Helper.updateCheckinghSlot(entityplayer, itemstack);
                        } else {
                            // リロード
                            if (canReload(itemstack, entityplayer)) {
                                // With an empty magazine and canReload agreeing, the player's item
                                // use is ended, so holding the button stops driving this firing
                                // loop.
                                entityplayer.func_71034_by();
                            }
                        }
                    } else {
                        // The bolt is not ready yet, but the slot is still synced with the stack.
                        TF_Helper.updateCheckinghSlot(entityplayer, itemstack);
                    }
                }
            }
        }

        // The super update runs every tick, reloading or not.
        super.func_77663_a(itemstack, world, entity, i, flag);

    }

    protected void fireBullet(ItemStack itemstack, World world, EntityPlayer entityplayer) {
        // The ammo index is the rounds left, max damage minus damage: with 20 and damage 3 it is
        // 17.
        ItemStack lis = getAmmo(itemstack,
                itemstack.func_77958_k() - itemstack.func_77960_j());
        if (lis == null) {
            lis = new ItemStack(getBullet(itemstack), 1, 0);
        }
        boolean lflag = getFire(itemstack, world, entityplayer);
        // getFire returns false in creative mode, so only outside it is the ammo entry cleared and
        // a round spent. The index is computed before the damage call, so it matches the one
        // passed to getAmmo.
        if (lflag) {
            clearAmmo(itemstack, itemstack.func_77958_k()
                    - itemstack.func_77960_j());
            // One damage point is one round: 17 rounds left become 16.
            itemstack.func_77972_a(1, entityplayer);
        }
    }

    /**
     * 弾を発射する
     */
    public boolean getFire(ItemStack itemstack, World world, EntityPlayer entityplayer) {

        // Bullets and sound are created only on the server side (field_72995_K is true on the
        // client); the recoil below applies on both sides.
        if (!world.field_72995_K) {
            // One trigger pull spawns 12 pellets plus the Power level, yet costs one round: Power
            // 3 gives 15 bullet entities.
            int pellets = 12;
            // Enchantment Power
            int k = EnchantmentHelper.func_77506_a(Enchantment.field_77345_t.field_77352_x, itemstack);
            if (k > 0) {
                pellets += k;
            }

            for (int shot = 0; shot < pellets; shot++) {
                EntityBullet bullet = null;
                bullet = new EntityBullet(world, entityplayer);
                if (bullet != null) {
                    // Each pellet gets 4.5 on top of the EntityBullet default, and Flame level g
                    // adds g*0.5, so Flame 2 gives +5.5 per pellet.
                    bullet.setDamage(bullet.getDamage() + 4.5);
                    // Enchantment Flame
                    int g = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, itemstack);
                    if (g > 0) {
                        bullet.setDamage(bullet.getDamage() + g * 0.5);
                    }
                    // Enchantment Knockback
                    int l = EnchantmentHelper.func_77506_a(Enchantment.field_77344_u.field_77352_x, itemstack);
                    if (l > 0) {
                        bullet.setKnockbackStrength(l);
                    }

                    // The bullet's own motion is passed back with 2F and 12F as the last two
                    // arguments; the rifle classes pass 4F and a sneak-dependent 2.5F or 4.5F.
                    bullet.setArrowHeading(bullet.field_70159_w,
                            bullet.field_70181_x, bullet.field_70179_y, 2F, 12F);

                    world.func_72838_d(bullet);
                }
            }

            // The pitch 1/(r*0.4+0.8) with r in [0,1) lies between about 0.83 and 1.25.
            world.func_72956_a(entityplayer, "tf:aa12", 2.5F, 1.0F / (field_77697_d.nextFloat() * 0.4F + 0.8F));
        }
        getRecoil(itemstack, world, entityplayer);
        // The return value tells fireBullet whether to consume ammo: false for a creative-mode
        // player.
        return !entityplayer.field_71075_bZ.field_75098_d;
    }

    public final void getRecoil(ItemStack itemstack, World world, EntityPlayer entityplayer) {
        // Subtracting from pitch tilts the view upward: 1 to 5.5 degrees when sneaking, otherwise
        // 1 to 10.
        entityplayer.field_70125_A -= (entityplayer.func_70093_af() ? 1 + field_77697_d.nextFloat() * 4.5F : 1 + field_77697_d.nextFloat() * 9.0F);
    }

    /**
     * 使用する弾丸の種類(Item)
     */
    @Override
    public Item getBullet(ItemStack itemstack) {
        return TFCore.boxshot;
    }

    /**
     * 適合する弾丸か判定する
     */
    @Override
    public boolean isConformityBullet(ItemStack pItemstack) {
        // A null stack or any item other than boxshot is rejected, matching the item getBullet
        // supplies.
        if (pItemstack != null && pItemstack.func_77973_b() == TFCore.boxshot) {
            return true;
        }
        return false;
    }

    /**
     * 弾を発射するサイクル数 固定で指定するItem
     */
    @Override
    public byte getCycleCount(ItemStack pItemstack) {
        // A fixed value of 4, also shown in the tooltip as "4r/t".
        byte b = 4;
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
        // 38 ticks by default; any positive level of the field_77342_w enchantment sets 5,
        // whatever the level.
        int k = 38;
        int l = EnchantmentHelper.func_77506_a(Enchantment.field_77342_w.field_77352_x, itemstack);
        if (l > 0) {
            k = 5;
        }
        return k;
    }

    public void reloadMagazin(ItemStack itemstack, World world, EntityPlayer entityplayer) {
        // The reload sound plays at volume 2.0 and pitch 1.0 before the super reload runs.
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
        // Mirrors getFire: Power 3 and Flame 2 produce "+5.5x15" as pellet damage times pellet
        // count.
        int k1 = 12 + k;

        // Enchantment Flame
        int g = EnchantmentHelper.func_77506_a(Enchantment.field_77343_v.field_77352_x, par1ItemStack);
        double i = 4.5 + (g * 0.5);
        // 弾数
        int x = func_77612_l();
        // 装填速度
        double y1 = reloadTime(par1ItemStack);
        // Ticks become seconds by dividing by 20: 38 shows as 1.9, 5 as 0.25.
        double y = y1 / 20;
        // 連射速度
        byte z = getCycleCount(par1ItemStack);

        par3List.add(EnumChatFormatting.BLUE + StatCollector.func_74838_a("+") + i + "x" + k1 + " " + StatCollector.func_74838_a("tf.bulletdamage"));
        // Key code 42 is LWJGL's left shift; holding it expands the tooltip with capacity, reload
        // time, fire rate, ammo type and tier.
        if (Keyboard.isKeyDown(42)) {
            par3List.add(EnumChatFormatting.GRAY + "+" + x + " " + StatCollector.func_74838_a("tf.ammoloaded"));
            par3List.add(EnumChatFormatting.GRAY + "+" + y + " " + StatCollector.func_74838_a("tf.reloadtime"));
            par3List.add(EnumChatFormatting.GRAY + "" + z + "r/t " + StatCollector.func_74838_a("tf.firerate"));
            par3List.add(EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.bullettype") + " " + StatCollector.func_74838_a("tf.shotgun"));
            par3List.add(EnumChatFormatting.GRAY + StatCollector.func_74838_a("tf.weapontier") + " Lv.3");
        } else {
            par3List.add(EnumChatFormatting.ITALIC + StatCollector.func_74838_a("LShift: Expand tooltip."));
        }
        // Lines from the super tooltip are appended after this gun's own lines.
        super.func_77624_a(par1ItemStack, par2EntityPlayer, par3List, par4);
    }

}
