package com.google.android.exoplayer2.drm;

/** A DRM session acquired by the program's session manager (u2bc_2). */
public final class u2bb_2 {
    public final DrmSession session;

    public u2bb_2(DrmSession session) {
        this.session = session;
    }

    /** Releases the session; a null dispatcher releases it without telling any listener. */
    public void ʻ(u2bbu2bd_2.u2bb_2 eventDispatcher) {
        session.release(eventDispatcher == null ? null : eventDispatcher.dispatcher);
    }
}
