/*
 * Consumer that, for caseIndex 1, calls processCollapse on an MRAID callback and, for any other
 * index, reports an ad click to a VastVideoPlayer.EventListener.
 */
package app.browser.handlers;

import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;

public final class AdEventConsumer2 implements Consumer {
    public final int caseIndex;

    public AdEventConsumer2(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void accept(Object safetyInstance) {
        switch (caseIndex){
            case 1:
                ((MraidInteractor.Callback) safetyInstance).processCollapse();
                break;
            // Index 0 has no case of its own and falls to this default.
            default:
                (( VastVideoPlayer.EventListener )safetyInstance).onAdClick();

        }
    }
}
