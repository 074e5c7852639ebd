/*
 * Runs when a banner ad's animation ends. If the banner has a listener, it hides the player
 * control bar and shows the fullscreen overlay's config, and it also marks display success when
 * the control view has its own callback.
 */
package app.banner2;

import app.util.Animations;
import app.player2.AdPlayerManager;
import player.controls.PlayerControlView;

public final class AnimationEndListener2 implements Animations.EndListener {
    public final BannerAdView adView;

    public AnimationEndListener2(BannerAdView adView) {
        super();
        this.adView = adView;
    }

    @Override
    public final void onAnimationEnd() {
        BannerAdView.Listener listener = this.adView.callback;
        if (listener != null) {
            // The cast assumes the banner's listener is a PlayerControlView; any other Listener
            // implementation throws ClassCastException here.
            PlayerControlView view = (PlayerControlView) listener;
            view.animateBar(false);
            view.fullscreenOverlay.setConfigShown(true);
            if (view.callback != null)
                AdPlayerManager.getInstance().markDisplayOk();
        }
    }
}
