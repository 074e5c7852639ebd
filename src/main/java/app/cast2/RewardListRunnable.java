/*
 * Defers one of two actions: kind 0 forwards a rewarded callback and ad to m8.b, and other kinds
 * replace a CastDialog's items with the given list.
 */
package app.cast2;

import com.chartboost.sdk.ads.Rewarded;
import com.chartboost.sdk.callbacks.RewardedCallback;
import com.chartboost.sdk.impl.m8;

import java.util.List;

import app.cast.ui.CastDialog;

public final class RewardListRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public RewardListRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                m8.b((RewardedCallback) this.target, (Rewarded) this.argument);
                return;
            default:
                final CastDialog castDialog = (CastDialog) this.target;
                List list = (List) this.argument;
                // Items are cleared and refilled in place, and the adapter is told of the change
                // only after the list is complete.
                castDialog.items.clear();
                castDialog.items.addAll(list);
                castDialog.adapter.notifyDataSetChanged();
                return;
        }
    }
}
