package app.player.events;

import util.ReceiverRegistry;

public final class ExceptionAction implements ReceiverRegistry.ReceiverCallback {
    /**
     * Constructor arguments are discarded; invoke only type-checks the target.
     */
    public ExceptionAction(AnalyticsListener.EventTime eventTime, Exception exc) {
    }

    @Override
    public final void invoke(Object target) {
        ((AnalyticsListener) target).getClass();
    }
}
