/*
 * Applies the mute state captured at construction to a VideoPlayerView's mute icon;
 * VolumeChangeListener creates one of these for each volume change.
 */
package elretec;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;

public final class MuteIconConsumer implements Consumer {

    public final boolean muted;

    public MuteIconConsumer(boolean muted) {
        this.muted = muted;
    }

    @Override
    public final void accept(Object videoPlayerView) {
        final boolean muted = this.muted;
        ((VideoPlayerView) videoPlayerView).changeMuteIcon(muted);
    }
}
