// Stand-in for the Smaato SDK's VideoPlayer: the player the VAST presenter drives.
package com.smaato.sdk.video.vast.vastplayer;

public interface VideoPlayer {
    long getDuration();
    long getCurrentPositionMillis();
    float getCurrentVolume();
    void setVolume(float volume);

    interface OnVolumeChangeListener {
        void onVolumeChanged(float volume);
    }
}
