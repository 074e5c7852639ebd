/*
 * Captures one position-discontinuity event in final fields: its event time, old and new
 * positions, and reason. It replays that event to each listener passed to invoke through
 * a.notifyPositionDiscontinuity.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.an;
import com.applovin.exoplayer2.l.p;

public final class PositionDiscontinuityEvent implements p.a {
    public final b.a eventTime;
    public final int reason;
    public final an.e oldPosition;
    public final an.e newPosition;

    public PositionDiscontinuityEvent(b.a eventTime, an.e oldPosition, an.e newPosition, int reason) {
        this.eventTime = eventTime;
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }

    @Override
    public final void invoke(Object listener) {
        a.notifyPositionDiscontinuity(eventTime, reason, oldPosition, newPosition, (b) listener);
    }
}
