/*
 * Built by ReferrerManager on every status change, it passes the new state number to a listener's
 * onChanged when run.
 */
package app.referrer;

import app.cache.StatusTracker;
import attribution.InstallAttribution;

public final class StateCallback implements StatusTracker.Callback<InstallAttribution.Listener> {
    public final int state;

    @Override
    public final void run(InstallAttribution.Listener listener) {
        int i = state;
        listener.onChanged(i);
    }

    public StateCallback(int state, int status) {
        this.state = state;
    }
}
