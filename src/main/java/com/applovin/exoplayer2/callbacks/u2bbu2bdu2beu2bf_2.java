/*
 * Event callback that forwards its three captured values, cast to b.a, v and h, together with the
 * dispatched argument to a.ʻʼʾʿ.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.c.h;
import com.applovin.exoplayer2.l.p;
import com.applovin.exoplayer2.v;

public final class u2bbu2bdu2beu2bf_2 implements p.a {
  public final Object sink;
  /**
   * The constructor accepts any Object, so a wrong type only fails when invoke casts it.
   */
  public final Object config;
  public final Object extra;

  public u2bbu2bdu2beu2bf_2(b.a sink, Object config, Object extra) {
    this.sink = sink;
    this.config = config;
    this.extra = extra;
  }

  @Override
  public final void invoke(Object object) {
    a.ʻʼʾʿ((b.a) this.sink, (v) this.config, (h) this.extra, (b) object);
  }
}
