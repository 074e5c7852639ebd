/*
 * Runs the delayed step of icon display. It clears the presenter's pending flag, then, if the
 * presenter currently has a view, hands that view to an IconShowConsumer with the same start time.
 */
package app.vast.icon;

import com.smaato.sdk.core.util.Objects;

public final class IconDelayedShowRunnable implements Runnable {
    public final long startTime;
    public final TimeSource presenter;

    @Override
    public final void run() {
        TimeSource timeSource = this.presenter;
        long startTime = this.startTime;
        // The flag is cleared whether or not a view exists.
        timeSource.pending = false;
        Objects.onNotNull(timeSource.getView(), new IconShowConsumer(timeSource, startTime));
    }

    public IconDelayedShowRunnable(TimeSource timeSource, long startTime) {
        this.presenter = timeSource;
        this.startTime = startTime;
    }
}
