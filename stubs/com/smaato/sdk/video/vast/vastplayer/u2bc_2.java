// Stand-in for the Smaato SDK's u2bc_2: an obfuscated class of its VAST player: the player session and its listener.
package com.smaato.sdk.video.vast.vastplayer;

import java.lang.ref.WeakReference;

public class u2bc_2 {
    public final VideoPlayer ʻ;
    public final SkipButtonVisibilityManager ʻʼ;
    public WeakReference<VideoPlayerView> ʻʼʽ = new WeakReference<>(null);
    public u2bb_2 ʻʽ;
    public long ʾ;

    public u2bc_2(VideoPlayer videoPlayer, VideoViewResizeManager videoViewResizeManager, SkipButtonVisibilityManager skipButtonVisibilityManager, RepeatableActionFactory repeatableActionFactory) {
        this.ʻ = videoPlayer;
        this.ʻʼ = skipButtonVisibilityManager;
    }

    // The session's listener.
    public interface u2bb_2 {
        void onVideoResumed();
        void onMute();
        void onUnmute();
        void ʻʼ(long durationMillis, float volume);
        void ʼ(long positionMillis, long durationMillis);
        void ʽ(float start, float end);
    }
}
