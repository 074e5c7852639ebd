/*
 * Builds the state table that PointReporter.createState returns; onInit registers five entries
 * through registerAll, each passing two ints and a one-element array.
 */
package app.runtime.reporting;

import app.cache.StateHolder;

public final class PointReporterTasks extends StateHolder {
    public PointReporterTasks() {
        super(0);
    }

    @Override
    public final void onInit() {
        registerAll(1, 1, new int[]{0});
        registerAll(2, 2, new int[]{1});
        registerAll(3, 3, new int[]{1});
        registerAll(4, 1, new int[]{3});
        registerAll(5, 4, new int[]{2});
    }
}
