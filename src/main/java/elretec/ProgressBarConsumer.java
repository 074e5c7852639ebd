/*
 * Pushes one progress sample, captured with its session, to a VideoPlayerView. It updates the
 * view's progress bar, then reports the position and that same view to the session's
 * ʻʼ.onProgressChange. ProgressTickAction creates one for each changed position.
 */
package elretec;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.vastplayer.u2bc_2;

public final class ProgressBarConsumer implements Consumer {
    public final u2bc_2 session;
    public final long progressMillis;
    public final long durationMillis;

    public ProgressBarConsumer(u2bc_2 playerSession, long progressMillis, long durationMillis) {
        this.session = playerSession;
        this.progressMillis = progressMillis;
        this.durationMillis = durationMillis;
    }

    @Override
    public final void accept(Object videoPlayerView) {
        final u2bc_2 session = this.session;
        final long progressMillis = this.progressMillis;
        final long durationMillis = this.durationMillis;
        VideoPlayerView view = (VideoPlayerView) videoPlayerView;
        // The bar is updated before the listener call, so the listener sees a view that already
        // shows this position.
        view.updateProgressBar(progressMillis, durationMillis);
        session.ʻʼ.onProgressChange(progressMillis, view);
    }
}
