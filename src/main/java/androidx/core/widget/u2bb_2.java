package androidx.core.widget;

import app.brightness.PlayerCtrlTouchView;
import app.player2.AdPlayerManager;
import app.ui4.LoginView;

/**
 * The app's posted view updates: kind 2 refreshes LoginView's account rows, kind 3 ends a
 * horizontal drag on PlayerCtrlTouchView by seeking the player to the drag's target.
 */
public final class u2bb_2 implements Runnable {
    public final Object target;
    public final int kind;

    public u2bb_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (kind == 2) {
            ((LoginView) target).updateLoginState();
            return;
        }
        PlayerCtrlTouchView view = (PlayerCtrlTouchView) target;
        // Nothing to seek without a known duration; the target is clamped as shown.
        if (view.durationMs > 0L) {
            AdPlayerManager.getInstance().controller.getPumper().setPosition(Math.max(0L, Math.min(view.seekTargetMs, view.durationMs)));
        }
        view.positionMs = -1L;
    }
}
