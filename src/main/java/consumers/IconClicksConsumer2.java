/*
 * Either sets a click-through String on an IconClicks.Builder target (kind 0) or, for any other
 * kind, reads the x and y of a MotionEvent target and, when the received u2bc_2's field ʻʽ is
 * non-null, passes it to a FloatPairConsumer built from those coordinates.
 */
package consumers;

import android.view.MotionEvent;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.model.IconClicks;

import com.smaato.sdk.video.vast.vastplayer.u2bc_2;
import elretec.FloatPairConsumer;

public final class IconClicksConsumer2 implements Consumer {

    public final Object target;
    // selects which action accept() performs
    public final int kind;

    public IconClicksConsumer2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object value) {
        float x;
        float y;
        switch (this.kind) {
            case 0:
                ((IconClicks.Builder) this.target).setIconClickThrough((String) value);
                break;
            default:
                // Coordinates are read from the stored event when accept() runs, not at
                // construction.
                x = ((MotionEvent) this.target).getX();
                y = ((MotionEvent) this.target).getY();

                Objects.onNotNull(((u2bc_2) value).ʻʽ, new FloatPairConsumer(x, y));
        }

    }
}
