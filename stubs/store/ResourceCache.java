// Stand-in for an ad SDK's internal resource cache, which the program names store.ResourceCache:
// app.events.DispatchTask (a merged runnable of the ad SDKs' steps, beside HyBid's end card) clears
// it. The stand-in SDKs cache nothing.

package store;

import java.util.Collections;
import java.util.Set;

public class ResourceCache {
    public static final Set<Integer> KEYS = Collections.emptySet();

    public void clear() {
    }
}
