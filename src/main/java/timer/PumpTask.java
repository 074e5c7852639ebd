/*
 * Runs one of several jobs chosen by kind on the given target. PUMP_TIMERS loops over a
 * TimerManager's intervals and dispatches the due ones. AUTO_HIDE toggles a PlayerActions'
 * visibility. EXECUTE_SINGLE applies an ActionHelper. Any other kind passes the target to
 * HyBidAdView.ʻ. The target must match the kind's cast, or run throws ClassCastException.
 */
package timer;

import android.support.v4.media.u2bcu2bd_2;

import java.util.HashSet;
import java.util.Set;

import net.pubnative.lite.sdk.views.HyBidAdView;

import app.player.actions.PlayerActions;
import app.runtime.DelayConfig.DelayValue;
import app.cache.StateTask;
import app.task.TaskExecutor;
import timerdata.TimerEntry;
import action.ActionHelper;

public final class PumpTask implements Runnable {
    static final int PUMP_TIMERS = 0;
    static final int AUTO_HIDE = 1;
    static final int EXECUTE_SINGLE = 2 ;

    public final int kind ;
    public final Object target;

    public PumpTask(Object target, int kind) {
        this.kind = kind;
        this.target = target ;
    }

    @Override
    public final void run() {
        switch (kind) {
            case PUMP_TIMERS :
                // 计时运行期间每 50ms 检查一次各间隔，到期则分发给该间隔的订阅者
                TimerManager manager = (TimerManager) target;
                // Runs until pumpStartTime is set to 0 or to a later start, whose own loop then
                // runs, checking every 50 ms. An interrupt is printed and the loop goes on.
                long start = manager.pumpStartTime;
                while (start > 0L && manager.pumpStartTime == start) {
                    try {
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    long now = System.currentTimeMillis();
                    for (Integer interval : (Set<Integer>) manager.timers.keySet()) {
                        int intValue = interval;
                        TimerEntry entry = (TimerEntry) manager.timers.get(intValue);
                        // An interval is due once at least that many ms have passed since its last
                        // dispatch, e.g. interval 1000, lastTime 10000 and now 11020 fire and set
                        // lastTime to 11020.
                        if (entry != null && now - entry.lastTime >= intValue) {
                            manager.log(u2bcu2bd_2.ʻ("doAlerts interval: ")
                                    .append(DelayValue.intervalNames.get(Integer.valueOf(intValue))).toString());
                            // The listeners are copied under the read lock, so dispatch works on a
                            // snapshot and the lock is not held during delivery.
                            manager.lock.readLock().lock();
                            HashSet set = new HashSet<>(entry.listeners);
                            manager.lock.readLock().unlock();
                            // lastTime advances even when there are no listeners, so an empty
                            // interval is not re-checked as due on every 50 ms tick.
                            entry.lastTime = now;
                            if (set.isEmpty()) {
                                continue;
                            }
                            // Dispatch is handed to TaskExecutor instead of running inside this
                            // loop.
                            TaskExecutor.getInstance().execute(new StateTask(set, intValue, 1));
                        }
                    }
                }
                break ;
            case AUTO_HIDE :
                PlayerActions actions = (PlayerActions) target ;
                actions.setVisible(!actions.visible);
                break ;
            case EXECUTE_SINGLE :
                ActionHelper.apply((ActionHelper) target);
                break ;
            default:
                HyBidAdView.ʻ((HyBidAdView) target);
                break ;
        }
    }
}
