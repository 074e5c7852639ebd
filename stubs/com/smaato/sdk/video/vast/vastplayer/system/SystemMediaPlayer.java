// Stand-in for the Smaato SDK's SystemMediaPlayer: its synthetic methods that the app's copied lambdas call; they do nothing here.
package com.smaato.sdk.video.vast.vastplayer.system;

import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;

public class SystemMediaPlayer {
    public static void ʻ(SystemMediaPlayer systemMediaPlayer, VideoPlayer.OnVolumeChangeListener onVolumeChangeListener) { }
}
