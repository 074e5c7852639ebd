// Stand-in for the Facebook SDK's FacebookSdk (named appsdk.ReAnnounceTask by the callers). Nothing initializes the
// SDK here, so, like the SDK before initialization, it refuses to give its app id or context.

package appsdk;

import android.content.Context;

public final class ReAnnounceTask {
    public static String getAppId() {
        throw new IllegalStateException("The SDK has not been initialized");
    }

    public static Context getAppContext() {
        throw new IllegalStateException("The SDK has not been initialized");
    }
}
