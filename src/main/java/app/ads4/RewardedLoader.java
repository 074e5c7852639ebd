/*
 * Loads and shows a rewarded ad: doLoad starts an asynchronous RewardedAd.load whose result
 * RewardedBridge stores in ad, and show2 presents that ad, or reports an error when none is
 * stored.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;

import app.ads.scar.base.AdErrorHandler;
import app.adevents.AdErrors;
import app.adrequests.AdListener2;
import app.ads2.AdDisplayer;
import app.ads2.AdUnit2;

public final class RewardedLoader extends AdLoaderBase<RewardedAd> implements AdDisplayer {
    public RewardedLoader(Context context, AdListener2 requestFactory, AdUnit2 config, AdErrorHandler errorHandler, ScarRewardedAdHandler handler) {
        super(context, config, requestFactory, errorHandler);
        // Creating the RewardedBridge here is what keeps the casts in doLoad and show2 valid.
        this.bridge = new RewardedBridge(handler, this);
    }

    @Override
    public final void show2(Activity activity) {
        RewardedAd rewardedAd = this.ad;
        if (rewardedAd != null) {
            rewardedAd.show(activity, ((RewardedBridge) this.bridge).rewardCallback);
        } else {
            // With no loaded ad, an error built from this loader's config goes to the error
            // handler instead.
            this.listener.handleError(AdErrors.fromConfig(this.config));
        }
    }

    @Override
    public final void doLoad(AdRequest request) {
        Context loadContext = this.context;
        // The placement id serves as the SDK ad unit id; the result arrives later through the
        // bridge's loadCallback.
        String placementId = this.config.placementId;
        RewardedAd.load(loadContext, placementId, request, ((RewardedBridge) this.bridge).loadCallback);
    }
}
