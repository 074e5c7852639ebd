// Stand-in for Firebase Crashlytics' deferred analytics proxy (renamed analytics.AnalyticsProxy): the breadcrumb
// handlers waiting for the analytics connector, and the source and logger once it is there.

package analytics;

import java.util.ArrayList;

import breadcrumbs.BreadcrumbHandler;
import events.BlockingEventLogger;
import events.BreadcrumbReceiver;

public final class AnalyticsProxy {
    public final ArrayList<BreadcrumbHandler> pendingHandlers = new ArrayList<>();
    public BreadcrumbReceiver breadcrumbSource;
    public BlockingEventLogger eventLogger;
}
