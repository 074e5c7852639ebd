/*
 * Defers one of four calls on a single target, picked by kind. Kinds above 2 all fall to the
 * default branch, which expects an MraidInterstitialActivity.
 */
package app.cast2;

import com.chartboost.sdk.impl.b;

import net.pubnative.lite.sdk.interstitial.activity.MraidInterstitialActivity;

import app.auth.AuthorManager;

import ui.pager.SelectablePage;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                b.a((b) this.target);
                return;
            case 1:
                ((AuthorManager) this.target).postEvent(6);
                return;
            case 2:
                final SelectablePage selectablePage = (SelectablePage) this.target;
                int i = SelectablePage.DEFAULT_ID;
                // The page runs its own onSelected first, then dispatches the selection, then
                // applies it down its tree, each with true.
                selectablePage.onSelected();
                selectablePage.dispatchSelection(true);
                SelectablePage.applySelectionToTree(selectablePage, true);
                return;
            default:
                ((MraidInterstitialActivity) this.target).handleBackClickability();
                return;
        }
    }
}
