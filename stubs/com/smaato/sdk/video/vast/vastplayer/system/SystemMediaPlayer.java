// Stand-in for the Smaato SDK's SystemMediaPlayer.
package com.smaato.sdk.video.vast.vastplayer.system;

import com.smaato.sdk.video.vast.vastplayer.VideoPlayer;

public class SystemMediaPlayer {
    public static void ʻ(SystemMediaPlayer systemMediaPlayer, VideoPlayer.OnVolumeChangeListener onVolumeChangeListener) { }
}
