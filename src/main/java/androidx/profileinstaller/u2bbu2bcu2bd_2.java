/*
 * Runs one of six deferred actions, chosen by the int kind fixed at construction, on a single
 * Object target that run casts to the type that kind expects. Kind 0 writes the install profile
 * for a Context, and kind 1 asks the current permission item to request its permission. Kind 2
 * tears down and rebuilds the banner ad card inside a BannerView2, then loads it and subscribes
 * the view to it. Kinds 3 and 4 call into a rewarded-ad class and a consent-country check, and any
 * other kind reports Unity Ads initialization as complete.
 */
package androidx.profileinstaller;

import android.content.Context;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.renlarix.sdk.RenlaRixRewardedAd;
import com.smaato.sdk.core.locationaware.LocationAwareLgpdImpl;
import com.unity3d.ads.IUnityAdsInitializationListener;


import permission.PermissionManager;

import app.util.LayoutUtils;

import app.player.view.BannerView2;

import ads.view.AdCardView;

import app.ads5.AdManager;

import ads.registry.SceneRegistry;

public final class u2bbu2bcu2bd_2 implements Runnable {
  /**
   * Values 0 to 4 pick a named case in run; any other value, negative ones included, falls to the
   * default branch.
   */
  public final int kind;
  /**
   * Nothing is checked at construction: if the target's class doesn't match the kind, run throws
   * ClassCastException.
   */
  public final Object target;

  public u2bbu2bcu2bd_2(Object target, int kind) {
    this.kind = kind;
    this.target = target;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        ProfileInstaller.writeProfile((Context) this.target);
        return;
      case 1:
        // The request happens only when both the current item and its permission are non-null;
        // otherwise the task does nothing.
        PermissionManager.PermissionItem session = ((PermissionManager) this.target).current;
        if (session != null) {
          PermissionManager.Permission requester = session.permission;
          if (requester != null) {
            requester.request();
          }
        }
        return;
      case 2:
        BannerView2 bannerView2 = (BannerView2) this.target;
        AdCardView adCardView = bannerView2.adListener;
        // A card left from an earlier display is detached and its scene destroyed first, so the
        // view never holds two cards under the same scene key.
        if (adCardView != null) {
          LayoutUtils.detachFromParent(adCardView);
          AdManager.getInstance().destroyScene("player_ads_banner");
          bannerView2.logMessage("doDisplay destroy");
        }
        bannerView2.adListener = AdManager.getInstance().getOrCreateScene(bannerView2.getContext(), "player_ads_banner", false);
        // Both -2 values are ViewGroup.LayoutParams.WRAP_CONTENT, so the card sizes itself to its
        // content.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(-2, -2);
        bannerView2.adListener.setLayoutParams(layoutParams);
        // A freshly created card may already be attached to a parent, and addView throws
        // IllegalStateException for a child that has one, so it is detached before being added.
        LayoutUtils.detachFromParent(bannerView2.adListener);
        bannerView2.addView(bannerView2.adListener);
        AdManager.getInstance().loadAd(4, "player_ads_banner");
        // Look up the registered scene under the registry's read lock
        SceneRegistry sceneRegistry = AdManager.getInstance().registry;
        sceneRegistry.lock.readLock().lock();
        AdCardView scene = sceneRegistry.scenes.get("player_ads_banner");
        sceneRegistry.lock.readLock().unlock();
        // If no scene is registered under the key, no listener is attached, but the start message
        // is still logged.
        if (scene != null) {
          scene.viewer.addListener(bannerView2);
        }
        bannerView2.logMessage("doDisplay start");
        return;
      case 3:
        RenlaRixRewardedAd.ʻʼ((RenlaRixRewardedAd) this.target);
        return;
      case 4:
        ((LocationAwareLgpdImpl) this.target).checkConsentCountry();
        return;
      default:
        ((IUnityAdsInitializationListener) this.target).onInitializationComplete();
        return;
    }
  }
}
