/*
 * Packages a failed media load (event time, load info, media data, the IOException and whether the
 * load was canceled) as a listener-set event. Each time the set invokes it on a listener, the
 * stored values go unchanged to onLoadError.
 */
package app.player.events;

import java.io.IOException;

import com.google.android.exoplayer2.source.LoadEventInfo;
import com.google.android.exoplayer2.source.MediaLoadData;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

public final class PayloadErrorCallback implements ListenerSet.Event {
    public final MediaLoadData payload;
    public final AnalyticsListener.EventTime eventTime;
    public final LoadEventInfo loadEventInfo;
    public final IOException error;
    public final boolean wasCanceled;

    /** The event time, load info, payload, error and cancel flag all reach each listener. */
    public PayloadErrorCallback(AnalyticsListener.EventTime eventTime, LoadEventInfo loadEventInfo, MediaLoadData payload, IOException error, boolean wasCanceled) {
        this.payload = payload;
        this.eventTime = eventTime;
        this.loadEventInfo = loadEventInfo;
        this.error = error;
        this.wasCanceled = wasCanceled;
    }

    @Override
    public final void invoke(Object target) {
        // All fields are final, so one instance can be invoked on many listeners and each one sees
        // identical arguments.
        MediaLoadData loadPayload = this.payload;
        ((AnalyticsListener) target).onLoadError(eventTime, loadEventInfo, loadPayload, error, wasCanceled);
    }
}
