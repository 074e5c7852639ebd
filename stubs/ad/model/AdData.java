// Stand-in for an ad SDK's ad data store (renamed ad.model.AdData) that its container builds over the context and
// the SDK's cache key (ad.config.CompositeCallback.create). It holds no ad: the stand-in SDK loads none.

package ad.model;

import android.content.Context;

public final class AdData {
    public final Context context;
    public final String cacheKey;

    public AdData(Context context, String cacheKey) {
        this.context = context;
        this.cacheKey = cacheKey;
    }
}
