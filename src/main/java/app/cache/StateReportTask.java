/*
 * Turns one applied transition into a stats report. When the listener, cast to DeviceInfo,
 * supports the current state, it looks up labels for the three states and two events. It then
 * passes a ReportEvent carrying the elapsed time to the optional callback and reports it under a
 * key built from the version name and the current state label. StateTask creates this task while
 * holding the holder's write lock and runs it through the task executor.
 */
package app.cache;

import org.json.JSONObject;

import app.device.DeviceInfo;
import app.runtime.StatsReporter;

public final class StateReportTask implements Runnable {
  public final StateHolder.Listener tracker;
  public final int preState;
  public final int curState;
  public final int nextState;
  public final int curEvent;
  public final int nextEvent;
  /**
   * Milliseconds the holder spent in the state being left, as measured in StateTask.
   */
  public final long usage;

  @Override
  public final void run() {
    StateHolder.Listener messageQueue = tracker;
    int pre = preState;
    int cur = curState;
    int nxt = nextState;
    int evt = curEvent;
    int nxtEvent = nextEvent;
    long usage = StateReportTask.this.usage;
    // The cast throws ClassCastException for any other Listener implementation.
    DeviceInfo deviceInfo = (DeviceInfo)messageQueue;
    if (deviceInfo.isSupported(cur)) {
      String tag = deviceInfo.getLabel(pre);
      String curState2 = deviceInfo.getLabel(cur);
      String nextState2 = deviceInfo.getLabel(nxt);
      String curEvente = deviceInfo.getValue(evt);
      String nextEvente = deviceInfo.getValue(nxtEvent);
      JSONObject json = new JSONObject();
      try {
        json.put("preState", tag);
        json.put("curState", curState2);
        json.put("nxtState", nextState2);
        json.put("curEvent", curEvente);
        json.put("nxtEvent", nextEvente);
        json.put("usage",usage);
      } catch (Exception e) {
        e.printStackTrace();
      }
      StatsReporter.ReportEvent event = new StatsReporter.ReportEvent();
      event.setDataUsage(usage);
      // For example, version name "2.1" and state label "IDLE" give the key "2.1_IDLE".
      String key = deviceInfo.getVersionName() + "_" + curState2;
      if(deviceInfo.callback != null) {
        deviceInfo.callback.onResult(cur,event);
      }
      StatsReporter.report(deviceInfo.getPlatform(), key,event);

    }
  }

  public StateReportTask(StateHolder.Listener messageQueue, int pre, int cur, int next, int curEvt, int nextEvt,long usage) {
    tracker = messageQueue;
    preState = pre;
    curState = cur;
    nextState = next;
    curEvent = curEvt;
    nextEvent = nextEvt;
    this.usage = usage;
  }

}
