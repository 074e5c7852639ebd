/*
 * Toggles the player control bar's animation on demand, dropping triggers that come too soon after
 * the last one.
 */
package app.brightness;

import player.controls.PlayerControlView;

public final class ThrottledTask implements Runnable {
    public final PlayerCtrlTouchView.Callback callback;

    public ThrottledTask(PlayerCtrlTouchView.Callback slotParser) {
        this.callback = slotParser;
    }

    @Override
    public final void run() {
        // The callback must be a PlayerControlView, or this cast throws.
        PlayerControlView playerControlView = (PlayerControlView) this.callback;
        // Ignore repeated triggers within 500 ms
        if (System.currentTimeMillis() - playerControlView.lastClickTime >= 500) {
            // The timestamp is stored before animating, so a trigger within 500 ms afterwards is
            // dropped; animateBar gets true only when no timer is set.
            playerControlView.lastClickTime = System.currentTimeMillis();
            if (playerControlView.timer == null) {
                playerControlView.animateBar(true);
            } else {
                playerControlView.animateBar(false);
            }
        }
    }
}
