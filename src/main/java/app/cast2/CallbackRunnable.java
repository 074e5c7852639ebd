/*
 * Packs a kind code and two objects into one Runnable, so several unrelated deferred calls share
 * one class. run casts both objects to the types its kind expects, so a mismatch shows up as
 * ClassCastException only when run executes.
 */
package app.cast2;

import com.chartboost.sdk.ads.Interstitial;
import com.chartboost.sdk.callbacks.InterstitialCallback;
import com.chartboost.sdk.impl.c6;
import com.facebook.AccessToken;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.rewarded.viewmodel.RewardedAdEventListenerNotifications;

import app.session.AccessTokenLoader;

public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackRunnable(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                final InterstitialCallback callback = (InterstitialCallback) this.first;
                Interstitial ad = (Interstitial) this.second;
                c6.b(callback, ad);
                return;
            case 1:
                // Kind 1 loads a token: first is the loader and second is the callback handed to
                // load.
                AccessTokenLoader this$0 = (AccessTokenLoader) this.first;
                AccessToken.u2bb_2 cb2 = (AccessToken.u2bb_2) this.second;
                this$0.load(cb2);
                return;
            // Any kind other than 0 and 1 falls here.
            default:
                RewardedAdEventListenerNotifications.ʽ((RewardedAdEventListenerNotifications) this.first, (Consumer) this.second);
                return;
        }
    }
}
