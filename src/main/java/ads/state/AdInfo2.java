/*
 * Builds a JSON record describing one ad event, including scene, unit, network, type, creative
 * details, error and an optional reward, through static factories. Each factory creates a new
 * instance and fills the scene, the network name and the type name from lookup tables keyed by the
 * int constants. It then copies whatever the given ad object exposes and finally stores the error.
 * The factories call setValue straight after construction, so they depend on initFields having
 * created every field object by then. Fields a factory does not touch keep the defaults set there.
 */
package ads.state;

import com.applovin.mediation.MaxAd;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import json.JsonModel;
import json.JsonValue;

public final class AdInfo2 extends JsonModel {
    public JsonValue<String> scene;
    public JsonValue<String> unitId;
    public JsonValue<String> adNetwork;
    public JsonValue<String> type;

    public JsonValue<Long> impressionIndex;
    public JsonValue<String> networkName;
    public JsonValue<String> creativeId;
    public JsonValue<String> reviewCreativeId;
    public JsonValue<String> dspId;
    public JsonValue<String> dspName;
    public JsonValue<String> placement;
    public JsonValue<String> networkPlacement;
    public JsonValue<String> error;
    public RewardConfig reward;

    /**
     * The interstitial object supplies only the unit id, so networkName repeats the configured
     * network name; a null ad leaves unitId as an empty string.
     */
    public static AdInfo2 forInterstitial(String scene, @AdUnitConfig.AdNetwork int adNetwork, @AdUnitConfig.AdType int adType, InterstitialAd interstitialAd, String error) {
        AdInfo2 adInfo = new AdInfo2();
        adInfo.scene.setValue(scene);

        adInfo.adNetwork.setValue(AdUnitConfig.AdNetwork.NETWORK_NAMES.get(adNetwork));
        adInfo.type.setValue(AdUnitConfig.AdType.TYPE_NAMES.get(adType));
        adInfo.networkName.setValue(AdUnitConfig.AdNetwork.NETWORK_NAMES.get(adNetwork));
        if (interstitialAd != null) {
            adInfo.unitId.setValue(interstitialAd.getAdUnitId());
        }

        adInfo.setError(error);
        return adInfo;
    }

    /**
     * The force argument becomes the scene and the error is empty; note that create takes network
     * and type before scene.
     */
    public static AdInfo2 forNoAd(@AdUnitConfig.AdNetwork int adNetwork, @AdUnitConfig.AdType int adType, String force) {
        return AdInfo2.create(adNetwork, adType, force, "");
    }

    /**
     * Same as forMaxDetailed with an empty error.
     */
    public static AdInfo2 forMax(String scene, @AdUnitConfig.AdNetwork int adNetwork, @AdUnitConfig.AdType int adType, MaxAd ad) {
        return forMaxDetailed(scene, adNetwork, adType, ad, "");
    }

    /**
     * Unlike the interstitial and reward factories, networkName comes from the MaxAd rather than
     * the configured network. When ad is null, every ad-derived field, networkName included, keeps
     * its empty default.
     */
    public static AdInfo2 forMaxDetailed(String scene, @AdUnitConfig.AdNetwork int adNetwork, @AdUnitConfig.AdType int adType, MaxAd ad, String error) {
        AdInfo2 adInfo = new AdInfo2();
        adInfo.scene.setValue(scene);

        adInfo.adNetwork.setValue(AdUnitConfig.AdNetwork.NETWORK_NAMES.get(adNetwork));
        adInfo.type.setValue(AdUnitConfig.AdType.TYPE_NAMES.get(adType));
        if (ad != null) {
            adInfo.unitId.setValue(ad.getAdUnitId());
            adInfo.networkName.setValue(ad.getNetworkName());
            adInfo.creativeId.setValue(ad.getCreativeId());
            adInfo.reviewCreativeId.setValue(ad.getAdReviewCreativeId());
            adInfo.dspId.setValue(ad.getDspId());
            adInfo.dspName.setValue(ad.getDspName());
            adInfo.placement.setValue(ad.getPlacement());
            adInfo.networkPlacement.setValue(ad.getNetworkPlacement());
        }

        adInfo.setError(error);
        return adInfo;
    }

    /**
     * Sets only scene, adn, type and error; all ad-detail fields stay at their defaults.
     */
    public static AdInfo2 create(@AdUnitConfig.AdNetwork int adNetwork, @AdUnitConfig.AdType int adType, String scene, String error) {
        AdInfo2 adInfo = new AdInfo2();
        adInfo.scene.setValue(scene);

        adInfo.adNetwork.setValue(AdUnitConfig.AdNetwork.NETWORK_NAMES.get(adNetwork));
        adInfo.type.setValue(AdUnitConfig.AdType.TYPE_NAMES.get(adType));

        adInfo.setError(error);
        return adInfo;
    }

    /**
     * Mirrors forInterstitial: networkName is the configured network and unitId is filled only for
     * a non-null ad.
     */
    public static AdInfo2 forReward(String scene, @AdUnitConfig.AdNetwork int adNetwork, @AdUnitConfig.AdType int adType, RewardedAd rewardedAd, String error) {
        AdInfo2 adInfo = new AdInfo2();
        adInfo.scene.setValue(scene);
        adInfo.adNetwork.setValue(AdUnitConfig.AdNetwork.NETWORK_NAMES.get(adNetwork));
        adInfo.type.setValue(AdUnitConfig.AdType.TYPE_NAMES.get(adType));
        adInfo.networkName.setValue(AdUnitConfig.AdNetwork.NETWORK_NAMES.get(adNetwork));
        if (rewardedAd != null) {
            adInfo.unitId.setValue(rewardedAd.getAdUnitId());
        }

        adInfo.setError(error);
        return adInfo;
    }

    public final void setError(String error) {
        this.error.setValue(error);
    }

    /**
     * The index stays -1 from initFields until this is called.
     */
    public final void setImpressionIndex(long index) {
        this.impressionIndex.setValue(index);
    }

    @Override
    public final void initFields() {
        // The second argument is the JSON key, which can differ from the field name: adNetwork is
        // written as "adn" and impressionIndex as "idx_impress".
        putField(scene = new JsonValue<>(""), "scene");
        putField(unitId = new JsonValue<>(""), "unitId");
        putField(adNetwork = new JsonValue<>(""), "adn");
        putField(type = new JsonValue<>(""), "type");

        putField(impressionIndex = new JsonValue<>(-1l), "idx_impress");
        putField(networkName = new JsonValue<>(""), "networkName");
        putField(creativeId = new JsonValue<>(""), "creativeId");
        putField(reviewCreativeId = new JsonValue<>(""), "reviewCreativeId");
        putField(dspId = new JsonValue<>(""), "dspId");
        putField(dspName = new JsonValue<>(""), "dspName");
        putField(placement = new JsonValue<>(""), "placement");
        putField(networkPlacement = new JsonValue<>(""), "networkPlacement");
        putField(error = new JsonValue<>(""), "error");
        // The reward is a nested model that isExcluded can drop from output.
        putField(reward  = new RewardConfig(), "reward");
    }

    // an empty reward (no label, no positive amount) is left out
    @Override
    public final boolean isExcluded(String path) {
        // Only the "reward" path can be excluded, and both tests must hold: label "" with amount 0
        // is dropped, while label "" with amount 5 is kept.
        return "reward".equals(path) && reward.label.value.isEmpty() && reward.amount.value.intValue() <= 0;
    }
}
