package app.scheduling.config;

import com.google.firebase.concurrent.ExecutorsRegistrar;

import java.util.List;
import java.util.concurrent.ScheduledExecutorService;

import app.billing.inject.AdEventSender;
import app.billing.inject.PromoSlot;

public final class ExecutorProvider implements PromoSlot {
    /**
     * Cycles through the list: with size 3, index 4 picks element 1. An empty list throws
     * ArithmeticException.
     */
    public static Object wrapIndex(List list, int i) {
        return list.get(i % list.size());
    }

    @Override
    public Object create(AdEventSender promoSlotDescriptor) {
        return (ScheduledExecutorService) ExecutorsRegistrar.ʼ.get();
    }
}
