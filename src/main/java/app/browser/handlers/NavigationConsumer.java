/*
 * Selects by the constructor's int how the captured object meets the accepted one: type 0 passes a
 * browser activity and component to a static activity helper, type 1 passes a Rect and an MRAID
 * callback to a static interactor helper, and any other type sets the accepted string on a
 * JavaScript resource builder.
 */
package app.browser.handlers;

import android.graphics.Rect;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.browser.u2bb_2;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.model.JavaScriptResource;

public final class NavigationConsumer implements Consumer {
    public final int type;
    public final Object captured;

    public NavigationConsumer(Object obj, int i) {
        this.type = i;
        this.captured = obj;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                SmaatoSdkBrowserActivity.ʼ((SmaatoSdkBrowserActivity) this.captured, (u2bb_2) obj);
                return;
            case 1:
                MraidInteractor.ʻʾ((Rect) this.captured, (MraidInteractor.Callback) obj);
                return;
            default:
                ((JavaScriptResource.Builder) this.captured).setBrowserOptional((String) obj);
                return;
        }
    }
}
