package app.report;

import com.facebook.GraphRequest;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import app.graph.DeviceServices;
import app.report.model.ActivityHolder;
import app.report.model.ReportEntry;
import app.util.check.ClientInfo;

public final class ReportCallback implements GraphRequest.Callback {
  public final List validReports;

  public ReportCallback(List validReports) {
    this.validReports = validReports;
  }

  @Override
  public final void onCompleted(DeviceServices response) {
    Iterable<ReportEntry> reports = validReports;

    try {
      if (response.error == null) {
        JSONObject json = response.json;
        // A missing body maps to null, which never equals TRUE; getBoolean throws JSONException
        // for a missing or non-boolean key, which ends the callback before any report is released.
        if (ClientInfo.equal(json == null ? null : json.getBoolean("success"), Boolean.TRUE)) {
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
