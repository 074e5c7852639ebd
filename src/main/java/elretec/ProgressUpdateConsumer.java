/*
 * Passes a position and duration pair, captured by ProgressTickAction, to the ʼ method of a
 * u2bc_2.u2bb_2 listener.
 */
package elretec;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.vastplayer.u2bc_2;

public final class ProgressUpdateConsumer implements Consumer {
    public final long positionMillis;
    public final long durationMillis;

    public ProgressUpdateConsumer(long positionMillis, long durationMillis) {
        this.positionMillis = positionMillis;
        this.durationMillis = durationMillis;
    }

    @Override
    public final void accept(Object listener) {
        ((u2bc_2.u2bb_2) listener).ʼ(positionMillis, durationMillis);
    }
}
