/*
 * Supplies VolumePumper's state holder: it starts at 0 and registers four fixed triples when
 * onInit runs.
 */
package app.volume;

import app.cache.StateHolder;

public final class VolumeSteps extends StateHolder {
    public VolumeSteps() {
        super(0);
    }

    @Override
    public final void onInit() {
        register(1, 0, 1);
        register(2, 1, 2);
        register(2, 2, 3);
        register(2, 3, 3);
    }
}
