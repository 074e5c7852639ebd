/*
 * Drives interstitial display through the status machine inherited from StatusTracker.
 * onStatusChanged reacts to a new status by starting adapters (1), loading them (2), showing the
 * first ready one in NETWORK_ORDER (5) or dropping the current ad (7, 8), and then notifies
 * listeners with an EventTask. Started adapters get this manager as listener, and onChange turns
 * their load, show and close reports into postEvent calls, scheduling a delayed loadAds when every
 * network has failed. currentAdn, placementId and currentAd are read later by EventTask to build
 * each notification.
 */
package ads.manager;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import ads.state.AdInfo2;
import ads.state.AdUnitConfig;
import app.ads.core.InterstitialAd2;
import app.cache.StateHolder;
import app.cache.StatusTracker;
import app.runtime.PlayerStates;

public final class AdsManager extends StatusTracker<PlayerStates.PlayerCallback> implements PlayerStates.StateListener,
        PlayerStates.PlayerCallback {

    /**
     * Network of the latest onChange report; every EventTask notification carries it.
     */
    @AdUnitConfig.AdNetwork
    public int currentAdn = 0;
    /**
     * Copied into the displaying controller's label and sent with every notification.
     */
    public String placementId;
    /**
     * Counts rounds in which every network failed; it sets the backoff exponent, which is capped
     * at 6.
     */
    public int retryCount;
    /**
     * Only entries of type 2 whose network matches an adapter's type are used to start that
     * adapter.
     */
    public ArrayList<AdUnitConfig> pendingAds;
    // map<ADN, InterstitialAd2>
    public AdapterMap adapters;
    /**
     * Ad being shown: set on display state 6 and cleared on 7 or 8; while null, EventTask sends a
     * placeholder.
     */
    public AdInfo2 currentAd;

    public AdsManager() {
        super("AdsMng$Interrer");
        pendingAds = new ArrayList<>();
        adapters = new AdapterMap();
    }

    @Override
    public void onEnter(@NonNull AdInfo2 info2) {
        notifyListeners(new com.connectsdk.service.webos.lgcast.common.utils.u2bd_2(info2));
    }

    //
    // StateListener
    //

    @Override
    public String stateName(int state) {
        // Labels a status number with the DisplayState name table; eventName does the same for
        // events with the LoadState table.
        return PlayerStates.DisplayState.displayNames.get(state);
    }

    @Override
    public String eventName(int event) {
        return PlayerStates.LoadState.loadNames.get(event);
    }

    @Override
    public StateHolder createState() {
        return new AdapterConfig();
    }

    @Override
    public void onStatusChanged(int oldState, int newState, int event, String msg) {
        super.onStatusChanged(oldState, newState, event, msg);
        if(newState == 1) {
            log("doStart");
            // Adapters with type 0 start once with a default config. The others start once for
            // each pending config of type 2 whose network equals type, so duplicate entries
            // start one adapter repeatedly.
            adapters.forEach((adn, adapter) -> {
                // start with a fresh config, or with the matching pending configs
                if(adapter.type == 0) {
                    // A default AdUnitConfig is enough for type-0 adapters; listener is then set
                    // so the adapter can report back to this manager.
                    adapter.start(new AdUnitConfig());
                    adapter.listener = this;
                } else
                    pendingAds.forEach((ads) -> {
                        if(ads.getAdn() != adapter.type || ads.getType() != 2)
                            return;
                        adapter.start(ads);
                        adapter.listener = this;
                    });
            });

        } else if (newState == 2) { // start fill
            // Status 2 is the fill phase, so every adapter that is not ready yet retries.
            loadAds();

        } else if (newState == 5) { // init ads display
            log("doDisplay");
            // Only the first adapter in NETWORK_ORDER that is ready and whose controller is not at
            // status 5 or 6 is shown; break ends the search, and if none qualifies nothing is
            // displayed.
            for(int adn : AdUnitConfig.AdNetwork.NETWORK_ORDER) {
                InterstitialAd2 ad = adapters.get(adn);
                if(ad == null || ad.controller.getStatus() == 5 || ad.controller.getStatus() == 6)
                    continue;
                if(!ad.isReady())
                    continue;
                ad.trackAdEvent(ad.controller.adsInfo, "display");
                // The label takes this manager's placementId before attachAds with status 5 starts
                // the display.
                ad.controller.label = placementId;
                ad.controller.attachAds(5, ad.controller.adsInfo);
                break;
            }

        } else if (newState == 8 ||
                newState == 7) {
            // Posts event 2, as a failed load does, and drops currentAd so the following
            // notification uses a placeholder.
            postEvent(2);
            currentAd = null;
        }
        // Every status change, including those with no branch above, reaches the PlayerCallback
        // listeners as an EventTask.
        notifyListeners(new EventTask(this, newState, event));
    }

    @Override
    public void onStateChanged(int o, int n) {
        // A PlayerStates change to state 2 also posts event 2 here.
        if(n == 2)
            postEvent(2);
    }

    //
    // ADS
    //

    public void loadAds() {
        log("doLoad");
        // Despite its name, this turns true when at least one adapter is already ready; then event
        // 3 is posted, the same event onChange posts when an ad loads.
        boolean loading = false;
        // retry loading adapters that are not ready
        for(InterstitialAd2 ad : adapters.values()) {
            if(ad.isReady()) {
                loading = true;
                continue;
            }
            ad.retryLoad();
        }
        if(loading)
            postEvent(3);
    }

    /**
     * With load false, adapters whose type is 0 are ignored. The result is true only while
     * this manager's status is 3.
     */
    public boolean hasReadyAd(boolean load) {
        boolean ready = false;
        for(InterstitialAd2 ad : adapters.values()) {
            if(ad.type == 0 && !load) continue;
            // The loop checks every adapter; for example, with load false, a ready type-0 adapter
            // alone gives false.
            ready |= ad.isReady();
        }
        return ready && getStatus() == 3;
    }

    @Override
    public void onChange(int adn, int source, String placementId, int displayState, int loadState, @NonNull AdInfo2 info) {
        log("onAdsFullStateChanged adn:"+AdUnitConfig.AdNetwork.NETWORK_NAMES.get(adn)+
                " type:"+AdUnitConfig.AdType.TYPE_NAMES.get(source)+
                " state:"+PlayerStates.DisplayState.displayNames.get(displayState)+
                " event:"+PlayerStates.LoadState.loadNames.get(loadState)+
                " info:"+info.toJsonString());
        // Recorded before any branch, so notifications name the last reporting network even after
        // a failure.
        currentAdn = adn;

        if(displayState == 3) {
            log("onAdLoaded "+info.toJsonString());
            postEvent(3);
        } else if(displayState == 4) {
            log("onAdLoadFailed "+info.toJsonString());
            // all load failed
            boolean allFailed = true;
            // allFailed stays true only if each network in NETWORK_ORDER except 0 has no adapter
            // or a controller at status 4.
            for(int adn2 : AdUnitConfig.AdNetwork.NETWORK_ORDER) {
                if(adn2 == 0) continue;
                InterstitialAd2 ad = adapters.get(adn2);
                if (ad != null && ad.controller.getStatus() != 4) {
                    allFailed = false;
                    break;
                }
            }
            if (allFailed) {
                // exponential backoff, capped at 2^6 seconds
                retryCount++;
                // retryCount 1 gives 2 s, 3 gives 8 s, and from 6 on the delay stays at 64 s.
                long delay = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryCount)));
                // Runs on the main looper as a CallbackTask of kind P1, which calls loadAds.
                new Handler(Looper.getMainLooper()).postDelayed(new CallbackTask(this, CallbackTask.P1), delay);

            } else if(getStatus() == 2) // load failed
                postEvent(2);

        } else if(displayState == 6) {
            // Set before posting so notifications that follow can read the real ad info.
            currentAd = info;
            postEvent(6);

        } else if(displayState == 7 ||
                displayState == 8) {
            // The display state number itself is posted as the event.
            currentAd = null;
            postEvent(displayState);
        }
    }
}
