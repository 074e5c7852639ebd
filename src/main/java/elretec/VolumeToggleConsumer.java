/*
 * Flips the volume of the session's ʻ between off and full: a current volume of exactly 0.0f
 * becomes 1.0f, and any other value, such as 0.4f, becomes 0.0f.
 */
package elretec;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.vastplayer.u2bc_2;

public final class VolumeToggleConsumer implements Consumer {

    @Override
    public final void accept(Object session) {
        boolean muted = ((u2bc_2) session).ʻ.getCurrentVolume() == 0.0f;
        float volume = muted ? 1.0f : 0.0f;
        ((u2bc_2) session).ʻ.setVolume(volume);
    }
}
