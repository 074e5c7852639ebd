/*
 * Orders report entries by delegating to ReportEntry.compareOrder, so sorting follows that method.
 */
package app.report;

import java.util.Comparator;

import app.report.model.ReportEntry;

public final class ReportOrderComparator implements Comparator<ReportEntry> {
  @Override
  public final int compare(ReportEntry o1, ReportEntry o2) {
    return o1.compareOrder(o2);
  }
}
