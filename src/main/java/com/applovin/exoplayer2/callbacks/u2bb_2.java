/*
 * One object serves four callback interfaces, and each interface method reads target and payload
 * as different types, so an instance is only meaningful for the interface its creator passes it
 * to. Only invoke looks at kind. Kind 0 forwards the stored Exception and the event argument to
 * a.ˈ, and any other kind only null-checks the listener. The a() and accept methods forward to
 * wa.ʻ and VastTreeBuilder.ʻ.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.l.p;
import com.my.target.e0;
import com.my.target.wa;
import com.smaato.sdk.video.fi.NonNullConsumer;
import com.smaato.sdk.video.vast.buildlight.VastResult;
import com.smaato.sdk.video.vast.buildlight.VastTreeBuilder;

import java.util.Set;

import com.google.android.exoplayer2.Player;

import com.google.android.exoplayer2.util.ListenerSet;

public final class u2bb_2 implements p.a, ListenerSet.Event, e0.d, NonNullConsumer {
  public final int kind;
  public final Object target;
  /**
   * Read as an Exception in invoke, as a String in a(), and as a NonNullConsumer in accept.
   */
  public final Object payload;

  public u2bb_2(int kind, Object target, Object payload) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public final void invoke(Object object) {
    switch (this.kind) {
      case 0:
        a.ˈ((b.a) this.target, (Exception) this.payload, (b) object);
        return;
      default:
        ((Player.Listener) object).getClass();
        return;
    }
  }

  @Override
  public final void a() {
    wa.ʻ((wa) this.target, (String) this.payload);
  }

  @Override
  public final void accept(Object result) {
    VastTreeBuilder.ʻ((Set) this.target, (NonNullConsumer) this.payload, (VastResult) result);
  }
}
