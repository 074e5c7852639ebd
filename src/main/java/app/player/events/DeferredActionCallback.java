/*
 * Wraps a DecoderCounters value as a listener-set event, so that each time the set dispatches it,
 * the AnalyticsListener it is invoked on receives those counters through onPromoSlotEvent.
 */
package app.player.events;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class DeferredActionCallback implements ListenerSet.Event {
    /**
     * Set once in the constructor and handed unchanged to every listener the event is invoked on.
     */
    public final DecoderCounters event;

    public DeferredActionCallback(AnalyticsListener.EventTime eventTime, DecoderCounters event) {
        this.event = event;
    }

    @Override
    public final void invoke(Object target) {
        DecoderCounters promoSlot = this.event;
        ((AnalyticsListener) target).onPromoSlotEvent(promoSlot);
    }
}
