/*
 * Event callback with an int argument. Kind 0 forwards target and index to a.ʻʽʾˈ. Any other kind
 * treats the target as a ServiceRoute and calls the listener's onTimelineChanged with the route's
 * timeline and the index.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.l.p;

import player.Defaults;
import player.ServiceRoute;
import com.google.android.exoplayer2.Player;

import com.google.android.exoplayer2.util.ListenerSet;

public final class u2bbu2bdu2beu2c8_2 implements p.a, ListenerSet.Event {
  public final int kind;
  public final Object target;
  /**
   * On the default path this is the reason argument of onTimelineChanged; on the kind 0 path it is
   * passed to a.ʻʽʾˈ unchanged.
   */
  public final int index;

  public u2bbu2bdu2beu2c8_2(Object target, int index, int kind) {
    this.kind = kind;
    this.target = target;
    this.index = index;
  }

  @Override
  public final void invoke(Object object) {
    switch (this.kind) {
      case 0:
        a.ʻʽʾˈ((b.a) this.target, this.index, (b) object);
        return;
      default:
        ServiceRoute route = (ServiceRoute) this.target;
        int i = this.index;
        Player.Listener listener = (Player.Listener) object;
        int i2 = Defaults.value;
        // The timeline is read from the route when the event runs, so the listener sees the
        // route's state at dispatch time.
        listener.onTimelineChanged(route.timeline, i);
        return;
    }
  }
}
