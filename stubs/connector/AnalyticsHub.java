// Stand-in for the Firebase Analytics connector (renamed connector.AnalyticsHub). There is no Firebase Analytics
// here, so a listener can't be registered under any origin: register answers null.

package connector;

import analytics.AnalyticsListener;

public final class AnalyticsHub {
    public ListenerHandle register(String origin, AnalyticsListener listener) {
        return null;
    }
}
