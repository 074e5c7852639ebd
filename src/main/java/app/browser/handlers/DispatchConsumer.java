/*
 * Consumer that combines a stored target with the argument it receives, with caseIndex choosing
 * how: 0 forwards an Intent toward a browser view through ExternalAppRedirectConsumer, 1 and 2
 * pass the target and an observer or listener to static helpers, and the default treats the target
 * as a URL for a RichMediaWebView callback.
 */
package app.browser.handlers;

import android.content.Intent;

import com.smaato.sdk.core.browser.u2bb_2$1;
import com.smaato.sdk.core.lifecycle.ActivityLifecycle;
import com.smaato.sdk.core.lifecycle.Lifecycle;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.interstitial.EventListener;
import com.smaato.sdk.interstitial.viewmodel.EventListenerNotifications;
import com.smaato.sdk.richmedia.widget.RichMediaWebView;

public final class DispatchConsumer implements Consumer {
    public final int caseIndex;

    public final Object target;

    public DispatchConsumer(Object target, int caseIndex) {
        this.caseIndex = caseIndex;
        this.target = target;
    }

    @Override
    public final void accept(Object safetyInstance) {
        switch (caseIndex) {
            case 0:
                u2bb_2$1 anonymous1 = (u2bb_2$1) target;
                final Intent externalAppIntent = (Intent) safetyInstance;

                // The redirect consumer captures both the callback and the Intent and is handed to
                // Objects.onNotNull together with the outer object's field.
                Objects.onNotNull(anonymous1.this$0.ʼʽ, new ExternalAppRedirectConsumer(anonymous1, externalAppIntent)
                );

                break;
            case 1:
                ActivityLifecycle.ʽ((ActivityLifecycle) target, (Lifecycle.Observer) safetyInstance);
                break;
            case 2:
                EventListenerNotifications.ʻʼ((EventListenerNotifications) target, (EventListener) safetyInstance);

                break;
            // The target must be a String here; any other type throws ClassCastException.
            default:
                final String url = (String) target;
                ((RichMediaWebView.Callback) safetyInstance).onUrlClicked(url);
        }
    }
}
