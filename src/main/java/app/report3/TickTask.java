/*
 * On each Timer tick, calls onTick on every listener registered with the hub, in list order, on
 * the Timer's thread. UploadTask is the listener that ReportManager adds.
 */
package app.report3;

import java.util.List;
import java.util.TimerTask;

public final class TickTask extends TimerTask {
    public final ReportTimerHub hub;

    public TickTask(ReportTimerHub hub) {
        super();
        this.hub = hub;
    }

    @Override
    public final void run() {
        List<TimerListener> l = this.hub.listeners.getObservers();
        if (l != null) {
            for (TimerListener listener : l) {
                listener.onTick();
            }
        }
    }
}
