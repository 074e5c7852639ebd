// Stand-in for the Criteo SDK's shared-preferences factory, which the ad SDKs' container (ad.config.AdHost)
// hands out as getStorage(): the SDK's own preferences file, opened on first use.

package ad.config;

import android.content.Context;
import android.content.SharedPreferences;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class PrefsFactory {
    public final Lazy<SharedPreferences> internal;

    public PrefsFactory(Context context) {
        internal = LazyKt.lazy(() -> context.getSharedPreferences("com.criteo.publisher.sdk", Context.MODE_PRIVATE));
    }
}
