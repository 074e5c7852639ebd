// Stand-in for the Smaato SDK's u2bc_2: an obfuscated class of its VAST player: the player session and its listener.
package com.smaato.sdk.video.vast.vastplayer;

import java.lang.ref.WeakReference;

public class u2bc_2 {
    public final VideoPlayer ʻ;
    public final VideoViewResizeManager ʼ;
    public final SkipButtonVisibilityManager ʻʼ;
    public final RepeatableActionFactory ʽ;
    public WeakReference<VideoPlayerView> ʻʼʽ = new WeakReference<>(null);
    public u2bb_2 ʻʽ;
    public long ʾ;

    public u2bc_2(VideoPlayer videoPlayer, VideoViewResizeManager videoViewResizeManager, SkipButtonVisibilityManager skipButtonVisibilityManager, RepeatableActionFactory repeatableActionFactory) {
        this.ʻ = videoPlayer;
        this.ʼ = videoViewResizeManager;
        this.ʻʼ = skipButtonVisibilityManager;
        this.ʽ = repeatableActionFactory;
    }

    // The session's listener.
    public interface u2bb_2 {
        void onVideoResumed();
        void ʻʼ(long value, float value2);
        void ʼ(long value, long value2);
        void ʽ(float value, float value2);
    }
}
