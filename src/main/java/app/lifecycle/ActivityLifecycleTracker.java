package app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.HashSet;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.pumper2.UsageRunnable;
import app.runtime.PlaybackCodes;
import app.task.TaskExecutor;

import static app.common.AppInfo.describeObject;

/**
 Counts started and resumed activities and derives the app's enter state and became state from them.
 */
@SuppressWarnings("unused") public final class ActivityLifecycleTracker extends PlaybackCodes implements Application.ActivityLifecycleCallbacks {

  /**
   Lazily created shared instance.
   */
  public static volatile ActivityLifecycleTracker instance;

  /**
   Most recently resumed activity.
   */
  public WeakReference < Activity > currentActivity;

  public Application application;

  /**
   State derived from the start count; 0 until first set.
   */
  public int enterState = 0;

  /**
   State derived from the resume count; 0 until first set.
   */
  public int becameState = 0;

  /**
   Number of resumed activities.
   */
  public int resumeCount;

  /**
   Number of started activities.
   */
  public int startCount;

  /**
   Reset with the two counts above by SplashActivity; no callback here counts them.
   */
  public int createdCount;
  public int stoppedCount;

  public boolean flag;
  // The activity-lifecycle store, which MainMngPumper starts with the others.
  public final app.runtime.StoreTracker tracker = new app.runtime.StoreTracker("ActivityMng$Tracker");

  public HashSet < Notifier > cycleCallbacks = new HashSet < > ();

  /**
   Listeners told about enter state changes.
   */
  public HashSet < IntHandler > enterStateListeners = new HashSet < > ();

  /**
   Listeners told about became state changes.
   */
  public HashSet < Listener > becameStateListeners = new HashSet < > ();

  /**
   Callbacks run on every lifecycle event.
   */
  public HashSet < Callback > restartCallbacks = new HashSet < > ();

  /**
   Guards the counters, states and callback sets.
   */
  public ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

  /**
   * Once an instance exists, it is returned without locking. The second check inside the lock
   * stops two first callers from both creating one.
   */
  @SuppressWarnings("unused") public static ActivityLifecycleTracker getInstance() {
    if (instance != null) {return instance;}
    synchronized(ActivityLifecycleTracker.class) {
      if (instance == null) {instance = new ActivityLifecycleTracker();}
    }

    return instance;
  }

  @Override public final void onActivityCreated(Activity activity, Bundle savedState) {
    log("ActivityCycle onActivityCreated " + describeObject(activity));
    notifyRestartCallbacks(activity);
  }

  @Override public final void onActivityDestroyed(Activity activity) {
    log("onActivityDestroyed " + describeObject(activity));
    notifyRestartCallbacks(activity);
  }

  /**
   Decreases the resume count.
   */
  @Override public final void onActivityPaused(Activity activity) {
    log("onActivityPaused " + describeObject(activity));
    changeResumeCount(activity, false);
    notifyRestartCallbacks(activity);
  }

  /**
   Remembers the activity as current and increases the resume count.
   */
  @Override public final void onActivityResumed(Activity activity) {
    log("onActivityResumed " + describeObject(activity));
    // The activity is replaced on every resume and not cleared on pause. The weak reference lets a
    // finished activity be collected.
    currentActivity = new WeakReference < > (activity);
    changeResumeCount(activity, true);
    notifyRestartCallbacks(activity);
  }

