/*
 * Runs one deferred action, chosen by kind, on a target stored as Object; run casts the target to
 * the type its kind expects, so a mismatched pair fails with ClassCastException only when the task
 * runs.
 */
package app.events;

import java.util.Set;

import net.pubnative.lite.sdk.views.endcard.HyBidEndCardView;

import kotlin.jvm.internal.Intrinsics;

import store.ResourceCache;

/**
 * Runs one of several deferred calls on the target, selected by kind.
 */
public final class DispatchTask implements Runnable {

    public final int kind;
    public final Object target;


    public DispatchTask(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }


    @Override
    public final void run() {
        // Kind 1 posts event 2 to a StatusTracker, 0 updates a PromoSlot, 3 clears a ResourceCache
        // and 2 starts an ApiManager; any other value treats the target as a HyBidEndCardView.
        switch (kind) {
            case 1:
                ((app.cache.StatusTracker) target).postEvent(2);
                break;
            case 0:
                PromoSlot scheduler = (PromoSlot) target;
                // Throws before update is called if the target is null.
                Intrinsics.checkNotNullParameter(
                        scheduler, "this$0");
                scheduler.update();
                break;
            case 3:
                ResourceCache cache = (ResourceCache) target;
                Set<Integer> keys = ResourceCache.KEYS;
                cache.clear();
                break;
            case 2:
                api.ApiManager apiManager = (api.ApiManager) target;
                int mode = apiManager.MODE;
                apiManager.start();
                break;
            default:
                HyBidEndCardView.ʻʼ((HyBidEndCardView) target);
                break;
        }
    }

}
