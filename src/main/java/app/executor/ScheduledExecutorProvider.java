package app.executor;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.concurrent.ScheduledExecutorService;

import app.billing.inject.AdEventSender;
import app.billing.inject.PromoSlot;

/**
 * Ignores the sender argument; the result is always the registrar's ʻ value cast to
 * ScheduledExecutorService.
 */
public final class ScheduledExecutorProvider implements PromoSlot {
    @Override
    public final Object create(AdEventSender adEventSender) {
        return (ScheduledExecutorService) ExecutorsRegistrar.ʻ.get();
    }
}
