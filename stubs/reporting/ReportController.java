// Stand-in for Firebase Crashlytics' report controller (renamed reporting.ReportController), which
// UrlValidationCallback waits on before completing its task. The stand-in has no reports to send.

package reporting;

public class ReportController {
}
