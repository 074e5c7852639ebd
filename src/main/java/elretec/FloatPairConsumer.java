/*
 * Carries two floats, captured at construction, to the ʽ method of a u2bc_2.u2bb_2 listener,
 * passing them in start-then-end order.
 */
package elretec;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.vastplayer.u2bc_2;

public final class FloatPairConsumer implements Consumer {
    public final float startValue;
    public final float endValue;

    public FloatPairConsumer(float startValue, float endValue) {
        this.startValue = startValue;
        this.endValue = endValue;
    }

    @Override
    public final void accept(Object volumeListener) {
        float start = this.startValue;
        float end = this.endValue;
        ((u2bc_2.u2bb_2) volumeListener).ʽ(start, end);
    }
}
