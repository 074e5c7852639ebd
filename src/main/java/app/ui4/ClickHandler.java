/*
 * One click listener serves two views. The target is cast by kind, so a target whose type does not
 * match its kind throws ClassCastException on click.
 */
package app.ui4;

import android.view.View;
import android.widget.FrameLayout;

import net.pubnative.lite.sdk.models.Ad;
import net.pubnative.lite.sdk.views.PNAPIContentInfoView;

import app.analytics.events.PageEvents;
import app.dialog.DialogManager;

public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final FrameLayout target;

    public ClickHandler(FrameLayout target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // kind 0: share click on a promo slot; any other kind: the ad's content-info view
        switch (this.kind) {
            case 0:
                PromoSlot promo = (PromoSlot) this.target;
                // The click is logged before the dialog opens, so it is recorded even if showing
                // the dialog fails.
                PageEvents.logPageClick(promo, "share", null);
                DialogManager.show(3, null);
                return;
            default:
                Ad.ʼ((PNAPIContentInfoView) this.target, view);
                return;
        }
    }
}
