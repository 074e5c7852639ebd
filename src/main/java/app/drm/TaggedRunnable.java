/*
 * Runs one of two deferred calls on the stored target, chosen by type: 0 calls a method on it with
 * null, and any other value passes it to a static ProcessLifecycleOwner method.
 */
package app.drm;

import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;

public final class TaggedRunnable implements Runnable {
    public final Object target;
    public final int type;

    public TaggedRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                ((com.google.android.exoplayer2.drm.u2bb_2) this.target).ʻ(null);
                return;
            default:
                ProcessLifecycleOwner.ʻ((ProcessLifecycleOwner) this.target);
                return;
        }
    }
}
