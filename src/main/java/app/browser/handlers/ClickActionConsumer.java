/*
 * Consumer dispatching on caseIndex: 0 copies the browser model's current URL to the clipboard as
 * plain text and logs it, 1 runs a Runnable, 2 hands an MRAID callback to MraidInteractor, and any
 * other index shows a video view's progress indicator.
 */
package app.browser.handlers;

import android.content.ClipData;

import com.smaato.sdk.core.browser.u2bb_2;
import com.smaato.sdk.core.browser.BrowserModel;
import com.smaato.sdk.core.log.LogDomain;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.richmedia.mraid.interactor.MraidInteractor;
import com.smaato.sdk.video.vast.widget.VastVideoAdPlayerView;

public final class ClickActionConsumer implements Consumer {
    public final int caseIndex;

    public ClickActionConsumer(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void accept(Object safetyInstance) {
        switch (caseIndex) {
            case 0:
                final BrowserModel model = ( (u2bb_2) safetyInstance ).ʼ;
                // A null URL is only logged as an error; execution continues, so the clip below is
                // built from that null text.
                if( model.ʻʼʽ == null ){
                    model.ʻ.error(LogDomain.BROWSER, "Internal error: loadUrl() was not called");
                }
                // The clip label is null; only the text is set.
                final ClipData link = ClipData.newPlainText(null, model.ʻʼʽ);
                ( (u2bb_2) safetyInstance ).ʻʽ.setPrimaryClip(link);
                ( (u2bb_2) safetyInstance ).ʻ.debug(LogDomain.BROWSER, "Link copied");

                break;


            case 1:
                ((Runnable) safetyInstance).run();

                break;
            case 2:
                MraidInteractor.ʼˈ((MraidInteractor.Callback) safetyInstance);

                break;
            default:
                ((VastVideoAdPlayerView) safetyInstance).showProgressIndicator(true);

        }
    }
}
