/*
 * Dispatches on the constructor's int: 1 makes an MRAID callback check visibility parameters,
 * while every other value, including 0, reports mute to a video player listener.
 */
package app.browser.handlers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;

public final class MuteConsumer implements Consumer {
    public final int type;

    public MuteConsumer(int i) {
        this.type = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 1:
                ((MraidInteractor.Callback) obj).processVisibilityParamsCheck();
                return;
            default:
                ((VastVideoPlayer.EventListener) obj).onMute();
                return;
        }
    }
}
