// Stand-in for the Smaato SDK's SkipButtonVisibilityManager.
package com.smaato.sdk.video.vast.vastplayer;

public class SkipButtonVisibilityManager {
    /**
     * Null here, unlike the SDK's factory, which returns a manager.
     */
    public static SkipButtonVisibilityManager create(VideoTimings videoTimings) { return null; }
    public void onProgressChange(long progressMillis, VideoPlayerView videoPlayerView) { }
}
