/*
 * Runs a stateless action on the accepted object, chosen by the constructor's int: type 0 passes a
 * ProgressBar to a static browser activity helper, and every other type, for example 1, makes an
 * MRAID callback check visibility parameters.
 */
package app.browser.handlers;

import android.widget.ProgressBar;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;

public final class ProgressConsumer implements Consumer {
    public final int type;

    public ProgressConsumer(int i) {
        this.type = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                SmaatoSdkBrowserActivity.ʻʾ((ProgressBar) obj);
                return;
            default:
                ((MraidInteractor.Callback) obj).processVisibilityParamsCheck();
                return;
        }
    }
}
