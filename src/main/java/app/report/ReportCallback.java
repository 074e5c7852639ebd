/*
 * Completion handler for a report upload. When the response has no error and its JSON has success
 * set to true, each report that was sent is passed to ActivityHolder.hold by name. A missing body
 * or any other outcome leaves the reports alone.
 */
package app.report;

import com.facebook.GraphRequest;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import core.DeviceServices;
import app.report.model.ActivityHolder;
import app.report.model.ReportEntry;
import kotlin.jvm.internal.Intrinsics;

public final class ReportCallback implements GraphRequest.Callback {
  public final List validReports;

  public ReportCallback(List validReports) {
    this.validReports = validReports;
  }

  @Override
  public final void onCompleted(DeviceServices response) {
    // The list is raw, so each element is taken as a ReportEntry in the loop.
    Iterable<ReportEntry> reports = validReports;

    try {
      if (response.error == null) {
        JSONObject json = response.jsonObject;
        if (Intrinsics.areEqual(json == null ? null : json.getBoolean("success"), Boolean.TRUE)) {
          // the upload was accepted, so the sent reports are released
          for (ReportEntry report : reports) {
            ActivityHolder.hold(report.name);
          }
        }
      }
    } catch (JSONException e) {
    }
  }
}
