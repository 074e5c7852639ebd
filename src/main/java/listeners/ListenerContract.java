package listeners;

/** The listener contract that ui.widget.ListenerWrapper stands for; it declares no callbacks. */
public final class ListenerContract {
    public interface Listener {
    }
}
