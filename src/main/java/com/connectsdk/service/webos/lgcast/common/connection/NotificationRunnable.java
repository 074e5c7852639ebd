/*
 * Defers one of two three-argument notifications chosen by kind. Kind 0 passes two JSONObjects to
 * ConnectionManager.notifyPair. Any other kind reports a Throwable through
 * EventListenerNotifications.notifyError.
 */
package com.connectsdk.service.webos.lgcast.common.connection;

import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;

import org.json.JSONObject;

public final class NotificationRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Kind is the last constructor argument, after the three payload objects.
     */
    public NotificationRunnable(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ConnectionManager.notifyPair((ConnectionManager) first,
                        (JSONObject) second, (JSONObject) third);
                break;
            default:
                // notifyError takes the listener (second) before the notifications object (first),
                // the reverse of the field order.
                EventListenerNotifications.notifyError(
                        (EventListener) second,
                        (EventListenerNotifications) first,
                        (Throwable) third);
                break;
        }
    }

}
