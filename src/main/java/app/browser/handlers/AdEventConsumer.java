/*
 * Routes accept to one of four ad and browser events by the constructor's int. Type 1 hands an
 * observer to the activity lifecycle, type 2 reports an interstitial closed, and any other type
 * reports an AUTO_REDIRECT violation with the captured string as its detail.
 */
package app.browser.handlers;

import com.smaato.sdk.core.browser.u2bb_2$1;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.InterstitialAd;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

public final class AdEventConsumer implements Consumer {
    public final int type;
    public final Object captured;

    public AdEventConsumer(Object obj, int i) {
        this.type = i;
        this.captured = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                u2bb_2$1 callback = (u2bb_2$1) this.captured;
                // Pairs the accepted url with the captured callback in a type-0
                // RedirectOrVerifyConsumer, which logs the url, stores it on the BrowserModel and
                // loads it.
                Objects.onNotNull(callback.this$0.ʼʽ, new RedirectOrVerifyConsumer(0, callback, (String) obj));
                return;
            case 1:
                ActivityLifecycle.ʻʼ((ActivityLifecycle) this.captured, (Lifecycle.Observer) obj);
                return;
            case 2:
                ((EventListener) this.captured).onAdClosed((InterstitialAd) obj);
                return;
            default:
                ((RichMediaWebView.Callback) obj).onAdViolation("AUTO_REDIRECT", (String) this.captured);
                return;
        }
    }
}
