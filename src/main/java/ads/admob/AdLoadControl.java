/*
 * Persists per-ad-type load and impression counters as JSON in PrefsStore and checks ad loading
 * against limits from an AdControlConfig. The constructor fixes adnId and adType, which together
 * form the storage key. It then restores any saved counters under that key and copies the matching
 * config entry from SettingsStore. isLoadable combines the four remaining-* checks with the
 * disable flag.
 */
package ads.admob;

import java.util.ArrayList;

import ads.state.AdUnitConfig.AdNetwork;
import ads.state.AdUnitConfig.AdType;
import app.settings.SettingsStore;
import ads.state.AdControlConfig;
import app.prefs2.PrefsStore;
import json.JsonModel;
import json.JsonValue;

public final class AdLoadControl extends JsonModel {
  /** 广告网络 */
  public JsonValue<Integer> adnId;
  public JsonValue<Integer> adType;
  /** 上次广告展示的时间戳 */
  public JsonValue<Long> impressTime;
  /** 广告展示次数 */
  public JsonValue<Integer> impressCount;
  /** 上次广告申请的时间戳 */
  public JsonValue<Long> loadTime;
  /** 广告申请次数 */
  public JsonValue<Integer> loadCount;
  public AdControlConfig config;

  /**
   * Seconds left of config.adInterval since impressTime, truncated to whole seconds. It goes
   * negative once the interval has passed: an interval of 60 with the last impression 75 s ago
   * gives -15.
   */
  public final int remainingImpressSeconds() {
    int elapsed = (int) ((System.currentTimeMillis() - impressTime.value) / 1000);
    return (config.adInterval.value - elapsed);
  }

  public final int remainingImpressCount() {
    return (config.impressLimit.value - impressCount.value);
  }

  public final boolean isLoadable() {
    // True only when disable is not positive, both intervals have run out (result at or below
    // zero) and both counts are still above zero.
    boolean loadable = !hasConfig()
            && remainingImpressSeconds() <= 0 && remainingImpressCount() > 0
            && remainingLoadSeconds() <= 0 && remainingLoadCount() > 0;
    return loadable;
  }

  public final boolean hasConfig() {
    return config.disable.value > 0;
  }

  public final int remainingLoadSeconds() {
    int elapsed = (int) ((System.currentTimeMillis() - loadTime.value) / 1000);
    return (config.loadInterval.value - elapsed);
  }

  public final int remainingLoadCount() {
    return (config.loadFailLimit.value - loadCount.value);
  }

  @Override
  public final void initFields() {
    adnId = new JsonValue<>(0);
    putField(adnId, "adn");
    adType = new JsonValue<>(0);
    putField(adType, "type");
    impressTime = new JsonValue<>(0l);
    putField(impressTime, "ts_impress");
    impressCount = new JsonValue<>(0);
    loadTime = new JsonValue<>(0l);
    loadCount = new JsonValue<>(0);
    config = new AdControlConfig();
  }

  /**
   * The key depends only on adnId and adType, so every instance built for the same type reads the
   * same stored record.
   */
  public final String getKey() {
    return "LoadCtrl_"
            + AdNetwork.NETWORK_NAMES.get(adnId.value) + "_"
            + AdType.TYPE_NAMES.get(adType.value);
  }

  public AdLoadControl(@AdType int type) {
    adnId.setValue(2);
    adType.setValue(type);
    String json = PrefsStore.getInstance().getString(getKey(), true);
    if (json != null) {
      fromJsonString(json);
    }
    ArrayList<AdControlConfig> configList =
            (ArrayList<AdControlConfig>) SettingsStore.getShared().load().ads.admList;

    // The first entry whose adType matches wins, and its values are copied into this.config by
    // serialising and re-parsing it. With no match, config keeps the defaults set in initFields.
    for (AdControlConfig config : configList) {
      if (config.adType.value.intValue() == adType.value.intValue()) {
        this.config.fromJsonString(config.toJsonString());
        break;
      }
    }
  }
}
