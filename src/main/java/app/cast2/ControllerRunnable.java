/*
 * Defers one call on target: kind 0 passes it to u7.a, and every other kind casts it to Controller
 * and calls setActive(true), so a mismatched kind fails at the cast.
 */
package app.cast2;

import com.chartboost.sdk.impl.u7;

import app.control.Controller;

public final class ControllerRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ControllerRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                u7.a((u7) this.target);
                return;
            default:
                ((Controller) this.target).setActive(true);
                return;
        }
    }
}
