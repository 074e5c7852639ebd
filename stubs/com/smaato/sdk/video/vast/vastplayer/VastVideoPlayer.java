// Stand-in for the Smaato SDK's VastVideoPlayer: its VAST video player and the listener it reports to.
package com.smaato.sdk.video.vast.vastplayer;

public class VastVideoPlayer {
    public void onCloseClicked() { }

    public interface EventListener {
        void onAdClick();
        void onAdError();
        void onMute();
        void onResumed();
        void onUnmute();
        void onVideoImpression();
    }
}
