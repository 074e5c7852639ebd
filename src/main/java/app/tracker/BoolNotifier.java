package app.tracker;

import java.util.ArrayList;
import java.util.List;

/**
 * Runnable that notifies boolean callbacks.
 *
 * <p>Posts boolean state change to all registered callbacks.
 */
public final class BoolNotifier implements Runnable {
    public final List callbacks;
    public final boolean value;

    /**
     * Creates boolean notifier.
     *
     * @param callbacks callbacks to notify
     * @param result the boolean state to report
     */
    public BoolNotifier(ArrayList<BooleanCallback> callbacks, boolean result) {
        this.callbacks = callbacks;
        this.value = result;
    }

    @Override
    public void run() {
        // Every callback gets the same value, in list order. If one callback throws, the callbacks
        // after it are not called.
        for (BooleanCallback callback : (List<BooleanCallback>) callbacks) {
            callback.onResult(value);
        }
    }
}
