/*
 * Consumer that, by caseIndex, hands a ProgressBar to a static helper of the browser activity (0),
 * tells a process lifecycle listener its first activity started (1), or unmutes a video player
 * listener (any other index).
 */
package app.browser.handlers;

import android.widget.ProgressBar;

import com.smaato.sdk.core.browser.SmaatoSdkBrowserActivity;
import com.smaato.sdk.core.lifecycle.ProcessLifecycleOwner;
import com.smaato.sdk.core.util.fi.Consumer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;

public final class ViewActionConsumer implements Consumer {
    public final int caseIndex;

    public ViewActionConsumer(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final void accept(Object safetyInstance) {

        switch (caseIndex){
            case 0:
                SmaatoSdkBrowserActivity.ʾ((ProgressBar) safetyInstance);
                break;
            case 1:
                ((ProcessLifecycleOwner.Listener) safetyInstance).onFirstActivityStarted();

                break;
            // Negative and out-of-range indices also land here.
            default:
                ((VastVideoPlayer.EventListener) safetyInstance).onUnmute();
        }
    }
}
