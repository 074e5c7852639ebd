/*
 * A Consumer that turns one stored boolean into one of two listener calls. accept changes nothing,
 * so one instance can be passed to any number of listeners.
 */
package elretec;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.vastplayer.u2bc_2;

/**
 * Tells the player session's listener a mute state fixed at construction.
 */
public final class MuteStateConsumer implements Consumer {

    public final boolean muted;

    public MuteStateConsumer(boolean muted) {
        this.muted = muted;
    }

    @Override
    public final void accept(Object listener) {
        // The cast throws ClassCastException for any listener that is not a u2bc_2.u2bb_2.
        u2bc_2.u2bb_2 sessionListener = (u2bc_2.u2bb_2) listener;
        if (this.muted) {
            sessionListener.onMute();
        } else {
            sessionListener.onUnmute();
        }
    }
}
