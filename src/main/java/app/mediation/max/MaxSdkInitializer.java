/*
 * Process-wide singleton that, when the base class calls onReady, sets the AppLovin mediation
 * provider to "max" and starts SDK initialization with the application, passing itself to the
 * initialization listener object.
 */
package app.mediation.max;

import com.applovin.sdk.AppLovinSdk;

import app.ads.core.RewardedAd2;
import app.common.AppInfo;

public final class MaxSdkInitializer extends RewardedAd2 {
    public static volatile MaxSdkInitializer instance;

    public MaxSdkInitializer() {
        super(1, "ProvInitializeMax");
    }

    /**
     * Double-checked locking on the class object; the volatile field makes the published instance
     * visible across threads.
     */
    public static MaxSdkInitializer getInstance() {
        if (instance == null) {
            Class cls = MaxSdkInitializer.class;
            synchronized (cls) {
                if (instance == null) {
                    instance = new MaxSdkInitializer();
                }
            }
        }
        return instance;
    }

    @Override
    public final void onReady() {
        AppLovinSdk instance = AppLovinSdk.getInstance(AppInfo.getApplication());
        instance.setMediationProvider("max");
        AppLovinSdk.initializeSdk(AppInfo.getApplication(),
                new com.connectsdk.service.webos.lgcast.screenmirroring.service.u2bbu2bc_2(this));
    }
}
