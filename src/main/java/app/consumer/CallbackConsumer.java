/*
 * Turns a no-argument listener call into a Consumer. Kind 0 calls processVisibilityParamsCheck on
 * an MraidInteractor.Callback, and any other kind calls onAdError on a
 * VastVideoPlayer.EventListener.
 */
package app.consumer;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;

public final class CallbackConsumer implements Consumer {
    public final int kind;

    public CallbackConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object object) {
        // The argument's runtime type must match the kind, or the cast throws ClassCastException.
        switch (kind) {
            case 0:
                ((MraidInteractor.Callback) object).processVisibilityParamsCheck();
                break;
            default:
                ((VastVideoPlayer.EventListener) object).onAdError();
                break;
        }
    }
}
