// Stand-in for Firebase Crashlytics' analytics connector listener (renamed analytics.AnalyticsListener): the
// breadcrumb source and event logger it forwards to. No analytics event reaches it here.

package analytics;

import events.BlockingEventLogger;
import events.BreadcrumbReceiver;

public final class AnalyticsListener {
    public BreadcrumbReceiver breadcrumbSource;
    public BlockingEventLogger eventLogger;
}
