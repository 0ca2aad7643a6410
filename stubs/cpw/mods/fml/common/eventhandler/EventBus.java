// Stand-in for FML 1.7.10: a plain host class, only the members the mod uses.
package cpw.mods.fml.common.eventhandler;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/** Delivers a posted event to each registered @SubscribeEvent method whose parameter type takes it. */
public class EventBus
{
    private final List<Object> listeners = new ArrayList<Object>();

    public void register(Object target)
    {
        if (!listeners.contains(target)) listeners.add(target);
    }

    public void unregister(Object target) { listeners.remove(target); }

    public List<Object> getListeners() { return listeners; }

    public boolean post(Event event)
    {
        // Handlers run in no set priority and still run after the event is canceled; FML orders
        // them by EventPriority and skips canceled events unless receiveCanceled is set.
        for (Object l : new ArrayList<Object>(listeners))
        {
            for (Method m : l.getClass().getMethods())
            {
                if (!m.isAnnotationPresent(SubscribeEvent.class) || m.getParameterTypes().length != 1) continue;
                if (!m.getParameterTypes()[0].isInstance(event)) continue;
                try
                {
                    m.invoke(l, event);
                }
                catch (InvocationTargetException e)
                {
                    Throwable c = e.getCause();
                    if (c instanceof RuntimeException) throw (RuntimeException)c;
                    if (c instanceof Error) throw (Error)c;
                    throw new RuntimeException(c);
                }
                catch (IllegalAccessException e)
                {
                    throw new RuntimeException(e);
                }
            }
        }
        return event.isCancelable() && event.isCanceled();
    }
}
