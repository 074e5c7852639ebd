/*
 * Runnable that defers one of four calls chosen by kind, casting target and payload to the types
 * that call needs. Kind 0 sends a single app event for an application id through
 * EventServiceWrapper as CUSTOM_APP_EVENTS; kinds 1 and 2, and any other kind, each hand the pair
 * to a static ʼ method. A kind paired with objects of other types fails with ClassCastException
 * when run.
 */
package tracking.dispatch;

import com.android.installreferrer.api.ReferrerDetails;
import com.my.tracker.obfuscated.q;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;

import io.bidmachine.analytics.entity.Event;
import io.bidmachine.analytics.tracker.a;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class DispatchTask implements Runnable {
    public final int kind;
    public final Object target;
    public final Object payload;

    public DispatchTask(final int kind, final Object target, final Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                final String $applicationId = (String) this.target;
                com.facebook.appevents.u2bd_2 $event = (com.facebook.appevents.u2bd_2) payload;
                // Throws before sending if either value is null.
                Intrinsics.checkNotNullParameter((Object) $applicationId, "$applicationId");
                Intrinsics.checkNotNullParameter($event, "$event");
                EventServiceWrapper instance2 = EventServiceWrapper.INSTANCE;
                final List appEventParam2 = CollectionsKt.listOf($event);
                instance2 = EventServiceWrapper.INSTANCE;
                final EventServiceWrapper.EventType customAppEventsParser = EventServiceWrapper.EventType.CUSTOM_APP_EVENTS;
                instance2.getClass();
                EventServiceWrapper.send(customAppEventsParser, $applicationId, appEventParam2);
                break;
            case 1:
                q.ʼ((q) this.target, (ReferrerDetails) this.payload);
                break;
            case 2:
                BiddingBaseManager.ʼ((BiddingBaseManager) this.payload, (String) this.target);
                break;
            default:
                a.ʼ((a) this.target, (Event) this.payload);
                break;
        }
    }

    /**
     * Sets kind 2 with the manager in payload and the string in target, the order in which case 2
     * casts them.
     */
    public DispatchTask(final BiddingBaseManager manager, final String s) {
        this.kind = 2;
        this.payload = manager;
        this.target = s;
    }
}
