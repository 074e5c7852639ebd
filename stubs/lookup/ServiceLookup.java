// Stand-in for an ad SDK's service lookup (renamed lookup.ServiceLookup), over the app's context. It finds nothing.

package lookup;

import android.content.Context;

public final class ServiceLookup {
    public final Context context;

    public ServiceLookup(Context context) {
        this.context = context;
    }
}
