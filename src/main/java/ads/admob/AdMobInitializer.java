/*
 * Singleton that starts the Google Mobile Ads SDK when onReady is called, unless no AdMob config
 * entries are present. The SDK reports completion to an AdmobInitListener built with this
 * instance.
 */
package ads.admob;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import app.settings.SettingsStore;
import ads.state.AdInfo2;
import app.ads.core.RewardedAd2;
import app.common.AppInfo;

public final class AdMobInitializer extends RewardedAd2 {
  public static volatile AdMobInitializer instance;

  public AdMobInitializer() {
    super(2, "AdProvAdmInitialize");
  }

  /**
   * Double-checked locking, where the volatile field makes the published instance visible to other
   * threads.
   */
  public static AdMobInitializer getInstance() {
    if (instance != null) return instance;
    synchronized (AdMobInitializer.class) {
      if (instance == null) instance = new AdMobInitializer();
    }
    return instance;
  }

  @Override
  public final void onReady() {
    log("doInitialize");
    boolean empty = SettingsStore.getShared().load().ads.admList.isEmpty();
    // Without config the SDK is never initialized; the failure is tracked and event 3 is posted to
    // controller instead.
    if (empty) {
      log("onInitializeFail");
      trackAdEvent(AdInfo2.create(type, 0, null, "no config"), "init_fail");
      controller.postEvent(3);
      return;
    }
    RequestConfiguration.Builder builder = new RequestConfiguration.Builder();
    MobileAds.setRequestConfiguration(builder.build());

    MobileAds.initialize(AppInfo.getApplication(), new AdmobInitListener(this));
  }
}
