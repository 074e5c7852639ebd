package adcheck;

import app.plate.PlateView;

/**
 * Kind 2, the only kind made: a plate whose settings were refreshed after it had shown cards asks
 * for its cards again.
 */
public final class AdCheckTask implements Runnable {
    public final Object target;
    public final int kind;

    public AdCheckTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            ((PlateView) target).refresh();
        }
    }
}
