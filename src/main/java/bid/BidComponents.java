/*
 * Bundles ten services that bidding reads into one object: sync, device info and tracking, bid
 * loading, screen and activity tracking, session, config, cache and preferences. The constructor
 * takes them in field order and stores each as given. No field can be reassigned afterwards.
 */
package bid;

import ad.config.BidLoader;
import app.metrics.CacheComponents;
import core.ConfigStore;
import app.config.DeviceInfo;
import device.DeviceTracker;
import prefs.PreferenceStore;
import session.SessionStore;
import sync.SyncManager;
import ui.ActivityHolder;
import ui.ScreenTracker;

/**
 * The parts of the ad SDKs' container (AdHost) that bidding uses, held together; set once.
 */
public final class BidComponents {
    public final SyncManager syncManager;
    public final DeviceInfo deviceInfo;
    public final BidLoader bidLoader;
    public final DeviceTracker deviceTracker;
    public final ScreenTracker screenTracker;
    public final ActivityHolder activityHolder;
    public final SessionStore sessionStore;
    public final ConfigStore configStore;
    public final CacheComponents cacheComponents;
    /**
     * CacheComponentsFactory builds this value from the container's push registry, clock, SDK
     * config, CSM store and executor.
     */
    public final PreferenceStore preferenceStore;

    /**
     * No argument is checked, so a null passed here stays null in its field for every reader.
     */
    public BidComponents(SyncManager syncManager, DeviceInfo deviceInfo, BidLoader bidLoader,
            DeviceTracker deviceTracker, ScreenTracker screenTracker, ActivityHolder activityHolder,
            SessionStore sessionStore, ConfigStore configStore, CacheComponents cacheComponents,
            PreferenceStore preferenceStore) {
        this.syncManager = syncManager;
        this.deviceInfo = deviceInfo;
        this.bidLoader = bidLoader;
        this.deviceTracker = deviceTracker;
        this.screenTracker = screenTracker;
        this.activityHolder = activityHolder;
        this.sessionStore = sessionStore;
        this.configStore = configStore;
        this.cacheComponents = cacheComponents;
        this.preferenceStore = preferenceStore;
    }
}
