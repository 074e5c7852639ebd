/*
 * Runs a numbered status machine over several rewarded-ad providers keyed by network number.
 * Entering status 1 starts the providers, status 2 asks those not ready to load, status 5 displays
 * the first ready one in network order, and statuses 7 and 8 clear the error and post event 2.
 * Providers report back through onChange, which posts the events that move the machine: 3 on a
 * load, a backed-off 2 when every networked provider failed, and 6, 7 or 8 on other failures. Each
 * status change reaches listeners as a StateNotifier, which reads lastState, lastError and
 * placement from here.
 */
package lantedor;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.ads.RewardedProvider;
import ads.state.AdInfo2;
import ads.state.AdUnitConfig;
import app.ads.core.BannerAd;
import app.mediation.max.MaxRewardedAdProvider;
import ads.admob.reward.RewardAdmobProvider;
import app.runtime.PlayerStates;
import app.cache.StateHolder;
import app.cache.StatusTracker;

/**
 * This class is a StatusTracker for rewarded ads. It starts and loads the registered loaders,
 * retries failed loads with a growing delay and sends StateNotifier notifications to its
 * listeners when the status changes. It also implements the PlayerStates.StateListener and
 * PlayerStates.PlayerCallback interfaces in order to receive state updates from the loaders.
 *
 */
