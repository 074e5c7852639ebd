/*
 * Listener-set event built from an event time and an int, but it keeps neither; invoke only casts
 * and dereferences its target.
 */
package app.player.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class IntAction implements ListenerSet.Event {
    public IntAction(AnalyticsListener.EventTime eventTime, int value) {
    }

    @Override
    public final void invoke(Object target) {
        ((AnalyticsListener) target).getClass();
    }
}
