/*
 * Listener-set event built from an event time and an exception, but it keeps neither; invoke only
 * casts and dereferences its target, so a null target throws.
 */
package app.player.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class ExceptionAction implements ListenerSet.Event {
    public ExceptionAction(AnalyticsListener.EventTime eventTime, Exception exc) {
    }

    @Override
    public final void invoke(Object target) {
        ((AnalyticsListener) target).getClass();
    }
}
