/*
 * Deferred call that passes the two fields of the stored event arguments, plus the code, to a
 * method on the target. A handler can post it with all values fixed at construction.
 */
package app.drm;

public final class DrmRunnable implements Runnable {
    public final int code;
    public final com.google.android.exoplayer2.drm.u2bbu2bd_2 target;
    public final com.google.android.exoplayer2.drm.u2bbu2bd_2.u2bb_2 eventArgs;

    public DrmRunnable(com.google.android.exoplayer2.drm.u2bbu2bd_2.u2bb_2 eventArgs, com.google.android.exoplayer2.drm.u2bbu2bd_2 target, int code) {
        this.eventArgs = eventArgs;
        this.target = target;
        this.code = code;
    }

    @Override // java.lang.Runnable
    public final void run() {
        com.google.android.exoplayer2.drm.u2bbu2bd_2.u2bb_2 eventArgs = this.eventArgs;
        com.google.android.exoplayer2.drm.u2bbu2bd_2 target = this.target;
        int code = this.code;
        int index = eventArgs.ʻ;
        target.ʼʾʿ(eventArgs.ʻ, eventArgs.ʼ, code);
    }
}
