/*
 * Runs one deferred action chosen by kind, casting target to the type that action needs; a
 * mismatched kind and target throws ClassCastException.
 */
package app.cast3;

import net.pubnative.lite.sdk.location.HyBidLocationManager;

import ads.core.CastLauncher;
import ads.core.CastLauncher$1;

import app.status.view.StartScheduler;
import app.history.DispatchRunnable;

public final class TaskRunner implements Runnable {

    public final Object target;
    public final int kind;

    public TaskRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    // Each kind selects the action to run on the target.
    @Override
    public final void run() {
        switch (kind) {
            case 0:
                ((CastConnector) target).postEvent(7);
                break;
            case 1:
                StartScheduler starter = (StartScheduler) target;
                // Timer starts first; delayedTask then runs 2000 ms later on the scheduler's
                // handler.
                starter.timer.start();
                DispatchRunnable task = starter.delayedTask;
                starter.handler.postDelayed(task, 2000L);
                break;
            case 2:
                CastLauncher$1.launch((CastLauncher) target);
                break;
            default:
                ((HyBidLocationManager) target).stopLocationUpdates();
                break;
        }
    }
}
