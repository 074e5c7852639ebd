/*
 * Passes the accepted View and the boolean fixed at construction to a static browser activity
 * helper; ViewVisibilityConsumer has the same shape but calls a different helper.
 */
package app.browser.handlers;

import android.view.View;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ViewSwitchConsumer implements Consumer {
    public final boolean enabled;

    public ViewSwitchConsumer(boolean z) {
        this.enabled = z;
    }

    @Override
    public final void accept(Object obj) {
        SmaatoSdkBrowserActivity.ʽ((View) obj, this.enabled);
    }
}
