/*
 * Does for SmoothStreaming what the DASH factory does: the nested factory builds ExoPlayer's
 * DefaultSsChunkSource.Factory once over the given data source factory. It then hands each
 * createChunkSource call to that factory unchanged.
 */
package com.google.android.exoplayer2.source.smoothstreaming;

import com.google.android.exoplayer2.source.smoothstreaming.manifest.SsManifest;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.CmcdConfiguration;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.LoaderErrorThrower;
import com.google.android.exoplayer2.upstream.TransferListener;

/** The SmoothStreaming chunk sources the player's SmoothStreaming streams load their chunks with. */
public final class u2bb_2 {

    /** Builds ExoPlayer's default SmoothStreaming chunk source over the given data source factory. */
    public static final class u2bb_3 implements SsChunkSource.Factory {
        public final SsChunkSource.Factory factory;

        public u2bb_3(DataSource.Factory dataSourceFactory) {
            this.factory = new DefaultSsChunkSource.Factory(dataSourceFactory);
        }

        @Override
        public SsChunkSource createChunkSource(LoaderErrorThrower manifestLoaderErrorThrower, SsManifest manifest,
                int streamElementIndex, ExoTrackSelection trackSelection, TransferListener transferListener,
                CmcdConfiguration cmcdConfiguration) {
            // Arguments go through in their order and the default factory's chunk source is
            // returned as it is, so its behaviour is wholly ExoPlayer's.
            return factory.createChunkSource(manifestLoaderErrorThrower, manifest, streamElementIndex,
                    trackSelection, transferListener, cmcdConfiguration);
        }
    }
}
