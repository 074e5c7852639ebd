/*
 * A callback that Scener sends to its listeners on each state change, calling onStateNameChanged
 * with the new state and the scene name.
 */
package app.scene.impl;

import app.cache.StatusTracker;
import app.scheduling.config.StateListener;

public final class SceneStateTask implements StatusTracker.Callback {
    public final Scener scener;
    public final int state;

    public SceneStateTask(Scener scener, int i, int i2) {
        this.scener = scener;
        this.state = i;
    }

    @Override // app.cache.StatusTracker.Callback
    public final void run(Object obj) {
        Scener scener = this.scener;
        int i = this.state;
        ((StateListener) obj).onStateNameChanged(i, scener.config.getSceneName());
    }
}
