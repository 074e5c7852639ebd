/*
 * Runnable that walks a list of TaskCallback objects. It calls onPrepare on each one when prepare
 * is set, then onFinish on each one when finish is set.
 */
package task.callback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class TaskDispatcher implements Runnable {

    public final boolean prepare;
    public final List callbacks;
    public final boolean finish;

    /**
     * The list is stored by reference, so changes made to it before run alter which callbacks
     * fire. Each element must be a TaskCallback, or the cast in run throws ClassCastException.
     */
    public TaskDispatcher(boolean state, ArrayList callbacks, boolean finish) {
        this.prepare = state;
        this.callbacks = callbacks;
        this.finish = finish;
    }

    @Override
    public final void run() {
        // Every onPrepare call comes before any onFinish call, e.g. with both flags set and
        // callbacks A, B the order is A.onPrepare, B.onPrepare, A.onFinish, B.onFinish.
        if (prepare) {
            for (final Iterator iterator = callbacks.iterator(); iterator.hasNext();) {
                ((TaskCallback) iterator.next()).onPrepare();
            }
        }
        if (finish) {
            for (final Iterator iterator = callbacks.iterator(); iterator.hasNext();) {
                ((TaskCallback) iterator.next()).onFinish();
            }
        }
    }
}
