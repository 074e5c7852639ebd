// Stand-in for an ad SDK's request context (renamed ad.model.AdRequest) that its container builds from the context,
// the publisher id, the SDK's preferences and its callback (ad.config.StoreProvider.create). It requests nothing.

package ad.model;

import android.content.Context;

import ad.config.PrefsFactory;

public final class AdRequest {
    public final Context context;
    public final String publisherId;
    public final PrefsFactory preferences;
    public final Callback callback;

    public AdRequest(Context context, String publisherId, PrefsFactory preferences, Callback callback) {
        this.context = context;
        this.publisherId = publisherId;
        this.preferences = preferences;
        this.callback = callback;
    }

    /** The SDK's request callback, shared through its container. Nothing calls it here. */
    public static final class Callback {
    }
}
