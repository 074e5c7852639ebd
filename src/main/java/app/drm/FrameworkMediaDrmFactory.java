/*
 * Creates the framework-backed DRM object for a scheme UUID and falls back to a placeholder
 * instance when construction throws.
 */
package app.drm;

import java.util.UUID;

import com.google.android.exoplayer2.util.Log;

public final class FrameworkMediaDrmFactory implements com.google.android.exoplayer2.drm.u2bbu2be_2.u2bbu2bc_2 {
    @Override // com.google.android.exoplayer2.drm.u2bbu2be_2.u2bbu2bc_2
    public final com.google.android.exoplayer2.drm.u2bbu2be_2 acquireExoMediaDrm(UUID uuid) {
        try {
            return new com.google.android.exoplayer2.drm.u2bcu2be_2(uuid);
        } catch (Exception e) {
            // fall back to a placeholder drm below
        }
        // Any construction exception is logged and swallowed, so callers get a non-null object
        // instead of a throw.
        Log.e("FrameworkMediaDrm", "Failed to instantiate a FrameworkMediaDrm for uuid: " + uuid + ".");
        return new com.google.android.exoplayer2.drm.u2bbu2bcu2bd_2();
    }
}
