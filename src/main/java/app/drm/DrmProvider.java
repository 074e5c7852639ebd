/*
 * Deprecated hook that creates a drm-package object for a media item.
 */
package app.drm;

import com.google.android.exoplayer2.MediaItem;

@Deprecated
public interface DrmProvider {
    com.google.android.exoplayer2.drm.u2bcu2bd_2 createDrm(MediaItem mediaItem);
}
