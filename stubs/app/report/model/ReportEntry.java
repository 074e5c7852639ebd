// Stand-in for the Facebook SDK's instrument report data (crash, error and analysis reports kept as files), under
// the name the program's copied callbacks use (app.report.ReportCallback, ReportOrderComparator): the report's file
// name and its order against another report. The stand-in SDK writes no report, so none is ever made.

package app.report.model;

public class ReportEntry {
    public String name;

    /** Order of two reports: the stand-in keeps none, so all stand equal. */
    public int compareOrder(ReportEntry other) {
        return 0;
    }
}
