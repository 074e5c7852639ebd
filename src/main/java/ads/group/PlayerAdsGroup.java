package ads.group;

import ads.admob.AdMobInitializer;
import app.ads.AdInitializeProvider;
import app.cache.StateHolder;
import app.cache.StatusTracker;
import app.mediation.max.MaxSdkInitializer;
import app.runtime.PlayerStates;

/**
 * Starts the ad SDKs once the ad units are known: MainMngPumper dispatches event 1 before it
 * fills the pools, and state 1 posts event 1 to each network's initializer (default, MAX,
 * AdMob), whose providers then load on init_ok.
 */
public final class PlayerAdsGroup extends StatusTracker<Object> {

    public PlayerAdsGroup() {
        super("AdsMng$Initializer");
    }

    @Override
    public final StateHolder createState() {
        return new Steps();
    }

    @Override
    public final String stateName(int state) {
        return PlayerStates.InitStatus.initStatusNames.get(state);
    }

    @Override
    public final String eventName(int event) {
        return PlayerStates.InitState.initNames.get(event);
    }

    @Override
    public final void onStatusChanged(int pre, int cur, int event, String id) {
        super.onStatusChanged(pre, cur, event, id);
        if (cur == 1) {
            log("doInitialize");
            AdInitializeProvider.getInstance().controller.postEvent(1);
            MaxSdkInitializer.getInstance().controller.postEvent(1);
            AdMobInitializer.getInstance().controller.postEvent(1);
        }
    }

    /**
     * Only the first event 1 starts the SDKs; a repeated status-2 callback finds no transition.
     */
    public static final class Steps extends StateHolder {
        @Override
        public final void onInit() {
            register(1, 0, 1);
        }
    }
}
