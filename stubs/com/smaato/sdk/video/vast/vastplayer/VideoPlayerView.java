// Stand-in for the Smaato SDK's VideoPlayerView: the view that shows the VAST video.
package com.smaato.sdk.video.vast.vastplayer;

import android.view.Surface;

public class VideoPlayerView {
    public void changeMuteIcon(boolean muted) { }
    public void updateProgressBar(long progressMillis, long durationMillis) { }
    public static void ʻʾ(VideoPlayerView videoPlayerView) { }
    public static void ʼ(Surface surface, u2bc_2 u2bc_2) { }
    public static void ʽ(Surface surface, u2bc_2 u2bc_2) { }
    public static void ʾ(VideoPlayerView videoPlayerView) { }
}
