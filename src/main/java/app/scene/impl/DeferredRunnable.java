/*
 * Runs one deferred action chosen by kind: kind 0 posts event 10 to a Scener target, and any other
 * kind calls notifyDataSetChanged on a ConfigValues target.
 */
package app.scene.impl;

import adapter.ConfigValues;

public final class DeferredRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Scener scener = (Scener) this.target;
                scener.postEvent(10);
                return;
            // The target must match the kind, or the cast throws ClassCastException.
            default:
                ((ConfigValues) this.target).notifyDataSetChanged();
                return;
        }
    }
}
