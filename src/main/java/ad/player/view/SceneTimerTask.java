/*
 * Bridges a java.util.Timer tick onto the app's TaskExecutor. run executes on the timer's own
 * thread and only submits a task built from this timer task and its listener, so the per-tick work
 * happens on the executor instead.
 */
package ad.player.view;

import android.annotation.SuppressLint;

import app.task.TaskExecutor;

import com.connectsdk.service.webos.lgcast.screenmirroring.uibc.u2bbu2bd_2;
import com.connectsdk.service.webos.lgcast.screenmirroring.uibc.u2bcu2bd_2;

import java.util.TimerTask;

public final class SceneTimerTask extends TimerTask {
    public final SceneTimerView timerView;
    public final SceneTimerView.SceneTimerListener listener;

    public SceneTimerTask(SceneTimerView timerView, u2bbu2bd_2 listener) {
        super();
        this.timerView = timerView;
        this.listener = listener;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public final void run() {
        TaskExecutor.getInstance().execute(new u2bcu2bd_2(1, this, listener));
    }
}
