// Stand-in for Firebase Crashlytics' report with its session id (renamed app.ad.task.ReportResult): the id and file
// of a report that was handed to DataTransport. The stand-in SDK writes no report, so none is made.

package app.ad.task;

import java.io.File;

public final class ReportResult {
    public final String id;
    public final File file;

    public ReportResult(String id, File file) {
        this.id = id;
        this.file = file;
    }

    public String getId() {
        return id;
    }

    public File getFile() {
        return file;
    }
}
