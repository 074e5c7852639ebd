/*
 * A constraint layout holding an inline banner and an MREC ad view, both hidden when constructed.
 * Which of them shows depends on three stored inputs: the fullscreen flag, the config-shown flag
 * and the last player state. While attached, the view listens to the state handler of the player
 * reached through AdPlayerManager. Each setter and onState stores its value and then posts a task
 * to the main thread instead of changing views directly. The static updateVisibility turns the
 * current inputs into visibility and layout params for the container and both children.
 */
package ui.banner;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.profileinstaller.u2bbu2bd_2;

import com.facebook.internal.u2bbu2bdu2bf_2;

import app.runtime.MainThread2;
import app.runtime.PlayerCodes;
import app.runtime.tasks.ActionRunner;
import app.player.VideoPlayer2;
import app.player.view.BannerView2;
import app.player2.AdPlayerManager;
import app.ads5.AdManager;
import ads.view.AdCardView;
import json.cache.AdConfigCache;
import app.config.ConfigHolder;
import app.util.LayoutUtils;

/**
 * Holds an inline banner and an MREC ad view and shows them depending on the player state.
 */
public final class MrecAdView extends ConstraintLayout implements PlayerCodes.PlayerStateListener {
    /** The inline banner view. */
    public BannerView2 inlineBanner;

    /** The MREC ad view. */
    public AdCardView mrecAdView;

    /** @see #setFullscreen(boolean) */
    public boolean fullscreen;

    /** @see #setConfigShown(boolean) */
    public boolean configShown;

    /** Last state reported by the player. */
    @PlayerCodes.PlayerStatusEventCode
    public int adState;

    /**
     * Constructs a new instance of {@link MrecAdView}.
     *
     * @param context The context in which the view is created.
     */
    public MrecAdView(@NonNull Context context) {
        super(context);

        // Wraps content in both directions until updateVisibility replaces these params.
        setLayoutParams(new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT));

        inlineBanner = new BannerView2(getContext());
        ConstraintLayout.LayoutParams inlineBannerParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        inlineBannerParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;

        inlineBanner.setLayoutParams(inlineBannerParams);
        addView(inlineBanner);
        // Starts hidden; only updateVisibility makes the banner visible.
        inlineBanner.setVisibility(View.GONE);

        AdManager adManager = AdManager.getInstance();
        // The scene key here must match the key passed to loadAd below, or the load targets a
        // different scene.
        mrecAdView = adManager.getOrCreateScene(getContext(), "player_ads_mrec", false);
        LayoutUtils.attach(mrecAdView);
        ConstraintLayout.LayoutParams mrecAdParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        mrecAdParams.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        // Constrained to both the parent's top and bottom, so the MREC view sits vertically
        // centred in the container.
        mrecAdParams.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID;

        mrecAdView.setLayoutParams(mrecAdParams);
        addView(mrecAdView);
        AdManager.getInstance().loadAd(3, "player_ads_mrec");
        mrecAdView.setVisibility(View.GONE);
    }

    /**
     * Builds a bitmask from the stored inputs. Fullscreen, config hidden, not premium and adState
     * 5 give 3, so both bits are set. Any other adState gives 1, the banner only. Any failed
     * condition gives 0 and hides everything.
     */
    public static void updateVisibility(MrecAdView source) {
        // Bit 1: inline banner, bit 2: MREC ad.
        int ads = 0;
        if (source.fullscreen && !source.configShown && !ConfigHolder.get().isPremium()) {
            ads = source.adState != 5 ? 1 : 3;
        }

        // These default params centre the container horizontally and pin it to the top; they are
        // used whenever the MREC bit is clear.
        ConstraintLayout.LayoutParams params = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID;
        params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID;
        params.topToTop = ConstraintLayout.LayoutParams.PARENT_ID;
        // In the hidden case the container's layout params are left unchanged.
        if (ads == 0) {
            source.setVisibility(View.GONE);
            source.inlineBanner.setVisibility(View.GONE);
            source.mrecAdView.setVisibility(View.GONE);
        } else {
            source.setVisibility(View.VISIBLE);

            if (AdConfigCache.getInstance().isVideoPlayEnabled()) {
                // When video play is enabled, event 6 is posted to the banner's controller, and
                // the check below keeps the banner itself hidden.
                source.inlineBanner.controller.postEvent(6);
            }

            if ((ads & 1) == 1 &&
                    !AdConfigCache.getInstance().isVideoPlayEnabled()) {
                source.inlineBanner.setVisibility(View.VISIBLE);
            } else {
                source.inlineBanner.setVisibility(View.GONE);
            }

            if ((ads & 2) == 2) {
                // With the MREC shown, the container fills the parent's height; these params
                // replace the centred ones and carry no parent constraints.
                params = new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.WRAP_CONTENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT);
                source.mrecAdView.setVisibility(View.VISIBLE);
            } else {
                source.mrecAdView.setVisibility(View.GONE);
            }

            source.setLayoutParams(params);
        }
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();

        VideoPlayer2 vdo = AdPlayerManager.getInstance().controller.pumper;
        // The current state is replayed through onState only when addListener returns true.
        if (vdo.stateHandler.addListener(this)) {
            // The current state is read and unlock is called before onState, so the replayed state
            // reaches onState after the unlock.
            int state = vdo.stateHandler.getState().current();
            vdo.stateHandler.getState().unlock();
            onState(state);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        VideoPlayer2 vdo = AdPlayerManager.getInstance().controller.pumper;
        // Pairs with the addListener call in onAttachedToWindow, so a detached view stops
        // receiving player states.
        vdo.stateHandler.removeListener(this);
    }

    /**
     * Sets whether the configuration screen is shown.
     *
     * @param shown {@code true} if the configuration is visible
     */
    @UiThread
    public void setConfigShown(boolean shown) {
        // The field is written before posting, so the posted task sees the new value.
        configShown = shown;
        MainThread2.post(new ActionRunner(this, 3));
    }

    /**
     * Sets whether the view should be shown in fullscreen mode.
     *
     * @param enabled {@code true} if fullscreen mode is enabled
     */
    @UiThread
    public void setFullscreen(boolean enabled) {
        fullscreen = enabled;
        MainThread2.post(new u2bbu2bdu2bf_2(this, 2));
    }

    @Override
    public final void onState(int state) {
        // This may be called from the player's side, so only the field is set here and view work
        // is posted to the main thread.
        adState = state;
        MainThread2.post(new u2bbu2bd_2(this, 3));
    }
}
