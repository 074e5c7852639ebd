package app.player.events;

import decoder.PromoSlot;
import util.ReceiverRegistry;

public final class DeferredActionCallback implements ReceiverRegistry.ReceiverCallback {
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
