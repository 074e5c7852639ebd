/*
 * Serves three callbacks from one stored object: an M3u8ItemLoader's item is forwarded to a
 * download listener, an AdHost yields a PreferenceStore over its internal SharedPreferences, and a
 * NetworkStateMonitor is handed each connection change.
 */
package ad.config;

import android.content.SharedPreferences;

import com.smaato.sdk.core.network.ConnectionStatusWatcher;
import com.smaato.sdk.core.network.NetworkStateMonitor;

import java.util.concurrent.ConcurrentHashMap;

import app.download.core.DownloadItem;
import app.m3u8.M3u8ItemLoader;
import app.cache.StatusTracker;
import preferences.PreferenceKeys;
import preferences.PreferenceStore;

public final class PreferencesComponentFactory implements AdHost.ServiceLocatorListener, StatusTracker.Callback, ConnectionStatusWatcher.Callback {
    public final Object sourceData;

    @Override
    public final void run(Object obj) {
        final M3u8ItemLoader loader = (M3u8ItemLoader) sourceData;
        ((DownloadItem.DownloadListener) obj).onItemChanged(loader.item);
    }

    @Override
    public final Object create() {
        AdHost adHost = (AdHost) sourceData;
        // The internal storage value must be a SharedPreferences or the cast below throws
        // ClassCastException.
        Object value = adHost.getStorage().internal.getValue();
        SharedPreferences preferences = (SharedPreferences) value;
        // The keys instance is cached per class in the host's extras map.
        ConcurrentHashMap<Class<?>, Object> extras = adHost.extras;
        Object keys = extras.get(PreferenceKeys.class);
        if (keys == null) {
            keys = new PreferenceKeys();
            // If another thread stored keys first, putIfAbsent returns them and the new instance
            // is dropped, so one PreferenceKeys serves the host.
            Object existing = extras.putIfAbsent(PreferenceKeys.class, keys);
            if (existing != null) {
                keys = existing;
            }
        }
        return new PreferenceStore(preferences, (PreferenceKeys) keys);
    }

    @Override
    public final void onConnectionStateChanged() {
        NetworkStateMonitor.ʻʼ((NetworkStateMonitor) sourceData);
    }

    public PreferencesComponentFactory(Object obj) {
        sourceData = obj;
    }
}
