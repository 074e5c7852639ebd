/*
 * Runnable that performs one of two deferred actions on its stored target, chosen by kind, so
 * either action can be posted to run later.
 */
package app.search;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.smaato.sdk.interstitial.view.InterstitialAdBaseDelegate;

public final class DelayedAction implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    public final void run() {
        // The target must match the kind: 0 expects a refresh layout, and any other value expects
        // an interstitial ad delegate, or the cast fails.
        switch (kind) {
            case 0:
                SmartRefreshLayout refreshLayout = (SmartRefreshLayout) target;
                refreshLayout.finishLoadMore();
                break;
            default:
                InterstitialAdBaseDelegate.ʻʼʽ((InterstitialAdBaseDelegate) this.target);
                break;
        }
    }
}
