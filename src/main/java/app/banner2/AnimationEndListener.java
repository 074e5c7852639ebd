/*
 * Finishes hiding the banner once its animation ends. The banner goes invisible and its current
 * panel is removed and cleared. The player controls get their bar back with the config overlay
 * hidden, and the ad player manager is told only when the controls have their own callback.
 */
package app.banner2;

import android.view.View;

import player.controls.PlayerControlView;
import app.player2.AdPlayerManager;
import app.util.Animations;
import app.util2.LogUtil;

public final class AnimationEndListener implements Animations.EndListener {
  public final BannerAdView banner;

  public AnimationEndListener(BannerAdView banner) {
    this.banner = banner;
  }

  @Override
  public final void onAnimationEnd() {
    LogUtil.logChunked("animate onAnimationEnd");
    banner.setVisibility(View.INVISIBLE);
    if (banner.currentView != null) {
      banner.adContainer.removeView(banner.currentView);
      banner.currentView = null;
    }
    if (banner.callback != null) {
      PlayerControlView callback = (PlayerControlView) banner.callback;
      callback.animateBar(true);
      callback.fullscreenOverlay.setConfigShown(false);
      if (callback.callback != null) {
        AdPlayerManager.getInstance().onConfigHidden();
      }
    }
  }
}
