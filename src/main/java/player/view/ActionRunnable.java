/*
 * Wraps one of several unrelated UI and ad actions in a Runnable. actionType picks the action, and
 * target is cast to the type that action expects, so a mismatched pair throws ClassCastException
 * when run executes. Kind 0 puts a new ad card into a PlayerLayout, kind 1 does nothing, kinds 2
 * to 4 each make one static call, and any other value, negative ones included, closes a
 * PNAPIContentInfoView.
 */
package player.view;

import android.content.Context;
import android.support.v4.media.u2bcu2bd_2;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.renlarix.sdk.AdRendererContainer;
import com.smaato.sdk.core.openmeasurement.OMViewabilityPlugin;

import net.pubnative.lite.sdk.views.PNAPIContentInfoView;

import ads.view.AdCardView;
import app.ads5.AdManager;
import app.feed.model.FeedItem;
import app.util.LayoutUtils;

public final class ActionRunnable implements Runnable {
    public final int actionType;
    public final Object target;

    public ActionRunnable(Object target, int actionType) {
        this.actionType = actionType;
        this.target = target;
    }

    // Runs one of several deferred actions, chosen by actionType, on the target object.
    @Override
    public final void run() {
        switch (this.actionType) {
            case 0:
                PlayerLayout playerLayout = (PlayerLayout) this.target;
                int type = playerLayout.playerInfo.type;
                // Only feed types 2 and 5 get an ad, mapped to slots 4 and 3. Any other type
                // returns and leaves the layout unchanged.
                int slot;
                if (type == 2) {
                    slot = 4;
                } else if (type == 5) {
                    slot = 3;
                } else {
                    return;
                }
                // The placement key joins "player_detail_" with the type's entry in
                // FeedItem.Types.names; getOrCreateScene and loadAd both receive this same key.
                String placement = u2bcu2bd_2.ʻ("player_detail_")
                        .append(FeedItem.Types.names.get(Integer.valueOf(((PlayerLayout) this.target).playerInfo.type)))
                        .toString();
                AdCardView adView = AdManager.getInstance().getOrCreateScene(((PlayerLayout) this.target).getContext(), placement, false);
                // The old ad view is detached before the new one is checked, so it is removed even
                // when getOrCreateScene returns null.
                if (((PlayerLayout) this.target).adViewManager != null) {
                    LayoutUtils.removeFromParent(((PlayerLayout) this.target).adViewManager);
                }
                if (adView != null) {
                    // -1 fills the parent's width and -2 wraps the content's height. The view is
                    // removed from any earlier parent first, because addView rejects a child that
                    // already has a parent.
                    adView.setLayoutParams(new ConstraintLayout.LayoutParams(-1, -2));
                    LayoutUtils.removeFromParent(adView);
                    ((PlayerLayout) this.target).adViewManager = adView;
                    ((PlayerLayout) this.target).addView(adView);
                    // The ad load starts only after the card is in the layout, using the slot
                    // chosen above.
                    AdManager.getInstance().loadAd(slot, placement);
                    return;
                }
                return;
            case 1:
                // DashMediaSource's manifest refresh (R8 names ʻʿˈ, ʻʼʾʿ) is private to ExoPlayer,
                // which posts it itself; no app task reaches this kind.
                return;
            case 2:
                // Each of kinds 2 to 4 passes its target to a single static call.
                AdRendererContainer.ʻ((AdRendererContainer) this.target);
                return;
            case 3:
                OMViewabilityPlugin.ʻʼ((Context) this.target);
                return;
            case 4:
                io.bidmachine.u2bc_2.ʻ((io.bidmachine.u2bc_2) this.target);
                return;
            default:
                ((PNAPIContentInfoView) this.target).closeLayout();
                return;
        }
    }
}
