/*
 * Holds a notifications object and an error, and forwards both with each accepted EventListener to
 * a static helper on RewardedAdEventListenerNotifications, so one failure can be delivered to
 * listeners through the Consumer interface.
 */
package app.rewarded.consumers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;

public final class ErrorNotifyConsumer implements Consumer {
    public final RewardedAdEventListenerNotifications notifications;
    public final Throwable error;
    public ErrorNotifyConsumer(RewardedAdEventListenerNotifications notifications, Throwable error)
    {
        this.notifications = notifications;
        this.error = error;
    }

    @Override
    public final void accept(Object o) {
        RewardedAdEventListenerNotifications notifications = this.notifications;
        Throwable error = this.error;
        // The accepted value must be an EventListener, or the cast throws ClassCastException.
        RewardedAdEventListenerNotifications.ʼʾ((EventListener) o, notifications, error);
    }
}
