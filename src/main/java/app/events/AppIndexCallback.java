/*
 * Implements a GraphRequest callback that, when called, writes a fixed app-events message under
 * IndexingScheduler.TAG; the response passed in is not read.
 */
package app.events;

import com.facebook.GraphRequest;
import com.facebook.internal.u2bbu2bdu2beu2bf_2;

import core.DeviceServices;

/**
 * Logs once the app index has been sent.
 */

public final class AppIndexCallback implements GraphRequest.u2bc_2 {

    @Override
    public final void ʻ(DeviceServices response) {
        u2bbu2bdu2beu2bf_2.u2bb_2 logger = u2bbu2bdu2beu2bf_2.ʽ;
        u2bbu2bdu2beu2bf_2.u2bb_2.ʻ(
                core.LoggingBehavior.APP_EVENTS,
                IndexingScheduler.TAG, "App index sent to FB!");
    }
}
