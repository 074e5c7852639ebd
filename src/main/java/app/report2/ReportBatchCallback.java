/*
 * Completion handler for a request that uploaded a batch of reports. It keeps the list that was
 * sent so those ids can be deleted from storage afterward.
 */
package app.report2;

import com.facebook.GraphRequest;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import core.DeviceServices;

import storage.ReportStorage;

// Removes the sent reports once the server confirms that the batch succeeded.
public final class ReportBatchCallback implements GraphRequest.Callback {
    
    /**
     * The exact reports included in the request, so only these are removed.
     */
    public final ArrayList<ReportEvent> $validReports;
    
    
    @Override
    public void onCompleted(DeviceServices it) {
        try {
            // Any request error leaves every report stored for a later attempt.
            if (it.error == null) {
                JSONObject object = it.jsonObject;
                // Deletion needs a body whose "success" is true; a missing key makes getBoolean
                // throw, which the empty catch turns into keeping all reports.
                if (Boolean.TRUE.equals(object == null ? null : Boolean.valueOf(object.getBoolean("success")))) {
                    for (ReportEvent report : $validReports) {
                        ReportStorage.remove(report.id);
                    }
                }
            }
        } catch (JSONException e) {
        }
    }
    
    public ReportBatchCallback(ArrayList<ReportEvent> $validReports) {
        super();
        this.$validReports = $validReports;
    }
}
