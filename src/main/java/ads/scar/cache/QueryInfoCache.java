package ads.scar.cache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * The signals (query infos) generated for each placement, kept for the placement's ad request.
 */
public final class QueryInfoCache<T> {
    public final ConcurrentHashMap<String, T> items = new ConcurrentHashMap<>();

    public final void put(String placementId, T info) {
        items.put(placementId, info);
    }
}
