/*
 * Lets the program's DASH sources get a chunk-source factory from only a data source factory. The
 * nested factory builds ExoPlayer's DefaultDashChunkSource.Factory once in its constructor. It
 * hands each createDashChunkSource call to that factory with the same arguments in the same order
 * and returns its chunk source.
 */
package com.google.android.exoplayer2.source.dash;

import java.util.List;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.trackselection.ExoTrackSelection;
import com.google.android.exoplayer2.upstream.CmcdConfiguration;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.LoaderErrorThrower;
import com.google.android.exoplayer2.upstream.TransferListener;

/** The DASH chunk sources the player's DASH streams load their segments with. */
public final class u2bbu2bc_2 {

    /** Builds ExoPlayer's default DASH chunk source over the given data source factory. */
    public static final class u2bb_2 implements DashChunkSource.Factory {
        /**
         * Built once per wrapper and reused for every call, so all chunk sources it makes load
         * through the same data source factory.
         */
        public final DashChunkSource.Factory factory;

        public u2bb_2(DataSource.Factory dataSourceFactory) {
            this.factory = new DefaultDashChunkSource.Factory(dataSourceFactory);
        }

        @Override
        public DashChunkSource createDashChunkSource(LoaderErrorThrower manifestLoaderErrorThrower,
                DashManifest manifest, BaseUrlExclusionList baseUrlExclusionList, int periodIndex,
                int[] adaptationSetIndices, ExoTrackSelection trackSelection, int type, long elapsedRealtimeOffsetMs,
                boolean enableEventMessageTrack, List<Format> closedCaptionFormats,
                PlayerEmsgHandler.PlayerTrackEmsgHandler playerEmsgHandler, TransferListener transferListener,
                PlayerId playerId, CmcdConfiguration cmcdConfiguration) {
            // No argument is changed or dropped, and any exception thrown by the default factory
            // reaches the caller.
            return factory.createDashChunkSource(manifestLoaderErrorThrower, manifest, baseUrlExclusionList,
                    periodIndex, adaptationSetIndices, trackSelection, type, elapsedRealtimeOffsetMs,
                    enableEventMessageTrack, closedCaptionFormats, playerEmsgHandler, transferListener, playerId,
                    cmcdConfiguration);
        }
    }
}
