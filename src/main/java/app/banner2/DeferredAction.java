/*
 * Runs one of several deferred jobs, chosen by taskId, on the object it was given. Task 0 builds
 * the panel for the banner's placement type, swaps it into the ad container, sets the title and
 * slides the container in. Tasks 1 and 2, and any other id, pass the target to other ad
 * components. The target must be of the type its task casts to.
 */
package app.banner2;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlarix.sdk.internal.AdRefresher;
import com.my.target.r8;
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader;

import app.report.view.AbstractMediaView;
import app.ui.common.PlacementType;
import app.util.Animations;
import app.util.LayoutUtils;
import app.util2.LogUtil;

public final class DeferredAction implements Runnable {
  public final Object target;
  public final int taskId;

  public DeferredAction(Object target, int taskId) {
    this.taskId = taskId;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (taskId) {
      case 0:
        BannerAdView banner = (BannerAdView) target;
        // A placement type with no supplier, or a supplier that returns null, ends the task with
        // the banner untouched.
        BannerAdView.ViewSupplier supplier = banner.actionHandlers.get(banner.placementType);
        AbstractMediaView adView = supplier == null ? null : supplier.create();
        if (adView != null) {
          // The panel's getViewType value is used as its width; the height fills the parent.
          ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(adView.getViewType(), ViewGroup.LayoutParams.MATCH_PARENT);
          adView.setLayoutParams(layoutParams);
          adView.setPlayMedia(banner.playMedia);
          adView.setCallback(banner);
          banner.setVisibility(View.VISIBLE);
          // Any earlier panel is removed first, so the container holds one panel at a time.
          if (banner.currentView != null) {
            banner.adContainer.removeView(banner.currentView);
          }
          banner.adContainer.addView(adView);
          banner.currentView = adView;
          banner.titleView.setTitle(PlacementType.titles.get(banner.placementType));

          AnimationEndListener2 listener = new AnimationEndListener2(banner);
          // The slide runs only for a positive width. It starts offset by the right margin plus
          // that width, divided by screenWidth; for example, margin 20, width 300 and 1280 give
          // fromX 320/1280 = 0.25.
          if (banner.currentView != null && banner.currentView.getViewType() > 0) {
            int screenWidth = LayoutUtils.screen().getHeight();
            int rightMargin = ((ConstraintLayout.LayoutParams) banner.bannerContainer.getLayoutParams()).rightMargin;
            float fromX = (rightMargin + banner.currentView.getViewType()) * 1f / screenWidth;
            LogUtil.logChunked("animateContainerShow fromX=" + fromX);
            Animations.slide(banner.bannerContainer, fromX, 0, listener);
          }
          return;
        } else {
          return;
        }
      case 1:
        AdRefresher.ʻ((AdRefresher) target);
        return;
      case 2:
        ((r8) target).b();
        return;
      // Any id above 2 treats the target as a RewardedCsmAdLoader.
      default:
        ((RewardedCsmAdLoader) target).loadAd();
    }
  }
}
