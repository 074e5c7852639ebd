// Stand-in for Firebase Crashlytics' breadcrumb handler (renamed breadcrumbs.BreadcrumbHandler): what waits in the
// analytics proxy for a breadcrumb source. No member of it is called.

package breadcrumbs;

public interface BreadcrumbHandler {
}
