/*
 * Runs for each listener by casting it to LifecycleCallback and calling onLifecycleEvent; a
 * listener of any other type throws ClassCastException.
 */
package task.stack;

import app.cache.StatusTracker;
import app.lifecycle2.LifecycleCallback;

public final class StackTaskRunner implements StatusTracker.Callback {

    @Override
    public final void run(Object obj) {
        LifecycleCallback cb = (LifecycleCallback) obj;
        cb.onLifecycleEvent ();
    }

    public StackTaskRunner(int status, int err) {
    }

}
