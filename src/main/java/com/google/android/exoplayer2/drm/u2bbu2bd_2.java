package com.google.android.exoplayer2.drm;

import com.google.android.exoplayer2.source.MediaSource;

/**
 * A listener to DRM session events, under the names the program's posted runnables call; each one
 * forwards to ExoPlayer's DrmSessionEventListener callback of the same meaning.
 */
public interface u2bbu2bd_2 extends DrmSessionEventListener {

    /** The keys of a session were loaded. */
    default void ʻʽʾʿ(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
        onDrmKeysLoaded(windowIndex, mediaPeriodId);
    }

    /** The session manager failed. */
    default void ʻʼʽʿ(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, Exception error) {
        onDrmSessionManagerError(windowIndex, mediaPeriodId, error);
    }

    /** A session was acquired, in the given state. */
    default void ʼʾʿ(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, int state) {
        onDrmSessionAcquired(windowIndex, mediaPeriodId, state);
    }

    /**
     * The event dispatcher of one media period: ʻ is its window index and ʼ its period id, as the
     * runnables pass them to each listener.
     */
    final class u2bb_2 {
        public final DrmSessionEventListener.EventDispatcher dispatcher;
        public final int ʻ;
        public final MediaSource.MediaPeriodId ʼ;

        public u2bb_2(DrmSessionEventListener.EventDispatcher dispatcher) {
            this.dispatcher = dispatcher;
            this.ʻ = dispatcher.windowIndex;
            this.ʼ = dispatcher.mediaPeriodId;
        }

        /** Tells every listener that the session manager failed with the given error. */
        public void ʻʽ(Exception error) {
            dispatcher.drmSessionManagerError(error);
        }
    }
}
