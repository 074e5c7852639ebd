package com.google.android.exoplayer2.drm;

import java.util.Map;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.common.primitives.Ints;

/** Builds the DRM session manager for a media item's DRM configuration. */
public final class u2bbu2bc_2 {

    /**
     * A manager that fetches licences over HTTP from the configuration's licence URI, with its
     * headers and session flags, on the framework DRM, in playback mode with the configuration's
     * offline key set (if any).
     */
    public static u2bc_2 ʼ(MediaItem.DrmConfiguration drmConfiguration) {
        HttpMediaDrmCallback callback = new HttpMediaDrmCallback(
                drmConfiguration.licenseUri == null ? null : drmConfiguration.licenseUri.toString(),
                drmConfiguration.forceDefaultLicenseUri, new DefaultHttpDataSource.Factory());
        for (Map.Entry<String, String> entry : drmConfiguration.licenseRequestHeaders.entrySet()) {
            callback.setKeyRequestProperty(entry.getKey(), entry.getValue());
        }
        DefaultDrmSessionManager manager = new DefaultDrmSessionManager.Builder()
                .setUuidAndExoMediaDrmProvider(drmConfiguration.scheme, FrameworkMediaDrm.DEFAULT_PROVIDER)
                .setMultiSession(drmConfiguration.multiSession)
                .setPlayClearSamplesWithoutKeys(drmConfiguration.playClearContentWithoutKey)
                .setUseDrmSessionsForClearContent(Ints.toArray(drmConfiguration.forcedSessionTrackTypes))
                .build(callback);
        manager.setMode(DefaultDrmSessionManager.MODE_PLAYBACK, drmConfiguration.getKeySetId());
        return new u2bc_2(manager);
    }
}
