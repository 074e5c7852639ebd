// Stand-in for Firebase Crashlytics' DataTransport report sender (renamed app.ad.task.ReportUploader). The stand-in
// SDK sends no report; no member of it is called.

package app.ad.task;

public final class ReportUploader {
}
