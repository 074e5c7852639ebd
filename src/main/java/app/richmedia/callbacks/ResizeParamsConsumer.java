/*
 * Receives a Consumer and feeds it one ResizeParams built from the two rectangles, in constructor
 * order.
 */
package app.richmedia.callbacks;

import android.graphics.Rect;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.presenter.ResizeParams;

public final class ResizeParamsConsumer implements Consumer {

    public final Rect startRect;
    public final Rect endRect;

    public ResizeParamsConsumer(Rect rect, Rect rect1) {
        this.startRect = rect;
        this.endRect = rect1;
    }

    @Override
    public final void accept(Object object) {
        Rect rect = this.startRect;
        Rect rect1 = this.endRect;
        ((Consumer) object).accept(new ResizeParams(rect, rect1));
    }
}
