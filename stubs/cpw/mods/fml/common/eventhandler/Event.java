// Stand-in for FML 1.7.10: a plain host class, only the members the mod uses.
package cpw.mods.fml.common.eventhandler;

public class Event
{
    public enum Result { DENY, DEFAULT, ALLOW }

    private boolean isCanceled;
    private Result result = Result.DEFAULT;

    public boolean isCancelable() { return getClass().isAnnotationPresent(Cancelable.class); }
    public boolean isCanceled() { return isCanceled; }

    public void setCanceled(boolean cancel)
    {
        if (!isCancelable()) throw new IllegalArgumentException("Attempted to cancel a uncancelable event");
        isCanceled = cancel;
    }

    public Result getResult() { return result; }
    public void setResult(Result value) { result = value; }
}