  @Override public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    log("onActivitySaveInstanceState " + describeObject(activity));
    notifyRestartCallbacks(activity);
  }

  /**
   Increases the start count.
   */
  @Override public final void onActivityStarted(Activity activity) {
    log("onActivityStarted " + describeObject(activity) + " fullname:" + activity.getClass().getName());
    changeStartCount(activity, true);
    notifyRestartCallbacks(activity);
  }

  /**
   Decreases the start count.
   */
  @Override public final void onActivityStopped(Activity activity) {
    log("onActivityStopped " + describeObject(activity));
    changeStartCount(activity, false);
    notifyRestartCallbacks(activity);
  }

  public final void notifyRestartCallbacks(Activity activity) {
    int becameState = getBecameState();
    lock.readLock().lock();
    // The set is copied under the read lock and run on the executor. Callbacks then run without
    // the lock and can change the live set without disturbing the iteration.
    HashSet callbacks = new HashSet < > (restartCallbacks);
    lock.readLock().unlock();
    // When no callbacks are registered, no task is scheduled.
    if (callbacks.isEmpty()) {
      return;
    }
    TaskExecutor t = TaskExecutor.getInstance();
    CallbackSetRunner cs = new CallbackSetRunner(callbacks, activity, becameState);
    t.execute(cs);
  }

  public final int getEnterState() {
    lock.readLock().lock();
    int ret = enterState;
    lock.readLock().unlock();
    return ret;
  }

  /**
   Adjusts the start count and sets the enter state to 2 when it becomes positive or to 1 when it drops to zero or below.
   */
  public final void changeStartCount(Activity activity, boolean increase) {
    int count;
    lock.writeLock().lock();
    int old = startCount;
    // The count can drop below zero if stops outnumber starts. The checks below use <= 0, so a
    // negative count still counts as nothing started.
    startCount = startCount +(increase ? 1 : - 1);
    log("increaseStart " + increase + " byActivity:" + activity.getClass().getSimpleName() + " count:" + startCount);
    count = startCount;
    // The lock is released before setEnterState, which takes it again itself.
    lock.writeLock().unlock();
    // The state changes only when the count crosses zero. For example, 1 to 2 leaves it unchanged,
    // 0 to 1 sets 2, and 1 to 0 sets 1.
    if (count > 0 && old <= 0) {
      log("increaseStart count:" + startCount);
      setEnterState(2);
    } else if (count <= 0 && old > 0) {
      log("increaseStart count:" + count);
      setEnterState(1);
    }
  }

  public final void addCycleCallback(Notifier callback) {
    if (callback == null) {return;}
    lock.writeLock().lock();
    cycleCallbacks.add(callback);
    lock.writeLock().unlock();
  }

  /**
   Returns the most recently resumed activity, or null if none is known.
   */
  public final Activity getCurrentActivity() {
    // This can return null after the referenced activity has been collected.
    return currentActivity == null ? null : currentActivity.get();
  }

  public final void setEnterState(int newState) {
    // 0 is the initial unset value; it is never stored or announced.
    if (newState == 0) {return;}
    lock.writeLock().lock();
    enterState = newState;
    lock.writeLock().unlock();
    log("setEnterState " + AppStateCode.stateNames.get(newState));
    // The state is re-read so listeners get the latest value if another thread set it in between.
    int state = getEnterState();
    lock.readLock().lock();
    HashSet callbacks = new HashSet < > (enterStateListeners);
    lock.readLock().unlock();
    if (!callbacks.isEmpty()) {
      TaskExecutor.getInstance();
      UsageRunnable updateTask = new UsageRunnable(callbacks, state, 1);
      // Listeners run later on the executor, not on this thread.
      TaskExecutor.submit(updateTask);
    }
  }

  /**
   Registers the listener once and passes it the current became state.
   */
  public final void addBecameStateListener(Listener listener) {
    if (listener == null) {return;}
    lock.writeLock().lock();
    // A repeated registration returns early, so a listener is handed the current state only once.
    if (becameStateListeners.contains(listener)) {
      lock.writeLock().unlock();
      return;
    }
    becameStateListeners.add(listener);
    lock.writeLock().unlock();
    // The listener is called outside the lock, on the caller's thread, so it may call back into
    // the tracker.
    listener.accept(getBecameState());
  }

  public final int getBecameState() {
    lock.readLock().lock();
    int ret = becameState;
    lock.readLock().unlock();
    return ret;
  }

  /**
   Adjusts the resume count and sets the became state to 2 when it becomes positive or to 1 when it drops to zero or below.
   */
  public final void changeResumeCount(Activity activity, boolean increase) {
    int count;
    lock.writeLock().lock();
    int old = resumeCount;
    resumeCount = resumeCount +(increase ? 1 : - 1);
    log("increaseResume " + increase + " byActivity:" + activity.getClass().getSimpleName());
    count = resumeCount;
    lock.writeLock().unlock();
    // As with the start count, only a crossing of zero changes the became state.
    if (count > 0 && old <= 0) {
      log("increaseResume count:" + count);
      setBecameState(2);
    } else if (count <= 0 && old > 0) {
      log("increaseResume count:" + count);
      setBecameState(1);
    }
  }

  public final void removeEnterStateListener(IntHandler listener) {
    if (listener == null) {return;}
    lock.writeLock().lock();
    enterStateListeners.remove(listener);
    lock.writeLock().unlock();
  }

  /**
   Registers the listener once and passes it the current enter state.
   */
  public final void addEnterStateListener(IntHandler listener) {
    if (listener == null) {return;}
    lock.writeLock().lock();
    if (enterStateListeners.contains(listener)) {
      lock.writeLock().unlock();
      return;
    }
    enterStateListeners.add(listener);
    lock.writeLock().unlock();
    // The listener is called outside the lock with the current enter state, 0 if none has been
    // set.
    listener.handle(getEnterState());
  }

  public final void setBecameState(int newState) {
    if (newState == 0) {return;}
    lock.writeLock().lock();
    becameState = newState;
    lock.writeLock().unlock();
    log("setBecameState " + PlaybackControlCode.stateNames.get(newState));
    int state = getBecameState();
    lock.readLock().lock();
    // Listeners are copied under the read lock and notified on the executor with that snapshot.
    HashSet callbacks = new HashSet < > (becameStateListeners);
    lock.readLock().unlock();
    if (!callbacks.isEmpty()) {
      TaskExecutor.getInstance();
      BecameStateTask updateTask = new BecameStateTask(this, callbacks, state);
      TaskExecutor.submit(updateTask);
    }
  }

  /**
   Logs a message under the "AppLifeMng " tag.
   */
  public static void log(String msg) {
    android.support.v4.media.u2bb_2.ʽ("AppLifeMng ", msg, 0);
  }

}
