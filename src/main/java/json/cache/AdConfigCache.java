/*
 * Keeps one shared holder of a SceneDispatcher and answers two questions about ad scenes by
 * looking up Scener entries in its scenerMap by name. getInstance builds the holder on first use,
 * and markStale and isVideoPlayEnabled read the same store afterwards.
 */
package json.cache;

import java.util.Collections;
import java.util.List;

import app.runtime.StateConstants;
import app.scene.impl.SceneDispatcher;
import app.scene.impl.Scener;
import app.scheduling.config.SceneStatistics;
import json.JsonModel;

/**
 * Lazily created singleton around a {@link SceneDispatcher}.
 */
public final class AdConfigCache extends StateConstants {
    public static AdConfigCache instance;
    public final SceneDispatcher store;

    public AdConfigCache() {
        store = new SceneDispatcher();
    }

    /**
     * Checks once without the lock for speed, then again inside it, so threads that race on first
     * use still end up with a single instance.
     */
    public static AdConfigCache getInstance() {
        if (instance != null) { return instance; }
        synchronized (AdConfigCache.class) {
            if (instance == null) {
                instance = new AdConfigCache();
            }
            return instance;
        }
    }

    /**
     * Takes one name, and if no Scener is registered under it, nothing happens.
     */
    public final void markStale(@SceneStatistics.ScenePresets String configName) {
        List<String> names = Collections.singletonList(configName);
        for (String name : names) {
            Scener datum = (Scener) store.scenerMap.get(name);
            if (datum != null) { datum.postEvent(4); }
        }
    }

    /**
     * Returns false only when an entry exists, its status is not 2, and disableFlag.value is zero
     * or less. For example, a stored disableFlag of 0 gives false and 1 gives true.
     */
    public final boolean isVideoPlayEnabled() {
        Scener datum = (Scener) store.scenerMap.get("ads_bn_video_play");
        if (datum == null) { return true;}

        if (datum.getStatus() == 2) { return true; }

        SceneStatistics cfg = new SceneStatistics();
        JsonModel obj = datum.config;
        if (obj != null) { cfg.fromJson(obj.toJson()); }

        if (cfg.disableFlag.value <= 0) { return false;}

        return true;
    }
}
