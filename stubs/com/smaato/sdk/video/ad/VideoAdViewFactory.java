// Stand-in for the Smaato SDK's VideoAdViewFactory.
package com.smaato.sdk.video.ad;

public class VideoAdViewFactory {
    public interface VideoPlayerListener {
        void onVideoStarted(float duration, float volume, Runnable onImpression);
    }
}
