/*
 * Sorts report events by timestamp in descending order.
 */
package app.report2;

import java.util.Comparator;

// Orders reports newest first; reports without a timestamp come first.
public final class ReportTimeComparator implements Comparator {
    
    
    @Override
    public int compare(Object o1, Object o2) {
        ReportEvent first = (ReportEvent) o1;
        ReportEvent second = (ReportEvent) o2;
        Long firstTime = first.timestamp;
        // Example: first=100, second=200 gives 1, so the 200 report sorts ahead; equal times give
        // 0.
        int result = 1;
        if (firstTime != null) {
            long firstValue = firstTime;
            Long secondTime = second.timestamp;
            if (secondTime == null) {
                return result;
            }
            long secondValue = secondTime;
            if (secondValue >= firstValue) {
                if (secondValue == firstValue) {
                    result = 0;
                }
                return result;
            }
        }
        // Reached when first has no timestamp or is newer, e.g. first=300, second=200.
        return -1;
    }
}
