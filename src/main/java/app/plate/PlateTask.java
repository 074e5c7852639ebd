/*
 * Runnable that runs one of two deferred actions chosen by mode: mode 0 refreshes a PlateView
 * whose key no longer matches the given key, and any other mode hands target and context to p5.ʻ.
 */
package app.plate;

import android.content.Context;

import com.my.target.p5;

public final class PlateTask implements Runnable {
    public final int mode;
    public final Object target;
    public final Object context;

    public PlateTask(int mode, Object target, Object context) {
        this.mode = mode;
        this.target = target;
        this.context = context;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                PlateView view = (PlateView) this.target;
                String newKey = (String) this.context;
                String oldKey = view.key;
                // No refresh when the view has no key yet or its key still equals newKey.
                if (oldKey != null && !oldKey.equals(newKey)) {
                    view.refresh();
                }
                return;
            default:
                p5.ʻ((p5) this.target, (Context) this.context);
        }
    }
}
