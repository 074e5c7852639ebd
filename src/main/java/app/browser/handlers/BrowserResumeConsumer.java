/*
 * Applies one of four stateless actions, chosen by the constructor's int, to the accepted object:
 * resuming a browser component's model object, asking an MRAID callback to check visibility
 * parameters, passing a DiRegistry to a video module helper, or, for any other type, reporting a
 * video impression.
 */
package app.browser.handlers;

import com.smaato.sdk.core.browser.u2bb_2;
import com.smaato.sdk.core.di.DiRegistry;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.framework.VideoModuleInterface;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;

public final class BrowserResumeConsumer implements Consumer {
    public final int type;

    public BrowserResumeConsumer(int i) {
        this.type = i;
    }

    @Override
    public final void accept(Object obj) {
        switch (this.type) {
            case 0:
                // Resumes the same BrowserModel.ʻʽ reference that RedirectOrVerifyConsumer loads
                // urls into and the go-back and go-forward consumers navigate.
                Objects.requireNonNull(((u2bb_2) obj).ʼ.ʻʽ).onResume();
                return;
            case 1:
                ((MraidInteractor.Callback) obj).processVisibilityParamsCheck();
                return;
            case 2:
                VideoModuleInterface.ʻʾˈ((DiRegistry) obj);
                return;
            default:
                ((VastVideoPlayer.EventListener) obj).onVideoImpression();
                return;
        }
    }
}
