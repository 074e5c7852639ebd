// Stand-in for Firebase Crashlytics' analytics event logger (renamed events.EventLogger), over the analytics
// connector it logs to. The stand-in logs nothing.

package events;

import connector.AnalyticsHub;

public final class EventLogger {
    public final AnalyticsHub hub;

    public EventLogger(AnalyticsHub hub) {
        this.hub = hub;
    }
}
