/*
 * Keeps one TimerEntry per interval in DelayValue.intervals and drives the timer pump from
 * run-state changes. Run state 1 posts event 2. Run state 2 starts a PumpTask loop if none is
 * running. Run state 3 clears pumpStartTime, which ends that loop. eventName and stateName look
 * names up in the shared maps.
 */
package timer;

import java.util.HashMap;
import java.util.Iterator;

import app.cache.StateHolder;
import app.cache.StatusTracker;
import app.runtime.DelayConfig.DelayValue;
import app.runtime.DelayConfig.DoingStateName;
import app.runtime.DelayConfig.RunStateName;
import app.task.TaskExecutor;
import timerdata.TimerEntry;

public final class TimerManager extends StatusTracker<Object>  {

    /**
     * Keys are interval lengths in ms (Integer) and values are TimerEntry objects; PumpTask
     * iterates this map directly.
     */
    public HashMap timers ;

    /**
     * 0 means no pump is running; otherwise it is the start time that the running PumpTask loop
     * compares against to know it is still current.
     */
    public long pumpStartTime;

    public TimerManager() {
        super("TimerMng$Pumper");
        timers = new HashMap();
        for (int i :  DelayValue.intervals) {
            timers.put(i, new TimerEntry());
        }
    }

    @Override
    public final String eventName(int event) {
        return  RunStateName.runStateNames.get(event);
    }

    @Override
    public final String stateName(int doingState) {
        return  DoingStateName.doingStateNames.get(doingState);
    }

    @Override
    public final StateHolder createState() {
        return new TimerIntervals();
    }

    /**
     * 处理事件
     */
    @Override
    public final void onStatusChanged(int oldState, int newRunState, int newDoingState, String message){
        super.onStatusChanged(oldState, newRunState, newDoingState, message);
        if (newRunState == 1) {
            postEvent(2);
        } else if (newRunState == 2) {
            lock.writeLock().lock();
            // A second run-state 2 while a pump runs only takes and releases the lock, so one loop
            // at most is started per start.
            if(pumpStartTime <= 0 ) {
                pumpStartTime = System.currentTimeMillis();
                for (Iterator iter = timers.values().iterator(); iter.hasNext(); ) {
                    TimerEntry entry = (TimerEntry) iter.next() ;
                    // Every entry starts counting from the pump start, so each interval first
                    // fires one full interval later.
                    entry.lastTime = pumpStartTime;
                }
                // The lock is released before the task is queued, so the executor call does not
                // run under the write lock.
                lock.writeLock().unlock();
                TaskExecutor.getInstance().execute(new PumpTask(this, PumpTask.PUMP_TIMERS));
            } else {
                lock.writeLock().unlock();
            }
        } else if (newRunState == 3) {
            lock.writeLock().lock();
            // The pump loop sees the changed value on its next check, within about 50 ms, and
            // exits.
            pumpStartTime = 0 ;
            lock.writeLock().unlock();
        }
    }

}
