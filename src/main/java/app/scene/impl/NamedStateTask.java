/*
 * A callback that, when run with a StateListener, passes its stored state number and name to
 * onStateChanged.
 */
package app.scene.impl;

import app.cache.StatusTracker;
import app.scheduling.config.StateListener;

public final class NamedStateTask implements StatusTracker.Callback {
    public final String name;
    public final int state;

    public NamedStateTask(String str, int i) {
        this.name = str;
        this.state = i;
    }

    @Override // app.cache.StatusTracker.Callback
    public final void run(Object obj) {
        ((StateListener) obj).onStateChanged(this.state, this.name);
    }
}
