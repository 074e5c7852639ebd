/*
 * Listener-set event for a jump in playback position. It keeps the reason index, the old and new
 * positions and the event time. On invoke it calls both onPositionDiscontinuity overloads on the
 * listener: first the short form, then the form that takes both positions.
 */
package app.player.events;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PositionDiscontinuityAction implements ListenerSet.Event {
    public final int positionIndex;
    public final Player.PositionInfo oldPosition;
    public final Player.PositionInfo newPosition;
    public final AnalyticsListener.EventTime eventTime;

    /** The reason (positionIndex), both positions and the event time all reach each listener. */
    public PositionDiscontinuityAction(int positionIndex, Player.PositionInfo oldPosition, Player.PositionInfo newPosition, AnalyticsListener.EventTime eventTime) {
        this.positionIndex = positionIndex;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
        this.eventTime = eventTime;
    }

    @Override
    public final void invoke(Object target) {
        int index = this.positionIndex;
        AnalyticsListener listener = (AnalyticsListener) target;
        // Dereferencing the listener up front makes a null target throw before either callback
        // runs.
        listener.getClass();
        listener.onPositionDiscontinuity(eventTime, index);
        // Both overloads get the same event time and reason, so a listener implementing either
        // form is notified.
        listener.onPositionDiscontinuity(eventTime, oldPosition, newPosition, index);
    }
}
