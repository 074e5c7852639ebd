/*
 * Maps ad network ids to InterstitialAd2 adapters, filled once in the constructor: key 1 gets the
 * shared MaxInterstitialAdProvider, key 2 the shared PromoSlot, and key 0 whatever
 * InterstitialProvider.getInstance returns.
 */
package ads.manager;

import java.util.HashMap;

import app.ads.InterstitialProvider;
import app.ads.core.InterstitialAd2;
import app.ads.interstitial.PromoSlot;
import app.mediation.max.MaxInterstitialAdProvider;

public final class AdapterMap extends HashMap<Integer, InterstitialAd2> {

    public AdapterMap() {
        MaxInterstitialAdProvider maxProvider = MaxInterstitialAdProvider.instance;
        if (maxProvider == null) {
            // The lock lets only one thread create the shared instance, and the field is read
            // again after the block so an instance another thread created meanwhile is used.
            synchronized (MaxInterstitialAdProvider.class) {
                if (MaxInterstitialAdProvider.instance == null) {
                    MaxInterstitialAdProvider.instance = new MaxInterstitialAdProvider();
                }
            }
            maxProvider = MaxInterstitialAdProvider.instance;
        }
        put(1, maxProvider);
        PromoSlot promoSlot = PromoSlot.instance;
        if (promoSlot == null) {
            synchronized (PromoSlot.class) {
                if (PromoSlot.instance == null) {
                    PromoSlot.instance = new PromoSlot();
                }
            }
            promoSlot = PromoSlot.instance;
        }
        put(2, promoSlot);
        put(0, InterstitialProvider.getInstance());
    }
}
