/*
 * Event callback carrying an Exception. Kind 0 forwards the target, the exception and the argument
 * to a.ʼʾ. Any other kind only null-checks the listener.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.l.p;

import com.google.android.exoplayer2.Player;

import com.google.android.exoplayer2.util.ListenerSet;

public final class u2bbu2bdu2bfu2c8_2 implements p.a, ListenerSet.Event {
  public final int kind;
  public final Object target;
  /**
   * Typed as Exception at construction, so it reaches a.ʼʾ without a cast.
   */
  public final Exception exception;

  public u2bbu2bdu2bfu2c8_2(Object target, Exception exception, int kind) {
    this.kind = kind;
    this.target = target;
    this.exception = exception;
  }

  @Override
  public final void invoke(Object object) {
    switch (this.kind) {
      case 0:
        a.ʼʾ((b.a) this.target, this.exception, (b) object);
        return;
      default:
        ((Player.Listener) object).getClass();
        return;
    }
  }
}
