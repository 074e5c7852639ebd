// Stand-in for the Facebook SDK's instrument utility, under the name app.report.ReportCallback uses: releasing
// (deleting) a sent report file by name. The stand-in SDK writes no report file, so there is nothing to release.

package app.report.model;

public final class ActivityHolder {
    public static void hold(String name) {
    }
}
