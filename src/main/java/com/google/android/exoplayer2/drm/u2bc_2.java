package com.google.android.exoplayer2.drm;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import java.util.HashSet;
import java.util.Set;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.analytics.PlayerId;

/**
 * The program's DRM session manager: it hands the work to an ExoPlayer manager and keeps what its
 * posted runnables read: ʿ the prepare calls not yet released, ʽʿ the playback looper, ʻʾʿ a handler
 * on it, and ʼʽʾ the sessions acquired ahead of playback.
 */
public final class u2bc_2 implements u2bcu2bd_2 {
    public final DrmSessionManager manager;
    public int ʿ;
    public Looper ʽʿ;
    public Handler ʻʾʿ;
    public final Set<u2bd_2> ʼʽʾ = new HashSet<>();

    public u2bc_2(DrmSessionManager manager) {
        this.manager = manager;
    }

    @Override
    public void prepare() {
        ʿ++;
        manager.prepare();
    }

    @Override
    public void release() {
        ʿ--;
        manager.release();
    }

    @Override
    public void setPlayer(Looper playbackLooper, PlayerId playerId) {
        ʽʿ = playbackLooper;
        ʻʾʿ = new Handler(playbackLooper);
        manager.setPlayer(playbackLooper, playerId);
    }

    @Nullable
    @Override
    public DrmSession acquireSession(@Nullable DrmSessionEventListener.EventDispatcher eventDispatcher, Format format) {
        return manager.acquireSession(eventDispatcher, format);
    }

    @Override
    public int getCryptoType(Format format) {
        return manager.getCryptoType(format);
    }

    /**
     * Acquires a session for the format on the playback looper; null when the format needs none.
     * The looper and the retry flag are the library's to use: its manager runs on the looper given
     * by setPlayer.
     */
    @Nullable
    public com.google.android.exoplayer2.drm.u2bb_2 ʻʽ(Looper looper, @Nullable u2bbu2bd_2.u2bb_2 eventDispatcher, Format format,
            boolean shouldReleasePreacquiredSessionsBeforeRetrying) {
        DrmSession session = acquireSession(eventDispatcher == null ? null : eventDispatcher.dispatcher, format);
        return session == null ? null : new com.google.android.exoplayer2.drm.u2bb_2(session);
    }

    /** A session acquired ahead of playback: ʻʼ once acquired, ʽ once released. */
    public static final class u2bd_2 {
        public final u2bc_2 this$0;
        public final u2bbu2bd_2.u2bb_2 ʼ;
        public com.google.android.exoplayer2.drm.u2bb_2 ʻʼ;
        public boolean ʽ;

        public u2bd_2(u2bc_2 manager, u2bbu2bd_2.u2bb_2 eventDispatcher) {
            this.this$0 = manager;
            this.ʼ = eventDispatcher;
        }
    }

    /** Passes the framework DRM's events, as messages, to the manager's playback handler. */
    public static final class u2bb_2 implements u2bbu2be_2.u2bc_2 {
        public final u2bc_2 this$0;

        public u2bb_2(u2bc_2 manager) {
            this.this$0 = manager;
        }

        @Override
        public void onEvent(ExoMediaDrm md, @Nullable byte[] sessionId, int event, int extra, @Nullable byte[] data) {
            this$0.ʻʾʿ.obtainMessage(event, sessionId).sendToTarget();
        }
    }
}
