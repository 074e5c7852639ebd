/*
 * Calls a fixed callback method on the accepted object: processLoadCompleted on an
 * MraidInteractor.Callback for kind 0, and otherwise onAdClick on a VastVideoPlayer.EventListener.
 */
package app.consumer;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;

public final class ListenerConsumer implements Consumer {
    public final int kind;

    public ListenerConsumer(int kind) {
        this.kind = kind;
    }

    @Override
    public final void accept(Object object) {
        // If the argument type does not match the kind, the cast throws ClassCastException before
        // any call is made.
        switch (kind) {
            case 0:
                ((MraidInteractor.Callback) object).processLoadCompleted();
                break;
            default:
                ((VastVideoPlayer.EventListener) object).onAdClick();
                break;
        }
    }
}
