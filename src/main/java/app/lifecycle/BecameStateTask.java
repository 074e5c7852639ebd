/*
 * Delivers a became state to listeners on the thread that runs it.
 * ActivityLifecycleTracker.setBecameState builds it from a copy of its listener set, so later
 * registrations do not change this delivery.
 */
package app.lifecycle;

import java.util.HashSet;
import java.util.Set;

import app.runtime.PlaybackCodes.Listener;
import app.runtime.PlaybackCodes.PlaybackControlCode;

import static app.common.AppInfo.describeObject;

public final class BecameStateTask implements Runnable {

  /**
   Tracker that scheduled this task.
   */
  public final ActivityLifecycleTracker tracker;

  /**
   Listeners to notify.
   */
  public final Set listeners;

  /**
   State passed to the listeners.
   */
  public final int state;

  /**
   Passes the state to every listener.
   */
  @Override public final void run() {
    Set s = listeners;
    int bs = state;
    for (Listener l : (Set < Listener > ) s) {
      ActivityLifecycleTracker.log("doBecameStateCallbacks becameState:" + PlaybackControlCode.stateNames.get(bs) + " target:" + describeObject(l));
      // Each listener gets the state fixed when the task was built, even if the tracker's state
      // has changed since.
      l.accept(bs);
    }
  }

  public BecameStateTask(ActivityLifecycleTracker tracker, HashSet listeners, int state) {
    this.tracker = tracker;
    this.listeners = listeners;
    this.state = state;
  }
}
