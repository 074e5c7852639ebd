/*
 * A StateHolder built with 0 that registers three fixed integer triples when onInit runs.
 */
package app.download;

import app.cache.StateHolder;

public final class InitialTasks extends StateHolder {
    public InitialTasks() {
        super(0);
    }

    @Override
    public final void onInit() {
        this.register(1, 0, 1);
        this.register(3, 1, 2);
        this.register(3, 2, 3);
    }
}
