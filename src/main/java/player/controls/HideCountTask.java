/*
 * Timer task that counts ticks on a PlayerControlView, animates its bar out at the eighth tick and
 * then stops the timer.
 */
package player.controls;

import java.util.TimerTask;

public final class HideCountTask extends TimerTask
{
    public final PlayerControlView owner;
    
    public HideCountTask(final PlayerControlView $owner) {
        super();
        this.owner = $owner;
    }
    
    // Counts timer ticks and hides the controls after the eighth one.
    @Override
    public final void run() {
        final PlayerControlView owner = this.owner;
        // With the 500 ms period and zero delay used by VisibilityTask, the eighth tick lands at
        // 3500 ms.
        owner.flags = Math.min(owner.flags + 1, 8);
        if (owner.flags == 8) {
            owner.animateBar(false);
            final PlayerControlView owner2 = this.owner;
            owner2.flags = 0;
            if (owner2.timer != null) {
                owner2.timer.cancel();
                owner2.timer = null;
                owner2.flags = 0;
            }
        }
    }
}
