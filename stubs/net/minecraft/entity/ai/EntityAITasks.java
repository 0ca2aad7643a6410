// Stand-in for Minecraft 1.7.10: a plain host class, only the members the mod uses, under their SRG names.
package net.minecraft.entity.ai;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Runs the tasks by priority: a task starts when it should and no running task of higher priority shares its mutex bits. */
public class EntityAITasks
{
    public final List<EntityAITaskEntry> field_75782_a = new ArrayList<EntityAITaskEntry>();
    private final List<EntityAITaskEntry> executingTasks = new ArrayList<EntityAITaskEntry>();

    public class EntityAITaskEntry
    {
        public EntityAIBase field_75733_a;
        public int field_75731_b;

        EntityAITaskEntry(int priority, EntityAIBase task)
        {
            field_75731_b = priority;
            field_75733_a = task;
        }
    }

    public void func_75776_a(int priority, EntityAIBase task) { field_75782_a.add(new EntityAITaskEntry(priority, task)); }

    public void func_85156_a(EntityAIBase task)
    {
        Iterator<EntityAITaskEntry> it = field_75782_a.iterator();
        while (it.hasNext())
        {
            EntityAITaskEntry e = it.next();
            if (e.field_75733_a == task)
            {
                if (executingTasks.remove(e)) task.func_75251_c();
                it.remove();
            }
        }
    }

    /**
     * Re-evaluates every entry on each call, while Minecraft does so every third call and
     * otherwise only checks the running tasks.
     */
    public void func_75774_a()
    {
        for (EntityAITaskEntry e : new ArrayList<EntityAITaskEntry>(field_75782_a))
        {
            boolean running = executingTasks.contains(e);
            if (running)
            {
                if (canUse(e) && e.field_75733_a.func_75253_b()) continue;
                e.field_75733_a.func_75251_c();
                executingTasks.remove(e);
            }
            if (canUse(e) && e.field_75733_a.func_75250_a())
            {
                // Starts the task at once, while Minecraft starts newly chosen tasks only after
                // every entry has been checked.
                e.field_75733_a.func_75249_e();
                executingTasks.add(e);
            }
        }
        for (EntityAITaskEntry e : new ArrayList<EntityAITaskEntry>(executingTasks)) e.field_75733_a.func_75246_d();
    }

    private boolean canUse(EntityAITaskEntry entry)
    {
        for (EntityAITaskEntry e : executingTasks)
        {
            if (e == entry) continue;
            boolean overlap = (entry.field_75733_a.func_75247_h() & e.field_75733_a.func_75247_h()) != 0;
            if (!overlap) continue;
            if (entry.field_75731_b >= e.field_75731_b) return false;
            if (!e.field_75733_a.func_75252_g()) return false;
        }
        return true;
    }
}
