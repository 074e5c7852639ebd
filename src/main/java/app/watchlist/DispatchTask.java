/*
 * Packages one of three two-argument actions as a Runnable so it can be posted to another thread.
 * Here kind picks the action and fixes how first and second are cast. Kind 0 binds a PromoSlot
 * into a watchlist row, which is how WatchlistAdapter defers binding. Kind 1 hands both objects to
 * a static call, and any other kind registers through PushRegistration.
 */
package app.watchlist;

import com.ogury.ed.internal.du;
import com.ogury.ed.internal.nq;

import app.ads.core.AdStatus;
import app.ads.core.PushRegistration;
import app.data.source.PromoSlot;

public final class DispatchTask implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    public DispatchTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                WatchlistItemView.ItemHolder holder = (WatchlistItemView.ItemHolder) this.first;
                PromoSlot item = (PromoSlot) this.second;
                holder.view.bind(item);
                return;
            case 1:
                du dialog = (du) this.first;
                nq event = (nq) this.second;
                du.ʼ(dialog, event);
                return;
            // Every kind above 1 ends up here, so an unexpected kind casts first and second to
            // PushRegistration and AdStatus.
            default:
                PushRegistration callback = (PushRegistration) this.first;
                AdStatus type = (AdStatus) this.second;
                PushRegistration.register(callback, type);
        }
    }
}
