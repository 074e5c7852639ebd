/*
 * Listener-set event that keeps an event time, an index and a position in microseconds, and
 * forwards those three to onPlaybackEvent on each AnalyticsListener it is invoked on.
 */
package app.player.events;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PlaybackAction implements ListenerSet.Event {
    /**
     * Despite its name, this field holds the event time and not a listener.
     */
    public final AnalyticsListener.EventTime listener;
    public final int index;
    public final long positionUs;

    public PlaybackAction(AnalyticsListener.EventTime eventTime, int index, long positionUs, long elapsedUs) {
        this.listener = eventTime;
        this.index = index;
        this.positionUs = positionUs;
    }

    @Override
    public final void invoke(Object target) {
        AnalyticsListener.EventTime eventTime = this.listener;
        int index = this.index;
        long position = this.positionUs;
        ((AnalyticsListener) target).onPlaybackEvent(eventTime, index, position);
    }
}
