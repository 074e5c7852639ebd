/*
 * Runnable that shows or hides the player's scrim and top controls, and starts or stops the timer
 * that drives HideCountTask.
 */
package player.controls;

import java.util.Timer;

public final class VisibilityTask implements Runnable {
    public final PlayerControlView owner;
    public final boolean visible;

    public VisibilityTask(final PlayerControlView $owner, final boolean $visible) {
        this.owner = $owner;
        this.visible = $visible;
    }

    @Override
    public final void run() {
        final PlayerControlView owner = this.owner;
        final boolean shown = this.visible;
        // Android visibility values: 0 is visible, 4 keeps the scrim laid out but invisible, 8
        // removes the top controls from layout.
        owner.scrimView.setVisibility(shown ? 0 : 4);
        owner.topControls.setVisibility(shown ? 0 : 8);
        if (shown) {
            owner.flags = 0;
            // Showing again resets the count but keeps an existing timer, so one timer runs.
            if (owner.timer == null) {
                owner.timer = new Timer();
                owner.timer.schedule(new HideCountTask(owner), 0L, 500L);
            }
        } else if (owner.timer != null) {
            owner.timer.cancel();
            owner.timer = null;
            owner.flags = 0;
        }
    }
}
