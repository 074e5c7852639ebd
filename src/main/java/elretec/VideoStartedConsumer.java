/*
 * Notifies a VideoPlayerListener that the video has started, passing the two floats captured at
 * construction and a CallbackTask built from the model with 3. A fresh task is created on each
 * accept call, so no two listeners share one.
 */
package elretec;

import ads.manager.CallbackTask;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.ad.VideoAdViewFactory;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerModel;

public final class VideoStartedConsumer implements Consumer {
    public final VastVideoPlayerModel model;
    public final float startDuration;
    public final float startVolume;

    public VideoStartedConsumer(VastVideoPlayerModel vastVideoPlayerModel, float startDuration, float startVolume) {
        this.model = vastVideoPlayerModel;
        this.startDuration = startDuration;
        this.startVolume = startVolume;
    }

    @Override
    public final void accept(Object listner) {
        final VastVideoPlayerModel model = this.model;
        final float startDuration = this.startDuration;
        final float startVolume = this.startVolume;
        ((VideoAdViewFactory.VideoPlayerListener) listner).onVideoStarted(startDuration, startVolume, new CallbackTask(model, 3));
    }
}
