/*
 * Runs when the ad content view is available and starts an expand: it applies the stored
 * orientation properties using the view's context, then, only if the presenter holds an expand
 * callback, hands that callback an ExpandPropertiesConsumer carrying the expand URL.
 */
package app.richmedia.callbacks;

import android.content.Context;
import android.view.View;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$1;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class ExpandConsumer implements Consumer {

    public final MraidPresenterImpl$1 callback;
    public final MraidOrientationProperties orientationProperties;
    public final String expandUrl;

    public ExpandConsumer(MraidPresenterImpl$1 callback, MraidOrientationProperties orientationProperties, String url) {
        this.callback = callback;
        this.orientationProperties = orientationProperties;
        this.expandUrl = url;
    }

    @Override
    public final void accept(Object object) {
        MraidOrientationProperties orientationProperties;
        MraidPresenterImpl$1 callback = this.callback;
        orientationProperties = this.orientationProperties;
        String url = this.expandUrl;
        View view = (RichMediaAdContentView)object;
        Context context = view.getContext();
        // Orientation is applied before the expand callback runs, so it is in place even when no
        // callback is set.
        callback.this$0.orientationManager.applyOrientationProperties(context, orientationProperties);
        // With a null expandCallback the expand step is skipped silently.
        Objects.onNotNull(callback.this$0.expandCallback, new ExpandPropertiesConsumer(callback, url));
    }
}
