// Stand-in for Firebase Crashlytics' breadcrumb receiver (renamed events.BreadcrumbReceiver): it takes the handlers
// that waited for it. No analytics event reaches it here, so it hands them nothing.

package events;

import java.util.ArrayList;

import breadcrumbs.BreadcrumbHandler;

public final class BreadcrumbReceiver {
    public final ArrayList<BreadcrumbHandler> handlers = new ArrayList<>();

    public void addHandler(BreadcrumbHandler handler) {
        handlers.add(handler);
    }
}
