package com.google.android.exoplayer2.drm;

/** A DRM session manager, as the player's progressive sources take one. */
public interface u2bcu2bd_2 extends DrmSessionManager {

    /** The manager for items without DRM: ExoPlayer's, which supports no protected content. */
    u2bcu2bd_2 ʻ = new u2bc_2(DrmSessionManager.DRM_UNSUPPORTED);
}
