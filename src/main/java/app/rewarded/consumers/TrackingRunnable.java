/*
 * Runnable for one of two deferred calls: kind 0 passes the stored listener and
 * RewardedRequestError to a static notifications helper, and any other kind hands a
 * VastBeaconTracker and a Set to a tracker helper.
 */
package app.rewarded.consumers;

import com.smaato.sdk.rewarded.EventListener;
import com.smaato.sdk.rewarded.RewardedRequestError;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;
import com.smaato.sdk.video.vast.tracking.VastBeaconTracker;

import java.util.Set;

public final class TrackingRunnable implements Runnable {
    public final int kind;
    public final Object target, argument;
    /**
     * Unlike the consumer classes, kind comes first here, and the argument is fixed at
     * construction rather than supplied on each call.
     */
    public TrackingRunnable(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                RewardedAdEventListenerNotifications.ʾ((EventListener) target,
                        (RewardedRequestError) argument);
                break;
            default:
                VastBeaconTracker.ʻ((VastBeaconTracker) target, (Set) argument);
        }
    }
}
