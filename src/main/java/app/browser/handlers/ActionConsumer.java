/*
 * One Consumer type that performs one of four actions on the object it receives, chosen by the
 * caseIndex fixed at construction; the argument must match the type the chosen case casts to, or a
 * ClassCastException follows.
 */
package app.browser.handlers;

import com.smaato.sdk.core.browser.u2bb_2;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerPresenter;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

public final class ActionConsumer implements Consumer {
    public final int caseIndex;

    public ActionConsumer(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void accept(Object safetyInstance) {
        switch (caseIndex){
            case 0:
                Objects.requireNonNull(((u2bb_2) safetyInstance).ʼ.ʻʽ).onPause();

                break;
            case 1:
                ((Runnable) safetyInstance).run();
                break;
            case 2:
                ((MraidInteractor.Callback) safetyInstance).processCollapse();

                break;
            // Any caseIndex other than 0, 1 or 2, negatives included, lands here and expects a
            // VastVideoAdPlayerView.
            default:
                VastVideoPlayerPresenter.ʻʼ((VastVideoAdPlayerView) safetyInstance);

        }
    }
}