public final class AdsLantedor extends StatusTracker<PlayerStates.PlayerCallback>
        implements PlayerStates.StateListener, PlayerStates.PlayerCallback {

    /**
     * Network number of the loader that last reported through onChange; StateNotifier passes it on
     * as the network.
     */
    @AdUnitConfig.AdNetwork
    public int lastState = 0;
    /**
     * Latest failure info; StateNotifier sends it when set and builds a no-ad info otherwise.
     */
    public AdInfo2 lastError;
    /**
     * Read as a list of AdUnitConfig when status 1 starts the networked loaders.
     */
    public ArrayList pendingEvents = new ArrayList<>();
    /**
     * Rounds in a row where every networked loader failed; a successful load resets it to zero,
     * and it sets the retry delay.
     */
    public int retryCount;
    /**
     * Label given to the displayed ad's controller and to every notification.
     */
    public String placement;
    /**
     * Each provider instance is created once under its class lock and shared by every lantedor.
     */
    public HashMap<Integer, BannerAd> loaders = new HashMap<Integer,
            BannerAd>() {{
        // The shared provider instances are created lazily.
        MaxRewardedAdProvider maxProvider = MaxRewardedAdProvider.instance;
        if (maxProvider == null) {
            synchronized (MaxRewardedAdProvider.class) {
                if (MaxRewardedAdProvider.instance == null) {
                    MaxRewardedAdProvider.instance = new MaxRewardedAdProvider();
                }
            }
            // Re-read after the lock, so an instance made by another thread is the one stored.
            maxProvider = MaxRewardedAdProvider.instance;
        }
        put(1, maxProvider);
        RewardAdmobProvider adProvider = RewardAdmobProvider.instance;
        if (adProvider == null) {
            synchronized (RewardAdmobProvider.class) {
                if (RewardAdmobProvider.instance == null) {
                    RewardAdmobProvider.instance = new RewardAdmobProvider();
                }
            }
            adProvider = RewardAdmobProvider.instance;
        }
        put(2, adProvider);
        // Key 0 holds the default provider, which hasReadyLoader and the failure check treat apart
        // from the networked ones.
        put(0, RewardedProvider.getInstance());
        }};

    public AdsLantedor() {
        super("AdsMng$Lantedor");
    }

    @Override
    public final void onEnter(@NonNull AdInfo2 info) {
        notifyListeners(callback -> callback.onEnter(info));
    }

    @Override
    public final String eventName(int name) {
        return PlayerStates.LoadState.loadNames.get(name);
    }

    @Override
    public final StateHolder createState() {
        return new RewardConfig();
    }

    /**
     * Loads the loaders that are not ready yet.
     */
    public final void loadAll() {
        log("doLoad");
        boolean okLoaded = false;
        // Ready loaders are not reloaded; if at least one is already ready, event 3 is posted at
        // once instead of waiting for the rest.
        for (BannerAd loadable : loaders.values()) {
            if (loadable.isReady()) {
                okLoaded = true;
            } else {
                loadable.retryLoad();
            }
        }
        if (okLoaded) {
            postEvent(3);
        }
    }
    /**
     * This method is called when the state of the AdsLantedor instance changes.
     */
    @Override
    public final void onStatusChanged(int oldStatus, int newStatus, int event, String errorMessage) {
        // The superclass runs first, then the status-specific work, and listeners are told last.
        super.onStatusChanged(oldStatus, newStatus, event, errorMessage);
        if (newStatus == 1) {
            log("doStart");
            for (BannerAd loadable : loaders.values()) {
                // The type-0 loader starts with an empty config; the others start once per pending
                // config with a matching network and type 1, so two such configs start a loader
                // twice.
                if (loadable.type == 0) {
                    loadable.start(new AdUnitConfig());
                    loadable.listener = this;
                } else {
                    for (AdUnitConfig config : (ArrayList<AdUnitConfig>) pendingEvents) {
                        if (config.getAdn() == loadable.type && config.getType() == 1) {
                            loadable.start(config);
                            loadable.listener = this;
                        }
                    }
                }
            }
        } else if (newStatus == 2) {
            loadAll();
        } else if (newStatus == 5) {
            log("doDisplay");
            // Only the first loader in network order that is ready and whose controller is in
            // neither status 5 nor 6 is shown; the break keeps the rest from showing.
            for (Integer adnNumber : AdUnitConfig.AdNetwork.NETWORK_ORDER) {
                BannerAd loadable = loaders.get(adnNumber);
                if (loadable != null) {
                    if (loadable.controller.getStatus() != 5 && loadable.controller.getStatus() != 6
                            && loadable.isReady()) {
                        // The tracking and attach calls use a no-ad info built from the loader's
                        // own config and the placement.
                        AdInfo2 info = AdInfo2.forNoAd(loadable.config.getAdn(), loadable.config.getType(), placement);
                        loadable.trackAdEvent(info, "display");
                        loadable.controller.label = placement;
                        loadable.controller.attachAds( 5, info);
                        break;
                    }
                }
            }
        } else if (newStatus == 7 || newStatus == 8) {
            lastError = null;
            postEvent(2);
        }
        notifyListeners(new StateNotifier(this, newStatus, event));
    }

    /**
     * Forwards the exit event to the listeners.
     */
    @Override
    public final void onExit(@NonNull AdInfo2 info) {
        notifyListeners(callback -> callback.onExit(info));
    }

    /**
     * This method checks if any loader is ready and returns a boolean value based on the input parameter.
     */
    public final boolean hasReadyLoader(boolean mustMaximus) {
        // The type-0 loader counts only when mustMaximus is true: with just that loader ready and
        // mustMaximus false, the result is false. Even with a ready loader, true comes back only
        // while status is 3.
        boolean someReady = false;
        for (BannerAd loader : loaders.values()) {
            if (loader.type == 0 && !mustMaximus) {
                continue;
            }
            someReady |= loader.isReady();
        }
        return someReady && getStatus() == 3;
    }


    /**
     * This function is called when the state of the player changes.
     */
    @Override
    public final void onChange(int adn, int type, String tag, int state, int event, @NonNull AdInfo2 info) {
        log("onAdsFullStateChanged adn:" + AdUnitConfig.AdNetwork.NETWORK_NAMES.get(adn)
                + " type:" + AdUnitConfig.AdType.TYPE_NAMES.get(type)
                + " state:" + PlayerStates.DisplayState.displayNames.get(state)
                + " event:" + PlayerStates.LoadState.loadNames.get(event)
                + " info:" + info.toJsonString());
        // Set before branching, so failures also change the network listeners see.
        lastState = adn;
        if (state == 3) {
            log("onAdLoaded " + info.toJsonString());
            retryCount = 0;
            postEvent(3);
        } else if (state == 4) {
            log("onAdLoadFailed " + info.toJsonString());
            lastError = info;

            // Stays true only if every network in order except 0 has either no loader or a
            // controller in status 4.
            boolean failAll = true;
            for (int adnNumber : AdUnitConfig.AdNetwork.NETWORK_ORDER) {
                if (adnNumber == 0) {
                    continue;
                }
                BannerAd loader = loaders.get(adnNumber);
                if (loader != null && loader.controller.getStatus() != 4) {
                    failAll = false;
                    break;
                }
            }
            if (failAll) {
                int retryStep = ++retryCount;
                // The delay doubles each round and caps at 2^6 seconds: round 1 waits 2 s, round 3
                // waits 8 s, round 6 and later wait 64 s.
                long delayMs = TimeUnit.SECONDS.toMillis((long) Math.pow(2, Math.min(6, retryStep)));
                new Handler(Looper.getMainLooper()).postDelayed(
                        () -> postEvent(2), delayMs);
                // Nothing is posted now; the delayed event 2 is this round's retry.
                return;
            } else if (getStatus() == 2) {
                // When only some loaders failed and status is still 2, event 2 is posted again to
                // keep loading.
                postEvent(2);
            }
        } else if (state == 6) {
            lastError = info;
            // States 6, 7 and 8 keep the info and post the event of the same number.
            postEvent(6);
        } else if (state == 7) {
            lastError = info;
            postEvent(7);
        } else if (state == 8) {
            lastError = info;
            postEvent(8);
        }
    }

    /**
     * Called when the state of the player changes.
     */
    @Override
    public final void onStateChanged(int state, int event) {
        // Only event 2 is passed on; other events are ignored.
        if (event == 2) {
            postEvent(2);
        }
    }

    /**
     * This method returns the stateName of a given state.
     */
    @Override
    public final String stateName(int state) {
        return PlayerStates.DisplayState.displayNames.get(state);
    }
}
