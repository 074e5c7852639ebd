/*
 * Runs one small UI or ad task chosen by the target code, and casts the stored object to the type
 * that branch expects. Target 0 is posted by RewardedProvider.onFailed, target 1 refreshes a list
 * adapter, target 2 slides a banner out, and target 3 and any other value hand the object to
 * static helpers.
 */
package app.ads;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlarix.sdk.internal.IntervalTaskRunner;
import com.smaato.sdk.rewarded.view.RewardedAdDelegate;

import ads.state.AdInfo2;
import app.banner2.AnimationEndListener;
import app.banner2.BannerAdView;
import app.util.LayoutUtils;
import app.util.Animations;
import app.watchlist.WatchlistAdapter;

/**
 * Runs one of several small tasks on the given target object, selected by {@link #target}.
 */
public final class AdTaskRunnable implements Runnable {
    /**
     * The target decides what type reward must have; a mismatched pair throws ClassCastException
     * inside run.
     */
    public final int target;
    public final Object reward;
    
    /**
     * Arguments come as reward and then target, the reverse of the field order.
     */
    public AdTaskRunnable(final Object reward, int target) {
        this.target = target;
        this.reward = reward;
    }
    
    @Override
    public final void run() {
        switch (target) {
            case 0: {
                // Records the event under the controller's label, resets retryCount to 0, and
                // passes code 3 with the same info to attachAds.
                final RewardedProvider holder = (RewardedProvider) reward;
                final AdInfo2 adInfo = AdInfo2.forNoAd(0, 0,
                        holder.controller.label);
                holder.trackAdEvent(adInfo, "loaded");
                holder.retryCount = 0;
                holder.controller.attachAds(3, adInfo);
                return;
            }
            case 1:
                ((WatchlistAdapter) reward).notifyDataSetChanged();
                return;
            case 2: {
                final BannerAdView bannerView = (BannerAdView) reward;
                final AnimationEndListener listener = new AnimationEndListener(bannerView);
                // Example: a container 300 px wide with a 20 px right margin on a 1600 px screen
                // gives 320 / 1600 = 0.2; the 1.0F keeps the division in float, which integer
                // division would round to 0.
                final int height = LayoutUtils.getScreen().getHeight();
                // Offset of the view's width plus its right margin, relative to the screen height
                final float offset = (bannerView.bannerContainer.getWidth()
                        + ((ConstraintLayout.LayoutParams) bannerView.bannerContainer.getLayoutParams()).rightMargin) * 1.0F
                        / height;
                // The listener wraps the banner view so it can act on that view when the slide
                // from 0 to offset ends.
                Animations.slide(bannerView.bannerContainer, 0.0F, offset, listener);
                return;
            }
            case 3:
                IntervalTaskRunner.ʻ((IntervalTaskRunner) reward);
                return;
        }
        // Every target outside 0 to 3 falls through to here, so reward must then be a
        // RewardedAdDelegate.
        RewardedAdDelegate.ʼʿ((RewardedAdDelegate) reward);
    }
}
