/*
 * Consumer that, given a BrowserView, logs the stored Intent at debug level under the browser log
 * domain, then asks the view to redirect to the external app.
 */
package app.browser.handlers;

import android.content.Intent;

import com.smaato.sdk.core.browser.u2bb_2$1;
import com.smaato.sdk.core.browser.BrowserView;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ExternalAppRedirectConsumer implements Consumer {
    public final u2bb_2$1 callback;
    public final Intent intent;


    @Override
    public final void accept(Object safetyInstance) {
        // The argument must be a BrowserView; anything else throws ClassCastException before
        // logging.
        final BrowserView view = ( (BrowserView) safetyInstance );

        callback.this$0.ʻ.debug(LogDomain.BROWSER, "Redirecting to the external app: %s", intent.toString());
        view.redirectToExternalApp(intent);

    }

    public ExternalAppRedirectConsumer(u2bb_2$1 anonymous1, Intent externalAppIntent) {
        this.callback = anonymous1;
        this.intent = externalAppIntent;
    }
}
