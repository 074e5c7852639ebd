/*
 * Runs a stateless teardown step, picked by the constructor's int, on the accepted object: type 0
 * clears a browser component's ʼʽ field, type 1 asks an MRAID callback to hide, and any other type
 * passes a video player view to a presenter helper.
 */
package app.browser.handlers;

import com.smaato.sdk.core.browser.u2bb_2;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

public final class BrowserCleanupConsumer implements Consumer {
    public final int type;

    public BrowserCleanupConsumer(int i) {
        this.type = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                ((u2bb_2) obj).ʼʽ = null;
                return;
            case 1:
                ((MraidInteractor.Callback) obj).processHide();
                return;
            default:
                VastVideoPlayerPresenter.ʽ((VastVideoAdPlayerView) obj);
                return;
        }
    }
}
