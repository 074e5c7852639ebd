/*
 * Shows the slot's rewarded ad on the given activity, passing a RewardListener that wraps the slot
 * as the reward listener, and promo.ad must be set by then.
 */
package ads.admob.reward;

import android.app.Activity;

import com.applovin.exoplayer2.callbacks.RewardListener;

public final class ShowTask implements Runnable {

    public final PromoSlot promo;
    public final Activity activity;

    public ShowTask(PromoSlot promo, Activity activity) {
        this.promo = promo;
        this.activity = activity;
    }

    @Override
    public void run() {
        this.promo.ad.show(activity, new RewardListener(promo));
    }
}
