/*
 * Deferred task with two branches: kind 0 starts the initializer's delayed install with a Context,
 * and any other kind passes its target and a String payload to g.a.ʻʼʽ.
 */
package androidx.profileinstaller;

import android.content.Context;

import com.applovin.exoplayer2.b.g;

public final class u2bcu2bd_2 implements Runnable {
  public final int kind;
  public final Object target;
  /**
   * For kind 0 this must be a Context; for every other kind it must be a String, or the cast fails
   * in run.
   */
  public final Object payload;

  public u2bcu2bd_2(int kind, Object target, Object payload) {
    this.kind = kind;
    this.target = target;
    this.payload = payload;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        ((ProfileInstallerInitializer) this.target).installAfterDelay((Context) this.payload);
        return;
      default:
        g.a.ʻʼʽ((g.a) this.target, (String) this.payload);
        return;
    }
  }
}
