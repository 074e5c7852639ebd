/*
 * Applies stored orientation properties to the screen once the ad content view is available, using
 * that view's context; it repeats the first step of ExpandConsumer without the expand callback.
 */
package app.richmedia.callbacks;

import android.view.View;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.dataprovider.MraidOrientationProperties;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$1;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class OrientationConsumer implements Consumer {

    public final MraidOrientationProperties orientationProperties;
    public final MraidPresenterImpl$1 presenterCallback;

    public OrientationConsumer(MraidPresenterImpl$1 callback, MraidOrientationProperties orientationProperties) {
        this.presenterCallback = callback;
        this.orientationProperties = orientationProperties;
    }

    @Override
    public final void accept(Object object) {
        MraidPresenterImpl$1 callback = this.presenterCallback;
        MraidOrientationProperties orientationProperties = this.orientationProperties;
        // The value must be a RichMediaAdContentView; any other type throws ClassCastException.
        View view = (RichMediaAdContentView) object;
        // Properties captured at construction are used, so later changes to the caller's object
        // are seen only if it is the same instance.
        callback.this$0.orientationManager.applyOrientationProperties(view.getContext(), orientationProperties);
    }
}
