/*
 * Reacts to player volume changes by deriving a mute flag. It pushes the flag to the view in the
 * session's ʻʼʽ reference through a MuteIconConsumer and to ʻʽ through a MuteStateConsumer, each
 * only when non-null.
 */
package elretec;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.vastplayer.u2bc_2;

public final class VolumeChangeListener implements VideoPlayer.OnVolumeChangeListener {
    public final u2bc_2 session;

    public VolumeChangeListener(u2bc_2 playerSession) {
        this.session = playerSession;
    }

    @Override
    public final void onVolumeChanged(float volume) {
        u2bc_2 playerSession = this.session;
        // Only exactly 0.0f counts as muted; a volume of 0.01f shows as unmuted.
        boolean muted = volume == 0.0f;
        Objects.onNotNull(playerSession.ʻʼʽ.get(), new MuteIconConsumer(muted));
        Objects.onNotNull(playerSession.ʻʽ, new MuteStateConsumer(muted));
    }
}
