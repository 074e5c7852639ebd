package com.google.android.exoplayer2.drm;

import java.util.UUID;

/** The Android framework's DRM for one scheme. */
public final class u2bcu2be_2 extends u2bbu2be_2 {
    public u2bcu2be_2(UUID uuid) throws UnsupportedDrmException {
        super(FrameworkMediaDrm.newInstance(uuid));
    }
}
