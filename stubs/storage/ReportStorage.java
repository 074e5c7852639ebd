// Stand-in for the Facebook SDK's store of error report files, under the name app.report2.ReportBatchCallback uses:
// removing a sent report by id. The stand-in SDK keeps no report files, so there is nothing to remove.

package storage;

public final class ReportStorage {
    public static void remove(String id) {
    }
}
