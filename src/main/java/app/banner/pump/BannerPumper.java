/*
 * Drives a banner's numbered status machine from a one-second tick, in which statuses 3 and 4 each
 * time out into a further event. The timeout lengths come from the "ads_bn_video_play" scene
 * config when it is present. createState supplies the RouteTable of transitions, and each status
 * change reaches StateListener listeners through SetIndexTask. The tick is registered on entering
 * status 1 and removed on entering status 5.
 */
package app.banner.pump;

import java.util.ArrayList;
import java.util.List;

import app.cache.StateHolder;
import app.cache.StatusTracker;
import app.listener.ListenerRegistry;
import app.runtime.DelayConfig;
import app.scene.impl.SceneDispatcher;
import app.scene.impl.Scener;
import app.scheduling.config.SceneStatistics;
import app.state.DisplayStateNames;
import app.state.StateListener;
import app.state.StateNames;
import json.JsonModel;
import json.cache.AdConfigCache;

public final class BannerPumper extends StatusTracker<StateListener> implements DelayConfig.DelayListener {

  /**
   * Time status 3 was entered, in epoch milliseconds; 0 means no status-3 timer is running.
   */
  public long stateThreeStart;
  public long stateFourStart;
  /**
   * Defaults of 5 s and 30 s, kept when the scene config supplies fewer spaces.
   */
  public long stateThreeDelay = 5 * 1000;
  public long stateFourDelay = 30 * 1000;

  public BannerPumper() {
    super("BannerView$Pumper");
    final SceneDispatcher dispatcher = AdConfigCache.getInstance().store;
    final List<Integer> spaceList = new ArrayList<>();
    // A missing scene or a null config leaves spaceList empty, so both defaults stay.
    final Scener scene = (Scener) dispatcher.scenerMap.get("ads_bn_video_play");
    if (scene != null) {
      final SceneStatistics jsonModel = new SceneStatistics();
      final JsonModel json = scene.config;
      if (json != null) {
        jsonModel.fromJson(json.toJson());
      }
      spaceList.addAll(jsonModel.getSpacesList());
    }
    // The space values are seconds. Spaces [8, 60] give 8000 ms and 60000 ms, while [8] alone
    // changes only the status-3 delay.
    if (spaceList.size() >= 1) {
      stateThreeDelay = spaceList.get(0) * 1000;
    }
    if (spaceList.size() >= 2) {
      stateFourDelay = spaceList.get(1) * 1000;
    }
  }

  @Override
  public final String stateName(int status) {
    return StateNames.stateNames.get(status);
  }

  @Override
  public final void onDelay(final int delay) {
    switch (delay) {
      case 1000:
        final int status = getStatus();
        final long now = System.currentTimeMillis();
        // Only the 1000 ms tick is handled. For example, if status 3 was entered at t=10000 with a
        // 5000 ms delay, the tick at t=15001 sees 5001 > 5000 and posts event 4. The start is
        // reset first, so later ticks cannot post again before the status changes.
        if (status == 3 && stateThreeStart > 0 && now - stateThreeStart > stateThreeDelay) {
          stateThreeStart = 0;
          postEvent(4);
        } else if (status == 4 && stateFourStart > 0 && now - stateFourStart > stateFourDelay) {
          stateFourStart = 0;
          postEvent(2);
        }
        break;
    }
  }

  @Override
  public final StateHolder createState() {
    return new RouteTable();
  }

  @Override
  public final void onStatusChanged(final int pre, final int cur, final int event, final String param) {
    super.onStatusChanged(pre, cur, event, param);
    // Entering status 1 moves on with event 2 and starts the 1 s tick that drives the timeouts.
    if (cur == 1) {
      postEvent(2);
      ListenerRegistry.getInstance().addListener(1000, this);
    } else if (cur == 3) {
      // Each of statuses 3 and 4 starts its own timer and clears the other, so a stale timer never
      // fires in the wrong status.
      stateThreeStart = System.currentTimeMillis();
      stateFourStart = 0;
    } else if (cur == 4) {
      stateThreeStart = 0;
      stateFourStart = System.currentTimeMillis();
    }
    // Entering 5 clears both timers and stops the tick. Later ticks do nothing until status 1 is
    // entered again.
    if (cur == 5) {
      stateThreeStart = 0;
      stateFourStart = 0;
      ListenerRegistry.getInstance().removeListener(1000, this);
    }
    // Listeners receive the current status as the index; event is not passed on.
    notifyListeners(new SetIndexTask(cur, event));
  }

  @Override
  public final String eventName(int event) {
    // Events are named from DisplayStateNames, a separate table from the StateNames one that
    // stateName uses.
    return DisplayStateNames.stateNames.get(event);
  }
}
