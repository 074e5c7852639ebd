/*
 * RepeatableAction listener that reads the position from the session's ʻ on each tick and reports
 * only changes. The last reported position is kept in the session's ʾ field. When the position
 * differs, it and the duration go to ʻʽ as a ProgressUpdateConsumer and to the view in ʻʼʽ as a
 * ProgressBarConsumer, each skipped when null.
 */
package elretec;

import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.utils.RepeatableAction;
import com.smaato.sdk.video.vast.vastplayer.VideoPlayerView;
import com.smaato.sdk.video.vast.vastplayer.u2bc_2;

public final class ProgressTickAction implements RepeatableAction.Listener {
    public final u2bc_2 session;

    public ProgressTickAction(u2bc_2 playerSession) {
        this.session = playerSession;
    }

    @Override
    public final void doAction() {
        u2bc_2 playerSession = this.session;
        long currentPositionMillis = playerSession.ʻ.getCurrentPositionMillis();
        // nothing to report while the position has not changed
        if (currentPositionMillis == playerSession.ʾ) {
            return;
        }
        playerSession.ʾ = currentPositionMillis;
        long duration = playerSession.ʻ.getDuration();
        Objects.onNotNull(playerSession.ʻʽ, new ProgressUpdateConsumer(currentPositionMillis, duration));
        Objects.onNotNull(playerSession.ʻʼʽ.get(), new ProgressBarConsumer(playerSession, currentPositionMillis, duration));
    }
}
