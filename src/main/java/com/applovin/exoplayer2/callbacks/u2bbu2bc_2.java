/*
 * Event callback holding up to three captured values. Kind 0 forwards target, payload and extra to
 * a.ʻʼˈ along with the dispatched argument. Any other kind only null-checks the listener, so
 * payload and extra are unused on that path.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.h.ad;
import com.applovin.exoplayer2.j.h;
import com.applovin.exoplayer2.l.p;

import com.google.android.exoplayer2.Player;

import com.google.android.exoplayer2.util.ListenerSet;

public final class u2bbu2bc_2 implements p.a, ListenerSet.Event {
  public final int kind;
  public final Object target;
  public final Object payload;
  /**
   * Cast to h only on the kind 0 path.
   */
  public final Object extra;

  public u2bbu2bc_2(Object target, Object payload, Object extra, int kind) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
    this.extra = extra;
  }

  @Override
  public final void invoke(Object object) {
    switch (this.kind) {
      case 0:
        a.ʻʼˈ((b.a) this.target, (ad) this.payload, (h) this.extra, (b) object);
        return;
      default:
        ((Player.Listener) object).getClass();
        return;
    }
  }
}
