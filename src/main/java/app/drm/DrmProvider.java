package app.drm;

import media.MediaItemBuilder;

/**
 * Deprecated. Builds the drm object for one media item.
 */
@Deprecated
public interface DrmProvider {
    com.google.android.exoplayer2.drm.u2bcu2bd_2 createDrm(MediaItemBuilder mediaItem);
}
