// Stand-in for the Facebook SDK's error report data, under the name the program's copied callbacks use
// (app.report2.ReportBatchCallback, ReportTimeComparator): the report's id and its time stamp. The stand-in SDK
// writes no error report, so none is ever made.

package app.report2;

public class ReportEvent {
    public String id;
    public Long timestamp;
}
