/*
 * Runs in one of two modes chosen by the constructor's kind argument: mode 0 applies an event to a
 * StateHolder, and any other mode passes an int to each DelayListener in a set. In mode 0 it
 * copies the trackers and current state under the read lock and finds the first matching
 * transition. It then re-checks under the write lock, records the move and queues a
 * StateReportTask for the listener. Trackers are notified only after the lock is released.
 */
package app.cache;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import app.task.TaskExecutor;
import app.runtime.DelayConfig;
import app.state.StateTransition;

public final class StateTask implements Runnable {
  public final int mode;
  public final Object target;
  public final int index;

  @Override
  public final void run() {

    switch (mode) {
      case 0:
        // apply the first transition of event `index` that starts at the current state
        final int evt = index;
        StateHolder holder = (StateHolder)target;
        List callbacks = (List) holder.callbacksByKey.get(evt);
        if (callbacks == null || callbacks.isEmpty()) {
          return;
        } else {
          holder.lock.readLock().lock();
          // Trackers are copied while the read lock is held, so the later notification loop
          // iterates a stable list even if the holder's set changes.
          ArrayList trackers = new ArrayList(holder.trackers);
          int curState = holder.curState;
          holder.lock.readLock().unlock();
          Iterator it = callbacks.iterator();
          StateTransition callback;
          do {
            if (!it.hasNext()) {
              return;
            }
            callback = (StateTransition) it.next();
          } while (curState != callback.fromState);
          holder.lock.writeLock().lock();
          // Another thread may have changed the state between releasing the read lock and taking
          // the write lock; the whole lookup then reruns against the fresh state instead of
          // applying a stale transition.
          if (holder.curState != callback.fromState) {
            holder.lock.writeLock().unlock();
            run();
            return;
          }
          long currentTime = System.currentTimeMillis();
          // usage is the time spent in the state being left; for example, lastTime 1000 and now
          // 1450 give 450 ms.
          long usage = currentTime - holder.lastTime;
          int pre = holder.prevState;
          int cur = holder.curState;
          int nxt = callback.toState;
          int last = holder.lastEvent;
          StateHolder.Listener listener = holder.listener;
          if (listener != null) {
            TaskExecutor.getInstance().execute(new StateReportTask(listener, pre, cur, nxt, last, evt, usage));
          }
          holder.lastTime = currentTime;
          holder.lastEvent = evt;
          // newPrev and newCur are captured before unlocking, so trackers see this transition's
          // values rather than a later one's.
          int newPrev = holder.prevState = holder.curState;
          int newCur = holder.curState = callback.toState;
          holder.lock.writeLock().unlock();
          // Trackers are called after the write lock is released, so a tracker can read the holder
          // or post further events without waiting on this transition.
          Iterator it2 = trackers.iterator();
          while (it2.hasNext()) {
            StatusTracker tracker = (StatusTracker) it2.next();
            if (tracker != null) {
              tracker.onStatusChanged(newPrev, newCur, evt, holder.tag);
            }
          }
        }
        return;
      default:
        // any other mode: target is a set of observers to notify
        final int state = index;
        Set<DelayConfig.DelayListener> observers = (Set) target;
        for (DelayConfig.DelayListener observer : observers) {
          observer.onDelay(state);
        }
        return;
    }
  }

  public StateTask(Object obj, int idx, int kind) {
    mode = kind;
    target = obj;
    index = idx;
  }

}
