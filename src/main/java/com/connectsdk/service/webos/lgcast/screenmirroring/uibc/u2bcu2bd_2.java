package com.connectsdk.service.webos.lgcast.screenmirroring.uibc;

import ad.player.view.SceneTimerTask;
import ad.player.view.SceneTimerView;
import app.task.TaskExecutor;

/**
 * The int chosen at construction selects the action. Kind 1 is one second of the player
 * overlay's countdown, handed over from the executor to the main thread as kind 2, which shows the
 * seconds left and, at zero, stops the timer task and hands over to the listener.
 */
public final class u2bcu2bd_2 implements Runnable {
    public final int ʻʼʽ;
    public final Object ʾ;
    public final Object ʿ;

    public u2bcu2bd_2(int i, Object obj, Object obj2) {
        this.ʻʼʽ = i;
        this.ʾ = obj;
        this.ʿ = obj2;
    }

    @Override
    public final void run() {
        if (this.ʻʼʽ == 1) {
            TaskExecutor.getInstance().runOnMain(new u2bcu2bd_2(2, this.ʾ, this.ʿ));
        } else if (this.ʻʼʽ == 2) {
            SceneTimerTask task = (SceneTimerTask) this.ʾ;
            SceneTimerView timerView = task.timerView;
            if (timerView.secondsLeft > 0) {
                timerView.messageView.setText(timerView.secondsLeft + "s");
                timerView.secondsLeft--;
                return;
            }
            // Only this task stops; the view's Timer stays for the next show.
            task.cancel();
            timerView.logMessage("countdown end");
            ((u2bbu2bd_2) this.ʿ).ʻ();
        }
    }
}
