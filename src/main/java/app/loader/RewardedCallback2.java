/*
 * Adapter holding one Object. As sa.a it passes the boolean to a qa listener. As a Predicate it
 * tests SMARewardedNetworkEvent values against a String through RewardedCsmAdLoader.ʻʼ.
 */
package app.loader;

import com.my.target.qa;
import com.my.target.sa;
import com.smaato.sdk.core.util.fi.Predicate;
import com.smaato.sdk.rewarded.csm.SMARewardedNetworkEvent;
import com.smaato.sdk.rewarded.model.csm.RewardedCsmAdLoader;

public final class RewardedCallback2 implements sa.a, Predicate {

    public final Object listener;

    public RewardedCallback2(Object listener) {
        this.listener = listener;
    }

    @Override
    public final void a(boolean z) {
        ((qa) this.listener).a(z);
    }

    @Override
    public final boolean test(Object o) {
        return RewardedCsmAdLoader.ʻʼ((String) this.listener, (SMARewardedNetworkEvent) o);
    }
}
