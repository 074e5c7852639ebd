package androidx.profileinstaller;

import android.view.Choreographer;

/**
 * Adapts a Runnable to a Choreographer frame callback: the Runnable runs on the next frame.
 */
public final class u2be_2 implements Choreographer.FrameCallback {
  public final Runnable runnable;

  public u2be_2(Runnable runnable) {
    this.runnable = runnable;
  }

  @Override
  public final void doFrame(long frameTimeNanos) {
    runnable.run();
  }
}
