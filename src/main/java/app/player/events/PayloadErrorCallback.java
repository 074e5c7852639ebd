package app.player.events;

import java.io.IOException;

import source.LoadEventInfo;
import source.LoadPayload;
import util.ReceiverRegistry;

public final class PayloadErrorCallback implements ReceiverRegistry.ReceiverCallback {
    public final LoadPayload payload;

    /**
     * Keeps only the payload; the event time, load info, error and cancel flag never reach
     * listeners.
     */
    public PayloadErrorCallback(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, LoadPayload payload, IOException error, boolean wasCanceled) {
        this.payload = payload;
    }

    @Override
    public final void invoke(Object target) {
        LoadPayload loadPayload = this.payload;
        ((AnalyticsListener) target).onLoadError(loadPayload);
    }
}
