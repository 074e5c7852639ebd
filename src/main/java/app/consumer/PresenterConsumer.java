/*
 * Pairs a bound owner with the accepted object and hands both to a static helper. Kind 0 passes an
 * MraidInteractor and its Callback to MraidInteractor.ˈ, and any other kind passes a
 * VastVideoPlayerPresenter and a VastVideoAdPlayerView to VastVideoPlayerPresenter.ʼ.
 */
package app.consumer;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

public final class PresenterConsumer implements Consumer {
    public final Object target;
    public final int kind;

    public PresenterConsumer(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object object) {
        switch (kind) {
            case 0:
                MraidInteractor.ˈ((MraidInteractor) target, (MraidInteractor.Callback) object);
                break;
            default:
                VastVideoPlayerPresenter.ʼ((VastVideoPlayerPresenter) target, (VastVideoAdPlayerView) object);
                break;
        }
    }
}
