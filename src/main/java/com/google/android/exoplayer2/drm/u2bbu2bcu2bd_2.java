package com.google.android.exoplayer2.drm;

/** The DRM given when the framework one cannot be made: it opens no session and supports nothing. */
public final class u2bbu2bcu2bd_2 extends u2bbu2be_2 {
    public u2bbu2bcu2bd_2() {
        super(new DummyExoMediaDrm());
    }
}
