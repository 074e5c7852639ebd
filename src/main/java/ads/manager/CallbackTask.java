/*
 * Runnable that picks one of several actions by kind and applies it to an untyped target, so one
 * class can be posted for different jobs. P1 reloads an AdsManager, Menu removes an overlay from a
 * ViewGroup, Task passes a beacon event to a VastVideoPlayerModel and hands the result of its
 * field's get to a BrowserResumeConsumer, while Block and every other kind call static methods
 * with the target.
 */
package ads.manager;

import android.view.View;
import android.view.ViewGroup;

import com.my.tracker.obfuscated.q;
import com.smaato.sdk.core.util.Objects;
import com.smaato.sdk.video.vast.model.VastBeaconEvent;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayer;
import com.smaato.sdk.video.vast.vastplayer.VastVideoPlayerModel;
import com.unity3d.services.ads.gmascar.managers.BiddingBaseManager;

import app.browser.handlers.BrowserResumeConsumer;
import overlay.OverlayView;

public final class CallbackTask implements Runnable {

    static final int P1 = 0;
    static final int Menu = 1;
    static final int Block = 2;
    static final int Task = 3;

    /**
     * P1, Menu, Block and Task each have a branch in run; any other value takes the default
     * branch.
     */
    public final int kind;
    /**
     * Cast in run to the type its kind expects; a mismatched pair throws ClassCastException.
     */
    public final Object target;

    public CallbackTask(Object p, int n) {
        kind = n;
        target = (p);
    }

    @Override
    public void run() {
        switch (kind) {
            case P1 -> ((AdsManager) target).loadAds();
            case Menu -> {
                ViewGroup viewGroup = (ViewGroup) target;
                int tag = OverlayView.tag;
                // find the last overlay child and remove it
                View view = null;
                // Children are scanned from last to first, so the last-added OverlayView is
                // removed; a null group or no overlay child leaves the views unchanged.
                if(viewGroup != null) for(int i = viewGroup.getChildCount(); --i >= 0; ) {
                    View v = viewGroup.getChildAt(i);
                    if(!(v instanceof OverlayView)) continue;
                    view = v;
                    break;
                }
                if(view != null) {
                    view.setVisibility(View.GONE);
                    (viewGroup).removeView(view);
                }
            }
            case Block -> q.ʻ((q) target);
            case Task -> {
                VastVideoPlayerModel pr = (VastVideoPlayerModel) target;
                pr.ʻʼ(VastBeaconEvent.SMAATO_VIEWABLE_IMPRESSION);
                Objects.onNotNull(pr.ʻʼ.get(), new BrowserResumeConsumer(3));
            }
            default -> BiddingBaseManager.ʻ((BiddingBaseManager) target);
        }
    }
}
