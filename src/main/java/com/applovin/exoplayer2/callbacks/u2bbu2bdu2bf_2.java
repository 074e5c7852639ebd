/*
 * One object implements three callbacks, and each reads owner and arg as different types. The
 * no-argument a() calls z.a with a q1, a(Object) hands a loader and its result to
 * NendAdNativeVideoLoader.ʻ, and invoke passes an Exception to a.ʻʼʿ.
 */
package com.applovin.exoplayer2.callbacks;

import com.applovin.exoplayer2.l.p;
import com.chartboost.sdk.impl.q1;
import com.chartboost.sdk.impl.sa;
import com.chartboost.sdk.impl.z;

import net.nend.android.NendAdNativeVideoLoader;
import net.nend.android.q.d;

public final class u2bbu2bdu2bf_2 implements p.a, sa.b, d {
  public final Object owner;
  /**
   * Must be a q1 for a(), a NendAdNativeVideoLoader for a(Object), and an Exception for invoke.
   */
  public final Object arg;

  public u2bbu2bdu2bf_2(Object owner, Object arg) {
    this.owner = owner;
    this.arg = arg;
  }

  @Override
  public final void a() {
    z.a((z) this.owner, (q1) this.arg);
  }

  @Override
  public final void a(Object arg) {
    // The argument is the value the loader delivers, cast to net.nend.android.i.b.
    NendAdNativeVideoLoader.ʻ((NendAdNativeVideoLoader.Callback) this.owner, (NendAdNativeVideoLoader) this.arg, (net.nend.android.i.b) arg);
  }

  @Override
  public final void invoke(Object object) {
    a.ʻʼʿ((b.a) this.owner, (Exception) this.arg, (b) object);
  }
}
