/*
 * Forwards the accepted View with the captured boolean to a static browser activity helper, so one
 * instance applies the same flag to every view it receives.
 */
package app.browser.handlers;

import android.view.View;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.util.fi.Consumer;

public final class ViewVisibilityConsumer implements Consumer {
    public final boolean visible;

    public ViewVisibilityConsumer(boolean z) {
        this.visible = z;
    }

    @Override
    public final void accept(Object obj) {
        SmaatoSdkBrowserActivity.ʼʽ((View) obj, this.visible);
    }
}
