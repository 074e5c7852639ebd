package app.player.events;

import decoder.PromoSlot;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class DeferredActionCallback implements ListenerSet.Event {
    public final PromoSlot event;

    /**
     * The event time is dropped; listeners receive only the PromoSlot.
     */
    public DeferredActionCallback(AnalyticsListener.EventTime eventTime, PromoSlot event) {
        this.event = event;
    }

    @Override
    public final void invoke(Object target) {
        PromoSlot promoSlot = this.event;
        ((AnalyticsListener) target).onPromoSlotEvent(promoSlot);
    }
}
