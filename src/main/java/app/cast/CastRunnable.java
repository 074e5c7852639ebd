/*
 * Runs one of several deferred actions chosen by an int tag and casts the stored object to the
 * type that tag expects. Tag 0 posts event 6 to a CastPlayer, 1 refreshes a LoginView's login
 * state, 2 copies the ad player's duration and position into a PlayerCtrlTouchView, 4 hands the
 * object to ViewTreeInspector, and any other tag passes it to SmaatoSdkRepository.
 */
package app.cast;

import com.renlarix.sdk.omid.viewtree.ViewTreeInspector;
import com.smaato.sdk.core.mvvm.repository.SmaatoSdkRepository;
import com.smaato.sdk.core.util.fi.Consumer;

import com.google.android.exoplayer2.ExoPlayer;

import app.player2.AdPlayerManager;
import app.ui4.LoginView;
import app.brightness.PlayerCtrlTouchView;

public final class CastRunnable implements Runnable {
    public final int type;
    public final Object obj;

    public CastRunnable(Object obj, int type) {
        this.type = type;
        this.obj = obj;
    }

    @Override
    public final void run() {
        switch (type) {
            case 0:
                ((CastPlayer) obj).postEvent(6);
                break;
            case 4:
                ViewTreeInspector.ʻ((ViewTreeInspector) obj);
                break;
            case 1:
                ((LoginView) obj).updateLoginState();
                break;
            case 2:
                // Each value falls back to 0 when the controller's pumper has no ExoPlayer at that
                // moment.
                ExoPlayer player = AdPlayerManager.getInstance().controller.getPumper().player;
                ((PlayerCtrlTouchView) obj).durationMs = player == null ? 0L : player.getDuration();
                ExoPlayer currentPlayer = AdPlayerManager.getInstance().controller.getPumper().player;
                ((PlayerCtrlTouchView) obj).positionMs = currentPlayer == null ? 0L : currentPlayer.getCurrentPosition();
                break;
            default:
                SmaatoSdkRepository.ʻʼʽ((Consumer) obj);
        }
    }
}
