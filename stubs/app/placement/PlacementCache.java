// Stand-in for an ad SDK's placement cache (renamed app.placement.PlacementCache) that its container shares, over the
// context, the publisher id, its serializer and environment info. It caches nothing here.

package app.placement;

import android.content.Context;

import app.env.EnvironmentInfo;
import app.util.Serializer;

public final class PlacementCache {
    public final Context context;
    public final String publisherId;
    public final Serializer serializer;
    public final EnvironmentInfo environmentInfo;

    public PlacementCache(Context context, String publisherId, Serializer serializer, EnvironmentInfo environmentInfo) {
        this.context = context;
        this.publisherId = publisherId;
        this.serializer = serializer;
        this.environmentInfo = environmentInfo;
    }
}
