/*
 * Acts as a lazy factory for a bid-component bundle and as a one-field event adapter. create
 * treats owner as an AdHost and fills BidComponents from three sources: the host's extras map,
 * which caches one instance per class key; getOrCreate factories; and direct getters. invoke
 * instead casts owner to b.a and forwards it with the listener to a.notifyDrmKeysLoaded. The
 * runtime type owner must have therefore depends on which interface method is called.
 */
package com.applovin.exoplayer2.callbacks;

import android.content.SharedPreferences;

import com.applovin.exoplayer2.l.p;
import com.connectsdk.service.CacheComponentsFactory;
import com.inmobi.media.ConfigStoreFactory;

import java.util.concurrent.ConcurrentHashMap;

import bid.ActivityHolderFactory;
import ad.config.AdHost;
import bid.BidComponents;
import ad.config.BidLoader;
import bid.ScreenTrackerFactory;
import bid.SessionStoreFactory;
import cache.PushRegistry;
import core.ConfigStore;
import app.config.DeviceInfo;
import device.DeviceTracker;
import hub.EventHub;
import app.metrics.CacheComponents;
import prefs.PreferenceStore;
import session.SessionStore;
import sync.SyncManager;
import ui.ActivityHolder;
import ui.ScreenTracker;
import kotlin.jvm.internal.Intrinsics;

public final class ComponentProvider implements p.a, AdHost.ServiceLocatorListener, EventHub.Subscriber
{
    /**
     * The field is untyped, and its runtime type must match the interface method that reads it, or
     * the cast throws ClassCastException.
     */
    public final Object owner;

    public ComponentProvider(final Object owner) {
        this.owner = owner;
    }

    @Override
    public final void invoke(final Object listener) {
        a.notifyDrmKeysLoaded((b.a)this.owner, (b)listener);
    }

    @Override
    public final Object create() {
        final AdHost adHost = (AdHost)this.owner;
        // getClass only dereferences adHost, so a null owner fails with NullPointerException
        // before any component is built.
        adHost.getClass();
        // components are cached per class; putIfAbsent keeps the instance that was stored first
        ConcurrentHashMap syncComponents = adHost.extras;
        Intrinsics.checkNotNullParameter(syncComponents, "<this>");
        // On a cache hit the stored SyncManager is reused and the push registry is never read.
        Object syncEntry = syncComponents.get(SyncManager.class);
        if (syncEntry == null) {
            Class<SyncManager> syncKey = SyncManager.class;
            PushRegistry pushRegistry = adHost.getPushRegistry();
            syncEntry = new SyncManager(pushRegistry);
            // When another thread stored first, the instance built here is dropped, so the
            // SyncManager constructor may run more than once for the same key.
            Object existingSync = syncComponents.putIfAbsent(syncKey, syncEntry);
            if (existingSync != null) {
                syncEntry = existingSync;
            }
        }
        SyncManager syncManager = (SyncManager)syncEntry;
        DeviceInfo deviceInfo = adHost.getDeviceInfo();
        BidLoader bidLoader = adHost.getBidLoader();
        ConcurrentHashMap trackerComponents = adHost.extras;
        Intrinsics.checkNotNullParameter(trackerComponents, "<this>");
        Object trackerEntry = trackerComponents.get(DeviceTracker.class);
        if (trackerEntry == null) {
            Class<DeviceTracker> trackerKey = DeviceTracker.class;
            // This uses the same check-then-putIfAbsent pattern keyed by DeviceTracker.class,
            // building the tracker from the push registry and the time source.
            trackerEntry = new DeviceTracker(adHost.getPushRegistry(), adHost.getTimeSource());
            Object existingTracker = trackerComponents.putIfAbsent(trackerKey, trackerEntry);
            if (existingTracker != null) {
                trackerEntry = existingTracker;
            }
        }
        DeviceTracker deviceTracker = (DeviceTracker)trackerEntry;
        // These five components come through AdHost.getOrCreate with a factory bound to adHost,
        // rather than the inline cache pattern used above.
        ScreenTracker screenTracker = adHost.getOrCreate(ScreenTracker.class, new ScreenTrackerFactory(adHost));
        ActivityHolder activityHolder = adHost.getOrCreate(ActivityHolder.class, new ActivityHolderFactory(adHost));
        SessionStore sessionStore = adHost.getOrCreate(SessionStore.class, new SessionStoreFactory(adHost));
        ConfigStore configStore = adHost.getOrCreate(ConfigStore.class, new ConfigStoreFactory(adHost));
        CacheComponents cacheComponents = adHost.getOrCreate(CacheComponents.class, new CacheComponentsFactory(adHost));
        ConcurrentHashMap prefsComponents = adHost.extras;
        Intrinsics.checkNotNullParameter(prefsComponents, "<this>");
        Object prefsEntry = prefsComponents.get(PreferenceStore.class);
        if (prefsEntry == null) {
            // The SharedPreferences are fetched only on a cache miss, and
            // checkNotNullExpressionValue throws if the storage's internal value is null.
            Object value = adHost.getStorage().internal.getValue();
            Intrinsics.checkNotNullExpressionValue(value, "<get-internal>(...)");
            Class<PreferenceStore> prefsKey = PreferenceStore.class;
            SharedPreferences preferences = (SharedPreferences)value;
            prefsEntry = new PreferenceStore(preferences);
            Object existingPrefs = prefsComponents.putIfAbsent(prefsKey, prefsEntry);
            if (existingPrefs != null) {
                prefsEntry = existingPrefs;
            }
        }
        PreferenceStore preferenceStore = (PreferenceStore)prefsEntry;
        // Each call builds a new BidComponents, but the SyncManager, DeviceTracker and
        // PreferenceStore inside it are the instances shared through extras.
        return new BidComponents(syncManager, deviceInfo, bidLoader, deviceTracker, screenTracker, activityHolder,
                sessionStore, configStore, cacheComponents, preferenceStore);
    }
}
