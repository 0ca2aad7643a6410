// Stand-in for FML 1.7.10: a plain host class, only the members the mod uses.
package cpw.mods.fml.common.gameevent;

import cpw.mods.fml.common.eventhandler.Event;
import cpw.mods.fml.relauncher.Side;
import net.minecraft.entity.player.EntityPlayer;

public class TickEvent extends Event
{
    public enum Type { WORLD, PLAYER, CLIENT, SERVER, RENDER }
    public enum Phase { START, END }

    public final Type type;
    public final Side side;
    public final Phase phase;

    public TickEvent(Type type, Side side, Phase phase)
    {
        this.type = type;
        this.side = side;
        this.phase = phase;
    }

    public static class PlayerTickEvent extends TickEvent
    {
        public final EntityPlayer player;

        public PlayerTickEvent(Phase phase, EntityPlayer player)
        {
            super(Type.PLAYER, player.field_70170_p.field_72995_K ? Side.CLIENT : Side.SERVER, phase);
            this.player = player;
        }
    }
}
