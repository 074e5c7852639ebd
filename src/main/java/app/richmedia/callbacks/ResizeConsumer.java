/*
 * Starts a resize once the ad content view is available: both stored rectangles are mapped to
 * pixels with that view's context, then, only if the presenter holds a resize callback, a
 * ResizeParamsConsumer carrying the pixel rectangles is handed to it.
 */
package app.richmedia.callbacks;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.presenter.MraidPresenterImpl$1;
import com.smaato.sdk.richmedia.util.RectUtils;
import com.smaato.sdk.richmedia.widget.RichMediaAdContentView;

public final class ResizeConsumer implements Consumer {

    public final MraidPresenterImpl$1 callback;
    public final Rect sourceRect;
    public final Rect targetRect;

    public ResizeConsumer(MraidPresenterImpl$1 callback, Rect sourceRect, Rect rect) {
        this.callback = callback;
        this.sourceRect = sourceRect;
        this.targetRect = rect;
    }

    @Override
    public final void accept(Object object) {
        MraidPresenterImpl$1 callback = this.callback;
        Rect sourceRect = this.sourceRect;
        Rect targetRect = this.targetRect;
        View view = (RichMediaAdContentView) object;
        Context context = view.getContext();
        // Mapping needs the view's context, so it can only happen here and not in the constructor.
        sourceRect = RectUtils.mapToPx(context, sourceRect);
        targetRect = RectUtils.mapToPx(context, targetRect);
        // Argument order is targetRect first, sourceRect second, which is the order ResizeParams
        // receives them in; with a null resizeCallback nothing happens.
        Objects.onNotNull(callback.this$0.resizeCallback, new ResizeParamsConsumer(targetRect, sourceRect));
    }
}
