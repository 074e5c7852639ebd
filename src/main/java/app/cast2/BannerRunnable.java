/*
 * Runs one of two deferred actions chosen by kind. Kind 0 forwards a banner callback and banner to
 * g1.b, and any other kind replaces a PayPlanView's purchase list.
 */
package app.cast2;

import com.chartboost.sdk.ads.Banner;
import com.chartboost.sdk.callbacks.BannerCallback;
import com.chartboost.sdk.impl.g1;

import java.util.List;

import app.payment.ui.ActionRunnable;
import app.payment.ui.PayPlanView;

import app.runtime.MainThread2;

public final class BannerRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public BannerRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                g1.b((BannerCallback) this.target, (Banner) this.argument);
                return;
            default:
                final PayPlanView payPlanView = (PayPlanView) this.target;
                List list = (List) this.argument;
                // Clearing before adding leaves purchases holding only the new entries. The
                // follow-up ActionRunnable is posted to the main thread only after the list has
                // been fully replaced.
                payPlanView.purchases.clear();
                payPlanView.purchases.addAll(list);
                MainThread2.post(new ActionRunnable(payPlanView, 0));
                return;
        }
    }
}
