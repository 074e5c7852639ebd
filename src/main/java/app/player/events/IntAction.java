package app.player.events;

import util.ReceiverRegistry;

public final class IntAction implements ReceiverRegistry.ReceiverCallback {
    /**
     * Arguments are discarded; invoke only type-checks the target.
     */
    public IntAction(AnalyticsListener.EventTime eventTime, int value) {
    }

    @Override
    public final void invoke(Object target) {
        ((AnalyticsListener) target).getClass();
    }
}
