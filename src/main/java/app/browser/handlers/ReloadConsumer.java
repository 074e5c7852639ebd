/*
 * Consumer that for caseIndex 0 reloads through the browser model reached from its argument, and
 * for any other index shows a VastVideoAdPlayerView's progress indicator.
 */
package app.browser.handlers;

import com.smaato.sdk.core.browser.u2bb_2;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

public final class ReloadConsumer implements Consumer {
    public final int caseIndex;

    public ReloadConsumer(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void accept(Object safetyInstance) {
        switch (caseIndex){
            case 0:
                // The reload target goes through Objects.requireNonNull before reload is called on
                // it.
                Objects.requireNonNull(((u2bb_2) safetyInstance ).ʼ.ʻʽ).reload();

                break;
            default:
                ( (VastVideoAdPlayerView) safetyInstance ).showProgressIndicator(true);
        }
    }
}
