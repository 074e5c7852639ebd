/*
 * Starts a rewarded-ad load for the loader's ad unit with a default request and the application
 * context, and the loader itself receives the load result callbacks.
 */
package ads.admob.reward;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;

import app.common.AppInfo;

public final class LoadTask implements Runnable {

    public final DecoderInput model;

    public LoadTask(DecoderInput model) {
        this.model = model;
    }

    @Override
    public void run() {
        RewardedAd.load(
                AppInfo.getApplication(),
                model.adn.getUnitId(),
                new AdRequest.Builder().build(),
                model);
    }
}
